// Stand-in for the host (Minecraft 1.7.10 with Forge): registers textures.
package net.minecraft.client.renderer.texture;

public interface IIconRegister {
}
