// Stand-in for the host (Minecraft 1.7.10 with Forge): a half block whose metadata names its type.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockSlab extends Block {
    public BlockSlab(Material material) {
        super(material);
    }

    public abstract String func_150002_b(int meta);
}
