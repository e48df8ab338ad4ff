// Stand-in for the host (Minecraft 1.7.10 with Forge/FML): the client's side of FML, holding its connection.
package cpw.mods.fml.client;

import net.minecraft.client.network.NetHandlerPlayClient;

public class FMLClientHandler {
    private static final FMLClientHandler INSTANCE = new FMLClientHandler();
    private final NetHandlerPlayClient playHandler = new NetHandlerPlayClient();

    public static FMLClientHandler instance() { return INSTANCE; }

    public NetHandlerPlayClient getClientPlayHandler() { return playHandler; }
}
