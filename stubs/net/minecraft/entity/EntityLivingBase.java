// Stand-in for the host (Minecraft 1.7.10 with Forge): a living entity.
package net.minecraft.entity;

public class EntityLivingBase extends Entity {
}
