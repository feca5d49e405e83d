package dev.selvalia.modpackcompat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.packs.repository.Pack;
import net.neoforged.fml.loading.StandInLoader;
import org.junit.jupiter.api.Test;

class LoadingTest {
  @Test
  void fixesPackIsRequiredAtTheTop() {
    Pack pack = StandInLoader.PACKS.stream().filter(p -> p.id().equals("selvalia_compat:fixes")).findFirst().orElseThrow();
    assertTrue(pack.isRequired());
    assertEquals(Pack.Position.TOP, pack.getDefaultPosition());
    assertTrue(StandInLoader.MODS.get(0) instanceof ModpackCompat);
  }
}
