// Stand-in for the host (Minecraft 1.7.10 with Forge): the stone slab, its type from metadata & 7.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.IIcon;

public class BlockStoneSlab extends BlockSlab {
    public static final String[] field_150006_b = {"stone", "sand", "wood", "cobble", "brick", "smoothStoneBrick", "netherBrick", "quartz"};

    public BlockStoneSlab() {
        super(Material.field_151576_e);
        func_149663_c("stoneSlab").func_149672_a(field_149780_i);
    }

    public String func_150002_b(int meta) { return func_149739_a() + "." + field_150006_b[meta & 7]; }
    public IIcon func_149691_a(int side, int meta) { return typedIcon(field_150006_b, meta); }
}
