// Stand-in for Minecraft 1.21.1 net.minecraft.server.packs.PackSelectionConfig: required, default position, fixed position.
package net.minecraft.server.packs;

import net.minecraft.server.packs.repository.Pack;

public record PackSelectionConfig(boolean required, Pack.Position defaultPosition, boolean fixedPosition) {
}
