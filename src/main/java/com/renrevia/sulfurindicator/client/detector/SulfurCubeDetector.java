/*
 * Decides each frame whether the crosshair rests on a sulfur cube and, if so, classifies the cube
 * by the item in its body slot. getTargetedCube narrows the client's current hit result to a
 * living entity of the sulfur cube type. detect then tests that stack against the archetype item
 * tags in a fixed order and wraps the outcome in SulfurTargetInfo. A null result means no cube is
 * targeted.
 */
package com.renrevia.sulfurindicator.client.detector;

import com.renrevia.sulfurindicator.client.data.Archetype;
import com.renrevia.sulfurindicator.client.data.SulfurTargetInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class SulfurCubeDetector {

    private static final String SULFUR_CUBE_ID = "minecraft:sulfur_cube";

    /**
     * LinkedHashMap keeps insertion order, so the loop in detect tests the tags in the order of
     * the array below.
     */
    private static final Map<String, TagKey<Item>> ARCHETYPES = new LinkedHashMap<>();

    static {

        // The order sets priority when an item carries several archetype tags. For example, an
        // item in both the hot and bouncy tags reads as HOT, and regular is tested last.
        String[] archetypes = {
                "explosive",
                "hot",
                "bouncy",
                "slow_bouncy",
                "fast_sliding",
                "slow_sliding",
                "fast_flat",
                "slow_flat",
                "sticky",
                "high_resistance",
                "light",
                "regular"
        };

        for (String archetype : archetypes) {

            TagKey<Item> tag = TagKey.create(
                    Registries.ITEM,
                    Identifier.fromNamespaceAndPath("minecraft", "sulfur_cube_archetype/" + archetype)
            );

            ARCHETYPES.put(archetype, tag);

        }

    }

    public static SulfurTargetInfo detect(Minecraft client) {

        LivingEntity targeted = getTargetedCube(client);

        if (targeted == null) {
            return null;
        }

        // Sulfur Cube stores absorbed item in body slot
        ItemStack absorbed = targeted.getItemBySlot(EquipmentSlot.BODY);

        // An empty body slot leaves UNKNOWN, which the HUD shows as Normal.
        Archetype archetype = Archetype.UNKNOWN;

        if (!absorbed.isEmpty()) {

            archetype = Archetype.REGULAR; // fallback for cubes without archetype

            // Stops at the first tag the stack belongs to. Every key equals a tag name in
            // Archetype, so fromTag does not fall back to UNKNOWN here.
            for (var entry : ARCHETYPES.entrySet()) {

                if (absorbed.is(entry.getValue())) {

                    archetype = Archetype.fromTag(entry.getKey());
                    break;

                }

            }

        }

        return new SulfurTargetInfo(
                targeted,
                archetype,
                absorbed
        );

    }

    private static LivingEntity getTargetedCube(Minecraft client) {

        // A null hit result, or a block or miss result, means nothing to show.
        HitResult hit = client.hitResult;

        if (hit == null || hit.getType() != HitResult.Type.ENTITY) {
            return null;
        }

        Entity entity = ((EntityHitResult) hit).getEntity();

        if (!(entity instanceof LivingEntity living)) {
            return null;
        }

        Identifier typeId = EntityType.getKey(entity.getType());

        // Compares the registry key's string form, namespace included, so an entity type from
        // another namespace with the same path does not match.
        if (!SULFUR_CUBE_ID.equals(typeId.toString())) {
            return null;
        }

        return living;

    }

}
