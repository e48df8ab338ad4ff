/*
 * Builds and registers the mod's extra blocks during FML initialization. Init first turns each
 * listed set of stairs into a column block, with recipes converting each into the other. It then
 * collects single-slab variants into slabsList and registers one BlockDoubleSlab per pair. Finally
 * it asks the side-specific proxy to register its render and other handlers. stairsMap and
 * slabsList are working state for init and are cleared once used.
 */
package obrevio;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import obrevio.block.BlockColumn;
import obrevio.block.BlockDoubleSlab;
import obrevio.item.ItemDoubleSlab;
import obrevio.proxy.ServerProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.BlockStoneSlab;
import net.minecraft.block.BlockWood;
import net.minecraft.block.BlockWoodSlab;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

@Mod(modid = ObreVio.MODID, name = ObreVio.NAME, version = ObreVio.VERSION)

public class ObreVio {

    public static final String MODID = "obrevio";
    public static final String NAME = "ObreVio";
    public static final String VERSION = "1.1";
    public static final String MCVERSION = "1.7.10";

    @Mod.Instance(MODID)
    public static ObreVio instance;

    public static Logger logger;

    /**
     * FML assigns an instance of the class named for the running side, so ClientProxy must be
     * assignable to ServerProxy; BlockDoubleSlab reads its render id from here.
     */
    @SidedProxy(clientSide = "obrevio.proxy.ClientProxy", serverSide ="obrevio.proxy.ServerProxy")
    public static ServerProxy proxy;


    public Map<String, BlockStairs[]> stairsMap = new HashMap<>();
    public List<ItemStack> slabsList = new ArrayList<>();

    @Mod.EventHandler
    public void PreInit(FMLPreInitializationEvent event){
        logger = Logger.getLogger("ObreVio");

    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {

        //Here we store our Blocks Stairs  vanilla
        stairsMap.put("cobblestone", new BlockStairs[]{(BlockStairs)Blocks.field_150446_ar});
        // The planks entry holds six stairs; the index i below goes to BlockColumn and, for stairs
        // of the wood material, picks the name from BlockWood.field_150096_a, so each index gets
        // its own registry name.
        stairsMap.put("planks", new BlockStairs[]{ (BlockStairs)Blocks.field_150476_ad,
            (BlockStairs)Blocks.field_150485_bF,(BlockStairs)Blocks.field_150487_bG,
            (BlockStairs)Blocks.field_150481_bH,(BlockStairs)Blocks.field_150400_ck,
            (BlockStairs)Blocks.field_150401_cl});
        stairsMap.put("sandstone",new BlockStairs[]{(BlockStairs)Blocks.field_150372_bz});
        stairsMap.put("brick_block",new BlockStairs[]{(BlockStairs)Blocks.field_150389_bf});
        stairsMap.put("stonebrick",new BlockStairs[]{(BlockStairs)Blocks.field_150390_bg});
        stairsMap.put("nether_brick",new BlockStairs[]{(BlockStairs)Blocks.field_150387_bl});
        stairsMap.put("quartz_block",new BlockStairs[]{(BlockStairs)Blocks.field_150370_cb});

        // A key whose registry lookup returns null is skipped, and none of its columns are
        // registered.
        for (String str : stairsMap.keySet()) {
            //Get Block from registry
            Block block = (Block) Block.field_149771_c.func_82594_a(str);

            if (block != null) {
                //retrieve his stairs
                BlockStairs[] blocks = stairsMap.get(str);
                for (int i = 0; i < blocks.length; i++) {
                    BlockStairs stairs = blocks[i];
                    String blockname = str;
                    //add a name if it wood
                    if (stairs.func_149688_o() == Material.field_151575_d)
                        blockname = BlockWood.field_150096_a[i];
                    //brick_block columns are named after "brick"
                    if (blockname.equals("brick_block")) blockname = "brick";
                    //let's register block by registry
                    Block column = new BlockColumn(block, i).func_149663_c(blockname + "_column").func_149658_d(blockname);
                    GameRegistry.registerBlock(column, blockname + "_column");
                    ItemStack output = new ItemStack(column);
                    ItemStack input = new ItemStack(stairs);
                    // The two shapeless recipes turn one stairs into one column and back again.
                    GameRegistry.addShapelessRecipe(output, input);
                    GameRegistry.addShapelessRecipe(input, output);



                }

            }

        }

        stairsMap.clear();

        //we store the vanilla slabs

        for (int i = 0; i < BlockStoneSlab.field_150006_b.length; i++) {
            // Stone slab index 2 is left out, so it never takes part in a double slab.
            if (i != 2) slabsList.add(new ItemStack(Blocks.field_150333_U, 1, i));
        }

        for (int i = 0; i < BlockWoodSlab.field_150005_b.length; i++) {
            slabsList.add(new ItemStack(Blocks.field_150376_bx, 1, i));
        }


        // The loop visits every unordered pair with bottom index below top index, never a slab
        // with itself. With three entries it yields (0,1), then (0,2), where top is last so bottom
        // becomes 1 and top 2, giving (1,2). Then bottom becomes 2 and top 3, which ends the loop.
        // n entries give n(n-1)/2 blocks, and fewer than two give none.
        int indexBottom = 0;
        int indexTop = indexBottom + 1;
        //lets create all double slabs
        while(indexBottom < slabsList.size() && indexTop < slabsList.size())
        {

            ItemStack stacksourcebottom = slabsList.get(indexBottom);
            ItemStack stacksourcetop = slabsList.get(indexTop);
            BlockSlab blocksourcebottom = (BlockSlab) Block.func_149634_a(stacksourcebottom.func_77973_b());
            BlockSlab blocksourcetop = (BlockSlab) Block.func_149634_a(stacksourcetop.func_77973_b());

            // The unlocalized name is split on dots and its third part kept, so a.b.c gives c; a
            // name with fewer than three parts throws here.
            String bottomname = blocksourcebottom.func_150002_b(stacksourcebottom.func_77960_j()).split("\\.")[2];
            String topname = blocksourcetop.func_150002_b(stacksourcetop.func_77960_j()).split("\\.")[2];
            Material material;

            // The wood material is used only when both halves are wood slabs; a pair with any
            // stone half gets the other material, which BlockDoubleSlab uses to choose its
            // properties.
            if (blocksourcebottom instanceof BlockWoodSlab && blocksourcetop instanceof BlockWoodSlab)
                material = Material.field_151575_d;
            else
                material = Material.field_151576_e;

            // The constructor also records the block in the shared slab table, keyed by both
            // halves' types and packed metadata; ItemDoubleSlab.onItemUse looks it up there.
            BlockDoubleSlab doubleblock = new BlockDoubleSlab(stacksourcebottom, stacksourcetop, material);


            doubleblock.func_149663_c("doubleSlab." + bottomname + "." + topname).func_149658_d("stone");
            // Passing ItemDoubleSlab.class makes FML build the item through its Block constructor,
            // and that item reads back the unlocalized name set just above.
            GameRegistry.registerBlock(doubleblock, ItemDoubleSlab.class, "doubleSlab." + bottomname + "." + topname);
            if (indexTop == slabsList.size() - 1) {
                indexBottom++;
                indexTop = indexBottom;
            }
            indexTop++;


        }
        //clean list
        slabsList.clear();

        //register RenderHandler
        proxy.registerBlockRenderHandler();
        //register handlers
        proxy.registerHandler();

    }

    @Mod.EventHandler
    public void PostInit(FMLPostInitializationEvent event) {
    }



}
