/*
 * Plain snapshot of the ModConfig fields that Gson writes to and reads from the settings file; its
 * defaults equal ModConfig's starting values.
 */
package com.renrevia.sulfurindicator.client.config;

public class ConfigData {

    public boolean enabled = true;

    public ModConfig.HudPosition hudPosition = ModConfig.HudPosition.ABOVE_CROSSHAIR;

    public float hudScale = 0.8f;
    public float hudOpacity = 0.8f;
    public float animationSpeed = 1f;

}
