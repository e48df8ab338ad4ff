// Stand-in for the host (Minecraft 1.7.10 with Forge): the "use item on block" packet.
package net.minecraft.network.play.client;

import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;

public class C08PacketPlayerBlockPlacement extends Packet {
    /** Stand-in only: what the packet carries. */
    public final int x, y, z, face;
    public final ItemStack stack;

    public C08PacketPlayerBlockPlacement(int x, int y, int z, int face, ItemStack stack, float hitX, float hitY, float hitZ) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.face = face;
        this.stack = stack;
    }
}
