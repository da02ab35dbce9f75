/*
 * Draws the panel as two textured quads over the given rectangle: a white-tinted background and a
 * border tinted with the theme's panelTint. Both share one alpha, the fade alpha scaled by the
 * opacity setting.
 */
package com.renrevia.sulfurindicator.client.hud;

import com.renrevia.sulfurindicator.client.config.ModConfig;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;

public class SulfurTooltipRenderer {

    /**
     * Pixel size of both panel textures. Passing it as both region and texture size stretches the
     * whole image over width by height.
     */
    private static final int TEXTURE_WIDTH = 707;
    private static final int TEXTURE_HEIGHT = 453;

    public static void draw(
            GuiGraphicsExtractor graphics,
            int x,
            int y,
            int width,
            int height,
            HudTheme theme
    ) {

        // For example, a full fade of 255 at opacity 0.8 gives 204.
        int alpha = (int) (HudAnimator.alpha255() * ModConfig.hudOpacity);

        // The white tint leaves the texture's own colours unchanged, so only its alpha varies.
        int backgroundColor = (alpha << 24) | 0x00FFFFFF;
        int borderColor = (alpha << 24) | (theme.panelTint() & 0x00FFFFFF);

        graphics.blit(
                RenderPipelines.GUI_TEXTURED,
                HudTextures.HUD_BACKGROUND,
                x,
                y,
                0,
                0,
                width,
                height,
                TEXTURE_WIDTH,
                TEXTURE_HEIGHT,
                TEXTURE_WIDTH,
                TEXTURE_HEIGHT,
                backgroundColor
        );

        // Drawn second, so the border lies over the background.
        graphics.blit(
                RenderPipelines.GUI_TEXTURED,
                HudTextures.HUD_BORDER,
                x,
                y,
                0,
                0,
                width,
                height,
                TEXTURE_WIDTH,
                TEXTURE_HEIGHT,
                TEXTURE_WIDTH,
                TEXTURE_HEIGHT,
                borderColor
        );

    }

}
