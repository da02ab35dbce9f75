// Stand-in for Minecraft's equipment slots, which can't be had here: the one slot the mod reads.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    BODY
}
