// Stand-in for Minecraft's item stack, which can't be had here: an item, or none for the empty stack.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;

public class ItemStack {

    public static final ItemStack EMPTY = new ItemStack(null);

    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    public boolean isEmpty() {
        return item == null;
    }

    public boolean is(TagKey<Item> tag) {
        return !isEmpty() && item.tags().contains(tag);
    }
}
