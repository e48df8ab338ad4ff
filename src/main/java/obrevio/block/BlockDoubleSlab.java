package obrevio.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import obrevio.ObreVio;
import obrevio.utils.TableDoubleSlab;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.BlockStoneSlab;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A block made of two slab halves; every instance registers itself in a static lookup table as it
 * is constructed.
 */
public class BlockDoubleSlab extends Block {

    /**
     * Stores bottom and top parts of this block.
     * Only the metadata of these ItemStacks make sense, the stackSize property is never used.
     */
    public final BlockDoubleSlabHalf bottom, top;

    /**
     * Stores table that maps [bottomType][topType][bottomMeta + (topMeta << 4)] to pointer to created block
     */
    private static final TableDoubleSlab slabsTable = new TableDoubleSlab();

    public BlockDoubleSlab(ItemStack bottomItemStack, ItemStack topItemStack, Material material) {
        super(material);
        bottom = new BlockDoubleSlabHalf(bottomItemStack, (BlockSlab) Block.func_149634_a(bottomItemStack.func_77973_b()), bottomItemStack.func_77960_j());
        top = new BlockDoubleSlabHalf(topItemStack, (BlockSlab) Block.func_149634_a(topItemStack.func_77973_b()), topItemStack.func_77960_j());

        // Key: type 0 for a stone slab and 1 otherwise, with both metas packed as bottom + (top <<
        // 4), e.g. bottom 3 and top 5 give 3 + 80 = 83. A meta above 15 would overlap the other
        // half.
        slabsTable.put((bottom.block instanceof BlockStoneSlab) ? 0 : 1, (top.block instanceof BlockStoneSlab) ? 0 : 1, bottomItemStack.func_77960_j() + (topItemStack.func_77960_j() << 4), this);

        // Wood and other double slabs differ only in the second value and the sound; the first
        // value is 2.0 for both.
        if (material == Material.field_151575_d) {
            this.func_149711_c(2.0F);
            this.func_149752_b(5.0F);
            this.func_149672_a(Block.field_149766_f);
        } else {
            this.func_149711_c(2.0F);
            this.func_149752_b(10.0F);
            this.func_149672_a(Block.field_149780_i);
        }


    }

    @Override
    public int func_149645_b() {
        return ObreVio.proxy.renderDoubleSlabId;
    }


    /**
     * Returns BlockDoubleSlab with given double slab type.
     * The type of each part is 0 for a vanilla stone slab, 1 otherwise.
     *
     * @param bottomBlock of bottom part
     * @param topBlock    of top part
     * @param meta     of double slab, lower four bits are meta of bottom slab, upper four bits are meta of top slab
     * @return BlockDoubleSlab or null if the combination does not exist
     */
    public static BlockDoubleSlab get(BlockSlab bottomBlock, BlockSlab topBlock, Integer meta) {
        // Each pair is stored in one order only, so callers may need to retry with the halves
        // swapped.
        return slabsTable.get((bottomBlock instanceof BlockStoneSlab) ? 0 : 1, (topBlock instanceof BlockStoneSlab) ? 0 : 1, meta);
    }

    @Override
    public boolean func_149655_b(IBlockAccess world, int x, int y, int z) {
        int metadata = world.func_72805_g(x, y, z);
        // True when passable. Bit 8 clear consults the top half's material, set consults the
        // bottom half's.
        if ((metadata & 8) == 0) {
            return !top.block.func_149688_o().func_76230_c();
        } else
            return !bottom.block.func_149688_o().func_76230_c();
    }


    @Override
    public void func_149690_a(World world, int x, int y, int z, int metadata, float chance, int fortune) {

        // Drops the two halves as separate slab items, top first, never the double block; nothing
        // drops while block snapshots are being restored.
        if (!world.field_72995_K && !world.restoringBlockSnapshots) {
            this.func_149642_a(world, x, y, z, new ItemStack(top.block, 1, top.metadata));
            this.func_149642_a(world, x, y, z, new ItemStack(bottom.block, 1, bottom.metadata));
        }

    }

    protected void func_149642_a(World world, int x, int y, int z, ItemStack itemStack) {
        if (!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops") && !world.restoringBlockSnapshots) {
            // While drops are being captured, the stack is only recorded and no entity spawns.
            if (this.captureDrops.get()) {
                this.capturedDrops.get().add(itemStack);
                return;
            }

            float spread = 0.7F;
            // Each offset is rand * 0.7 + 0.15, keeping the item between 0.15 and 0.85 inside the
            // block.
            double offsetX = world.field_73012_v.nextFloat() * spread + (1.0F - spread) * 0.5D;
            double offsetY = world.field_73012_v.nextFloat() * spread + (1.0F - spread) * 0.5D;
            double offsetZ = world.field_73012_v.nextFloat() * spread + (1.0F - spread) * 0.5D;
            EntityItem entityitem = new EntityItem(world, x + offsetX, y + offsetY, z + offsetZ, itemStack);
            entityitem.field_145804_b = 10;
            world.func_72838_d(entityitem);
        }


    }

    @Override
    public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata) {
        // Side 1 never sets bit 8 and side 0 always does; on other sides a hit above half height,
        // e.g. hitY 0.7, sets it.
        return (side != 0 && (side == 1 || hitY <= 0.5D)) ? metadata : metadata | 8;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        // Only meta 0 shows the bottom half; every other meta, 8 included, shows the top half.
        if (meta == 0) {
            return bottom.block.func_149691_a(side, bottom.metadata);
        } else
            return top.block.func_149691_a(side, top.metadata);
    }

    /**
     * Helper class to store only one slab as one instance of Block class, needed because block instances
     * needed for rendering, but also here to store one slab instance in two sides of double slab instances
     */

    public final static class BlockDoubleSlabHalf extends Block {
        public final BlockSlab block;
        public final int metadata;
        public final ItemStack stack;

        public BlockDoubleSlabHalf(ItemStack stack, BlockSlab block, int metadata) {
            super(block.func_149688_o());
            this.stack = stack;
            this.block = block;
            this.metadata = metadata;
        }

        @Override
        @SideOnly(Side.CLIENT)
        public IIcon func_149691_a(int side, int meta) {
            return this.block.func_149691_a(side, metadata);
        }

        /**
         * Changes bounds on the wrapped slab block, a shared instance, not on this half: atY 0
         * gives the lower half box, any other value the upper.
         */
        @SideOnly(Side.CLIENT)
        public void getBound(IBlockAccess world, int x, int y, int z, int atY) {
            if (atY == 0) {
                block.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
            } else {
                block.func_149676_a(0.0F, 0.5F, 0.0F, 1.0F, 1.0F, 1.0F);
            }
        }

    }

}
