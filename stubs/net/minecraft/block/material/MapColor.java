// Stand-in for the host (Minecraft 1.7.10 with Forge): a colour on the map.
package net.minecraft.block.material;

public class MapColor {
}
