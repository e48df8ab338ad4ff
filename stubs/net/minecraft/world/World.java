// Stand-in for the host (Minecraft 1.7.10 with Forge): a world that keeps blocks and metadata by position (null where empty), spawned entities and played sounds.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;

/**
 * Stores blocks and metadata under "x,y,z" string keys, keeping only the low four bits of metadata
 * and reading an unset position as block null and metadata 0.
 */
public class World implements IBlockAccess {
    public boolean field_72995_K;
    public boolean restoringBlockSnapshots;
    public final Random field_73012_v = new Random();
    /** Stand-in only: what was spawned and which sounds were played, in order. */
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    private final GameRules rules = new GameRules();
    private final Map<String, Block> blocks = new HashMap<>();
    private final Map<String, Integer> metas = new HashMap<>();

    public Block func_147439_a(int x, int y, int z) { return blocks.get(x + "," + y + "," + z); }
    public int func_72805_g(int x, int y, int z) { return metas.getOrDefault(x + "," + y + "," + z, 0); }

    /**
     * Flags are ignored and true is always returned, unlike Minecraft, which uses the flags to
     * send updates and notify neighbours.
     */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        blocks.put(x + "," + y + "," + z, block);
        metas.put(x + "," + y + "," + z, meta & 15);
        return true;
    }

    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        metas.put(x + "," + y + "," + z, meta & 15);
        return true;
    }

    public boolean func_72838_d(Entity entity) { return entities.add(entity); }

    /**
     * Entities are tested as points here, not by their bounding boxes as in Minecraft.
     */
    public boolean func_72855_b(AxisAlignedBB box) {
        for (Entity e : entities)
            if (box.intersects(new AxisAlignedBB(e.x, e.y, e.z, e.x, e.y, e.z))) return false;
        return true;
    }

    public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) { sounds.add(sound); }

    public GameRules func_82736_K() { return rules; }
}
