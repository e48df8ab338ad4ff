/*
 * JUnit tests of the double slab with the mod loaded as the server. They cover registration,
 * right-clicking one slab with another to make a double slab, how the held stack shrinks in
 * creative and survival, placing the double slab item, and the drops when it breaks. The class
 * puts an instance of itself on the event bus, so onDestroy adds each PlayerDestroyItemEvent's
 * original stack to the static destroyed list. clear empties that list before each test. world and
 * player are new for each test instance.
 */
package obrevio;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import obrevio.block.BlockDoubleSlab;
import obrevio.proxy.ServerHandler;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Double slab jobs with the mod loaded as the server loads it. */
public class ServerSideTest {
    /**
     * cobble is the full block looked up by name, not a slab; it serves both as a block no slab
     * pairs with and as a neighbour to click on.
     */
    static final Block stone = Blocks.field_150333_U, wood = Blocks.field_150376_bx, cobble = (Block) Block.field_149771_c.func_82594_a("cobblestone");
    static final List<ItemStack> destroyed = new ArrayList<>();
    World world = new World();
    EntityPlayer player = new EntityPlayer();

    @BeforeClass
    public static void load() throws Exception {
        Loader.load(ObreVio.class, Side.SERVER);
        // Registered after the mod's own handler, so ServerHandler stays first in the listener
        // list.
        MinecraftForge.EVENT_BUS.register(new ServerSideTest());
    }

    @SubscribeEvent
    public void onDestroy(PlayerDestroyItemEvent event) { destroyed.add(event.original); }

    @Before
    public void clear() { destroyed.clear(); }

    static Block block(String name) { return GameRegistry.blocks.get(name); }

    boolean click(ItemStack held, int x, int y, int z, int face) {
        player.field_71071_by.held = held;
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, x, y, z, face, world));
    }

    void assertAt(String name, int meta, int x, int y, int z) {
        assertSame(block(name), world.func_147439_a(x, y, z));
        assertEquals(meta, world.func_72805_g(x, y, z));
    }

    @Test
    public void loadsOnServer() {
        // The same 90 blocks and 24 recipes as on the client, but no render handlers on the
        // server.
        assertEquals(90, GameRegistry.blocks.size());
        assertEquals(24, GameRegistry.recipes.size());
        assertTrue(RenderingRegistry.handlers.isEmpty());
        assertEquals(ServerHandler.class, MinecraftForge.EVENT_BUS.listeners.get(0).getClass());
    }

    @Test
    public void rightClickOnSlabMakesDoubleSlab() {
        world.func_147465_d(0, 0, 0, stone, 0, 3);
        ItemStack held = new ItemStack(wood, 2, 0);
        assertTrue(click(held, 0, 0, 0, 1));
        assertAt("doubleSlab.stone.oak", 0, 0, 0, 0);
        assertEquals(1, held.field_77994_a);
    }

    @Test
    public void rightClickPicksPairOrderAndTarget() {
        // The name's order is fixed whichever half was there first: stone held over a lower oak
        // slab still gives doubleSlab.stone.oak, with metadata 8 for stone on top. Stone slab
        // metadata 1 joins as sand, and face 7 targets the clicked slab itself.
        world.func_147465_d(0, 0, 0, wood, 0, 3);
        assertTrue(click(new ItemStack(stone, 1, 0), 0, 0, 0, 1));
        assertAt("doubleSlab.stone.oak", 8, 0, 0, 0);
        world.func_147465_d(1, 0, 0, stone, 0, 3);
        assertTrue(click(new ItemStack(stone, 1, 1), 1, 0, 0, 7));
        assertAt("doubleSlab.stone.sand", 0, 1, 0, 0);
        assertFalse(world.func_147439_a(0, 0, 0).func_149655_b(world, 0, 0, 0));
        // the underside of an upper slab, and a face whose neighbour is a lower slab
        world.func_147465_d(2, 0, 0, stone, 8, 3);
        // A wood slab with metadata 1 clicked under an upper stone slab gives
        // doubleSlab.stone.spruce at metadata 8, stone being above.
        assertTrue(click(new ItemStack(wood, 1, 1), 2, 0, 0, 0));
        assertAt("doubleSlab.stone.spruce", 8, 2, 0, 0);
        // Face 2 of the cobblestone at z 1 aims at the lower birch slab (wood metadata 2) at z 0.
        // The held cobble stone slab (metadata 3) joins on top as doubleSlab.cobble.birch with
        // metadata 8.
        world.func_147465_d(3, 0, 0, wood, 2, 3);
        world.func_147465_d(3, 0, 1, cobble, 0, 3);
        assertTrue(click(new ItemStack(stone, 1, 3), 3, 0, 1, 2));
        assertAt("doubleSlab.cobble.birch", 8, 3, 0, 0);
    }

    @Test
    public void heldStackShrinksUnlessCreative() {
        world.func_147465_d(0, 0, 0, stone, 0, 3);
        // With the player's field_75098_d true, the stack keeps its item and no destroy event is
        // posted. When it is false the last item is used, the size drops to 0 and one event
        // follows.
        player.field_71075_bZ.field_75098_d = true;
        ItemStack held = new ItemStack(wood, 1, 0);
        click(held, 0, 0, 0, 1);
        assertEquals(1, held.field_77994_a);
        assertTrue(destroyed.isEmpty());
        player.field_71075_bZ.field_75098_d = false;
        world.func_147465_d(1, 0, 0, stone, 0, 3);
        click(held, 1, 0, 0, 1);
        assertEquals(0, held.field_77994_a);
        assertEquals(1, destroyed.size());
    }

    @Test
    public void rightClickWithoutPairLeavesWorldAlone() {
        // Four clicks must do nothing: stone on stone, wood on cobblestone, an empty hand, and
        // held cobblestone. The block, the space above and the held stack all stay as they were.
        world.func_147465_d(0, 0, 0, stone, 0, 3);
        world.func_147465_d(1, 0, 0, cobble, 0, 3);
        ItemStack held = new ItemStack(stone, 1, 0);
        assertFalse(click(held, 0, 0, 0, 1));
        assertFalse(click(new ItemStack(wood, 1, 0), 1, 0, 0, 1));
        assertFalse(click(null, 0, 0, 0, 1));
        assertFalse(click(new ItemStack(cobble, 1, 0), 0, 0, 0, 1));
        assertSame(stone, world.func_147439_a(0, 0, 0));
        assertNull(world.func_147439_a(1, 1, 0));
        assertEquals(1, held.field_77994_a);
    }

    @Test
    public void doubleSlabItemJoinsItsHalf() {
        // The item used on top of a lower stone slab fills that slab's own block rather than the
        // space above. It plays the oak half's wood sound and uses the one item.
        world.func_147465_d(0, 0, 0, stone, 0, 3);
        ItemStack stack = new ItemStack(block("doubleSlab.stone.oak"));
        assertTrue(stack.func_77943_a(player, world, 0, 0, 0, 1, 0F, 0F, 0F));
        assertAt("doubleSlab.stone.oak", 0, 0, 0, 0);
        assertEquals("wood", world.sounds.get(0));
        assertEquals(0, stack.field_77994_a);
        assertFalse(world.func_147439_a(0, 0, 0).func_149655_b(world, 0, 0, 0));
    }

    @Test
    public void doubleSlabItemRules() {
        // Under an upper oak slab the stone half goes below, giving metadata 0 and the stone
        // sound. On cobblestone, the top face places above with 0, the bottom face below with 8,
        // and a side click at hitY 0.7 places beside with 8.
        ItemStack stack = new ItemStack(block("doubleSlab.stone.oak"), 4, 0);
        world.func_147465_d(0, 0, 0, wood, 8, 3);
        stack.func_77943_a(player, world, 0, 0, 0, 0, 0F, 0F, 0F);
        assertAt("doubleSlab.stone.oak", 0, 0, 0, 0);
        assertEquals("stone", world.sounds.get(0));
        world.func_147465_d(5, 0, 0, cobble, 0, 3);
        stack.func_77943_a(player, world, 5, 0, 0, 1, 0.5F, 1F, 0.5F);
        assertAt("doubleSlab.stone.oak", 0, 5, 1, 0);
        stack.func_77943_a(player, world, 5, 0, 0, 0, 0.5F, 0F, 0.5F);
        assertAt("doubleSlab.stone.oak", 8, 5, -1, 0);
        stack.func_77943_a(player, world, 5, 0, 0, 2, 0.5F, 0.7F, 0F);
        assertAt("doubleSlab.stone.oak", 8, 5, 0, -1);
        assertEquals(0, stack.field_77994_a);
        stack.field_77994_a = 0;
        // With an empty stack nothing is placed.
        assertFalse(stack.func_77943_a(player, world, 5, 0, 0, 3, 0.5F, 0.5F, 1F));
        assertNull(world.func_147439_a(5, 0, 1));
        // The unlocalized name is tile. followed by the block name; the icon is the bottom half's.
        assertEquals("tile.doubleSlab.stone.oak", stack.func_77973_b().func_77667_c(stack));
        assertEquals("stone_slab_stone", stack.func_77973_b().func_77617_a(0).name());
        world.func_147465_d(7, 0, 0, wood, 0, 3);
        world.func_147465_d(7, 1, 0, cobble, 0, 3);
        assertTrue(((net.minecraft.item.ItemBlock) stack.func_77973_b()).func_150936_a(world, 7, 0, 0, 1, player, stack));
    }

    @Test
    public void breakingDropsBothHalves() {
        Block block = block("doubleSlab.cobble.spruce");
        // Breaking with chance 1 drops one slab per half: the wood slab at metadata 1 and the
        // stone slab at metadata 3.
        block.func_149690_a(world, 0, 0, 0, 0, 1F, 0);
        assertEquals("[1xtile.woodSlab@1, 1xtile.stoneSlab@3]", drops().toString());
    }

    @Test
    public void breakingDropsNothingWhenBlocked() {
        Block block = block("doubleSlab.cobble.spruce");
        // Each of the four blocked cases runs with the others off: field_72995_K set, snapshots
        // being restored, the doTileDrops rule false, and captureDrops on. No case spawns an
        // entity, and only capturing keeps the two stacks.
        world.field_72995_K = true;
        block.func_149690_a(world, 0, 0, 0, 0, 1F, 0);
        world.field_72995_K = false;
        world.restoringBlockSnapshots = true;
        block.func_149690_a(world, 0, 0, 0, 0, 1F, 0);
        world.restoringBlockSnapshots = false;
        world.func_82736_K().set.put("doTileDrops", false);
        block.func_149690_a(world, 0, 0, 0, 0, 1F, 0);
        world.func_82736_K().set.clear();
        block.captureDrops.set(true);
        block.func_149690_a(world, 0, 0, 0, 0, 1F, 0);
        block.captureDrops.set(false);
        assertTrue(world.entities.isEmpty());
        assertEquals(2, block.capturedDrops.get().size());
    }

    /**
     * Every entity in the test world is expected to be an EntityItem.
     */
    List<ItemStack> drops() {
        List<ItemStack> stacks = new ArrayList<>();
        for (Entity e : world.entities) stacks.add(((EntityItem) e).stack);
        return stacks;
    }
}
