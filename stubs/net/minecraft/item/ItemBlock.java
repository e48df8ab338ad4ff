// Stand-in for the host (Minecraft 1.7.10 with Forge): the item that places a block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    public final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
        block.item = this;
    }

    public String func_77667_c(ItemStack stack) { return field_150939_a.func_149739_a(); }

    /** Places the block on the clicked face's neighbour, when that place is empty. */
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (stack.field_77994_a == 0) return false;
        int[] at = neighbour(x, y, z, side);
        // Unlike Minecraft, a replaceable clicked block is never replaced, and edit rights, world
        // height and the place sound are neither checked nor played.
        if (world.func_147439_a(at[0], at[1], at[2]) != null) return false;
        int meta = field_150939_a.func_149660_a(world, at[0], at[1], at[2], side, hitX, hitY, hitZ, func_77647_b(stack.func_77960_j()));
        if (!world.func_147465_d(at[0], at[1], at[2], field_150939_a, meta, 3)) return false;
        field_150939_a.func_149689_a(world, at[0], at[1], at[2], player, stack);
        --stack.field_77994_a;
        return true;
    }

    public boolean func_150936_a(World world, int x, int y, int z, int side, EntityPlayer player, ItemStack stack) {
        int[] at = neighbour(x, y, z, side);
        return world.func_147439_a(at[0], at[1], at[2]) == null;
    }

    private static int[] neighbour(int x, int y, int z, int side) {
        int[][] offsets = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
        return new int[]{x + offsets[side][0], y + offsets[side][1], z + offsets[side][2]};
    }
}
