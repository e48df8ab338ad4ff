// Stand-in for the host (Minecraft 1.7.10 with Forge): a renderer that records each face it is asked to draw, as "side:minX,minY,minZ,maxX,maxY,maxZ:icon".
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks {
    public IBlockAccess field_147845_a;
    public boolean field_152631_f;
    /** Stand-in only: the faces drawn, in order. */
    public final List<String> drawn = new ArrayList<>();
    private double[] bounds = {0, 0, 0, 1, 1, 1};

    public RenderBlocks(IBlockAccess world) {
        this.field_147845_a = world;
    }

    public void func_147782_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        bounds = new double[]{minX, minY, minZ, maxX, maxY, maxZ};
    }

    public void func_147775_a(Block block) {
        func_147782_a(block.minX, block.minY, block.minZ, block.maxX, block.maxY, block.maxZ);
    }

    /**
     * All six faces are recorded every time and true is returned; Minecraft skips faces hidden by
     * neighbours and lights each face it draws.
     */
    public boolean func_147784_q(Block block, int x, int y, int z) {
        int meta = field_147845_a.func_72805_g(x, y, z);
        for (int side = 0; side < 6; side++) face(side, func_147758_b(block.func_149691_a(side, meta)));
        return true;
    }

    public void func_147768_a(Block block, double x, double y, double z, IIcon icon) { face(0, icon); }
    public void func_147806_b(Block block, double x, double y, double z, IIcon icon) { face(1, icon); }
    public void func_147761_c(Block block, double x, double y, double z, IIcon icon) { face(2, icon); }
    public void func_147734_d(Block block, double x, double y, double z, IIcon icon) { face(3, icon); }
    public void func_147798_e(Block block, double x, double y, double z, IIcon icon) { face(4, icon); }
    public void func_147764_f(Block block, double x, double y, double z, IIcon icon) { face(5, icon); }

    public IIcon func_147758_b(IIcon icon) { return icon != null ? icon : () -> "missingno"; }

    private void face(int side, IIcon icon) {
        StringBuilder box = new StringBuilder();
        for (double b : bounds) box.append(box.length() == 0 ? "" : ",").append(b);
        drawn.add(side + ":" + box + ":" + icon.name());
    }
}
