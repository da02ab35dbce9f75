/*
 * Base class for the mod's client tests, which all share one client and one config path. startGame
 * runs before each test: it deletes the config, restores ModConfig defaults, clears the aim and
 * the screen, runs the client entrypoints, then renders frames until one draws nothing. frame
 * renders every registered HUD element once, and aim chooses what the crosshair rests on.
 */
package com.renrevia.sulfurindicator.client;

import com.renrevia.sulfurindicator.client.config.ModConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.EntityHitResult;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the mod as the game does, with default settings and no panel left on screen.
 */
abstract class GameTest {

    static final Minecraft CLIENT = Minecraft.getInstance();
    static final Path CONFIG = FabricLoader.getInstance().getConfigDir().resolve("sulfurindicator.json");

    @BeforeEach
    void startGame() throws IOException {
        // These resets come before start(), so start loads with no file and default values.
        Files.deleteIfExists(CONFIG);
        ModConfig.resetDefaults();
        CLIENT.hitResult = null;
        CLIENT.gui.setScreen(null);
        start();
        // hitResult was cleared above, so any remaining panel fades out and the loop ends on the
        // first empty frame.
        while (!frame().isEmpty()) {
            // lets a panel from an earlier test fade out
        }
    }

    /**
     * Tests call this again; each call creates fresh entrypoint instances and reruns them.
     */
    static void start() {
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                .forEach(ClientModInitializer::onInitializeClient);
    }

    static List<GuiGraphicsExtractor.Drawn> frame() {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        // A new recorder per call, so the returned list holds only this frame's draw calls.
        HudElementRegistry.elements().values().forEach(element -> element.render(graphics, new DeltaTracker()));
        return graphics.drawn;
    }

    /**
     * Rests the crosshair on a living entity whose body slot holds the item, if one is named, in
     * those archetype tags.
     */
    static void aim(String entityId, String itemId, String... archetypes) {
        // A null itemId leaves the body slot empty. Archetype names are short forms; for example
        // "hot" becomes the tag minecraft:sulfur_cube_archetype/hot.
        LivingEntity entity = new LivingEntity(new EntityType(Identifier.parse(entityId)));
        if (itemId != null) {
            entity.setItemSlot(EquipmentSlot.BODY, new ItemStack(new Item(Identifier.parse(itemId),
                    Arrays.stream(archetypes).map(archetype -> TagKey.<Item>create(Registries.ITEM,
                            Identifier.parse("minecraft:sulfur_cube_archetype/" + archetype))).collect(Collectors.toSet()))));
        }
        CLIENT.hitResult = new EntityHitResult(entity);
    }
}
