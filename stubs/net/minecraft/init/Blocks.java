// Stand-in for the host (Minecraft 1.7.10 with Forge): the vanilla blocks the mod reads, each registered by name with its item.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.BlockStoneSlab;
import net.minecraft.block.BlockWood;
import net.minecraft.block.BlockWoodSlab;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public class Blocks {
    private static final Block planks = register("planks", new BlockWood().func_149711_c(2.0F).func_149752_b(5.0F));

    public static final Block field_150446_ar = stairs("stone_stairs", rock("cobblestone", 2.0F, 10.0F), 0);
    public static final Block field_150476_ad = stairs("oak_stairs", planks, 0);
    public static final Block field_150485_bF = stairs("spruce_stairs", planks, 1);
    public static final Block field_150487_bG = stairs("birch_stairs", planks, 2);
    public static final Block field_150481_bH = stairs("jungle_stairs", planks, 3);
    public static final Block field_150400_ck = stairs("acacia_stairs", planks, 4);
    public static final Block field_150401_cl = stairs("dark_oak_stairs", planks, 5);
    public static final Block field_150372_bz = stairs("sandstone_stairs", rock("sandstone", 0.8F, 4.0F), 0);
    public static final Block field_150389_bf = stairs("brick_stairs", rock("brick_block", 2.0F, 10.0F), 0);
    public static final Block field_150390_bg = stairs("stone_brick_stairs", rock("stonebrick", 1.5F, 10.0F), 0);
    public static final Block field_150387_bl = stairs("nether_brick_stairs", rock("nether_brick", 2.0F, 10.0F), 0);
    public static final Block field_150370_cb = stairs("quartz_stairs", rock("quartz_block", 0.8F, 4.0F), 0);
    public static final Block field_150333_U = register("stone_slab", new BlockStoneSlab().func_149711_c(2.0F).func_149752_b(10.0F));
    public static final Block field_150376_bx = register("wooden_slab", new BlockWoodSlab().func_149711_c(2.0F).func_149752_b(5.0F));

    /**
     * Minecraft builds vanilla blocks in Block's own registration and Blocks only looks them up;
     * here each block is named, textured, given its item and registered as this class loads.
     */
    private static Block register(String name, Block block) {
        if (block.func_149739_a().equals("tile.null")) block.func_149663_c(name);
        block.func_149658_d(name);
        new ItemBlock(block);
        Block.field_149771_c.put(name, block);
        return block;
    }

    private static Block rock(String name, float hardness, float resistance) {
        return register(name, new Block(Material.field_151576_e).func_149711_c(hardness).func_149752_b(resistance).func_149672_a(Block.field_149780_i));
    }

    /**
     * These stairs copy only the model's material and sound; Minecraft's stairs also take its
     * hardness and resistance.
     */
    private static Block stairs(String name, Block model, int modelMeta) {
        return register(name, new BlockStairs(model, modelMeta));
    }
}
