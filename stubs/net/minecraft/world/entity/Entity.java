// Stand-in for Minecraft's entity, which can't be had here: it knows its type.
package net.minecraft.world.entity;

public class Entity {

    private final EntityType type;

    public Entity(EntityType type) {
        this.type = type;
    }

    public EntityType getType() {
        return type;
    }
}
