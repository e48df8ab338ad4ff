// Stand-in for the host (Minecraft 1.7.10 with Forge): a plain item.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Item {
    public Item func_77656_e(int maxDamage) { return this; }
    public Item func_77627_a(boolean hasSubtypes) { return this; }
    public IIcon func_77617_a(int damage) { return null; }
    public int func_77647_b(int damage) { return 0; }
    /**
     * Fixed in this stub; Minecraft returns "item." followed by the item's own name.
     */
    public String func_77667_c(ItemStack stack) { return "item"; }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }
}
