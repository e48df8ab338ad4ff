// Stand-in for the host (Minecraft 1.7.10 with Forge): objects registered under names.
package net.minecraft.util;

import java.util.HashMap;

public class RegistryNamespaced extends HashMap<String, Object> {
    public Object func_82594_a(String name) { return get(name); }
}
