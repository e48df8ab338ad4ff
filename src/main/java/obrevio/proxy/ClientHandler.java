/*
 * Client-side double-slab placement on right-click: it repeats the ServerHandler steps from
 * canPlaceDoubleSlab through onItemUse and the local placement, and also sends its own placement
 * packet to the server. ClientProxy registers this override in place of ServerHandler.
 */
package obrevio.proxy;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import obrevio.item.ItemDoubleSlab;

import net.minecraft.block.Block;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.client.C08PacketPlayerBlockPlacement;
import net.minecraft.util.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

@SideOnly(Side.CLIENT)
public class ClientHandler extends ServerHandler
{
	
	@Override
	@SubscribeEvent
	public void onRightClick(PlayerInteractEvent event)
	{
		ItemStack itemStackHand = event.entityPlayer.field_71071_by.func_70448_g();
		if (itemStackHand != null)
		{
			Block blockHand = Block.func_149634_a(itemStackHand.func_77973_b());
			if (blockHand == Blocks.field_150333_U || blockHand == Blocks.field_150376_bx)
			{
				if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK)
				{
					Vec3 vec = ItemDoubleSlab.canPlaceDoubleSlab(itemStackHand, event.entityPlayer, event.world, event.x, event.y, event.z, event.face);
					if (vec != null)
					{
						// A face of 6 or 7, as sent by the packet below, reduces back to 0 or 1;
						// faces 0 to 5 pass through unchanged.
						int face = event.face % 6;
						int metadata = event.world.func_72805_g((int) vec.field_72450_a, (int) vec.field_72448_b, (int) vec.field_72449_c);
						// When the target is not the clicked block, the clicked face no longer
						// applies, so bit 0x8 of the target's metadata picks it: clear gives 1,
						// set gives 0.
						if (vec.field_72450_a != event.x || vec.field_72448_b != event.y || vec.field_72449_c != event.z)
						{
							face = (metadata & 0x8) == 0 ? 1 : 0;
						}
						ItemStack itemStack = ItemDoubleSlab.onItemUse(itemStackHand, event.entityPlayer, event.world, (int) vec.field_72450_a, (int) vec.field_72448_b, (int) vec.field_72449_c, face);
						if (itemStack != null)
						{
							// Canceling stops the default right-click handling, so the only
							// placement and message are the ones below.
							event.setCanceled(true);
							
							NetHandlerPlayClient netHandler = (NetHandlerPlayClient) FMLClientHandler.instance().getClientPlayHandler();
							// Clicking face 0 or 1 of the target block itself sends face + 6 (1
							// becomes 7), which the face % 6 step maps back; the packet always
							// carries the clicked coordinates.
							if (vec.field_72450_a == event.x && vec.field_72448_b == event.y && vec.field_72449_c == event.z && event.face < 2)
							{
								netHandler.func_147297_a(new C08PacketPlayerBlockPlacement(event.x, event.y, event.z, event.face + 6, itemStack, 0F, 0F, 0F));
							}
							else
							{
								netHandler.func_147297_a(new C08PacketPlayerBlockPlacement(event.x, event.y, event.z, event.face, itemStack, 0F, 0F, 0F));
							}
							
							// One is taken from the held stack only when this call returns true
							// and field_75098_d is false; at zero or less PlayerDestroyItemEvent
							// is posted straight on the Forge bus.
							if (itemStack.func_77943_a(event.entityPlayer, event.world, (int) vec.field_72450_a, (int) vec.field_72448_b, (int) vec.field_72449_c, face, 0F, 0F, 0F) && !event.entityPlayer.field_71075_bZ.field_75098_d)
							{
								--itemStackHand.field_77994_a;
								if (itemStackHand.field_77994_a <= 0)
								{
									MinecraftForge.EVENT_BUS.post(new PlayerDestroyItemEvent(event.entityPlayer, itemStackHand));
								}
							}
						}
					}
				}
			}
		}
	}
	
}
