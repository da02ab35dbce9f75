/*
 * Colour set for one archetype, as ARGB ints: the title text, the subtitle text, and the tint that
 * SulfurTooltipRenderer applies to the panel border. Archetype.getTheme picks one constant. Each
 * constant has alpha 0xFF, but the alpha of the two text colours is replaced by
 * HudAnimator.applyAlpha, and only the low 24 bits of panelTint are used.
 */
package com.renrevia.sulfurindicator.client.hud;

public record HudTheme(
        int titleColor,
        int subtitleColor,
        int panelTint
) {
    /**
     * Used for both the REGULAR and UNKNOWN archetypes, so a cube with an empty body slot gets
     * these colours.
     */
    public static final HudTheme REGULAR = new HudTheme(
            0xFFFFFFFF,
            0xFFE7DDAA,
            0xFFE5C95A
    );

    public static final HudTheme BOUNCY = new HudTheme(
            0xFFF4FFF4,
            0xFF69FF69,
            0xFF55E35C
    );

    public static final HudTheme FAST_FLAT = new HudTheme(
            0xFFFFFFF0,
            0xFFFFE46B,
            0xFFFFD54A
    );

    public static final HudTheme FAST_SLIDING = new HudTheme(
            0xFFEAFBFF,
            0xFF67D9FF,
            0xFF61D6FF
    );

    public static final HudTheme HIGH_RESISTANCE = new HudTheme(
            0xFFFFF4E8,
            0xFFC79A63,
            0xFFB07A46
    );

    public static final HudTheme HOT = new HudTheme(
            0xFFFFFFFF,
            0xFFFFA23D,
            0xFFFF8B1A
    );

    public static final HudTheme LIGHT = new HudTheme(
            0xFFFFFFFF,
            0xFFFFFFB8,
            0xFFF5F1C8
    );

    public static final HudTheme SLOW_BOUNCY = new HudTheme(
            0xFFFFF8EA,
            0xFFFFC95C,
            0xFFE6A92D
    );

    public static final HudTheme SLOW_FLAT = new HudTheme(
            0xFFF2F2F2,
            0xFFA0A0A0,
            0xFF888888
    );

    public static final HudTheme SLOW_SLIDING = new HudTheme(
            0xFFFFFAF5,
            0xFFC6905E,
            0xFF9E6840
    );

    public static final HudTheme STICKY = new HudTheme(
            0xFFFFF8E6,
            0xFFFFC845,
            0xFFFFB000
    );

    /**
     * Like the other constants, only its RGB reaches the screen; the alpha comes from the fade.
     */
    public static final HudTheme EXPLOSIVE = new HudTheme(
            0xFFFFFFFF,
            0xFFFF5A5A,
            0xFFFF4747
    );
}
