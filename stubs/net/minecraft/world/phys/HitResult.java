// Stand-in for Minecraft's crosshair hit, which can't be had here: what the crosshair rests on.
package net.minecraft.world.phys;

public class HitResult {

    private final Type type;

    public HitResult(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        MISS,
        BLOCK,
        ENTITY
    }
}
