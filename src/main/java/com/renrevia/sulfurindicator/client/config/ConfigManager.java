package com.renrevia.sulfurindicator.client.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigManager {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static final Path CONFIG_PATH =
            FabricLoader.getInstance().getConfigDir().resolve("sulfurindicator.json");

    /**
     * A missing, empty, unreadable or malformed file, or one naming no known position, leaves the
     * current ModConfig values in place. Any other parsed file overwrites every field.
     */
    public static void load() {

        if (Files.exists(CONFIG_PATH)) {

            try {

                ConfigData data = GSON.fromJson(Files.readString(CONFIG_PATH), ConfigData.class);

                // fromJson returns null for an empty file, and a null hudPosition for a name that is no HudPosition.
                if (data != null && data.hudPosition != null) {
                    ModConfig.enabled = data.enabled;
                    ModConfig.hudPosition = data.hudPosition;
                    ModConfig.hudScale = data.hudScale;
                    ModConfig.hudOpacity = data.hudOpacity;
                    ModConfig.animationSpeed = data.animationSpeed;
                }

            } catch (IOException | JsonParseException ignored) {}

        }

        // Always rewrites the file, so a first run creates it and older files gain any newly added
        // keys.
        save();
    }

    /**
     * Write failures are swallowed; the in-memory settings stay active for this session.
     */
    public static void save() {

        ConfigData data = new ConfigData();

        data.enabled = ModConfig.enabled;
        data.hudPosition = ModConfig.hudPosition;
        data.hudScale = ModConfig.hudScale;
        data.hudOpacity = ModConfig.hudOpacity;
        data.animationSpeed = ModConfig.animationSpeed;

        try {
            Files.writeString(CONFIG_PATH, GSON.toJson(data));
        } catch (IOException ignored) {}

    }

}
