/*
 * Client-only drawing for the column block, in the world and in the inventory. In the world it
 * asks BlockColumn to set its own bounds to each collision piece in turn and draws one cube per
 * piece, so the block's bounds are shared state between the two classes. For that reason the order
 * of each bound call followed by drawPiece matters, and the bounds are set back to the full cube
 * at the end. In the inventory it draws the three fixed quarters of orientation 0.
 * RenderingRegistry stores the handler under getRenderId(), which reads the proxy's
 * renderColumnId.
 */
package obrevio.render;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import obrevio.ObreVio;
import obrevio.block.BlockColumn;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderColumn implements ISimpleBlockRenderingHandler
{
	
	/**
	 * The three full-height quarters of orientation 0: base, left and right.
	 */
	private static final double[][] inventoryQuarters = { { 0.0, 0.0, 0.5, 0.5, 1.0, 1.0 },
			{ 0.5, 0.0, 0.5, 1.0, 1.0, 1.0 }, { 0.0, 0.0, 0.0, 0.5, 1.0, 0.5 } };
	
	/**
	 * Draws the item as the three quarters of orientation 0, each face textured from the block.
	 */
	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer)
	{
		Tessellator tessellator = Tessellator.field_78398_a;
		// Each quarter's six numbers are min x, y, z, then max x, y, z in block space 0..1. Each
		// quarter is drawn as a full six-faced box, so the item shows 3 boxes and 18 faces in all,
		// as ColumnTest counts.
		for (double[] quarter : inventoryQuarters)
		{
			renderer.func_147782_a(quarter[0], quarter[1], quarter[2], quarter[3], quarter[4], quarter[5]);
			// Moves the origin by half a block so the 0..1 box is drawn centred on the item's
			// origin. The matching translate at the end of the loop undoes this, so each quarter
			// starts from the same place.
			GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
			// Each face is its own start/draw pair, with the face's normal set first. Face indices
			// 0 to 5 go with the normals (0,-1,0), (0,1,0), (0,0,-1), (0,0,1), (-1,0,0) and
			// (1,0,0), and each face takes the block's icon for that index and the given metadata.
			tessellator.func_78382_b();
			tessellator.func_78375_b(0.0F, -1.0F, 0.0F);
			renderer.func_147768_a(block, 0.0, 0.0, 0.0, renderer.func_147758_b(block.func_149691_a(0, metadata)));
			tessellator.func_78381_a();
			tessellator.func_78382_b();
			tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
			renderer.func_147806_b(block, 0.0, 0.0, 0.0, renderer.func_147758_b(block.func_149691_a(1, metadata)));
			tessellator.func_78381_a();
			tessellator.func_78382_b();
			tessellator.func_78375_b(0.0F, 0.0F, -1.0F);
			renderer.func_147761_c(block, 0.0, 0.0, 0.0, renderer.func_147758_b(block.func_149691_a(2, metadata)));
			tessellator.func_78381_a();
			tessellator.func_78382_b();
			tessellator.func_78375_b(0.0F, 0.0F, 1.0F);
			renderer.func_147734_d(block, 0.0, 0.0, 0.0, renderer.func_147758_b(block.func_149691_a(3, metadata)));
			tessellator.func_78381_a();
			tessellator.func_78382_b();
			tessellator.func_78375_b(-1.0F, 0.0F, 0.0F);
			renderer.func_147798_e(block, 0.0, 0.0, 0.0, renderer.func_147758_b(block.func_149691_a(4, metadata)));
			tessellator.func_78381_a();
			tessellator.func_78382_b();
			tessellator.func_78375_b(1.0F, 0.0F, 0.0F);
			renderer.func_147764_f(block, 0.0, 0.0, 0.0, renderer.func_147758_b(block.func_149691_a(5, metadata)));
			tessellator.func_78381_a();
			GL11.glTranslatef(0.5F, 0.5F, 0.5F);
		}
	}
	
	/**
	 * Draws the same pieces BlockColumn gives as collision boxes, then restores the full cube.
	 */
	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
	{
		// Requires the block to be a BlockColumn, since the bound calls below exist only there.
		BlockColumn column = (BlockColumn) block;
		// Each bound call sets the column's bounds to one piece for x, y, z, using the renderer's
		// field_147845_a as the world. drawPiece must follow before the next call overwrites them.
		column.getBaseColumnBound(renderer.field_147845_a, x, y, z);
		drawPiece(column, x, y, z, renderer);
		column.getLeftBaseColumnBound(renderer.field_147845_a, x, y, z);
		drawPiece(column, x, y, z, renderer);
		column.getRightBaseColumnBound(renderer.field_147845_a, x, y, z);
		drawPiece(column, x, y, z, renderer);
		// Only some placements have a fourth piece; in the tests, metadata 4 adds a half-height
		// box. It is drawn only when this call reports one and has set the bounds for it.
		if (column.getExtraBaseBound(renderer.field_147845_a, x, y, z))
		{
			drawPiece(column, x, y, z, renderer);
		}
		// Without this reset the bounds would be left at the last piece; the tests check they span
		// the full cube (3.0 over the three axes) after drawing.
		column.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		return true;
	}
	
	/**
	 * Hands the block's current bounds to the renderer, then draws the block at x, y, z with them,
	 * six faces per piece as the tests count.
	 */
	private void drawPiece(Block block, int x, int y, int z, RenderBlocks renderer)
	{
		renderer.func_147775_a(block);
		renderer.func_147784_q(block, x, y, z);
	}
	
	/**
	 * True makes the inventory use the 3D drawing in renderInventoryBlock.
	 */
	@Override
	public boolean shouldRender3DInInventory(int modelId)
	{
		return true;
	}
	
	@Override
	public int getRenderId()
	{
		// Must equal the column block's render type, because the handler is looked up by that id.
		return ObreVio.proxy.renderColumnId;
	}
	
}
