/*
 * Server-side double-slab placement: a held stack of one of two listed blocks, a right-clicked
 * block and a non-null position from ItemDoubleSlab.canPlaceDoubleSlab lead to
 * ItemDoubleSlab.onItemUse, and the returned stack is then placed at that position. ClientHandler
 * overrides this with the same steps plus a packet send.
 */
package obrevio.proxy;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import obrevio.item.ItemDoubleSlab;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerHandler
{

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
						// Faces 6 and 7 reduce to 0 and 1 here; faces 0 to 5 are kept.
						int face = event.face % 6;
						int metadata = event.world.func_72805_g((int) vec.field_72450_a, (int) vec.field_72448_b, (int) vec.field_72449_c);
						if (vec.field_72450_a != event.x || vec.field_72448_b != event.y || vec.field_72449_c != event.z)
						{
							// For a target other than the clicked block, bit 0x8 of its metadata
							// picks the face: clear gives 1, set gives 0.
							face = (metadata & 0x8) == 0 ? 1 : 0;
						}
						ItemStack itemStack = ItemDoubleSlab.onItemUse(itemStackHand, event.entityPlayer, event.world, (int) vec.field_72450_a, (int) vec.field_72448_b, (int) vec.field_72449_c, face);
						if (itemStack != null)
						{
							event.setCanceled(true);
							
							// Only a true result with field_75098_d false uses up one from the
							// held stack; at zero or less the Forge destroy-item event fires.
							if (itemStack.func_77943_a(event.entityPlayer, event.world, (int) vec.field_72450_a, (int) vec.field_72448_b, (int) vec.field_72449_c, face, 0F, 0F, 0F) && !event.entityPlayer.field_71075_bZ.field_75098_d)
							{
								--itemStackHand.field_77994_a;
								if (itemStackHand.field_77994_a <= 0)
								{
									ForgeEventFactory.onPlayerDestroyItem(event.entityPlayer, itemStackHand);
								}
							}
						}
					}
				}
			}
		}
	}

}
