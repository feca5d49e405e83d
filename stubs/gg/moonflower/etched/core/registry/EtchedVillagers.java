// Stand-in for Etched EtchedVillagers.
package gg.moonflower.etched.core.registry;

import java.util.*;

public final class EtchedVillagers {
  public static final Map<String, List<String>> VILLAGE_HOUSES = new LinkedHashMap<>();
  private static boolean bardJob = true;

  public static void addVillageHouses() {
    for (String village : List.of("plains", "desert", "savanna", "snowy", "taiga")) {
      VILLAGE_HOUSES.computeIfAbsent("minecraft:village/" + village + "/houses", key -> new ArrayList<>())
          .add("etched:village/" + village + "/houses/" + village + "_bard_house_1");
    }
  }

  public static boolean isBardJobEnabled() { return bardJob; }
}
