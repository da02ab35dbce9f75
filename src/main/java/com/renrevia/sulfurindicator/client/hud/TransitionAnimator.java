package com.renrevia.sulfurindicator.client.hud;

/**
 * Subtitle fade-in after an archetype change; starts at 1 so nothing fades before the first
 * change.
 */
public class TransitionAnimator {

    private static float progress = 1f;

    public static void restart() {
        progress = 0f;
    }

    public static void tick() {
        // The renderer ticks right after restart, so the first frame shows 0.8 of the color's alpha
        // (204 of 255) and the second shows all of it.
        progress = Math.min(1f, progress + 0.8f);
    }

    /**
     * Scales the color's own alpha, so the subtitle also follows the HUD fade applied before.
     */
    public static int applyAlpha(int color) {

        int alpha = (int) (progress * (color >>> 24));

        return (alpha << 24) | (color & 0x00FFFFFF);

    }

}
