import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraftforge.common.MinecraftForge;

/**
 * Starts the mod in the stand-in host as FML would, on the side given (client or server), and
 * prints what it registered.
 */
public class Start {
    public static void main(String[] args) throws Exception {
        Loader.load(obrevio.ObreVio.class, Side.valueOf(args[0].toUpperCase()));
        GameRegistry.blocks.forEach((name, block) -> System.out.println("block " + name + " " + block.item.getClass().getName()));
        for (Object[] recipe : GameRegistry.recipes)
            System.out.println("recipe " + recipe[1] + " -> " + recipe[0]);
        RenderingRegistry.handlers.forEach((id, handler) -> System.out.println("render " + id + " " + handler.getClass().getName()));
        for (Object listener : MinecraftForge.EVENT_BUS.listeners)
            System.out.println("listener " + listener.getClass().getName());
    }
}
