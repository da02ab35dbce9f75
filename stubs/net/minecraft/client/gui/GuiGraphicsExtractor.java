// Stand-in for Minecraft's renderer, which can't be had here: it draws nothing and records each call,
// with the pose's scale at that moment, for the host to print and the tests to read.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import org.joml.Matrix3x2fStack;

public class GuiGraphicsExtractor {

    public record Drawn(String kind, String what, int x, int y, int color, float scale) {
        @Override
        public String toString() {
            return String.format("%s %s at %d,%d color %08X scale %.3f", kind, what, x, y, color, scale);
        }
    }

    public final List<Drawn> drawn = new ArrayList<>();
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);

    public Matrix3x2fStack pose() {
        return pose;
    }

    public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height,
                     int regionWidth, int regionHeight, int textureWidth, int textureHeight, int color) {
        record("blit", texture + " " + width + "x" + height, x, y, color);
    }

    public void item(ItemStack stack, int x, int y) {
        record("item", stack.isEmpty() ? "empty" : stack.getItem().id().toString(), x, y, -1);
    }

    public void text(Font font, String text, int x, int y, int color, boolean shadow) {
        record("text", "\"" + text + "\"", x, y, color);
    }

    public void text(Font font, Component text, int x, int y, int color) {
        text(font, text.getString(), x, y, color, true);
    }

    private void record(String kind, String what, int x, int y, int color) {
        drawn.add(new Drawn(kind, what, x, y, color, pose.m00()));
    }
}
