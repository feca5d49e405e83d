// Stand-in for Minecraft 1.21.1 net.minecraft.world.inventory.MenuType: the kind of a container menu.
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> {
}
