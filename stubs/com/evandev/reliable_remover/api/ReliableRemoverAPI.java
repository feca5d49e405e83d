// Stand-in for Reliable Remover ReliableRemoverAPI.
package com.evandev.reliable_remover.api;

import java.util.*;

public final class ReliableRemoverAPI {
  public static final Map<String, Map<String, String>> DYNAMIC_REPLACEMENTS = new LinkedHashMap<>();

  public static void registerDynamicReplacements(String source, Map<String, String> replacements) {
    DYNAMIC_REPLACEMENTS.computeIfAbsent(source, key -> new LinkedHashMap<>()).putAll(replacements);
  }
}
