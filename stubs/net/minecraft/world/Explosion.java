// Stand-in for the host (Minecraft 1.7.10 with Forge): an explosion.
package net.minecraft.world;

public class Explosion {
}
