// Stand-in for the host (Minecraft 1.7.10 with Forge/FML): hands out render type ids and keeps the handler for each.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

public class RenderingRegistry {
    /** Stand-in only: the handlers by render id. */
    public static final Map<Integer, ISimpleBlockRenderingHandler> handlers = new LinkedHashMap<>();
    private static int nextId = 42;

    public static int getNextAvailableRenderId() { return nextId++; }

    public static void registerBlockHandler(ISimpleBlockRenderingHandler handler) {
        handlers.put(handler.getRenderId(), handler);
    }
}
