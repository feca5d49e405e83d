// Stand-in for EMI's dev.emi.emi.api.widget.TextWidget: a line of text in a recipe display.
package dev.emi.emi.api.widget;

import net.minecraft.network.chat.Component;

public record TextWidget(Component text, int x, int y, int color, boolean shadow) {}
