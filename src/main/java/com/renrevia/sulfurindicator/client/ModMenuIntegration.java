/*
 * ConfigScreen's constructor serves as the Mod Menu factory, so the parent screen that Mod Menu
 * passes goes straight into it.
 */
package com.renrevia.sulfurindicator.client;

import com.renrevia.sulfurindicator.client.screen.ConfigScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ConfigScreen::new;
    }
}
