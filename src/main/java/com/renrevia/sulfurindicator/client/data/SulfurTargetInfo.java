/*
 * Holds, unchanged after construction, what the detector found in one frame: the targeted cube,
 * its archetype and the stack in its body slot. The renderer keeps the latest one as the last seen
 * target.
 */
package com.renrevia.sulfurindicator.client.data;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SulfurTargetInfo {

    private final LivingEntity entity;
    private final Archetype archetype;
    private final ItemStack absorbedItem;

    public SulfurTargetInfo(
            LivingEntity entity,
            Archetype archetype,
            ItemStack absorbedItem
    ) {

        this.entity = entity;
        this.archetype = archetype;
        this.absorbedItem = absorbedItem;

    }

    public LivingEntity getEntity() {
        return entity;
    }

    public Archetype getArchetype() {
        return archetype;
    }

    public ItemStack getAbsorbedItem() {
        return absorbedItem;
    }
}
