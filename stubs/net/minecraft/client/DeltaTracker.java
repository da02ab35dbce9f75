// Stand-in for Minecraft's frame timing, which can't be had here; the mod's HUD element is handed one.
package net.minecraft.client;

public class DeltaTracker {
}
