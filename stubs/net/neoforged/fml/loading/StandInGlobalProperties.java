// Stand-in for the launcher's global property blackboard that Mixin keeps its shared state in.
package net.neoforged.fml.loading;

import java.util.*;
import org.spongepowered.asm.service.*;

public class StandInGlobalProperties implements IGlobalPropertyService {
  private record Key(String name) implements IPropertyKey {}

  private final Map<IPropertyKey, Object> values = new HashMap<>();

  @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
  @SuppressWarnings("unchecked")
  @Override public <T> T getProperty(IPropertyKey key) { return (T) values.get(key); }
  @Override public void setProperty(IPropertyKey key, Object value) { values.put(key, value); }
  @SuppressWarnings("unchecked")
  @Override public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) values.getOrDefault(key, defaultValue); }
  @Override public String getPropertyString(IPropertyKey key, String defaultValue) { return String.valueOf(values.getOrDefault(key, defaultValue)); }
}
