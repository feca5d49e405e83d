// Stand-in for Minecraft TranslatableContents.
package net.minecraft.network.chat.contents;

import net.minecraft.network.chat.ComponentContents;

public class TranslatableContents implements ComponentContents {
  private final String key;
  private final String fallback;
  private final Object[] args;

  public TranslatableContents(String key, String fallback, Object[] args) { this.key = key; this.fallback = fallback; this.args = args; }
  public String getKey() { return key; }
  public String getFallback() { return fallback; }
  public Object[] getArgs() { return args; }
}
