// Stand-in for the host (Minecraft 1.7.10 with Forge): what a block is made of.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151575_d = new Material(new MapColor());
    public static final Material field_151576_e = new Material(new MapColor());

    /** Stand-in only: the colour blocks of this material show on maps. */
    public final MapColor mapColor;

    public Material(MapColor mapColor) {
        this.mapColor = mapColor;
    }

    public boolean func_76230_c() { return true; }
}
