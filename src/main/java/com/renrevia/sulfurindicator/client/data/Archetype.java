/*
 * Lists the sulfur cube variants, each with the tag name that the detector matches, the label the
 * HUD shows and a danger flag. getTheme maps each variant to its HUD colours. fromTag turns a
 * matched name back into a constant.
 */
package com.renrevia.sulfurindicator.client.data;

import com.renrevia.sulfurindicator.client.hud.HudTheme;

public enum Archetype {

    REGULAR("regular", "Regular", false),
    BOUNCY("bouncy", "Bouncy", false),
    FAST_FLAT("fast_flat", "Fast Flat", false),
    FAST_SLIDING("fast_sliding", "Fast Sliding", false),
    HIGH_RESISTANCE("high_resistance", "High Resistance", false),
    HOT("hot", "Hot", true),
    LIGHT("light", "Light", false),
    SLOW_BOUNCY("slow_bouncy", "Slow Bouncy", false),
    SLOW_FLAT("slow_flat", "Slow Flat", false),
    SLOW_SLIDING("slow_sliding", "Slow Sliding", false),
    STICKY("sticky", "Sticky", false),
    EXPLOSIVE("explosive", "Explosive", true),
    /**
     * Returned by fromTag when no name matches, and used by the detector for an empty body slot;
     * the HUD shows it as Normal with the REGULAR theme.
     */
    UNKNOWN("none", "Normal", false);

    private final String tagName;
    private final String displayName;
    /**
     * True only for HOT and EXPLOSIVE.
     */
    private final boolean dangerous;

    Archetype(String tagName, String displayName, boolean dangerous) {
        this.tagName = tagName;
        this.displayName = displayName;
        this.dangerous = dangerous;
    }

    public String getTagName() {
        return this.tagName;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public boolean isDangerous() {
        return this.dangerous;
    }

    public HudTheme getTheme() {

        // The switch expression has no default, so adding a constant without a case here fails to
        // compile.
        return switch (this) {

            case BOUNCY -> HudTheme.BOUNCY;
            case FAST_FLAT -> HudTheme.FAST_FLAT;
            case FAST_SLIDING -> HudTheme.FAST_SLIDING;
            case HIGH_RESISTANCE -> HudTheme.HIGH_RESISTANCE;
            case HOT -> HudTheme.HOT;
            case LIGHT -> HudTheme.LIGHT;
            case SLOW_BOUNCY -> HudTheme.SLOW_BOUNCY;
            case SLOW_FLAT -> HudTheme.SLOW_FLAT;
            case SLOW_SLIDING -> HudTheme.SLOW_SLIDING;
            case STICKY -> HudTheme.STICKY;
            case EXPLOSIVE -> HudTheme.EXPLOSIVE;
            case REGULAR, UNKNOWN -> HudTheme.REGULAR;

        };

    }

    /**
     * Linear search in declaration order. A null tag gives UNKNOWN, because equals on a non-null
     * name returns false for null. For example, "fast_flat" gives FAST_FLAT, and both "none" and
     * "foo" give UNKNOWN.
     */
    public static Archetype fromTag(String tag) {

        for (Archetype a : values()) {

            if (a.tagName.equals(tag)) {
                return a;
            }

        }

        return UNKNOWN;

    }

}
