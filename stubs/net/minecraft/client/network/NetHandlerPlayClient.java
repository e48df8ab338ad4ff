// Stand-in for the host (Minecraft 1.7.10 with Forge): the client's connection; it keeps what it sends.
package net.minecraft.client.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.Packet;

public class NetHandlerPlayClient {
    /** Stand-in only: the packets sent, in order. */
    public final List<Packet> sent = new ArrayList<>();

    public void func_147297_a(Packet packet) { sent.add(packet); }
}
