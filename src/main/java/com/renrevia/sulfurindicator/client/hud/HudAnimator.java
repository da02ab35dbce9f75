/*
 * Tracks a shared fade value from 0 to 1 that rises while a cube is targeted and falls otherwise.
 * The renderer ticks it once per frame and reads the panel's visibility, scale and alpha from it.
 */
package com.renrevia.sulfurindicator.client.hud;

import com.renrevia.sulfurindicator.client.config.ModConfig;

public class HudAnimator {

    private static float progress = 0f;

    public static void tick(boolean targeted) {

        // At speed 1 each call moves 0.17, so a full fade in or out takes six frames (6 × 0.17 =
        // 1.02, clamped to 1).
        float speed = 0.17f * ModConfig.animationSpeed;

        if (targeted) {
            progress = Math.min(1f, progress + speed);
        } else {
            progress = Math.max(0f, progress - speed);
        }

    }

    public static boolean shouldRender() {
        return progress > 0.01f;
    }

    public static float getScale() {
        // Grows from 0.92 to 1 as the fade rises; for example, progress 0.5 gives 0.96.
        return 0.92f + progress * 0.08f;
    }

    public static int alpha255() {
        return (int) (progress * 255);
    }

    public static int applyAlpha(int color) {

        int alpha = alpha255();

        // Replaces the colour's own alpha with the fade alpha and keeps its RGB.
        return (alpha << 24) | (color & 0x00FFFFFF);

    }

}
