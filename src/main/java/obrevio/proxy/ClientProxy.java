/*
 * Client proxy: registers the column and double-slab renderers and puts ClientHandler on the Forge
 * bus instead of ServerHandler.
 */
package obrevio.proxy;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import obrevio.render.RenderColumn;
import obrevio.render.RenderDoubleSlab;

import net.minecraftforge.common.MinecraftForge;

@SideOnly(Side.CLIENT)
public class ClientProxy extends ServerProxy
{
	
	@Override
	public void registerBlockRenderHandler()
	{
		RenderingRegistry.registerBlockHandler(new RenderColumn());
		RenderingRegistry.registerBlockHandler(new RenderDoubleSlab());
	}
	
	@Override
	public void registerHandler()
	{
		// Storing it in the inherited field keeps handler pointing at the instance actually on the
		// bus.
		handler = new ClientHandler();
		MinecraftForge.EVENT_BUS.register(handler);
	}
	
}
