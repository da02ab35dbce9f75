/*
 * Tests the mod's HUD overlay by aiming the crosshair with aim and reading back each frame's draw
 * calls. A full panel is five calls in order: background blit, border blit, item, title and
 * archetype subtitle, so assertions index calls by position. The panel fades in, so tests render
 * six frames before checking settled colours.
 */
package com.renrevia.sulfurindicator.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renrevia.sulfurindicator.client.config.ModConfig;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.gui.GuiGraphicsExtractor.Drawn;
import net.minecraft.resources.Identifier;
import net.minecraft.world.phys.HitResult;
import org.junit.jupiter.api.Test;

class SulfurHudTest extends GameTest {

    /**
     * Only the last frame's calls are returned; a count of zero gives an empty list.
     */
    private static List<Drawn> frames(int count) {
        List<Drawn> drawn = List.of();
        for (int i = 0; i < count; i++) {
            drawn = frame();
        }
        return drawn;
    }

    private static String subtitle() {
        List<Drawn> drawn = frame();
        // The subtitle is the last call of the frame; an empty frame throws here.
        return drawn.get(drawn.size() - 1).what();
    }

    @Test
    void startLoadsTheSettingsWritesThemBackAndRegistersTheOverlay() throws Exception {
        // The file holds only hudScale, so the position key in the rewritten file can only come
        // from start filling in defaults.
        Files.writeString(CONFIG, "{\"hudScale\": 1.2}");
        start();
        assertEquals(1.2f, ModConfig.hudScale);
        assertTrue(Files.readString(CONFIG).contains("\"hudPosition\": \"ABOVE_CROSSHAIR\""));
        assertTrue(HudElementRegistry.elements().containsKey(Identifier.parse("sulfurindicator:archetype_overlay")));
    }

    @Test
    void drawsPanelItemTitleAndArchetypeInTheThemeColours() {
        // After six frames the panel alpha is 0xCC, which is 255 × 0.8 default opacity = 204, and
        // scale is the default 0.8. The x of 240 is (640 − 160) / 2 for the 640-wide window and
        // 160-wide panel.
        aim("minecraft:sulfur_cube", "minecraft:tnt", "explosive");
        assertEquals(List.of(
                new Drawn("blit", "sulfurindicator:textures/gui/hud_panel_background.png 160x84", 240, -4, 0xCCFFFFFF, 0.8f),
                new Drawn("blit", "sulfurindicator:textures/gui/hud_panel_border.png 160x84", 240, -4, 0xCCFF4747, 0.8f),
                new Drawn("item", "minecraft:tnt", 274, 27, -1, 0.8f),
                new Drawn("text", "\"Sulfur Cube\"", 297, 25, 0xFFFFFFFF, 0.8f),
                new Drawn("text", "\"Explosive\"", 297, 37, 0xFFFF5A5A, 0.8f)), frames(6));
    }

    @Test
    void detectsOnlySulfurCubesAndTheirArchetype() {
        // A cube type other than sulfur_cube, a block hit and no hit all draw nothing.
        aim("minecraft:slime", "minecraft:tnt", "explosive");
        assertEquals(List.of(), frame());
        CLIENT.hitResult = new HitResult(HitResult.Type.BLOCK);
        assertEquals(List.of(), frame());
        CLIENT.hitResult = null;
        assertEquals(List.of(), frame());

        // An empty slot reads "Normal", an item with no archetype tag reads "Regular", and with
        // both hot and explosive tags "Explosive" is shown.
        aim("minecraft:sulfur_cube", null);
        assertEquals("\"Normal\"", subtitle());
        aim("minecraft:sulfur_cube", "minecraft:stone");
        assertEquals("\"Regular\"", subtitle());
        aim("minecraft:sulfur_cube", "minecraft:tnt", "hot", "explosive");
        assertEquals("\"Explosive\"", subtitle());
    }

    @Test
    void drawsNothingWhenDisabled() {
        ModConfig.enabled = false;
        aim("minecraft:sulfur_cube", "minecraft:tnt", "explosive");
        assertEquals(List.of(), frames(6));
    }

    @Test
    void fadesInOverSixFramesAndOutWithTheLastCube() {
        aim("minecraft:sulfur_cube", "minecraft:magma_cream", "hot");
        // The panel is still fading at frame five with alpha 0xAC, and it holds at 0xCC from frame
        // six.
        assertEquals(0xAC, frames(5).get(0).color() >>> 24);
        assertEquals(0xCC, frame().get(0).color() >>> 24);
        assertEquals(0xCC, frame().get(0).color() >>> 24);

        // With the aim cleared, the last cube's "Hot" panel keeps drawing for five frames. Its
        // title and subtitle share an alpha below 0xFF, and then the panel disappears.
        CLIENT.hitResult = null;
        for (int i = 0; i < 5; i++) {
            List<Drawn> drawn = frame();
            assertEquals("\"Hot\"", drawn.get(4).what());
            assertEquals(drawn.get(3).color() >>> 24, drawn.get(4).color() >>> 24);
            assertTrue(drawn.get(3).color() >>> 24 < 0xFF);
        }
        assertEquals(List.of(), frame());
    }

    @Test
    void opacityMultipliesThePanelAlpha() {
        // 0.5 × 255 = 127.5, which becomes 127 for both panel blits, while the title stays at
        // 0xFF, so opacity scales only the panel.
        ModConfig.hudOpacity = 0.5f;
        aim("minecraft:sulfur_cube", "minecraft:tnt", "explosive");
        List<Drawn> drawn = frames(6);
        assertEquals(127, drawn.get(0).color() >>> 24);
        assertEquals(127, drawn.get(1).color() >>> 24);
        assertEquals(0xFF, drawn.get(3).color() >>> 24);
    }

    @Test
    void placesThePanelAtEachPosition() {
        aim("minecraft:sulfur_cube", null);
        // Corners in the 640×360 window with a 160-wide panel: TOP_RIGHT's x of 472 is 640 − 160 −
        // 8, and TOP_LEFT's corner is 8,8.
        Map<ModConfig.HudPosition, List<Integer>> corners = Map.of(
                ModConfig.HudPosition.ABOVE_CROSSHAIR, List.of(240, -4),
                ModConfig.HudPosition.BELOW_CROSSHAIR, List.of(240, 198),
                ModConfig.HudPosition.TOP_CENTER, List.of(240, 32),
                ModConfig.HudPosition.TOP_LEFT, List.of(8, 8),
                ModConfig.HudPosition.TOP_RIGHT, List.of(472, 8));
        corners.forEach((position, corner) -> {
            ModConfig.hudPosition = position;
            Drawn background = frame().get(0);
            assertEquals(corner, List.of(background.x(), background.y()), position.name());
        });
    }

    @Test
    void aNewArchetypeRestartsTheSubtitleFade() {
        // After the panel settles, a new archetype leaves the title at 0xFF but drops the subtitle
        // to 0xCC, and the subtitle is back at 0xFF on the next frame.
        aim("minecraft:sulfur_cube", "minecraft:tnt", "explosive");
        frames(6);
        aim("minecraft:sulfur_cube", "minecraft:magma_cream", "hot");
        List<Drawn> drawn = frame();
        assertEquals(0xFF, drawn.get(3).color() >>> 24);
        assertEquals(0xCC, drawn.get(4).color() >>> 24);
        assertEquals(0xFF, frame().get(4).color() >>> 24);
    }
}
