/*
 * A Minecraft settings screen that edits the static fields of ModConfig through buttons and writes
 * every setting change to disk at once. The constructor loads the saved config, init lays out rows
 * of buttons centred on the screen width, and each setting handler changes ModConfig, calls
 * ConfigManager.save, then rebuilds the affected label. The label helpers read ModConfig directly,
 * so a label stays correct only if it is refreshed after each change. Done returns to the parent
 * screen.
 */
package com.renrevia.sulfurindicator.client.screen;

import com.renrevia.sulfurindicator.client.config.ConfigManager;
import com.renrevia.sulfurindicator.client.config.ModConfig;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigScreen extends Screen {
    /**
     * The screen Done switches back to.
     */
    private final Screen parent;
    /**
     * These buttons are kept as fields so the handlers of neighbouring -/+ buttons and of Reset
     * can rewrite their labels.
     */
    private Button hudButton;
    private Button positionButton;
    private Button scaleButton;
    private Button opacityButton;
    private Button animationButton;

    public ConfigScreen(Screen parent) {
        super(Component.literal("SulfurIndicator Settings"));
        this.parent = parent;
        // Loading happens before init builds any label, so the labels start from the stored
        // values.
        ConfigManager.load();
    }

    @Override
    protected void init() {
        this.hudButton = this.addRenderableWidget(
            Button.builder(this.getHudButtonText(), button -> {
                ModConfig.enabled = !ModConfig.enabled;
                ConfigManager.save();
                button.setMessage(this.getHudButtonText());
            }).bounds(this.width / 2 - 100, 50, 200, 20).build()
        );

        this.positionButton = this.addRenderableWidget(
            Button.builder(this.getPositionText(), button -> {
                this.nextHudPosition();
                ConfigManager.save();
                button.setMessage(this.getPositionText());
            }).bounds(this.width / 2 - 100, 85, 200, 20).build()
        );

        this.addRenderableWidget(
            Button.builder(Component.literal("-"), button -> {
                // Scale moves in steps of 0.1 and is clamped at 0.5: from 0.55, subtracting 0.1
                // gives 0.45, which becomes 0.5.
                ModConfig.hudScale = Math.max(0.5F, ModConfig.hudScale - 0.1F);
                ConfigManager.save();
                this.scaleButton.setMessage(this.getScaleText());
            }).bounds(this.width / 2 - 100, 120, 45, 20).build()
        );

        // The middle button has an empty handler and only shows the value. It is assigned during
        // init, before any click can run the -/+ handlers that use it.
        this.scaleButton = this.addRenderableWidget(
            Button.builder(this.getScaleText(), button -> {}).bounds(this.width / 2 - 50, 120, 100, 20).build()
        );

        this.addRenderableWidget(
            Button.builder(Component.literal("+"), button -> {
                // The upper bound is 1.5: from 1.45, adding 0.1 gives 1.55, which is clamped to
                // 1.5.
                ModConfig.hudScale = Math.min(1.5F, ModConfig.hudScale + 0.1F);
                ConfigManager.save();
                this.scaleButton.setMessage(this.getScaleText());
            }).bounds(this.width / 2 + 55, 120, 45, 20).build()
        );

        this.addRenderableWidget(
            Button.builder(Component.literal("-"), button -> {
                // Opacity uses the same 0.1 step, with a floor of 0.2 and a ceiling of 1.0.
                ModConfig.hudOpacity = Math.max(0.2F, ModConfig.hudOpacity - 0.1F);
                ConfigManager.save();
                this.opacityButton.setMessage(this.getOpacityText());
            }).bounds(this.width / 2 - 100, 155, 45, 20).build()
        );

        this.opacityButton = this.addRenderableWidget(
            Button.builder(this.getOpacityText(), button -> {}).bounds(this.width / 2 - 50, 155, 100, 20).build()
        );

        this.addRenderableWidget(
            Button.builder(Component.literal("+"), button -> {
                ModConfig.hudOpacity = Math.min(1.0F, ModConfig.hudOpacity + 0.1F);
                ConfigManager.save();
                this.opacityButton.setMessage(this.getOpacityText());
            }).bounds(this.width / 2 + 55, 155, 45, 20).build()
        );

        this.addRenderableWidget(
            Button.builder(Component.literal("-"), button -> {
                // Speed steps by 0.25 between 0.5 and 2.0. Because 0.25 is exact in binary, values
                // that start as multiples of 0.25 stay exact, for example 1.0, then 0.75, then
                // 0.5.
                ModConfig.animationSpeed = Math.max(0.5F, ModConfig.animationSpeed - 0.25F);
                ConfigManager.save();
                this.animationButton.setMessage(this.getAnimationText());
            }).bounds(this.width / 2 - 100, 190, 45, 20).build()
        );

        this.animationButton = this.addRenderableWidget(
            Button.builder(this.getAnimationText(), button -> {}).bounds(this.width / 2 - 50, 190, 100, 20).build()
        );

        this.addRenderableWidget(
            Button.builder(Component.literal("+"), button -> {
                ModConfig.animationSpeed = Math.min(2.0F, ModConfig.animationSpeed + 0.25F);
                ConfigManager.save();
                this.animationButton.setMessage(this.getAnimationText());
            }).bounds(this.width / 2 + 55, 190, 45, 20).build()
        );

        this.addRenderableWidget(
            Button.builder(Component.literal("Reset to Defaults"), button -> {
                // Any field may change on reset, so all five labels are refreshed after the save.
                ModConfig.resetDefaults();
                ConfigManager.save();
                this.hudButton.setMessage(this.getHudButtonText());
                this.scaleButton.setMessage(this.getScaleText());
                this.opacityButton.setMessage(this.getOpacityText());
                this.animationButton.setMessage(this.getAnimationText());
                this.positionButton.setMessage(this.getPositionText());
            }).bounds(this.width / 2 - 100, 230, 200, 20).build()
        );

        // Done saves nothing itself, because every change was already saved when it was made.
        this.addRenderableWidget(
            Button.builder(Component.literal("Done"), button -> this.minecraft.gui.setScreen(this.parent))
                .bounds(this.width / 2 - 100, this.height - 35, 200, 20)
                .build()
        );
    }

    private Component getHudButtonText() {
        return Component.literal("HUD: " + (ModConfig.enabled ? "Enabled" : "Disabled"));
    }

    private Component getScaleText() {
        // Rounding hides float drift from the 0.1 steps: 0.90000004 × 100 shows as 90%.
        return Component.literal("Scale: " + Math.round(ModConfig.hudScale * 100.0F) + "%");
    }

    private Component getOpacityText() {
        return Component.literal("Opacity: " + Math.round(ModConfig.hudOpacity * 100.0F) + "%");
    }

    private Component getAnimationText() {
        // Shows two decimals, so 1.25 becomes "1.25x". String.format uses the default locale, so
        // the decimal separator can be a comma.
        return Component.literal("Speed: " + String.format("%.2fx", ModConfig.animationSpeed));
    }

    private Component getPositionText() {
        // This switch expression must cover every HudPosition constant, so a new constant has to
        // be added here before the code compiles.
        return Component.literal("Position: " + switch (ModConfig.hudPosition) {
            case TOP_LEFT -> "Top Left";
            case TOP_RIGHT -> "Top Right";
            case TOP_CENTER -> "Top Center";
            case ABOVE_CROSSHAIR -> "Above Crosshair";
            case BELOW_CROSSHAIR -> "Below Crosshair";
        });
    }

    private void nextHudPosition() {
        // Cycles through a five-step loop: Top Right, Above Crosshair, Below Crosshair, Top
        // Center, Top Left, then back to Top Right.
        ModConfig.hudPosition = switch (ModConfig.hudPosition) {
            case TOP_RIGHT -> ModConfig.HudPosition.ABOVE_CROSSHAIR;
            case ABOVE_CROSSHAIR -> ModConfig.HudPosition.BELOW_CROSSHAIR;
            case BELOW_CROSSHAIR -> ModConfig.HudPosition.TOP_CENTER;
            case TOP_CENTER -> ModConfig.HudPosition.TOP_LEFT;
            case TOP_LEFT -> ModConfig.HudPosition.TOP_RIGHT;
        };
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        // The base pass runs first, so the title text is drawn over it.
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
        // Centres the title: with a width of 320 and a title width of 120, x is (320 − 120) / 2 =
        // 100.
        int titleWidth = this.font.width("SulfurIndicator Settings");
        // Opaque white in ARGB.
        graphics.text(this.font, Component.literal("SulfurIndicator Settings"), (this.width - titleWidth) / 2, 20, 0xFFFFFFFF);
    }
}
