// Stand-in for the host (Minecraft 1.7.10 with Forge): a plain block that keeps its settings and bounds.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();
    public static final SoundType field_149766_f = new SoundType("wood", 1.0F, 1.0F);
    public static final SoundType field_149780_i = new SoundType("stone", 1.0F, 1.0F);

    public final ThreadLocal<Boolean> captureDrops = ThreadLocal.withInitial(() -> false);
    public final ThreadLocal<List<ItemStack>> capturedDrops = ThreadLocal.withInitial(ArrayList::new);
    public SoundType field_149762_H = field_149780_i;
    protected IIcon field_149761_L;
    /** Stand-in only: the item that places this block, set by ItemBlock. */
    public Item item;
    /** Stand-in only: the current bounds, 0..1 inside the cube. */
    public double minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;
    private final Material material;
    private float hardness, resistance;
    private String name, textureName;

    public Block(Material material) {
        this.material = material;
    }

    public static Block func_149634_a(Item item) {
        return item instanceof ItemBlock ? ((ItemBlock) item).field_150939_a : null;
    }

    /**
     * Only hardness is stored here; Minecraft's setter also raises resistance to at least five
     * times the hardness.
     */
    public Block func_149711_c(float hardness) { this.hardness = hardness; return this; }
    public Block func_149752_b(float resistance) { this.resistance = resistance * 3.0F; return this; }
    public Block func_149672_a(SoundType sound) { this.field_149762_H = sound; return this; }
    /**
     * Light opacity and creative tab are ignored in this stub; in Minecraft these set the block's
     * light opacity and its tab.
     */
    public Block func_149713_g(int opacity) { return this; }
    public Block func_149647_a(CreativeTabs tab) { return this; }
    public Block func_149663_c(String name) { this.name = name; return this; }

    /** The stand-in has no texture atlas: the texture name is the block's icon. */
    public Block func_149658_d(String textureName) {
        this.textureName = textureName;
        this.field_149761_L = () -> textureName;
        return this;
    }

    public Material func_149688_o() { return material; }
    public float func_149712_f(World world, int x, int y, int z) { return hardness; }
    public float func_149638_a(Entity entity) { return resistance / 5.0F; }
    public String func_149739_a() { return "tile." + name; }
    public IIcon func_149691_a(int side, int meta) { return field_149761_L; }
    public MapColor func_149728_f(int meta) { return material.mapColor; }
    public int func_149645_b() { return 0; }
    public int func_149701_w() { return 0; }
    public int func_149738_a(World world) { return 10; }
    public int func_149677_c(IBlockAccess world, int x, int y, int z) { return 0; }
    /**
     * Empty in this stub, which sets the icon in func_149658_d instead; Minecraft registers the
     * texture name here and keeps the result as the block's icon.
     */
    public void func_149651_a(IIconRegister register) { }

    public void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        this.minX = minX; this.minY = minY; this.minZ = minZ;
        this.maxX = maxX; this.maxY = maxY; this.maxZ = maxZ;
    }

    public void func_149719_a(IBlockAccess world, int x, int y, int z) { }

    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return new AxisAlignedBB(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
    }

    public AxisAlignedBB func_149633_g(World world, int x, int y, int z) { return func_149668_a(world, x, y, z); }

    public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity) {
        AxisAlignedBB box = func_149668_a(world, x, y, z);
        if (mask.intersects(box)) list.add(box);
    }

    /** Clips the segment start-end against the current world box; the hit is where it enters. */
    public MovingObjectPosition func_149731_a(World world, int x, int y, int z, Vec3 start, Vec3 end) {
        func_149719_a(world, x, y, z);
        double[] s = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
        double[] d = {end.field_72450_a - s[0], end.field_72448_b - s[1], end.field_72449_c - s[2]};
        double[] lo = {x + minX, y + minY, z + minZ}, hi = {x + maxX, y + maxY, z + maxZ};
        double enter = 0, leave = 1;
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0) {
                if (s[i] < lo[i] || s[i] > hi[i]) return null;
                continue;
            }
            double t1 = (lo[i] - s[i]) / d[i], t2 = (hi[i] - s[i]) / d[i];
            enter = Math.max(enter, Math.min(t1, t2));
            leave = Math.min(leave, Math.max(t1, t2));
        }
        if (enter > leave) return null;
        return new MovingObjectPosition(Vec3.func_72443_a(s[0] + d[0] * enter, s[1] + d[1] * enter, s[2] + d[2] * enter));
    }

    public boolean func_149662_c() { return true; }
    public boolean func_149686_d() { return true; }
    public boolean func_149703_v() { return true; }
    public boolean func_149678_a(int meta, boolean hitLiquid) { return true; }
    public boolean func_149655_b(IBlockAccess world, int x, int y, int z) { return !material.func_76230_c(); }

    public void func_149699_a(World world, int x, int y, int z, EntityPlayer player) { }
    public void func_149734_b(World world, int x, int y, int z, Random rand) { }
    public void func_149664_b(World world, int x, int y, int z, int meta) { }
    public void func_149640_a(World world, int x, int y, int z, Entity entity, Vec3 velocity) { }
    public boolean func_149742_c(World world, int x, int y, int z) { return true; }
    public void func_149726_b(World world, int x, int y, int z) { }
    public void func_149695_a(World world, int x, int y, int z, Block neighbour) { }
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) { }
    public void func_149724_b(World world, int x, int y, int z, Entity entity) { }
    public void func_149674_a(World world, int x, int y, int z, Random rand) { }
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) { return false; }
    public void func_149723_a(World world, int x, int y, int z, Explosion explosion) { }

    public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) { return meta; }
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) { }

    /**
     * Chance, fortune and metadata are ignored: one stack of the block's own item with damage 0
     * drops whenever item is set, where Minecraft rolls the chance and asks the block what and how
     * many to drop.
     */
    public void func_149690_a(World world, int x, int y, int z, int meta, float chance, int fortune) {
        if (item != null) func_149642_a(world, x, y, z, new ItemStack(item, 1, 0));
    }

    /**
     * The stack spawns at the block's centre with no pickup delay; Minecraft offsets it randomly,
     * sets a pickup delay and, under Forge, adds it to capturedDrops while captureDrops is set.
     */
    protected void func_149642_a(World world, int x, int y, int z, ItemStack stack) {
        if (!world.field_72995_K) world.func_72838_d(new EntityItem(world, x + 0.5, y + 0.5, z + 0.5, stack));
    }

    public static class SoundType {
        private final String name;
        private final float volume, pitch;

        public SoundType(String name, float volume, float pitch) {
            this.name = name;
            this.volume = volume;
            this.pitch = pitch;
        }

        public String func_150496_b() { return name; }
        public float func_150497_c() { return volume; }
        public float func_150494_d() { return pitch; }
    }

    /** Stand-in only: icons named after the texture and the metadata's type, for blocks with types. */
    protected IIcon typedIcon(String[] types, int meta) {
        String icon = textureName + "_" + types[(meta & 7) % types.length];
        return () -> icon;
    }
}
