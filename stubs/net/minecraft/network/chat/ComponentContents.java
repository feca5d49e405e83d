// Stand-in for Minecraft ComponentContents.
package net.minecraft.network.chat;

public interface ComponentContents {
}
