/*
 * Tests the mod's config screen and config file. Settings in ModConfig are saved and loaded with
 * ConfigManager, or changed by pressing the buttons of the screen that Mod Menu's factory builds.
 * The file at CONFIG is then parsed separately with Gson to check what was written. Screen tests
 * call openScreen first, because labels, button and press all read the current screen's children.
 */
package com.renrevia.sulfurindicator.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.renrevia.sulfurindicator.client.config.ConfigData;
import com.renrevia.sulfurindicator.client.config.ConfigManager;
import com.renrevia.sulfurindicator.client.config.ModConfig;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import org.junit.jupiter.api.Test;

class ConfigScreenTest extends GameTest {

    /**
     * Kept as a field so the Done test can check that this same instance is shown again.
     */
    private final Screen parent = new Screen(Component.literal("Mods")) {};

    private void openScreen() {
        // Uses the first modmenu entrypoint; setScreen initialises the created screen, which
        // builds its buttons.
        ModMenuApi menu = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
        CLIENT.gui.setScreen(menu.getModConfigScreenFactory().create(parent));
    }

    private static List<String> labels() {
        return CLIENT.gui.getScreen().children().stream().map(button -> button.getMessage().getString()).toList();
    }

    /**
     * Matches the first label that starts with the text, and throws NoSuchElementException when
     * none does, which fails the test.
     */
    private static Button button(String label) {
        return CLIENT.gui.getScreen().children().stream()
                .filter(button -> button.getMessage().getString().startsWith(label)).findFirst().orElseThrow();
    }

    /**
     * The n-th of the "-" and "+" buttons: scale, opacity, then speed.
     */
    private static void press(int stepper, int times) {
        // Even indexes are "-" and odd indexes are "+", so 1 raises scale and 4 lowers speed. The
        // button is found once and pressed repeatedly.
        Button button = CLIENT.gui.getScreen().children().stream()
                .filter(b -> b.getMessage().getString().matches("[-+]")).toList().get(stepper);
        for (int i = 0; i < times; i++) {
            button.onPress();
        }
    }

    /**
     * Reads the file directly rather than ModConfig, so it shows what was written, not what is in
     * memory.
     */
    private static ConfigData saved() throws Exception {
        return new Gson().fromJson(Files.readString(CONFIG), ConfigData.class);
    }

    @Test
    void savedValuesAreTheValuesTheNextLoadReads() {
        ModConfig.enabled = false;
        ModConfig.hudPosition = ModConfig.HudPosition.TOP_LEFT;
        ModConfig.hudScale = 1.1f;
        ModConfig.hudOpacity = 0.4f;
        ModConfig.animationSpeed = 1.75f;
        ConfigManager.save();
        // Resetting between save and load means the asserted values can only have come from the
        // file.
        ModConfig.resetDefaults();
        ConfigManager.load();
        assertEquals(List.of(false, ModConfig.HudPosition.TOP_LEFT, 1.1f, 0.4f, 1.75f), List.of(ModConfig.enabled,
                ModConfig.hudPosition, ModConfig.hudScale, ModConfig.hudOpacity, ModConfig.animationSpeed));
    }

    @Test
    void aMissingFileIsCreatedOnLoad() throws Exception {
        // Files.delete, unlike deleteIfExists, needs the file to exist; it was written during
        // startGame's start(). After load, 0.8 is the default scale being rewritten to the file.
        Files.delete(CONFIG);
        ConfigManager.load();
        assertEquals(0.8f, saved().hudScale);
    }

    @Test
    void anEmptyMalformedOrUnknownPositionFileKeepsTheCurrentValues() throws Exception {
        ModConfig.hudScale = 1.3f;
        // The three cases are an empty file, truncated JSON, and a position name that matches no
        // enum constant. Each must leave scale at 1.3 and position at its default, and must
        // rewrite the file with those values.
        for (String file : List.of("", "{\"hudScale\": 1.2", "{\"hudScale\": 1.2, \"hudPosition\": \"top_left\"}")) {
            Files.writeString(CONFIG, file);
            ConfigManager.load();
            assertEquals(1.3f, ModConfig.hudScale);
            assertEquals(ModConfig.HudPosition.ABOVE_CROSSHAIR, ModConfig.hudPosition);
            assertEquals(1.3f, saved().hudScale);
        }
    }

    @Test
    void keysMissingFromTheFileTakeTheDefaults() throws Exception {
        // Setting 1.3 first shows that a key absent from the file resets to its default of 0.8,
        // unlike the failed loads above, which keep the current value.
        ModConfig.hudScale = 1.3f;
        Files.writeString(CONFIG, "{\"enabled\": false}");
        ConfigManager.load();
        assertEquals(false, ModConfig.enabled);
        assertEquals(0.8f, ModConfig.hudScale);
    }

    @Test
    void aClickChangesTheSettingItsLabelAndTheFileAndDoneReturns() throws Exception {
        openScreen();
        // One scale "+" press moves 0.8 to 0.9. The 1e-4 tolerance allows for float addition, and
        // the label shows the value as a percentage.
        press(1, 1);
        assertEquals(0.9f, ModConfig.hudScale, 1e-4);
        assertTrue(labels().contains("Scale: 90%"));
        assertEquals(0.9f, saved().hudScale, 1e-4);

        button("Done").onPress();
        assertSame(parent, CLIENT.gui.getScreen());
    }

    @Test
    void stepsStayWithinTheirBounds() {
        openScreen();
        // Ten "+" presses overshoot each upper bound, so exact equality shows clamping: 0.8 plus
        // ten steps of 0.1 stops at 1.5. Twenty "-" presses likewise stop at the lower bounds.
        press(1, 10);
        press(3, 10);
        press(5, 10);
        assertEquals(List.of(1.5f, 1.0f, 2.0f), List.of(ModConfig.hudScale, ModConfig.hudOpacity, ModConfig.animationSpeed));
        press(0, 20);
        press(2, 20);
        press(4, 20);
        assertEquals(List.of(0.5f, 0.2f, 0.5f), List.of(ModConfig.hudScale, ModConfig.hudOpacity, ModConfig.animationSpeed));
    }

    @Test
    void positionCyclesThroughAllFive() {
        openScreen();
        List<String> seen = new ArrayList<>();
        // Starting from ABOVE_CROSSHAIR, each label is read after its press; the fifth press wraps
        // back to the start.
        for (int i = 0; i < 5; i++) {
            button("Position").onPress();
            seen.add(button("Position").getMessage().getString());
        }
        assertEquals(List.of("Position: Below Crosshair", "Position: Top Center", "Position: Top Left",
                "Position: Top Right", "Position: Above Crosshair"), seen);
        assertEquals(ModConfig.HudPosition.ABOVE_CROSSHAIR, ModConfig.hudPosition);
    }

    @Test
    void resetRestoresTheDefaultsInConfigLabelsAndFile() throws Exception {
        openScreen();
        // Captured before any change, so the reset is compared with the labels of a fresh screen.
        List<String> defaults = labels();
        button("HUD").onPress();
        button("Position").onPress();
        // Steppers 0, 3 and 5 lower scale and raise opacity and speed.
        press(0, 1);
        press(3, 1);
        press(5, 1);
        button("Reset to Defaults").onPress();
        assertEquals(defaults, labels());
        assertEquals(List.of(true, ModConfig.HudPosition.ABOVE_CROSSHAIR, 0.8f, 0.8f, 1f), List.of(ModConfig.enabled,
                ModConfig.hudPosition, ModConfig.hudScale, ModConfig.hudOpacity, ModConfig.animationSpeed));
        ConfigData saved = saved();
        assertEquals(List.of(true, ModConfig.HudPosition.ABOVE_CROSSHAIR, 0.8f, 0.8f, 1f),
                List.of(saved.enabled, saved.hudPosition, saved.hudScale, saved.hudOpacity, saved.animationSpeed));
    }
}
