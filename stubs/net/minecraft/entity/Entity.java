// Stand-in for the host (Minecraft 1.7.10 with Forge): a thing in the world, with a position and a yaw in degrees.
package net.minecraft.entity;

public class Entity {
    public float field_70177_z;
    /** Stand-in only: the position. */
    public double x, y, z;
}
