/*
 * Identifiers of the two panel textures under the mod's namespace. The tooltip renderer draws the
 * background first and the tinted border over it.
 */
package com.renrevia.sulfurindicator.client.hud;

import com.renrevia.sulfurindicator.client.SulfurIndicatorClient;

import net.minecraft.resources.Identifier;

public class HudTextures {

    public static final Identifier HUD_BACKGROUND =
            Identifier.fromNamespaceAndPath(
                    SulfurIndicatorClient.MOD_ID,
                    "textures/gui/hud_panel_background.png"
            );

    public static final Identifier HUD_BORDER =
            Identifier.fromNamespaceAndPath(
                    SulfurIndicatorClient.MOD_ID,
                    "textures/gui/hud_panel_border.png"
            );

}
