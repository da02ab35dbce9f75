// Does the game's part, since the game can't be had here: starts the mod as Fabric Loader and Mod Menu
// would, takes the steps given on its command line and prints what the mod draws.
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class GameHost {

    /**
     * Runs the steps in args from left to right; each step reads its own arguments by advancing i,
     * so a step that finds no argument throws ArrayIndexOutOfBoundsException. After the last step
     * it prints the current screen's title and the config file.
     */
    public static void main(String[] args) throws IOException {
        Minecraft client = Minecraft.getInstance();
        FabricLoader loader = FabricLoader.getInstance();
        // Creates and runs every client entrypoint named in fabric.mod.json before any step, so
        // the HUD elements that a frames step renders are already registered.
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        // Looked up once; the menu step uses the first entry and throws IndexOutOfBoundsException
        // when fabric.mod.json lists none.
        List<ModMenuApi> menus = loader.getEntrypoints("modmenu", ModMenuApi.class);
        // The anonymous subclass is needed because Screen's constructor is protected; the config
        // screen receives this as its parent.
        Screen parent = new Screen(Component.literal("Mods")) {};
        // Counts across all frames steps, so numbering carries on from one frames step to the
        // next.
        int frame = 0;

        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "aim" -> {
                    // aim <entity-id> [<item-id> [<item-tag>...]] or aim none
                    String entityId = args[++i];
                    List<String> ids = new ArrayList<>();
                    // Takes following arguments while they contain a colon, so the next step name
                    // ends the list. For example, "aim minecraft:sulfur_cube minecraft:tnt
                    // minecraft:sulfur_cube_archetype/explosive frames 6" gives two ids, and
                    // "frames" starts the next step.
                    while (i + 1 < args.length && args[i + 1].contains(":")) {
                        ids.add(args[++i]);
                    }
                    System.out.println("aim " + entityId + " " + ids);
                    // "none" becomes a MISS result, so the HUD sees nothing under the crosshair.
                    client.hitResult = entityId.equals("none")
                            ? new HitResult(HitResult.Type.MISS)
                            : new EntityHitResult(entity(entityId, ids));
                }
                case "frames" -> {
                    // Each frame gets a new recorder, so the printed calls belong to that frame
                    // only; a count of zero or less renders nothing, and a non-number throws
                    // NumberFormatException.
                    for (int n = Integer.parseInt(args[++i]); n > 0; n--) {
                        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
                        HudElementRegistry.elements().values().forEach(e -> e.render(graphics, new DeltaTracker()));
                        print("frame " + ++frame, graphics);
                    }
                }
                case "menu" -> {
                    // setScreen also initialises the new screen with the window size, which builds
                    // its buttons before printScreen reads them.
                    client.gui.setScreen(menus.get(0).getModConfigScreenFactory().create(parent));
                    printScreen(client);
                }
                case "click" -> {
                    // click <label start>, or click <n> for the n-th of the "-" and "+" buttons
                    String which = args[++i];
                    List<Button> buttons = client.gui.getScreen().children();
                    // A number picks among the buttons whose label is exactly "-" or "+", in
                    // screen order (for example "1" is the second such button). Any other text
                    // picks the first button whose label starts with it.
                    Button button = which.matches("\\d+")
                            ? buttons.stream().filter(b -> b.getMessage().getString().matches("[-+]")).toList()
                                    .get(Integer.parseInt(which))
                            : buttons.stream().filter(b -> b.getMessage().getString().startsWith(which)).findFirst()
                                    .orElseThrow(() -> new IllegalArgumentException("no button " + which));
                    System.out.println("click " + button.getMessage().getString());
                    // printScreen runs after the press so the printout shows the labels as the
                    // press left them.
                    button.onPress();
                    printScreen(client);
                }
                default -> throw new IllegalArgumentException("unknown step: " + args[i]);
            }
        }

        Screen screen = client.gui.getScreen();
        System.out.println("current screen: " + (screen == null ? "none" : screen.getTitle().getString()));
        // Files.readString throws NoSuchFileException if the mod has not written this file.
        Path file = loader.getConfigDir().resolve("sulfurindicator.json");
        System.out.println(file + ":\n" + Files.readString(file));
    }

    /**
     * The first id is the item put in the body slot and the rest are full tag ids. Unlike
     * GameTest.aim, tags are not given a path prefix here.
     */
    private static LivingEntity entity(String entityId, List<String> ids) {
        LivingEntity entity = new LivingEntity(new EntityType(Identifier.parse(entityId)));
        if (!ids.isEmpty()) {
            // skip(1) drops the item id, and collecting to a set merges repeated tags.
            Set<TagKey<Item>> tags = ids.stream().skip(1)
                    .map(tag -> TagKey.<Item>create(Registries.ITEM, Identifier.parse(tag)))
                    .collect(Collectors.toSet());
            entity.setItemSlot(EquipmentSlot.BODY, new ItemStack(new Item(Identifier.parse(ids.get(0)), tags)));
        }
        return entity;
    }

    private static void printScreen(Minecraft client) {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        // Mouse position and partial tick are passed as zero.
        client.gui.getScreen().extractRenderState(graphics, 0, 0, 0f);
        print("screen " + client.gui.getScreen().getTitle().getString(), graphics);
    }

    private static void print(String heading, GuiGraphicsExtractor graphics) {
        // The heading gets "nothing drawn" when the recorder holds no calls, and otherwise each
        // call follows on its own indented line.
        System.out.println(heading + (graphics.drawn.isEmpty() ? ": nothing drawn" : ":"));
        graphics.drawn.forEach(drawn -> System.out.println("  " + drawn));
    }
}
