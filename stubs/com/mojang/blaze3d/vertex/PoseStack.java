// Stand-in for Minecraft 1.21.1 com.mojang.blaze3d.vertex.PoseStack: the render transform stack (passed through only).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
