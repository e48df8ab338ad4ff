// Stand-in for the host (Minecraft 1.7.10 with Forge): a player, with an inventory and capabilities.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();

    public boolean func_82247_a(int x, int y, int z, int side, ItemStack stack) { return true; }
}
