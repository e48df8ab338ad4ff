// Stand-in for the host (Minecraft 1.7.10 with Forge): a texture; the stand-in's icons are only names.
package net.minecraft.util;

public interface IIcon {
    String name();
}
