// Stand-in for the host (Minecraft 1.7.10 with Forge): stairs made from a model block.
package net.minecraft.block;

public class BlockStairs extends Block {
    public BlockStairs(Block model, int modelMeta) {
        super(model.func_149688_o());
        func_149672_a(model.field_149762_H);
    }
}
