// Stand-in for the host (Minecraft 1.7.10 with Forge): the world's game rules, each true until set otherwise.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    /** Stand-in only: the rules set false or true by hand. */
    public final Map<String, Boolean> set = new HashMap<>();

    public boolean func_82766_b(String rule) { return set.getOrDefault(rule, true); }
}
