/*
 * Base proxy holding the two render ids and registering ServerHandler on the Forge bus;
 * ClientProxy overrides both registration methods.
 */
package obrevio.proxy;

import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraftforge.common.MinecraftForge;

public class ServerProxy
{
	
	/**
	 * Both ids are taken once at class initialization, in declaration order; RenderDoubleSlab
	 * reports renderDoubleSlabId.
	 */
	public static final int renderColumnId = RenderingRegistry.getNextAvailableRenderId();
	public static final int renderDoubleSlabId = RenderingRegistry.getNextAvailableRenderId();
	
	public ServerHandler handler;
	
	public void registerBlockRenderHandler()
	{
		/* Server Side */
	}
	
	public void registerHandler()
	{
		handler = new ServerHandler();
		MinecraftForge.EVENT_BUS.register(handler);
	}
	
}
