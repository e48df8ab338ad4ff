/*
 * Item form of a BlockDoubleSlab that merges a held slab with a matching slab in the world. Its
 * use method compares the clicked slab with the block's two halves and writes the double block
 * with metadata 0 or 8, depending on which half was there; otherwise ordinary ItemBlock placement
 * runs. The static canPlaceDoubleSlab and onItemUse helpers instead work from a world position and
 * a held stack. They find the target position and the matching double block through
 * BlockDoubleSlab's table.
 */
package obrevio.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import obrevio.block.BlockDoubleSlab;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class ItemDoubleSlab extends ItemBlock {
    /**
     * Any block registered with this item must be a BlockDoubleSlab, or the constructor's cast
     * throws.
     */
    private final BlockDoubleSlab blockDoubleSlab;

    public ItemDoubleSlab(Block block) {
        super(block);
        this.blockDoubleSlab = (BlockDoubleSlab) block;
        this.func_77656_e(0);
        this.func_77627_a(true);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int meta) {
        // Uses side 2 of the block; BlockDoubleSlab returns the bottom half's icon for meta 0 and
        // the top half's otherwise.
        return Block.func_149634_a(this).func_149691_a(2, meta);
    }

    @Override
    public int func_77647_b(int damage) {
        // Returned unchanged, so stack damage and placed block metadata are the same number.
        return damage;
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return blockDoubleSlab.func_149739_a();
    }

    /**
     * Returns the clicked slab's own position when the click is on its +y face with bit 8 clear,
     * or on its -y face with bit 8 set. Otherwise it returns the neighbour in the clicked face's
     * direction if that is one of the two slab blocks, else null. Side 3 at (10, 64, 5) tests (10,
     * 64, 6), checking neither bit nor face there.
     */
    public static Vec3 canPlaceDoubleSlab(ItemStack itemStack, EntityPlayer entityPlayer, World world, int x, int y, int z, int side) {
        if ((world.func_147439_a(x, y, z) == Blocks.field_150333_U || world.func_147439_a(x, y, z) == Blocks.field_150376_bx) && (side == 1 && (world.func_72805_g(x, y, z) & 8) == 0 || side == 0 && (world.func_72805_g(x, y, z) & 8) == 8)) {
            return Vec3.func_72443_a(x, y, z);
        } else {
            if (side == 0) --y;

            if (side == 1) ++y;

            if (side == 2) --z;

            if (side == 3) ++z;

            if (side == 4) --x;

            if (side == 5) ++x;

            return world.func_147439_a(x, y, z) != Blocks.field_150333_U && world.func_147439_a(x, y, z) != Blocks.field_150376_bx ? null : Vec3.func_72443_a(x, y, z);
        }
    }

    /**
     * Both blocks are cast to BlockSlab, so the caller must pass a slab position and a slab stack.
     * With world meta 3 and held meta 5, the world slab is tried as bottom: 3 + (5 << 4) = 83.
     */
    public static ItemStack onItemUse(ItemStack itemStackHand, EntityPlayer entityPlayer, World world, int x, int y, int z, int side) {
        Block blockWorld = world.func_147439_a(x, y, z);
        int metadata = world.func_72805_g(x, y, z);
        Block blockHand = Block.func_149634_a(itemStackHand.func_77973_b());
        Integer doubleMetadata = (metadata & 7) + (itemStackHand.func_77960_j() << 4);

        BlockDoubleSlab block = BlockDoubleSlab.get((BlockSlab) blockWorld, (BlockSlab) blockHand, doubleMetadata);

        // Each pair exists in one order only, so the swapped order is tried next: 5 + (3 << 4) =
        // 53; null means neither exists.
        if (block == null) {
            doubleMetadata = itemStackHand.func_77960_j() + ((metadata & 7) << 4);
            block = BlockDoubleSlab.get((BlockSlab) blockHand, (BlockSlab) blockWorld, doubleMetadata);
        }

        if (block != null) return new ItemStack(block);

        return null;
    }

    @Override
    public boolean func_77648_a(ItemStack itemStack, EntityPlayer entityPlayer, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (itemStack.field_77994_a == 0) {
            return false;
        }
        else if (!entityPlayer.func_82247_a(x, y, z, side, itemStack)) {
            return false;
        } else {
            Block block = world.func_147439_a(x, y, z);

            if (block == Blocks.field_150333_U || block == Blocks.field_150376_bx) {
                int blockMeta = world.func_72805_g(x, y, z);
                int metadata = blockMeta & 7;

                // Meta 0 is written when the existing slab matches the bottom half; the branch
                // below writes meta 8 when it matches the top half.
                if (((blockMeta & 8) == 0 && side == 1 && block == this.blockDoubleSlab.bottom.block && metadata == this.blockDoubleSlab.bottom.metadata) ||
                        ((blockMeta & 8) == 8 && side == 0 && block == this.blockDoubleSlab.top.block && metadata == this.blockDoubleSlab.top.metadata)) {
                    // Places only if nothing collides with the new box, then takes one from the
                    // stack; the sound played is that of the half being added.
                    if (world.func_72855_b(this.blockDoubleSlab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, this.blockDoubleSlab, 0, 3)) {
                        // Plays the other half's sound; when both halves use the same slab block
                        // this test always holds, so the top half's sound plays.
                        if (block == this.blockDoubleSlab.bottom.block) {
                            world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, this.blockDoubleSlab.top.block.field_149762_H.func_150496_b(), (this.blockDoubleSlab.top.block.field_149762_H.func_150497_c() + 1.0F) / 2.0F, this.blockDoubleSlab.top.block.field_149762_H.func_150494_d() * 0.8F);
                        } else {
                            world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, this.blockDoubleSlab.bottom.block.field_149762_H.func_150496_b(), (this.blockDoubleSlab.bottom.block.field_149762_H.func_150497_c() + 1.0F) / 2.0F, this.blockDoubleSlab.bottom.block.field_149762_H.func_150494_d() * 0.8F);
                        }
                        --itemStack.field_77994_a;
                    }

                    // True is returned even when nothing was placed, so ordinary placement is not
                    // attempted.
                    return true;
                } else if (((blockMeta & 8) == 0 && side == 1 && block == this.blockDoubleSlab.top.block && metadata == this.blockDoubleSlab.top.metadata) ||
                        ((blockMeta & 8) == 8 && side == 0 && block == this.blockDoubleSlab.bottom.block && metadata == this.blockDoubleSlab.bottom.metadata)) {
                    if (world.func_72855_b(this.blockDoubleSlab.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, this.blockDoubleSlab, 8, 3)) {
                        if (block == this.blockDoubleSlab.bottom.block) {
                            world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, this.blockDoubleSlab.top.block.field_149762_H.func_150496_b(), (this.blockDoubleSlab.top.block.field_149762_H.func_150497_c() + 1.0F) / 2.0F, this.blockDoubleSlab.top.block.field_149762_H.func_150494_d() * 0.8F);
                        } else {
                            world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, this.blockDoubleSlab.bottom.block.field_149762_H.func_150496_b(), (this.blockDoubleSlab.bottom.block.field_149762_H.func_150497_c() + 1.0F) / 2.0F, this.blockDoubleSlab.bottom.block.field_149762_H.func_150494_d() * 0.8F);
                        }
                        --itemStack.field_77994_a;
                    }

                    return true;
                } else return super.func_77648_a(itemStack, entityPlayer, world, x, y, z, side, hitX, hitY, hitZ);
            } else return super.func_77648_a(itemStack, entityPlayer, world, x, y, z, side, hitX, hitY, hitZ);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_150936_a(World world, int x, int y, int z, int side, EntityPlayer entityPlayer, ItemStack itemStack) {
        Block block = world.func_147439_a(x, y, z);
        // For a double slab stack, clicking either half's slab block counts as placeable, whatever
        // its metadata or face.
        if (itemStack.func_77973_b() instanceof ItemDoubleSlab) {
            BlockDoubleSlab blockDoubleSlab = (BlockDoubleSlab) Block.func_149634_a(itemStack.func_77973_b());
            if (block != blockDoubleSlab.bottom.block && block != blockDoubleSlab.top.block) {
                return super.func_150936_a(world, x, y, z, side, entityPlayer, itemStack);
            } else return true;
        } else return super.func_150936_a(world, x, y, z, side, entityPlayer, itemStack);
    }
}
