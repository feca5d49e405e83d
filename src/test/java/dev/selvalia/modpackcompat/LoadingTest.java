/*
 * Checks the loaded state: ModpackCompat is the first mod in StandInLoader.MODS, every mixin named
 * in the config's common and client lists has merged at least one method into each of its targets,
 * no load failures were recorded, and the fixes pack is registered as required at the top
 * position.
 */
package dev.selvalia.modpackcompat;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.util.*;
import net.minecraft.server.packs.repository.Pack;
import net.neoforged.fml.loading.StandInLoader;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

/** The mod loads with every mixin applied, and adds its fixes pack. */
class LoadingTest {
  @Test
  void modLoadsWithEveryMixinApplied() throws Exception {
    assertInstanceOf(ModpackCompat.class, StandInLoader.MODS.get(0));
    JsonObject config = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/selvalia_compat.mixins.json"))).getAsJsonObject();
    List<JsonElement> mixins = new ArrayList<>();
    config.getAsJsonArray("mixins").forEach(mixins::add);
    config.getAsJsonArray("client").forEach(mixins::add);
    for (JsonElement entry : mixins) {
      // Joins the config package and the entry, e.g. package a.b with entry C gives a.b.C, which
      // is the dotted name MixinMerged.mixin() is compared against below.
      String mixin = config.get("package").getAsString() + "." + entry.getAsString();
      ClassNode node = new ClassNode();
      new ClassReader(getClass().getResourceAsStream("/" + mixin.replace('.', '/') + ".class")).accept(node, ClassReader.SKIP_CODE);
      AnnotationNode annotation = node.invisibleAnnotations.stream().filter(a -> a.desc.endsWith("/Mixin;")).findFirst().orElseThrow();
      for (Object target : (List<?>) annotation.values.get(1)) {
        String name = target instanceof Type type ? type.getClassName() : (String) target;
        // One declared method carrying MixinMerged for this exact mixin name is enough to count
        // the mixin as applied to that target.
        boolean merged = Arrays.stream(Class.forName(name).getDeclaredMethods())
            .anyMatch(method -> method.isAnnotationPresent(MixinMerged.class) && method.getAnnotation(MixinMerged.class).mixin().equals(mixin));
        assertTrue(merged, mixin + " into " + name);
      }
    }
    assertTrue(StandInLoader.FAILURES.isEmpty());
  }

  @Test
  void fixesPackIsRequiredAtTheTop() {
    Pack pack = StandInLoader.PACKS.stream().filter(p -> p.id().equals("selvalia_compat:fixes")).findFirst().orElseThrow();
    assertTrue(pack.isRequired());
    assertEquals(Pack.Position.TOP, pack.getDefaultPosition());
    assertNotNull(pack.open().getRootResource("pack.mcmeta"));
  }
}
