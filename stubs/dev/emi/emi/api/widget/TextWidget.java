// Stand-in for EMI TextWidget.
package dev.emi.emi.api.widget;

import net.minecraft.network.chat.Component;

public record TextWidget(Component text, int x, int y, int color, boolean shadow) {}
