// Stand-in for Minecraft's registry keys, which can't be had here: a registry is known by its id.
package net.minecraft.core.registries;

import net.minecraft.resources.Identifier;

public class Registries {

    public static final Identifier ITEM = Identifier.fromNamespaceAndPath("minecraft", "item");
}
