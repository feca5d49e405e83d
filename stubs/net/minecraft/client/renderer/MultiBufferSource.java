// Stand-in for Minecraft 1.21.1 net.minecraft.client.renderer.MultiBufferSource: vertex buffers by render type (passed through only).
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
