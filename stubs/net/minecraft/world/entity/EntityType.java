// Stand-in for Minecraft's entity type, which can't be had here: a type is its registry id.
package net.minecraft.world.entity;

import net.minecraft.resources.Identifier;

public record EntityType(Identifier id) {

    public static Identifier getKey(EntityType type) {
        return type.id();
    }
}
