// Stand-in for the host (Minecraft 1.7.10 with Forge): a player's inventory, reduced to the held stack.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    /** Stand-in only: the stack in hand, or null. */
    public ItemStack held;

    public ItemStack func_70448_g() { return held; }
}
