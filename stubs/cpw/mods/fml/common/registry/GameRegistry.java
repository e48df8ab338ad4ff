// Stand-in for the host (Minecraft 1.7.10 with Forge/FML): keeps the blocks and recipes mods register.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class GameRegistry {
    /** Stand-in only: the blocks by registry name, and each shapeless recipe as its output then its inputs. */
    public static final Map<String, Block> blocks = new LinkedHashMap<>();
    public static final List<Object[]> recipes = new ArrayList<>();

    public static Block registerBlock(Block block, String name) {
        return registerBlock(block, ItemBlock.class, name);
    }

    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
        try {
            itemClass.getConstructor(Block.class).newInstance(block);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        blocks.put(name, block);
        return block;
    }

    public static void addShapelessRecipe(ItemStack output, Object... inputs) {
        Object[] recipe = new Object[inputs.length + 1];
        recipe[0] = output;
        System.arraycopy(inputs, 0, recipe, 1, inputs.length);
        recipes.add(recipe);
    }
}
