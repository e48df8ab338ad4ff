// Stand-in for the host (Minecraft 1.7.10 with Forge): where a ray hit.
package net.minecraft.util;

public class MovingObjectPosition {
    public final Vec3 field_72307_f;

    public MovingObjectPosition(Vec3 hit) {
        this.field_72307_f = hit;
    }
}
