// Stand-in for Minecraft's item, which can't be had here: its id and the item tags it is in.
package net.minecraft.world.item;

import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;

public record Item(Identifier id, Set<TagKey<Item>> tags) {
}
