// Stand-in for the host (Minecraft 1.7.10 with Forge): the planks block, its wood type from metadata.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.IIcon;

public class BlockWood extends Block {
    public static final String[] field_150096_a = {"oak", "spruce", "birch", "jungle", "acacia", "big_oak"};

    public BlockWood() {
        super(Material.field_151575_d);
        func_149672_a(field_149766_f);
    }

    public IIcon func_149691_a(int side, int meta) { return typedIcon(field_150096_a, meta); }
}
