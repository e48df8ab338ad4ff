/*
 * JUnit tests for the cobblestone column in a test world, with the mod loaded once as the client.
 * They cover how placement picks metadata from the player's yaw and the clicked face, which
 * collision boxes the column gives alone and next to stairs and columns, and how ray traces hit
 * only filled parts. They also check what the column copies from its model block and that drawing
 * matches collision. Box strings give bounds relative to the column's own block.
 */
package obrevio;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import org.junit.BeforeClass;
import org.junit.Test;

/** Column jobs, with the mod loaded as the client loads it. */
public class ColumnTest {
    static Block column, stairs = Blocks.field_150446_ar;
    /**
     * The three full-height quarters of metadata 0: every quarter except x 0.5..1, z 0..0.5, which
     * stays open.
     */
    static final String base = "(0.0,0.0,0.5)-(0.5,1.0,1.0)", left = "(0.5,0.0,0.5)-(1.0,1.0,1.0)", right = "(0.0,0.0,0.0)-(0.5,1.0,0.5)";
    World world = new World();

    @BeforeClass
    public static void load() throws Exception {
        Loader.load(ObreVio.class, Side.CLIENT);
        column = GameRegistry.blocks.get("cobblestone_column");
    }

    /**
     * Uses a stack of two columns on the given face of x, y, z at height hitY, checks that one was
     * used, and returns the new block's metadata. The position is found by moving one step for
     * faces 0 to 3: 1 is up, 0 is down, 2 is toward -z and 3 is toward +z.
     */
    int place(float yaw, int x, int y, int z, int side, float hitY) {
        EntityPlayer player = new EntityPlayer();
        player.field_70177_z = yaw;
        ItemStack stack = new ItemStack(column, 2, 0);
        assertTrue(stack.func_77943_a(player, world, x, y, z, side, 0.5F, hitY, 0.5F));
        assertEquals(1, stack.field_77994_a);
        int[] at = {x, y + (side == 1 ? 1 : side == 0 ? -1 : 0), z + (side == 2 ? -1 : side == 3 ? 1 : 0)};
        assertSame(column, world.func_147439_a(at[0], at[1], at[2]));
        return world.func_72805_g(at[0], at[1], at[2]);
    }

    @Test
    public void placingTakesFacingAndFace() {
        world.func_147465_d(0, 0, 0, Blocks.field_150446_ar, 0, 3);
        // Yaw 100 and a click on top of stairs give metadata 1 | 4, which is 5.
        assertEquals(1 | 4, place(100F, 0, 0, 0, 1, 1.0F));
    }

    @Test
    public void placingRules() {
        world.func_147465_d(0, 0, 0, stairs, 0, 3);
        // Placing under the stairs with yaw -30 sets 3 plus bit 8. Placing beside them with yaw
        // 180 gives 2. Placing below a column, or above empty space, leaves bits 4 and 8 clear.
        assertEquals(3 | 8, place(-30F, 0, 0, 0, 0, 0F));
        assertEquals(2, place(180F, 0, 0, 0, 3, 1.0F));
        assertEquals(0, place(0F, 0, -1, 0, 0, 0F) & 12);
        assertEquals(0, place(0F, 0, 0, 1, 1, 1.0F) & 12);
    }

    /** The collision boxes of the column at x, 0, 0, as they are relative to it. */
    List<String> collide(int x) {
        List<AxisAlignedBB> list = new ArrayList<>();
        // The query box covers the column and the ring of blocks around it. Only x is shifted
        // back, since every test column stands at y 0 and z 0.
        column.func_149743_a(world, x, 0, 0, new AxisAlignedBB(x - 1, -1, -1, x + 2, 2, 2), list, null);
        List<String> boxes = new ArrayList<>();
        for (AxisAlignedBB b : list) boxes.add(new AxisAlignedBB(b.minX - x, b.minY, b.minZ, b.maxX - x, b.maxY, b.maxZ).toString());
        return boxes;
    }

    @Test
    public void collisionGivesThreeQuarters() {
        world.func_147465_d(0, 0, 0, column, 0, 3);
        assertEquals(Arrays.asList(base, left, right), collide(0));
        // After boxes are listed, the bounds are the full cube again.
        assertEquals(0.0, column.minX + column.minY + column.minZ, 0.0);
        assertEquals(3.0, column.maxX + column.maxY + column.maxZ, 0.0);
    }

    @Test
    public void collisionFitsNeighbours() {
        // Metadata 4 adds a half-height box filling the lower half of the open quarter.
        world.func_147465_d(0, 0, 0, column, 4, 3);
        assertEquals(Arrays.asList(base, left, right, "(0.5,0.0,0.0)-(1.0,0.5,0.5)"), collide(0));
        // A stair at x 9 with metadata 2 cuts the right quarter of the column at x 10 to its lower
        // half; with metadata 6 it cuts it to the upper half.
        world.func_147465_d(9, 0, 0, stairs, 2, 3);
        world.func_147465_d(10, 0, 0, column, 0, 3);
        assertEquals("(0.0,0.0,0.0)-(0.5,0.5,0.5)", collide(10).get(2));
        world.func_147465_d(9, 0, 0, stairs, 6, 3);
        assertEquals("(0.0,0.5,0.0)-(0.5,1.0,0.5)", collide(10).get(2));
        // A metadata-4 column at x 9 plus a stair at z 1 cut both the left and right quarters to
        // half height, while base stays full.
        world.func_147465_d(9, 0, 0, column, 4, 3);
        world.func_147465_d(10, 0, 1, stairs, 1, 3);
        assertEquals(Arrays.asList(base, "(0.5,0.0,0.5)-(1.0,0.5,1.0)", "(0.0,0.0,0.0)-(0.5,0.5,0.5)"), collide(10));
        // A column directly above brings back all three full quarters despite those neighbours.
        world.func_147465_d(10, 1, 0, column, 0, 3);
        assertEquals(Arrays.asList(base, left, right), collide(10));
        // With metadata 8, the stair at x 19 no longer cuts the right quarter.
        world.func_147465_d(20, 0, 0, column, 8, 3);
        world.func_147465_d(19, 0, 0, stairs, 2, 3);
        assertEquals(right, collide(20).get(2));
    }

    /**
     * Traces from the first point to the second against the column at the origin; gives the hit
     * point, or null for a miss.
     */
    Vec3 trace(double x, double y, double z, double toX, double toY, double toZ) {
        MovingObjectPosition hit = column.func_149731_a(world, 0, 0, 0, Vec3.func_72443_a(x, y, z), Vec3.func_72443_a(toX, toY, toZ));
        return hit == null ? null : hit.field_72307_f;
    }

    @Test
    public void rayHitsNearestFilledOctant() {
        world.func_147465_d(0, 0, 0, column, 0, 3);
        // A ray along +x at y 0.25, z 0.75 first meets the base quarter at x 0.
        assertEquals(0.0, trace(-1, 0.25, 0.75, 2, 0.25, 0.75).field_72450_a, 1e-9);
        // Even after func_149719_a, the bounds span 1 on each axis.
        column.func_149719_a(world, 0, 0, 0);
        assertEquals(3.0, column.maxX + column.maxY + column.maxZ - column.minX - column.minY - column.minZ, 0.0);
    }

    @Test
    public void rayMissesOpenAndCutOctants() {
        world.func_147465_d(0, 0, 0, column, 0, 3);
        // Going down at x 0.25, z 0.75 hits the base quarter's top at y 1. At x 0.75, z 0.25 the
        // ray passes through the open quarter and misses.
        assertEquals(1.0, trace(0.25, 2, 0.75, 0.25, -1, 0.75).field_72448_b, 1e-9);
        assertNull(trace(0.75, 2, 0.25, 0.75, -1, 0.25));
        // A stair with metadata 2 at x -1 halves the right quarter, so a downward ray stops at
        // 0.5. With metadata 6 the upper half is kept instead, and an upward ray stops at 0.5.
        world.func_147465_d(-1, 0, 0, stairs, 2, 3);
        assertEquals(0.5, trace(0.25, 2, 0.25, 0.25, -1, 0.25).field_72448_b, 1e-9);
        world.func_147465_d(-1, 0, 0, stairs, 6, 3);
        assertEquals(0.5, trace(0.25, -1, 0.25, 0.25, 2, 0.25).field_72448_b, 1e-9);
        // Metadata 4 fills the lower half of the open quarter, so a downward ray there now stops
        // at 0.5.
        world.func_147465_d(0, 0, 0, column, 4, 3);
        assertEquals(0.5, trace(0.75, 2, 0.25, 0.75, -1, 0.25).field_72448_b, 1e-9);
    }

    @Test
    public void columnTakesParentsLooks() {
        // Whatever the column's metadata, its icons come from the model block. It also gives the
        // model block's results for func_149728_f, func_149712_f and func_149638_a and has the
        // same field_149762_H.
        Block spruce = GameRegistry.blocks.get("spruce_column"), planks = (Block) Block.field_149771_c.func_82594_a("planks");
        Block cobble = (Block) Block.field_149771_c.func_82594_a("cobblestone");
        assertEquals("planks_spruce", spruce.func_149691_a(2, 7).name());
        assertEquals("cobblestone", column.func_149691_a(1, 5).name());
        assertSame(planks.func_149728_f(1), spruce.func_149728_f(6));
        assertEquals(cobble.func_149712_f(null, 0, 0, 0), column.func_149712_f(null, 0, 0, 0), 0F);
        assertEquals(cobble.func_149638_a(null), column.func_149638_a(null), 0F);
        assertEquals(planks.func_149638_a(null), spruce.func_149638_a(null), 0F);
        assertSame(planks.field_149762_H, spruce.field_149762_H);
    }

    @Test
    public void drawingMatchesCollision() {
        // Two layouts are checked, each against its own collision boxes: a plain column beside a
        // cutting stair, and a metadata-8 column.
        world.func_147465_d(-1, 0, 0, stairs, 2, 3);
        world.func_147465_d(0, 0, 0, column, 0, 3);
        world.func_147465_d(10, 0, 0, column, 8, 3);
        for (int x : new int[]{0, 10}) {
            List<String> expected = new ArrayList<>();
            // Turns (0.0,0.0,0.5)-(0.5,1.0,1.0) into 0.0,0.0,0.5,0.5,1.0,1.0:cobblestone, the form
            // boxes() gives; six faces are expected per box.
            for (String box : collide(x)) expected.add(box.replaceAll("[()]", "").replace('-', ',') + ":cobblestone");
            List<String> drawn = ClientSideTest.render(world, x, 0, 0);
            assertEquals(expected.size() * 6, drawn.size());
            assertEquals(expected, ClientSideTest.boxes(drawn));
            assertEquals(3.0, column.maxX + column.maxY + column.maxZ - column.minX - column.minY - column.minZ, 0.0);
        }
        RenderBlocks renderer = new RenderBlocks(world);
        RenderingRegistry.handlers.get(column.func_149645_b()).renderInventoryBlock(column, 0, 0, renderer);
        // The item draws the three quarters of metadata 0 whatever the neighbours are: 3 boxes of
        // 6 faces.
        assertEquals(18, renderer.drawn.size());
        assertEquals(Arrays.asList("0.0,0.0,0.5,0.5,1.0,1.0:cobblestone", "0.5,0.0,0.5,1.0,1.0,1.0:cobblestone", "0.0,0.0,0.0,0.5,1.0,0.5:cobblestone"), ClientSideTest.boxes(renderer.drawn));
    }
}
