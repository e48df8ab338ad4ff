// Stand-in for the host (Minecraft 1.7.10 with Forge/FML): a mod loading event.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}
