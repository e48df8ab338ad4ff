// Stand-in for the host (Minecraft 1.7.10 with Forge): the wooden slab, its type from metadata & 7.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.IIcon;

public class BlockWoodSlab extends BlockSlab {
    public static final String[] field_150005_b = {"oak", "spruce", "birch", "jungle", "acacia", "big_oak"};

    public BlockWoodSlab() {
        super(Material.field_151575_d);
        func_149663_c("woodSlab").func_149672_a(field_149766_f);
    }

    public String func_150002_b(int meta) { return func_149739_a() + "." + field_150005_b[(meta & 7) % field_150005_b.length]; }
    public IIcon func_149691_a(int side, int meta) { return typedIcon(field_150005_b, meta); }
}
