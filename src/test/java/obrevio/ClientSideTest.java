/*
 * JUnit tests that load the mod as the client would, using Loader. They check the registered
 * blocks, recipes, render handlers and listeners, the client right-click that places a double slab
 * locally and sends a placement packet, and how the double slab is drawn. Every test shares the
 * static registries filled once in load, plus the static sent list of outgoing packets, which
 * clientWorld empties before each test. world and player are new for each test instance.
 * ColumnTest also calls render and boxes to compare drawn faces with collision boxes.
 */
package obrevio;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.C08PacketPlayerBlockPlacement;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import obrevio.block.BlockColumn;
import obrevio.block.BlockDoubleSlab;
import obrevio.item.ItemDoubleSlab;
import obrevio.proxy.ClientHandler;
import obrevio.proxy.ServerHandler;
import obrevio.proxy.ServerProxy;
import obrevio.render.RenderColumn;
import obrevio.render.RenderDoubleSlab;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Loading, crafting and the double slab's client jobs, with the mod loaded as the client loads it. */
public class ClientSideTest {
    /** Each column, its stairs, and the icon of the stairs' model block. */
    static final Object[][] columns = {
        {"cobblestone_column", Blocks.field_150446_ar, "cobblestone"}, {"oak_column", Blocks.field_150476_ad, "planks_oak"},
        {"spruce_column", Blocks.field_150485_bF, "planks_spruce"}, {"birch_column", Blocks.field_150487_bG, "planks_birch"},
        {"jungle_column", Blocks.field_150481_bH, "planks_jungle"}, {"acacia_column", Blocks.field_150400_ck, "planks_acacia"},
        {"big_oak_column", Blocks.field_150401_cl, "planks_big_oak"}, {"sandstone_column", Blocks.field_150372_bz, "sandstone"},
        {"brick_column", Blocks.field_150389_bf, "brick_block"}, {"stonebrick_column", Blocks.field_150390_bg, "stonebrick"},
        {"nether_brick_column", Blocks.field_150387_bl, "nether_brick"}, {"quartz_block_column", Blocks.field_150370_cb, "quartz_block"}};
    /**
     * The two slab blocks used as halves; at metadata 0 they appear as stone and oak in names such
     * as doubleSlab.stone.oak.
     */
    static final Block stone = Blocks.field_150333_U, wood = Blocks.field_150376_bx;
    /**
     * The single shared client connection's outgoing packets, so the list carries over between
     * tests unless it is cleared.
     */
    static final List<Packet> sent = FMLClientHandler.instance().getClientPlayHandler().sent;
    World world = new World();
    EntityPlayer player = new EntityPlayer();

    @BeforeClass
    public static void load() throws Exception {
        // Loading once per class fills the static registries that every test reads.
        Loader.load(ObreVio.class, Side.CLIENT);
    }

    @Before
    public void clientWorld() {
        // Setting field_72995_K makes right clicks take the client path, which also sends a
        // packet.
        world.field_72995_K = true;
        sent.clear();
    }

    static Block block(String name) { return GameRegistry.blocks.get(name); }

    @Test
    public void loadsOnClient() {
        // Each column must be a BlockColumn whose icon for face 0 and metadata 0 is its model
        // block's icon; for example, oak_column takes planks_oak.
        for (Object[] column : columns) {
            assertTrue(block((String) column[0]) instanceof BlockColumn);
            assertEquals(column[2], block((String) column[0]).func_149691_a(0, 0).name());
        }
        int doubles = 0;
        // Double slabs are the registered names starting with doubleSlab.; each must come back
        // from BlockDoubleSlab.get. The key there is both halves' blocks plus a combined metadata,
        // bottom in the low four bits and top shifted left by 4, so bottom 0 and top 1 give 16.
        for (Map.Entry<String, Block> entry : GameRegistry.blocks.entrySet()) {
            if (!entry.getKey().startsWith("doubleSlab.")) continue;
            BlockDoubleSlab block = (BlockDoubleSlab) entry.getValue();
            assertTrue(block.item instanceof ItemDoubleSlab);
            assertSame(block, BlockDoubleSlab.get(block.bottom.block, block.top.block, block.bottom.metadata + (block.top.metadata << 4)));
            doubles++;
        }
        // The 12 columns plus the 78 double slabs counted above make up the whole registry.
        assertEquals(12 + 78, GameRegistry.blocks.size());
        assertEquals(78, doubles);
        assertNotNull(block("doubleSlab.oak.spruce"));
        // Handlers sit in a map keyed by id, so equal ids would let one handler replace the other.
        assertNotEquals(ServerProxy.renderColumnId, ServerProxy.renderDoubleSlabId);
        assertTrue(RenderingRegistry.handlers.get(ServerProxy.renderColumnId) instanceof RenderColumn);
        assertTrue(RenderingRegistry.handlers.get(ServerProxy.renderDoubleSlabId) instanceof RenderDoubleSlab);
        assertEquals(ClientHandler.class, MinecraftForge.EVENT_BUS.listeners.get(0).getClass());
    }

    @Test
    public void craftingTurnsStairsAndColumnsIntoEachOther() {
        // Each recipe is stored as {output, input}, so recipe[1] is the input. The product being 1
        // means both stack sizes are 1, and each recipe is recorded by block as input>output.
        List<String> recipes = new ArrayList<>();
        for (Object[] recipe : GameRegistry.recipes) {
            ItemStack in = (ItemStack) recipe[1], out = (ItemStack) recipe[0];
            assertEquals(2, recipe.length);
            assertEquals(1, in.field_77994_a * out.field_77994_a);
            recipes.add(Block.func_149634_a(in.func_77973_b()) + ">" + Block.func_149634_a(out.func_77973_b()));
        }
        // 24 is the 12 columns times two directions: stairs to column and column to stairs.
        assertEquals(24, recipes.size());
        for (Object[] column : columns) {
            assertTrue(recipes.contains(column[1] + ">" + block((String) column[0])));
            assertTrue(recipes.contains(block((String) column[0]) + ">" + column[1]));
        }
    }

    /**
     * Puts the stack in the player's hand and posts a right click on the given face of x, y, z.
     * These tests read the result as whether the click made a double slab.
     */
    boolean click(ItemStack held, int x, int y, int z, int face) {
        player.field_71071_by.held = held;
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, x, y, z, face, world));
    }

    @Test
    public void rightClickOnClientPlacesAndSendsPacket() {
        // A lower stone slab clicked on its top face (1) with two oak slabs becomes
        // doubleSlab.stone.oak and uses one slab.
        world.func_147465_d(0, 0, 0, stone, 0, 3);
        ItemStack held = new ItemStack(wood, 2, 0);
        assertTrue(click(held, 0, 0, 0, 1));
        assertSame(block("doubleSlab.stone.oak"), world.func_147439_a(0, 0, 0));
        assertEquals(1, held.field_77994_a);
        assertEquals(1, sent.size());
        C08PacketPlayerBlockPlacement packet = (C08PacketPlayerBlockPlacement) sent.get(0);
        // The packet carries face 7, not the clicked face 1. A separate server world with the same
        // stone slab, fed the packet's coordinates and face through ServerHandler, must then build
        // the same block.
        assertEquals(7, packet.face);
        World server = new World();
        server.func_147465_d(0, 0, 0, stone, 0, 3);
        player.field_71071_by.held = new ItemStack(wood, 1, 0);
        new ServerHandler().onRightClick(new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, packet.x, packet.y, packet.z, packet.face, server));
        assertSame(block("doubleSlab.stone.oak"), server.func_147439_a(0, 0, 0));
    }

    @Test
    public void packetFaceMarksClickedTarget() {
        // An upper stone slab (metadata 8) clicked from below sends face 6. Clicking side 2 of
        // 5,0,1 joins the lower slab at 5,0,0 and keeps face 2. The stone slab click there sends
        // nothing, since stone on stone makes no pair, so only two packets go out.
        world.func_147465_d(0, 1, 0, stone, 8, 3);
        click(new ItemStack(wood, 1, 0), 0, 1, 0, 0);
        world.func_147465_d(5, 0, 0, stone, 0, 3);
        click(new ItemStack(wood, 1, 0), 5, 0, 1, 2);
        click(new ItemStack(stone, 1, 0), 5, 0, 1, 2);
        assertEquals(2, sent.size());
        assertEquals(6, ((C08PacketPlayerBlockPlacement) sent.get(0)).face);
        assertEquals(2, ((C08PacketPlayerBlockPlacement) sent.get(1)).face);
    }

    /**
     * Finds the handler by the block's render type, draws the block and returns the faces the
     * renderer recorded; the renderer's field_152631_f must still be false afterwards.
     */
    static List<String> render(World world, int x, int y, int z) {
        Block block = world.func_147439_a(x, y, z);
        RenderBlocks renderer = new RenderBlocks(world);
        ISimpleBlockRenderingHandler handler = RenderingRegistry.handlers.get(block.func_149645_b());
        assertTrue(handler.renderWorldBlock(world, x, y, z, block, block.func_149645_b(), renderer));
        assertFalse(renderer.field_152631_f);
        return renderer.drawn;
    }

    /** The faces drawn, as "box:icon" once for each run of faces sharing both. */
    static List<String> boxes(List<String> drawn) {
        // Keeps the text after a face's first colon (box and icon) and collapses runs of equal
        // entries. Six faces of the lower half followed by six of the upper therefore give two
        // entries.
        List<String> boxes = new ArrayList<>();
        for (String face : drawn) {
            String box = face.substring(face.indexOf(':') + 1);
            if (boxes.isEmpty() || !boxes.get(boxes.size() - 1).equals(box)) boxes.add(box);
        }
        return boxes;
    }

    @Test
    public void doubleSlabIsDrawnHalfAndHalf() {
        // Metadata 0 draws stone below and oak above, and metadata 8 swaps them. Each draw has 12
        // faces, six per half.
        world.func_147465_d(0, 0, 0, block("doubleSlab.stone.oak"), 0, 3);
        world.func_147465_d(1, 0, 0, block("doubleSlab.stone.oak"), 8, 3);
        String lower = "0.0,0.0,0.0,1.0,0.5,1.0:", upper = "0.0,0.5,0.0,1.0,1.0,1.0:";
        assertEquals(12, render(world, 0, 0, 0).size());
        assertEquals(Arrays.asList(lower + "stone_slab_stone", upper + "wooden_slab_oak"), boxes(render(world, 0, 0, 0)));
        assertEquals(Arrays.asList(lower + "wooden_slab_oak", upper + "stone_slab_stone"), boxes(render(world, 1, 0, 0)));
        RenderBlocks renderer = new RenderBlocks(world);
        Block block = block("doubleSlab.stone.oak");
        // The inventory item draws the metadata-0 layout, with stone below and oak above.
        RenderingRegistry.handlers.get(block.func_149645_b()).renderInventoryBlock(block, 0, 0, renderer);
        assertEquals(12, renderer.drawn.size());
        assertEquals(Arrays.asList(lower + "stone_slab_stone", upper + "wooden_slab_oak"), boxes(renderer.drawn));
    }
}
