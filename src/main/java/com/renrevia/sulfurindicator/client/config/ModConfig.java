/*
 * Holds the live settings as static fields, which the HUD classes read every frame and the config
 * manager overwrites from the file.
 */
package com.renrevia.sulfurindicator.client.config;

public class ModConfig {

    public static boolean enabled = true;

    public static HudPosition hudPosition = HudPosition.ABOVE_CROSSHAIR;

    public static float hudScale = 0.8f;
    public static float hudOpacity = 0.8f;

    public static float animationSpeed = 1f;

    /**
     * Restores the same values the fields start with, but only in memory; the file keeps the old
     * values until ConfigManager.save runs.
     */
    public static void resetDefaults() {

        enabled = true;

        hudPosition = HudPosition.ABOVE_CROSSHAIR;

        hudScale = 0.8f;
        hudOpacity = 0.8f;

        animationSpeed = 1f;

    }

    public enum HudPosition {
        ABOVE_CROSSHAIR,
        BELOW_CROSSHAIR,
        TOP_CENTER,
        TOP_LEFT,
        TOP_RIGHT
    }

}
