/*
 * Client entry point: copies the saved settings into ModConfig, then registers the archetype
 * overlay with addLast, so it comes after the HUD elements already registered.
 */
package com.renrevia.sulfurindicator.client;

import com.renrevia.sulfurindicator.client.config.ConfigManager;
import com.renrevia.sulfurindicator.client.hud.SulfurHudRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.resources.Identifier;

public class SulfurIndicatorClient implements ClientModInitializer {

    /**
     * Namespace of the overlay identifier and of the HUD texture paths.
     */
    public static final String MOD_ID = "sulfurindicator";

    @Override
    public void onInitializeClient() {

        ConfigManager.load();

        HudElementRegistry.addLast(
                Identifier.fromNamespaceAndPath(MOD_ID, "archetype_overlay"),
                SulfurHudRenderer::render
        );

    }

}
