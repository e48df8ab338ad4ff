// Stand-in for LWJGL's GL11: there is no GL context here, so it does nothing.
package org.lwjgl.opengl;

public class GL11 {
    public static void glTranslatef(float x, float y, float z) { }
}
