/*
 * Draws the archetype panel on each HUD frame. It asks the detector for the current target, ticks
 * both animators, and then places, scales and draws the panel, the item and two text lines. The
 * last detected target is kept in a static field, so the panel can fade out still showing it after
 * the crosshair leaves the cube. A change of archetype label restarts the subtitle transition.
 */
package com.renrevia.sulfurindicator.client.hud;

import com.renrevia.sulfurindicator.client.config.ModConfig;
import com.renrevia.sulfurindicator.client.data.SulfurTargetInfo;
import com.renrevia.sulfurindicator.client.detector.SulfurCubeDetector;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;

public class SulfurHudRenderer {

    /**
     * Only ever assigned a non-null result, so once set it keeps the last target for the fade-out.
     */
    private static SulfurTargetInfo lastInfo;
    private static String lastArchetype = "";

    public static void render(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {

        // Returning before the ticks freezes both animations where they stand until the overlay is
        // enabled again.
        if (!ModConfig.enabled) {
            return;
        }

        Minecraft client = Minecraft.getInstance();

        SulfurTargetInfo info = SulfurCubeDetector.detect(client);

        if (info != null) {

            lastInfo = info;

            String currentArchetype = info.getArchetype().getDisplayName();

            // Compares labels, so moving between two cubes of the same archetype, for example two
            // Hot ones, does not restart the transition.
            if (!currentArchetype.equals(lastArchetype)) {
                lastArchetype = currentArchetype;
                TransitionAnimator.restart();
            }

        }

        // Ticked every frame, even with no target, so the fade can fall back toward 0.
        HudAnimator.tick(info != null);
        TransitionAnimator.tick();

        if (!HudAnimator.shouldRender()) {
            return;
        }

        if (lastInfo == null) {
            return;
        }

        int screenWidth = client.getWindow().getGuiScaledWidth();
        int screenHeight = client.getWindow().getGuiScaledHeight();

        int panelWidth = 160;
        int panelHeight = 84;

        // default position (above crosshair)
        int x = (screenWidth - panelWidth) / 2;
        // Default position; the ABOVE_CROSSHAIR case repeats it. On a screen 480 units high, y =
        // 240 − 84 − 100 = 56.
        int y = (screenHeight / 2) - panelHeight - 100;

        // apply config position
        switch (ModConfig.hudPosition) {

            case TOP_LEFT -> {
                x = 8;
                y = 8;
            }

            case TOP_RIGHT -> {
                // Keeps an 8-unit margin from the right edge; for example, a width of 640 gives x
                // = 640 − 160 − 8 = 472.
                x = screenWidth - panelWidth - 8;
                y = 8;
            }

            case TOP_CENTER -> {
                x = (screenWidth - panelWidth) / 2;
                y = 32;
            }

            case BELOW_CROSSHAIR -> {
                x = (screenWidth - panelWidth) / 2;
                // Starts 18 units below the screen centre, leaving the crosshair clear.
                y = (screenHeight / 2) + 18;
            }

            case ABOVE_CROSSHAIR -> {
                x = (screenWidth - panelWidth) / 2;
                y = (screenHeight / 2) - panelHeight - 100;
            }

        }

        String title = "Sulfur Cube";
        String subtitle = lastInfo.getArchetype().getDisplayName();

        HudTheme theme = lastInfo.getArchetype().getTheme();

        int titleColor = HudAnimator.applyAlpha(theme.titleColor());
        // The subtitle alpha is the fade alpha times the transition progress, so only the subtitle
        // dips when the archetype changes.
        int subtitleColor =
                TransitionAnimator.applyAlpha(
                        HudAnimator.applyAlpha(theme.subtitleColor())
                );

        // Text starts 57 units right of the panel edge, clear of the 16-wide item drawn at x + 34.
        int textX = x + 22 + 16 + 19;

        float animationScale = HudAnimator.getScale();
        // Hover scale times user scale; for example, 0.96 × 0.8 = 0.768.
        float finalScale = animationScale * ModConfig.hudScale;

        graphics.pose().pushMatrix();

        float centerX = x + panelWidth / 2f;
        float centerY = y + panelHeight / 2f;

        // Translate, scale, then translate back scales around the panel centre, so the panel
        // shrinks in place rather than toward its top-left corner.
        graphics.pose().translate(centerX, centerY);
        graphics.pose().scale(finalScale, finalScale);
        graphics.pose().translate(-centerX, -centerY);

        SulfurTooltipRenderer.draw(
                graphics,
                x,
                y,
                panelWidth,
                panelHeight,
                theme
        );

        graphics.item(
                lastInfo.getAbsorbedItem(),
                x + 22 + 12,
                y + 31
        );

        graphics.text(
                client.font,
                title,
                textX,
                y + 29,
                titleColor,
                false
        );

        graphics.text(
                client.font,
                subtitle,
                textX,
                y + 41,
                subtitleColor,
                false
        );

        // Restores the matrix pushed above, so later HUD elements do not inherit the panel's
        // scale.
        graphics.pose().popMatrix();

    }

}
