/*
 * Draws a double-slab block from its two child halves, bottom and top. In the inventory each half
 * is a half-height box with six separately textured faces; in the world, bit 0x8 of the metadata
 * decides which child renders first with bound 0, and the other follows with bound 1 while
 * field_152631_f is set. getRenderId ties this handler to the id ServerProxy allocates.
 */
package obrevio.render;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import obrevio.ObreVio;
import obrevio.block.BlockDoubleSlab;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderDoubleSlab implements ISimpleBlockRenderingHandler
{
	
	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer)
	{
		Tessellator tessellator = Tessellator.field_78398_a;
		// Half 0 is the lower box, y 0 to 0.5, using bottom; half 1 is the upper box, 0.5 to 1,
		// using top. The loop covers only these two, so childBlock is never left null.
		for (int half = 0; half < 2; ++half)
		{
			BlockDoubleSlab.BlockDoubleSlabHalf childBlock = null;
			if (half == 0)
			{
				renderer.func_147782_a(0.0, 0.0, 0.0, 1.0, 0.5, 1.0);
				childBlock = ((BlockDoubleSlab) block).bottom;
			}
			if (half == 1)
			{
				renderer.func_147782_a(0.0, 0.5, 0.0, 1.0, 1.0, 1.0);
				childBlock = ((BlockDoubleSlab) block).top;
			}
			// The shift centers the unit box on the origin and is undone at the end of each pass,
			// so both halves share one offset.
			GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
			tessellator.func_78382_b();
			// Side indices 0 to 5 each get their own normal, in order down, up, -z, +z, -x, +x,
			// and a texture from func_149691_a(side, half).
			tessellator.func_78375_b(0.0F, -1.0F, 0.0F);
			renderer.func_147768_a(childBlock.block, 0.0, 0.0, 0.0, renderer.func_147758_b(childBlock.func_149691_a(0, half)));
			tessellator.func_78381_a();
			tessellator.func_78382_b();
			tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
			renderer.func_147806_b(childBlock.block, 0.0, 0.0, 0.0, renderer.func_147758_b(childBlock.func_149691_a(1, half)));
			tessellator.func_78381_a();
			tessellator.func_78382_b();
			tessellator.func_78375_b(0.0F, 0.0F, -1.0F);
			renderer.func_147761_c(childBlock.block, 0.0, 0.0, 0.0, renderer.func_147758_b(childBlock.func_149691_a(2, half)));
			tessellator.func_78381_a();
			tessellator.func_78382_b();
			tessellator.func_78375_b(0.0F, 0.0F, 1.0F);
			renderer.func_147734_d(childBlock.block, 0.0, 0.0, 0.0, renderer.func_147758_b(childBlock.func_149691_a(3, half)));
			tessellator.func_78381_a();
			tessellator.func_78382_b();
			tessellator.func_78375_b(-1.0F, 0.0F, 0.0F);
			renderer.func_147798_e(childBlock.block, 0.0, 0.0, 0.0, renderer.func_147758_b(childBlock.func_149691_a(4, half)));
			tessellator.func_78381_a();
			tessellator.func_78382_b();
			tessellator.func_78375_b(1.0F, 0.0F, 0.0F);
			renderer.func_147764_f(childBlock.block, 0.0, 0.0, 0.0, renderer.func_147758_b(childBlock.func_149691_a(5, half)));
			tessellator.func_78381_a();
			GL11.glTranslatef(0.5F, 0.5F, 0.5F);
		}
	}
	
	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
	{
		int metadata = world.func_72805_g(x, y, z);
		// Clear bit 0x8: bottom goes first with bound 0, then top with bound 1. Set: top first
		// with 0, then bottom with 1.
		if ((metadata & 0x8) == 0)
		{
			((BlockDoubleSlab) block).bottom.getBound(renderer.field_147845_a, x, y, z, 0);
			renderer.func_147775_a(((BlockDoubleSlab) block).bottom.block);
			renderer.func_147784_q(((BlockDoubleSlab) block).bottom, x, y, z);
			renderer.field_152631_f = true;
			((BlockDoubleSlab) block).top.getBound(renderer.field_147845_a, x, y, z, 1);
			renderer.func_147775_a(((BlockDoubleSlab) block).top.block);
			renderer.func_147784_q(((BlockDoubleSlab) block).top, x, y, z);
		}
		else
		{
			((BlockDoubleSlab) block).top.getBound(renderer.field_147845_a, x, y, z, 0);
			renderer.func_147775_a(((BlockDoubleSlab) block).top.block);
			renderer.func_147784_q(((BlockDoubleSlab) block).top, x, y, z);
			renderer.field_152631_f = true;
			((BlockDoubleSlab) block).bottom.getBound(renderer.field_147845_a, x, y, z, 1);
			renderer.func_147775_a(((BlockDoubleSlab) block).bottom.block);
			renderer.func_147784_q(((BlockDoubleSlab) block).bottom, x, y, z);
		}
		// Resetting the flag keeps it from carrying into later blocks drawn by the same renderer.
		renderer.field_152631_f = false;
		return true;
	}
	
	@Override
	public boolean shouldRender3DInInventory(int modelId)
	{
		return true;
	}
	
	@Override
	public int getRenderId()
	{
		return ObreVio.proxy.renderDoubleSlabId;
	}
	
}
