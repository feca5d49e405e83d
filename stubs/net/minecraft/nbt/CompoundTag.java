// Stand-in for Minecraft CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
  private final Map<String, Object> tags = new HashMap<>();

  public boolean contains(String key) { return tags.containsKey(key); }
  public void remove(String key) { tags.remove(key); }
  public void putLong(String key, long value) { tags.put(key, value); }
  public long getLong(String key) { return tags.get(key) instanceof Number n ? n.longValue() : 0L; }
  public void putInt(String key, int value) { tags.put(key, value); }
  public int getInt(String key) { return tags.get(key) instanceof Number n ? n.intValue() : 0; }
  public void putBoolean(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }
  public boolean getBoolean(String key) { return getInt(key) != 0; }
  /**
   * Stored as a UUID object, not a four-int array.
   */
  public void putUUID(String key, UUID value) { tags.put(key, value); }
  /**
   * Missing key gives null; Minecraft's getUUID throws.
   */
  public UUID getUUID(String key) { return (UUID) tags.get(key); }
  public boolean hasUUID(String key) { return tags.get(key) instanceof UUID; }
}
