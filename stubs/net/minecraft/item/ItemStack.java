// Stand-in for the host (Minecraft 1.7.10 with Forge): a stack of items with a damage (metadata) value.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemStack {
    public int field_77994_a;
    private final Item item;
    private final int damage;

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.damage = damage;
    }

    public ItemStack(Block block, int size, int damage) { this(block.item, size, damage); }
    public ItemStack(Block block) { this(block, 1, 0); }

    public Item func_77973_b() { return item; }
    public int func_77960_j() { return damage; }

    /**
     * Passes straight to the item; Minecraft also counts a use statistic when placing succeeds.
     */
    public boolean func_77943_a(EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return item.func_77648_a(this, player, world, x, y, z, side, hitX, hitY, hitZ);
    }

    public String toString() { return field_77994_a + "x" + item.func_77667_c(this) + "@" + damage; }
}
