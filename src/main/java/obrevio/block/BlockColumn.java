/*
 * Defines a block shaped like a full cube with one vertical quarter cut out, taking its sound,
 * hardness and most behaviour from a parent block given at construction. The low two metadata bits
 * hold a facing taken from the placer's yaw, and bits 4 and 8 refill the lower or upper octant of
 * the cut quarter. Collision is built from up to four boxes set one after another on the shared
 * instance. Ray tracing tests the eight half-size octants one at a time through useCollideBounds
 * and indexCollideBounds, then discards octants that have no box. Side quarters next to matching
 * stairs or flagged columns are trimmed to one octant, by the same rules in both collision and
 * tracing.
 */
package obrevio.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import obrevio.ObreVio;
import obrevio.proxy.ServerProxy;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.material.MapColor;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockColumn extends Block {

	// Initialize collide bounds where it must be neglected
	private static final int[][] collideBounds = { { 1, 3 }, { 5, 7 },
			{ 4, 6 }, { 0, 2 }, { 3 }, { 7 }, { 6 }, { 2 }, { 1 }, { 5 }, { 4 },
			{ 0 } };
	/**
	 * One row per facing (metadata & 3), naming the octant that each neighbour rule in
	 * func_149731_a clears: [0] and [1] are the upper and lower octant of the left quarter, [2]
	 * and [3] those of the right quarter. Facing 0 gives {7,5,2,0}: octant 7 is the upper half of
	 * the quarter that getLeftBaseColumnBound cuts down to octant 5.
	 */
	private static final int[][] sideCollideBounds = { { 7, 5, 2, 0 },
			{ 6, 4, 3, 1 }, { 2, 0, 7, 5 }, { 3, 1, 6, 4 } };

	/**
	 * Parent block that the constructor copies values from and that most hooks below forward to
	 * unchanged.
	 */
	private final Block blockFather;
	/**
	 * Parent metadata handed to the parent in place of this block's own metadata when the icon and
	 * map colour are asked for.
	 */
	private final int metaFather;

	/**
	 * State on the single block instance. Only func_149731_a sets these, for the length of its
	 * trace, and func_149719_a reads them.
	 */
	private boolean useCollideBounds;
	/**
	 * Octant index 0 to 7, decoded in func_149719_a.
	 */
	private int indexCollideBounds;

	/**
	 * The parent's numbers are read once here, while the hooks below ask the parent again on every
	 * call.
	 */
	public BlockColumn(Block parent, int meta) {
		super(parent.func_149688_o());
		this.blockFather = parent;
		this.metaFather = meta;
		this.func_149711_c(parent.func_149712_f(null, 0, 0, 0));
		this.func_149752_b(parent.func_149638_a(null) * 5.0F);
		this.func_149672_a(parent.field_149762_H);
		this.func_149713_g(255);
		this.func_149647_a(CreativeTabs.field_78030_b);
	}

	/**
	 * While useCollideBounds is set, the box is one half-size octant chosen by indexCollideBounds:
	 * bit 0 moves it to the upper x half, bit 1 to the upper y half, bit 2 to the upper z half.
	 * Example: index 5 (binary 101) gives (0.5,0,0.5) to (1,0.5,1). Otherwise the full unit cube
	 * is used.
	 */
	public void func_149719_a(IBlockAccess world, int x, int y, int z) {
		if (useCollideBounds) { // Use for find model bounds
			func_149676_a(0.5F * (indexCollideBounds % 2),
					0.5F * (indexCollideBounds / 2 % 2),
					0.5F * (indexCollideBounds / 4 % 2),
					0.5F + 0.5F * (indexCollideBounds % 2),
					0.5F + 0.5F * (indexCollideBounds / 2 % 2),
					0.5F + 0.5F * (indexCollideBounds / 4 % 2));
		} else {
			func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		}
	}

	public boolean func_149662_c() {
		return false;
	}

	public boolean func_149686_d() {
		return false;
	}

	/**
	 * The render type is read from ObreVio.proxy.renderColumnId on each call.
	 */
	public int func_149645_b() {
		return ObreVio.proxy.renderColumnId;
	}

	/**
	 * Sets the full-height quarter diagonally opposite the cut-out quarter for the given facing; a
	 * null world counts as facing 0. Facing 0 gives x 0 to 0.5 and z 0.5 to 1, which is octants 4
	 * and 6, while the cut quarter is octants 1 and 3.
	 */
	public void getBaseColumnBound(IBlockAccess world, int x, int y, int z) {
		int metaData = 0;
		// Only the facing bits matter here, so flags 4 and 8 never change this quarter.
		if (world != null)
			metaData = world.func_72805_g(x, y, z) & 3;
		if (metaData == 0) {
			func_149676_a(0F, 0F, 0.5F, 0.5F, 1F, 1F);
		} else if (metaData == 1) {
			func_149676_a(0F, 0F, 0F, 0.5F, 1F, 0.5F);
		} else if (metaData == 2) {
			func_149676_a(0.5F, 0F, 0F, 1F, 1F, 0.5F);
		} else if (metaData == 3) {
			func_149676_a(0.5F, 0F, 0.5F, 1F, 1F, 1F);
		}
	}

	/**
	 * Sets one of the two quarters beside the base quarter, full height by default, and always
	 * returns true. When this column has neither flag and the side neighbour is stairs with one
	 * given metadata, or a column of the same facing with flag 4, and the block above is not a
	 * column, only the lower octant is kept. Stairs metadata 4 higher, or flag 8, with no column
	 * below, keeps only the upper octant.
	 */
	public boolean getRightBaseColumnBound(IBlockAccess world, int x, int y,
			int z) {
		int metadata = 0;
		int extra = 0;
		// extra keeps this column's bits 4 and 8, metadata keeps its facing.
		if (world != null) {
			extra = world.func_72805_g(x, y, z);
			metadata = extra & 3;
			extra = extra & 12;
		}
		// Facing 0 looks at x-1. Example: stairs at x-1 with metadata 2, this block's metadata 0
		// and no column above leave only octant 0, (0,0,0) to (0.5,0.5,0.5).
		if (metadata == 0) {
			// Both branches test the same neighbour against different metadata (2 or 4 here, 6 or
			// 8 below), so at most one of them can match.
			if (extra == 0
					&& !(world.func_147439_a(x, y + 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x - 1, y, z) instanceof BlockStairs && world.func_72805_g(
							x - 1, y, z) == 2) || (world.func_147439_a(x - 1, y, z) instanceof BlockColumn && world
							.func_72805_g(x - 1, y, z) == (metadata | 4)))) {
				func_149676_a(0.0F, 0.0F, 0.0F, 0.5F, 0.5F, 0.5F);
			} else if (extra == 0
					&& !(world.func_147439_a(x, y - 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x - 1, y, z) instanceof BlockStairs && world.func_72805_g(
							x - 1, y, z) == 6) || (world.func_147439_a(x - 1, y, z) instanceof BlockColumn && world
							.func_72805_g(x - 1, y, z) == (metadata | 8)))) {
				func_149676_a(0.0F, 0.5F, 0.0F, 0.5F, 1F, 0.5F);
			} else {
				func_149676_a(0.0F, 0.0F, 0.0F, 0.5F, 1F, 0.5F);
			}
		} else if (metadata == 1) {
			// Facing 1 looks at z-1, with stairs metadata 1 or 5.
			if (extra == 0
					&& !(world.func_147439_a(x, y + 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x, y, z - 1) instanceof BlockStairs && world.func_72805_g(
							x, y, z - 1) == 1) || (world.func_147439_a(x, y, z - 1) instanceof BlockColumn && world
							.func_72805_g(x, y, z - 1) == (metadata | 4)))) {
				func_149676_a(0.5F, 0.0F, 0.0F, 1F, 0.5F, 0.5F);
			} else if (extra == 0
					&& !(world.func_147439_a(x, y - 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x, y, z - 1) instanceof BlockStairs && world.func_72805_g(
							x, y, z - 1) == 5) || (world.func_147439_a(x, y, z - 1) instanceof BlockColumn && world
							.func_72805_g(x, y, z - 1) == (metadata | 8)))) {
				func_149676_a(0.5F, 0.5F, 0.0F, 1F, 1F, 0.5F);
			} else {
				func_149676_a(0.5F, 0.0F, 0.0F, 1F, 1F, 0.5F);
			}
		} else if (metadata == 2) {
			// Facing 2 looks at x+1, with stairs metadata 3 or 7.
			if (extra == 0
					&& !(world.func_147439_a(x, y + 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x + 1, y, z) instanceof BlockStairs && world.func_72805_g(
							x + 1, y, z) == 3) || (world.func_147439_a(x + 1, y, z) instanceof BlockColumn && world
							.func_72805_g(x + 1, y, z) == (metadata | 4)))) {
				func_149676_a(0.5F, 0.0F, 0.5F, 1F, 0.5F, 1F);
			} else if (extra == 0
					&& !(world.func_147439_a(x, y - 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x + 1, y, z) instanceof BlockStairs && world.func_72805_g(
							x + 1, y, z) == 7) || (world.func_147439_a(x + 1, y, z) instanceof BlockColumn && world
							.func_72805_g(x + 1, y, z) == (metadata | 8)))) {
				func_149676_a(0.5F, 0.5F, 0.5F, 1F, 1F, 1F);
			} else {
				func_149676_a(0.5F, 0.0F, 0.5F, 1F, 1F, 1F);
			}
		} else if (metadata == 3) {
			// Facing 3 looks at z+1, with stairs metadata 0 or 4.
			if (extra == 0
					&& !(world.func_147439_a(x, y + 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x, y, z + 1) instanceof BlockStairs && world.func_72805_g(
							x, y, z + 1) == 0) || (world.func_147439_a(x, y, z + 1) instanceof BlockColumn && world
							.func_72805_g(x, y, z + 1) == (metadata | 4)))) {
				func_149676_a(0.0F, 0.0F, 0.5F, 0.5F, 0.5F, 1F);
			} else if (extra == 0
					&& !(world.func_147439_a(x, y - 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x, y, z + 1) instanceof BlockStairs && world.func_72805_g(
							x, y, z + 1) == 4) || (world.func_147439_a(x, y, z + 1) instanceof BlockColumn && world
							.func_72805_g(x, y, z + 1) == (metadata | 8)))) {
				func_149676_a(0.0F, 0.5F, 0.5F, 0.5F, 1F, 1F);
			} else {
				func_149676_a(0.0F, 0.0F, 0.5F, 0.5F, 1F, 1F);
			}
		}
		// Always true; func_149743_a still tests the result.
		return true;
	}

	/**
	 * Mirror of getRightBaseColumnBound for the other quarter beside the base quarter, with the
	 * same rules: only an unflagged column is trimmed, and a lower-octant match is tried before an
	 * upper-octant match.
	 */
	public boolean getLeftBaseColumnBound(IBlockAccess world, int x, int y,
			int z) {
		int metadata = 0;
		int extra = 0;
		if (world != null) {
			extra = world.func_72805_g(x, y, z);
			metadata = extra & 3;
			extra = extra & 12;
		}
		// Facing 0 looks at z+1, with stairs metadata 1 or 5; the default quarter is octants 5 and
		// 7.
		if (metadata == 0) {

			if (extra == 0
					&& !(world.func_147439_a(x, y + 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x, y, z + 1) instanceof BlockStairs && world.func_72805_g(
							x, y, z + 1) == 1) || (world.func_147439_a(x, y, z + 1) instanceof BlockColumn && world
							.func_72805_g(x, y, z + 1) == (metadata | 4)))) {
				func_149676_a(0.5F, 0.0F, 0.5F, 1F, 0.5F, 1F);
			} else if (extra == 0
					&& !(world.func_147439_a(x, y - 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x, y, z + 1) instanceof BlockStairs && world.func_72805_g(
							x, y, z + 1) == 5) || (world.func_147439_a(x, y, z + 1) instanceof BlockColumn && world
							.func_72805_g(x, y, z + 1) == (metadata | 8)))) {
				func_149676_a(0.5F, 0.5F, 0.5F, 1F, 1F, 1F);
			} else {
				func_149676_a(0.5F, 0.0F, 0.5F, 1F, 1F, 1F);
			}
		} else if (metadata == 1) {

			// Facing 1 looks at x-1, with stairs metadata 3 or 7.
			if (extra == 0
					&& !(world.func_147439_a(x, y + 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x - 1, y, z) instanceof BlockStairs && world.func_72805_g(
							x - 1, y, z) == 3) || (world.func_147439_a(x - 1, y, z) instanceof BlockColumn && world
							.func_72805_g(x - 1, y, z) == (metadata | 4)))) {
				func_149676_a(0.0F, 0.0F, 0.5F, 0.5F, 0.5F, 1F);
			} else if (extra == 0
					&& !(world.func_147439_a(x, y - 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x - 1, y, z) instanceof BlockStairs && world.func_72805_g(
							x - 1, y, z) == 7) || (world.func_147439_a(x - 1, y, z) instanceof BlockColumn && world
							.func_72805_g(x - 1, y, z) == (metadata | 8)))) {
				func_149676_a(0.0F, 0.5F, 0.5F, 0.5F, 1.0F, 1F);
			} else {
				func_149676_a(0.0F, 0.0F, 0.5F, 0.5F, 1.0F, 1F);
			}
		} else if (metadata == 2) {

			// Facing 2 looks at z-1, with stairs metadata 0 or 4.
			if (extra == 0
					&& !(world.func_147439_a(x, y + 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x, y, z - 1) instanceof BlockStairs && world.func_72805_g(
							x, y, z - 1) == 0) || (world.func_147439_a(x, y, z - 1) instanceof BlockColumn && world
							.func_72805_g(x, y, z - 1) == (metadata | 4)))) {
				func_149676_a(0.0F, 0.0F, 0.0F, 0.5F, 0.5F, 0.5F);
			} else if (extra == 0
					&& !(world.func_147439_a(x, y - 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x, y, z - 1) instanceof BlockStairs && world.func_72805_g(
							x, y, z - 1) == 4) || (world.func_147439_a(x, y, z - 1) instanceof BlockColumn && world
							.func_72805_g(x, y, z - 1) == (metadata | 8)))) {
				func_149676_a(0.0F, 0.5F, 0.0F, 0.5F, 1F, 0.5F);
			} else {
				func_149676_a(0.0F, 0.0F, 0.0F, 0.5F, 1F, 0.5F);
			}
		} else if (metadata == 3) {

			// Facing 3 looks at x+1, with stairs metadata 2 or 6.
			if (extra == 0
					&& !(world.func_147439_a(x, y + 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x + 1, y, z) instanceof BlockStairs && world.func_72805_g(
							x + 1, y, z) == 2) || (world.func_147439_a(x + 1, y, z) instanceof BlockColumn && world
							.func_72805_g(x + 1, y, z) == (metadata | 4)))) {
				func_149676_a(0.5F, 0.0F, 0.0F, 1F, 0.5F, 0.5F);
			} else if (extra == 0
					&& !(world.func_147439_a(x, y - 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x + 1, y, z) instanceof BlockStairs && world.func_72805_g(
							x + 1, y, z) == 6) || (world.func_147439_a(x + 1, y, z) instanceof BlockColumn && world
							.func_72805_g(x + 1, y, z) == (metadata | 8)))) {
				func_149676_a(0.5F, 0.5F, 0.0F, 1F, 1F, 0.5F);
			} else {
				func_149676_a(0.5F, 0.0F, 0.0F, 1F, 1F, 0.5F);
			}
		}
		return true;
	}

	/**
	 * Sets the octant that refills part of the cut-out quarter and returns true, only when bit 4
	 * or bit 8 is set: bit 4 gives the lower octant, bit 8 the upper, and bit 4 is tested first.
	 * With neither flag, or a null world, the bounds are left untouched and false is returned.
	 * Example: metadata 4 (facing 0, bit 4) gives (0.5,0,0) to (1,0.5,0.5), octant 1.
	 */
	public boolean getExtraBaseBound(IBlockAccess world, int x, int y, int z) {
		int metaData = 0;
		boolean bounded = false;
		if (world != null)
			metaData = world.func_72805_g(x, y, z);
		if ((metaData & 3) == 0) {
			if ((metaData & 4) == 4) {
				func_149676_a(0.5F, 0F, 0F, 1F, 0.5F, 0.5F);
				bounded = true;
			} else if ((metaData & 8) == 8) {
				func_149676_a(0.5F, 0.5F, 0F, 1F, 1F, 0.5F);
				bounded = true;
			}
		} else if ((metaData & 3) == 1) {
			if ((metaData & 4) == 4) {
				func_149676_a(0.5F, 0F, 0.5F, 1F, 0.5F, 1F);
				bounded = true;
			} else if ((metaData & 8) == 8) {
				func_149676_a(0.5F, 0.5F, 0.5F, 1F, 1F, 1F);
				bounded = true;
			}
		} else if ((metaData & 3) == 2) {
			if ((metaData & 4) == 4) {
				func_149676_a(0F, 0F, 0.5F, 0.5F, 0.5F, 1F);
				bounded = true;
			} else if ((metaData & 8) == 8) {
				func_149676_a(0F, 0.5F, 0.5F, 0.5F, 1F, 1F);
				bounded = true;
			}
		} else if ((metaData & 3) == 3) {
			if ((metaData & 4) == 4) {
				func_149676_a(0F, 0F, 0F, 0.5F, 0.5F, 0.5F);
				bounded = true;
			} else if ((metaData & 8) == 8) {
				func_149676_a(0F, 0.5F, 0F, 0.5F, 1F, 0.5F);
				bounded = true;
			}
		}
		return bounded;
	}

	/**
	 * Each part's bounds are set just before its own super call, since that call uses whatever
	 * bounds are current; the order base, left, right, extra must stay paired this way. Left and
	 * right always return true, so the fourth box depends only on getExtraBaseBound.
	 */
	@Override
	public void func_149743_a(World world, int x, int y, int z,
			AxisAlignedBB box, List list, Entity entity) {
		getBaseColumnBound(world, x, y, z);
		super.func_149743_a(world, x, y, z, box, list, entity);
		boolean leftOk = getLeftBaseColumnBound(world, x, y, z);
		super.func_149743_a(world, x, y, z, box, list, entity);
		boolean rightOk = getRightBaseColumnBound(world, x, y, z);
		super.func_149743_a(world, x, y, z, box, list, entity);
		if (leftOk && rightOk && getExtraBaseBound(world, x, y, z))
			super.func_149743_a(world, x, y, z, box, list, entity);
		// Back to the full cube, so later readers of this shared instance's bounds do not see the
		// last part set above.
		func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
	}

	/**
	 * The following methods call the equivalent in father block
	 */
	public void func_149699_a(World world, int x, int y, int z,
			EntityPlayer player) {
		// Parent hooks run with this block's coordinates, so parent code that reads the world
		// there finds this column and its metadata.
		blockFather.func_149699_a(world, x, y, z, player);
	}

	@SideOnly(Side.CLIENT)
	public void func_149734_b(World world, int x, int y, int z, Random rand) {
		blockFather.func_149734_b(world, x, y, z, rand);
	}

	public void func_149664_b(World world, int x, int y, int z, int meta) {
		blockFather.func_149664_b(world, x, y, z, meta);
	}

	public float func_149638_a(Entity entity) {
		return blockFather.func_149638_a(entity);
	}

	public int func_149738_a(World world) {
		return blockFather.func_149738_a(world);
	}

	public void func_149640_a(World world, int x, int y, int z, Entity entity,
			Vec3 vectorVec) {
		blockFather.func_149640_a(world, x, y, z, entity, vectorVec);
	}

	@SideOnly(Side.CLIENT)
	public int func_149677_c(IBlockAccess world, int x, int y, int z) {
		return blockFather.func_149677_c(world, x, y, z);
	}

	@SideOnly(Side.CLIENT)
	public int func_149701_w() {
		return blockFather.func_149701_w();
	}

	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int metadata) {
		// The metadata argument is ignored; every orientation and flag combination gets the
		// parent's icon for metaFather.
		return blockFather.func_149691_a(side, this.metaFather);
	}

	@SideOnly(Side.CLIENT)
	public AxisAlignedBB func_149633_g(World world, int x, int y, int z) {
		return blockFather.func_149633_g(world, x, y, z);
	}

	public boolean func_149703_v() {
		return blockFather.func_149703_v();
	}

	public boolean func_149678_a(int metadata, boolean side) {
		return blockFather.func_149678_a(metadata, side);
	}

	public boolean func_149742_c(World world, int x, int y, int z) {
		return blockFather.func_149742_c(world, x, y, z);
	}

	public void func_149726_b(World world, int x, int y, int z) {
		blockFather.func_149726_b(world, x, y, z);
	}

	public void func_149695_a(World world, int x, int y, int z, Block neighbour) {
		blockFather.func_149695_a(world, x, y, z, neighbour);
	}

	public void func_149749_a(World world, int x, int y, int z, Block block,
			int metadata) {
		blockFather.func_149749_a(world, x, y, z, block, metadata);
	}

	public void func_149724_b(World world, int x, int y, int z, Entity entity) {
		blockFather.func_149724_b(world, x, y, z, entity);
	}

	public void func_149674_a(World world, int x, int y, int z, Random rand) {
		blockFather.func_149674_a(world, x, y, z, rand);
	}

	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		return blockFather.func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ);
	}

	public void func_149723_a(World world, int x, int y, int z,
			Explosion explosion) {
		blockFather.func_149723_a(world, x, y, z, explosion);
	}

	public MapColor func_149728_f(int meta) {
		// Likewise meta is ignored in favour of metaFather.
		return blockFather.func_149728_f(this.metaFather);
	}

	// Very important put the orientation of block exactly to father, then nor
	// need add separate icon
	public void func_149689_a(World world, int x, int y, int z,
			EntityLivingBase player, ItemStack itemStack) {
		// Yaw is scaled to quarter turns, floored and masked to 0 to 3. Example: yaw 100 gives
		// 1.11, floor 1, facing 1; yaw -30 gives -0.33, floor -1, and -1 & 3 is 3.
		int facing = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F) & 3;
		// The flags are read back from the stored metadata and kept, so only the facing bits are
		// rewritten.
		int lowerFlag = world.func_72805_g(x, y, z) & 4;
		int upperFlag = world.func_72805_g(x, y, z) & 8;

		// The four branches together write facing | lowerFlag | upperFlag.
		if (facing == 0) {
			world.func_72921_c(x, y, z, 0 | lowerFlag | upperFlag, 2);
		}

		if (facing == 1) {
			world.func_72921_c(x, y, z, 1 | lowerFlag | upperFlag, 2);
		}

		if (facing == 2) {
			world.func_72921_c(x, y, z, 2 | lowerFlag | upperFlag, 2);
		}

		if (facing == 3) {
			world.func_72921_c(x, y, z, 3 | lowerFlag | upperFlag, 2);
		}
	}

	/**
	 * Sets bit 4 or bit 8 in the metadata when placed against the top or
	 * bottom face, so bounds can be combined
	 * 
	 * @return the new mixed metadata
	 * */
	public int func_149660_a(World world, int x, int y, int z, int side,
			float hitX, float hitY, float hitZ, int metadata) {

		// hitY must be exactly 1.0 on the top face or exactly 0 on the bottom face, and the block
		// on the far side must not be a column. Being an if/else, this sets at most one of bits 4
		// and 8. Example: side 1, hitY 1.0, stone below and metadata 2 return 6.
		if (side == 1 && (hitY == 1.0)
				&& !(world.func_147439_a(x, y - 1, z) instanceof BlockColumn)) {
			metadata |= 4;
		} else if (side == 0 && (hitY == 0)
				&& !(world.func_147439_a(x, y + 1, z) instanceof BlockColumn)) {
			metadata |= 8;
		}
		return metadata;
	}

	/**
	 * Synchronized because the trace passes the octant to func_149719_a through the two fields on
	 * the one block instance.
	 */
	public synchronized MovingObjectPosition func_149731_a(World world, int x, int y, int z,
			Vec3 start, Vec3 end) {
		// Slot i holds the hit for octant i, null when that octant was missed.
		MovingObjectPosition[] octantHits = new MovingObjectPosition[8];

		int meta = world.func_72805_g(x, y, z);
		int metadata = meta & 3;

		// useCollideBounds must go back to false after the loop, or func_149719_a keeps handing
		// one octant to every other caller.
		this.useCollideBounds = true;
		for (int i = 0; i < 8; i++) {
			this.indexCollideBounds = i;
			// Each super call traces against the octant that func_149719_a builds from
			// indexCollideBounds.
			octantHits[i] = super.func_149731_a(world, x, y, z, start, end);
		}
		this.useCollideBounds = false;

		// collideBounds has one row for each full metadata 0 to 11, listing octants no box covers.
		// Example: metadata 0 clears 1 and 3, the cut quarter; metadata 4 clears only 3, since
		// getExtraBaseBound fills octant 1.
		for (int k : collideBounds[meta])
			octantHits[k] = null;

		int[] sideOctants = sideCollideBounds[metadata];

		// This code look for neighbors columns in order to decide which column
		// must be draw
		meta = meta & 12;
		// meta now holds only the flag bits. These neighbour rules repeat those in
		// getLeftBaseColumnBound (sideOctants 0 and 1) and getRightBaseColumnBound (2 and 3).
		// Change them together, or the ray hits parts that have no collision box.
		if (metadata == 0) {
			// As in the bound methods, a rule fires only when this column has neither flag, and
			// the two rules for one side need different neighbour metadata, so at most one octant
			// per side is cleared.
			if (meta == 0
					&& !(world.func_147439_a(x, y + 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x, y, z + 1) instanceof BlockStairs && world.func_72805_g(
							x, y, z + 1) == 1) || (world.func_147439_a(x, y, z + 1) instanceof BlockColumn && world
							.func_72805_g(x, y, z + 1) == (metadata | 4)))) {
				// Example: stairs at z+1 with metadata 1 and no column above clear octant 7,
				// leaving octant 5, the part getLeftBaseColumnBound keeps.
				octantHits[sideOctants[0]] = null;
			}
			if (meta == 0
					&& !(world.func_147439_a(x, y - 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x, y, z + 1) instanceof BlockStairs && world.func_72805_g(
							x, y, z + 1) == 5) || (world.func_147439_a(x, y, z + 1) instanceof BlockColumn && world
							.func_72805_g(x, y, z + 1) == (metadata | 8)))) {
				octantHits[sideOctants[1]] = null;
			}
			if (meta == 0
					&& !(world.func_147439_a(x, y + 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x - 1, y, z) instanceof BlockStairs && world.func_72805_g(
							x - 1, y, z) == 2) || (world.func_147439_a(x - 1, y, z) instanceof BlockColumn && world
							.func_72805_g(x - 1, y, z) == (metadata | 4)))) {
				octantHits[sideOctants[2]] = null;
			}
			if (meta == 0
					&& !(world.func_147439_a(x, y - 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x - 1, y, z) instanceof BlockStairs && world.func_72805_g(
							x - 1, y, z) == 6) || (world.func_147439_a(x - 1, y, z) instanceof BlockColumn && world
							.func_72805_g(x - 1, y, z) == (metadata | 8)))) {
				octantHits[sideOctants[3]] = null;
			}
		} else if (metadata == 1) {
			// Facing 1: the left rules use x-1, the right rules z-1.
			if (meta == 0
					&& !(world.func_147439_a(x, y + 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x - 1, y, z) instanceof BlockStairs && world.func_72805_g(
							x - 1, y, z) == 3) || (world.func_147439_a(x - 1, y, z) instanceof BlockColumn && world
							.func_72805_g(x - 1, y, z) == (metadata | 4)))) {
				octantHits[sideOctants[0]] = null;
			}
			if (meta == 0
					&& !(world.func_147439_a(x, y - 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x - 1, y, z) instanceof BlockStairs && world.func_72805_g(
							x - 1, y, z) == 7) || (world.func_147439_a(x - 1, y, z) instanceof BlockColumn && world
							.func_72805_g(x - 1, y, z) == (metadata | 8)))) {
				octantHits[sideOctants[1]] = null;
			}
			if (meta == 0
					&& !(world.func_147439_a(x, y + 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x, y, z - 1) instanceof BlockStairs && world.func_72805_g(
							x, y, z - 1) == 1) || (world.func_147439_a(x, y, z - 1) instanceof BlockColumn && world
							.func_72805_g(x, y, z - 1) == (metadata | 4)))) {
				octantHits[sideOctants[2]] = null;
			}
			if (meta == 0
					&& !(world.func_147439_a(x, y - 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x, y, z - 1) instanceof BlockStairs && world.func_72805_g(
							x, y, z - 1) == 5) || (world.func_147439_a(x, y, z - 1) instanceof BlockColumn && world
							.func_72805_g(x, y, z - 1) == (metadata | 8)))) {
				octantHits[sideOctants[3]] = null;
			}
		} else if (metadata == 2) {
			// Facing 2: the left rules use z-1, the right rules x+1.
			if (meta == 0
					&& !(world.func_147439_a(x, y + 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x, y, z - 1) instanceof BlockStairs && world.func_72805_g(
							x, y, z - 1) == 0) || (world.func_147439_a(x, y, z - 1) instanceof BlockColumn && world
							.func_72805_g(x, y, z - 1) == (metadata | 4)))) {
				octantHits[sideOctants[0]] = null;
			}
			if (meta == 0
					&& !(world.func_147439_a(x, y - 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x, y, z - 1) instanceof BlockStairs && world.func_72805_g(
							x, y, z - 1) == 4) || (world.func_147439_a(x, y, z - 1) instanceof BlockColumn && world
							.func_72805_g(x, y, z - 1) == (metadata | 8)))) {
				octantHits[sideOctants[1]] = null;
			}
			if (meta == 0
					&& !(world.func_147439_a(x, y + 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x + 1, y, z) instanceof BlockStairs && world.func_72805_g(
							x + 1, y, z) == 3) || (world.func_147439_a(x + 1, y, z) instanceof BlockColumn && world
							.func_72805_g(x + 1, y, z) == (metadata | 4)))) {
				octantHits[sideOctants[2]] = null;
			}
			if (meta == 0
					&& !(world.func_147439_a(x, y - 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x + 1, y, z) instanceof BlockStairs && world.func_72805_g(
							x + 1, y, z) == 7) || (world.func_147439_a(x + 1, y, z) instanceof BlockColumn && world
							.func_72805_g(x + 1, y, z) == (metadata | 8)))) {
				octantHits[sideOctants[3]] = null;
			}
		} else if (metadata == 3) {
			// Facing 3: the left rules use x+1, the right rules z+1.
			if (meta == 0
					&& !(world.func_147439_a(x, y + 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x + 1, y, z) instanceof BlockStairs && world.func_72805_g(
							x + 1, y, z) == 2) || (world.func_147439_a(x + 1, y, z) instanceof BlockColumn && world
							.func_72805_g(x + 1, y, z) == (metadata | 4)))) {
				octantHits[sideOctants[0]] = null;
			}
			if (meta == 0
					&& !(world.func_147439_a(x, y - 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x + 1, y, z) instanceof BlockStairs && world.func_72805_g(
							x + 1, y, z) == 6) || (world.func_147439_a(x + 1, y, z) instanceof BlockColumn && world
							.func_72805_g(x + 1, y, z) == (metadata | 8)))) {
				octantHits[sideOctants[1]] = null;
			}
			if (meta == 0
					&& !(world.func_147439_a(x, y + 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x, y, z + 1) instanceof BlockStairs && world.func_72805_g(
							x, y, z + 1) == 0) || (world.func_147439_a(x, y, z + 1) instanceof BlockColumn && world
							.func_72805_g(x, y, z + 1) == (metadata | 4)))) {
				octantHits[sideOctants[2]] = null;
			}
			if (meta == 0
					&& !(world.func_147439_a(x, y - 1, z) instanceof BlockColumn)
					&& ((world.func_147439_a(x, y, z + 1) instanceof BlockStairs && world.func_72805_g(
							x, y, z + 1) == 4) || (world.func_147439_a(x, y, z + 1) instanceof BlockColumn && world
							.func_72805_g(x, y, z + 1) == (metadata | 8)))) {
				octantHits[sideOctants[3]] = null;
			}
		}

		// Keeps the hit with the largest func_72436_e value against end. Because distanceFromEnd
		// starts at 0, a hit scoring 0 is never picked, and the result is null when every slot is
		// null.
		MovingObjectPosition nearestHit = null;
		double distanceFromEnd = 0.0D;
		for (MovingObjectPosition hit : octantHits) {
			if (hit != null) {
				double distance = hit.field_72307_f
						.func_72436_e(end);
				// Strict > keeps the lower octant index when two hits tie.
				if (distance > distanceFromEnd) {
					distanceFromEnd = distance;
					nearestHit = hit;
				}
			}
		}
		return nearestHit;
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		// The item and particle icon is the parent's side 0, metadata 0 icon, not the metaFather
		// variant.
		this.field_149761_L = this.blockFather.func_149691_a(0, 0);
	}
}
