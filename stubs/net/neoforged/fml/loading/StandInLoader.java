// Stand-in for FML's loader: boots the real Mixin on this classpath, finds the mod's @Mod and @EventBusSubscriber classes and posts the lifecycle events.
package net.neoforged.fml.loading;

import com.google.gson.*;
import com.li64.tide.registries.entities.TideFishEntity;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import com.mojang.authlib.GameProfile;
import dev.emi.emi.api.*;
import dev.emi.emi.api.recipe.*;
import dev.emi.emi.api.stack.*;
import dev.emi.emi.api.widget.WidgetHolder;
import dev.emi.emi.registry.*;
import io.github.razordevs.deep_aether.recipe.PoisonRecipe;
import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.mcreator.ethiumreimagined.item.EthiumArmorItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.neoforged.neoforge.resource.ResourcePackLoader;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class StandInLoader {
  private static final List<String> LIBRARIES = List.of("org/spongepowered/", "com/llamalad7/", "org/objectweb/",
      "com/google/", "org/junit/", "org/opentest4j/", "org/apiguardian/", "net/bytebuddy/", "net/jodah/",
      "net/neoforged/bus/", "net/neoforged/fml/loading/", "org/apache/", "org/slf4j/");
  static { System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory"); }
  private static final Set<String> LOADER_ANNOTATIONS = Set.of("Lnet/neoforged/fml/common/Mod;",
      "Lnet/neoforged/fml/common/EventBusSubscriber;", "Ldev/emi/emi/api/EmiEntrypoint;");
  public static final IEventBus MOD_BUS = BusBuilder.builder().build();
  public static final Set<String> ALL_MODS = Set.of("selvalia_compat", "minecraft", "neoforge", "accessories", "aether",
      "deep_aether", "deeperdarker", "alexsmobs", "artifacts", "tide", "create", "create_confectionery", "emi", "emi_loot",
      "tempad", "modular_backpacks", "ethium_reimagined", "dungeonsdelight", "etched", "elytraslot", "reliable_remover",
      "sons_of_sins");
  private static final List<String> CONTENT = List.of("net.minecraft.world.item.Items", "artifacts.registry.ModItems",
      "com.aetherteam.aether.item.AetherItems", "com.aetherteam.aether.client.AetherSoundEvents",
      "com.kyanite.deeperdarker.content.DDItems", "com.kyanite.deeperdarker.util.DDArmorMaterials",
      "net.yirmiri.dungeonsdelight.core.registry.DDItems", "com.li64.tide.registries.TideItems",
      "com.simibubi.create.content.equipment.armor.AllArmorMaterials", "net.mcreator.ethiumreimagined.item.EthiumArmorItem");
  private static final List<String> ITEMS = List.of("ethium_reimagined:ethium_ingot", "create:belt_connector",
      "create_confectionery:bar_of_black_chocolate", "tempad:tempad", "tempad:chronometer", "sons_of_sins:creeper_ribs",
      "sons_of_sins:charged_creeper_ribs", "sons_of_sins:ribs", "sons_of_sins:muscle", "sons_of_sins:heart",
      "sons_of_sins:flesh_of_demise", "sons_of_sins:fish_guts");
  public static final Map<ResourceLocation, List<ItemStack>> TABS = new LinkedHashMap<>();
  public static final List<Pack> PACKS = new ArrayList<>();
  public static final Set<ModelResourceLocation> ADDITIONAL_MODELS = new LinkedHashSet<>();
  public static final Map<ModelResourceLocation, BakedModel> MODELS = new LinkedHashMap<>();
  public static final List<Object> MODS = new ArrayList<>();
  public static List<EmiRecipe> emiRecipes = List.of();
  public static MinecraftServer server;
  public static ServerPlayer player;
  public static final List<Throwable> FAILURES = Collections.synchronizedList(new ArrayList<>());
  private static Dist dist;

  public static Dist dist() { return dist; }

  /**
   * Only the first call takes effect; the mod set is given here, not discovered from mod files as
   * in FML.
   */
  public static synchronized void boot(Dist side, Set<String> mods) throws Exception {
    if (dist != null) return;
    dist = side;
    ModList.get().setLoaded(mods);
    MixinBootstrap.init();
    // Any config = "..." line in any neoforge.mods.toml counts as a Mixin config; FML reads only
    // [[mixins]] entries.
    for (String config : tomlValues("config")) Mixins.addConfiguration(config);
    IMixinTransformer transformer = StandInMixinService.factory.createTransformer();
    MixinExtrasBootstrap.init();
    MixinEnvironment.Side mixinSide = side.isClient() ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER;
    for (MixinEnvironment.Phase phase : List.of(MixinEnvironment.Phase.PREINIT, MixinEnvironment.Phase.INIT, MixinEnvironment.Phase.DEFAULT)) {
      MixinEnvironment.getEnvironment(phase).setSide(mixinSide);
    }
    Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
    gotoPhase.setAccessible(true);
    // Mixin's phases are advanced by reflection to DEFAULT before the agent starts transforming
    // classes.
    gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
    gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
    ClassLoader loader = StandInLoader.class.getClassLoader();
    ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
      @Override
      public byte[] transform(ClassLoader from, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        // Null keeps a class unchanged: other loaders' classes and LIBRARIES prefixes pass
        // through, and a failed transform is kept in FAILURES for load() to throw.
        if (from != loader || name == null || LIBRARIES.stream().anyMatch(name::startsWith)) return null;
        try {
          return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
        } catch (Throwable failure) {
          failure.printStackTrace();
          FAILURES.add(failure);
          return null;
        }
      }
    });
  }

  public static synchronized void load() throws Exception {
    if (server != null) return;
    ClassLoader loader = StandInLoader.class.getClassLoader();
    for (String content : CONTENT) Class.forName(content, true, loader);
    for (String id : ITEMS) Registry.register(BuiltInRegistries.ITEM, ResourceLocation.parse(id), new Item(new Item.Properties()));
    Registry.register(BuiltInRegistries.ITEM, ResourceLocation.parse("create_confectionery:chocolate_bucket"), new BucketItem(new Item.Properties()));
    Registry.register(BuiltInRegistries.ITEM, ResourceLocation.parse("minecraft:water_bucket"), new BucketItem(new Item.Properties()));
    Holder<ArmorMaterial> alexsMobs = Holder.direct(new ArmorMaterial(Map.of(ArmorItem.Type.HELMET, 1, ArmorItem.Type.CHESTPLATE, 4), 15, SoundEvents.ARMOR_EQUIP_NETHERITE, 1.0F, 0.0F));
    Registry.register(BuiltInRegistries.ITEM, ResourceLocation.parse("alexsmobs:tarantula_hawk_elytra"), new ArmorItem(alexsMobs, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    Registry.register(BuiltInRegistries.ITEM, ResourceLocation.parse("alexsmobs:novelty_hat"), new ArmorItem(alexsMobs, ArmorItem.Type.HELMET, new Item.Properties()));
    Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.parse("deep_aether:aerglow_fish"), new EntityType<>(TideFishEntity::new));
    Registry.register(BuiltInRegistries.ITEM, ResourceLocation.parse("ethium_reimagined:ethium_helmet"), new ArmorItem(EthiumArmorItem.ARMOR_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties()));
    List<Class<?>> plugins = new ArrayList<>();
    for (ClassNode node : scan()) {
      Class<?> type = Class.forName(node.name.replace('/', '.'), false, loader);
      Mod mod = type.getAnnotation(Mod.class);
      if (mod != null && ModList.get().isLoaded(mod.value())) {
        ResourcePackLoader.setModRoot(mod.value(), Path.of(type.getProtectionDomain().getCodeSource().getLocation().toURI()));
        // Only a constructor taking the mod bus is tried, where FML also accepts ModContainer and
        // Dist parameters.
        MODS.add(type.getConstructor(IEventBus.class).newInstance(MOD_BUS));
      }
      EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
      if (subscriber != null && ModList.get().isLoaded(subscriber.modid()) && List.of(subscriber.value()).contains(dist)) {
        (subscriber.bus() == EventBusSubscriber.Bus.MOD ? MOD_BUS : NeoForge.EVENT_BUS).register(type);
      }
      if (type.isAnnotationPresent(EmiEntrypoint.class)) plugins.add(type);
    }
    // Only the sound event and item registries get a RegisterEvent here; FML posts one for each
    // registry.
    MOD_BUS.post(new RegisterEvent(Registries.SOUND_EVENT, BuiltInRegistries.SOUND_EVENT));
    MOD_BUS.post(new RegisterEvent(Registries.ITEM, BuiltInRegistries.ITEM));
    MOD_BUS.post(new RegisterCapabilitiesEvent());
    MOD_BUS.post(new ModifyDefaultComponentsEvent());
    setup(new FMLCommonSetupEvent());
    if (dist.isClient()) {
      setup(new FMLClientSetupEvent());
      MOD_BUS.post(new ModelEvent.RegisterAdditional(ADDITIONAL_MODELS));
      // Models are lambdas with empty overrides for every item and extra model, not baked from
      // resources.
      for (Item item : BuiltInRegistries.ITEM) MODELS.put(ModelResourceLocation.inventory(BuiltInRegistries.ITEM.getKey(item)), () -> ItemOverrides.EMPTY);
      for (ModelResourceLocation model : ADDITIONAL_MODELS) MODELS.put(model, () -> ItemOverrides.EMPTY);
      MOD_BUS.post(new ModelEvent.ModifyBakingResult(MODELS));
    }
    // Tabs are filled from the registry, not from each tab's own items: search gets everything but
    // air, the others the items of the tab's namespace.
    for (String tab : List.of("minecraft:search", "aether:armor_and_accessories", "ethium_reimagined:ethium", "deeperdarker:deeper_darker", "modular_backpacks:modular_backpacks_tab")) {
      ResourceLocation id = ResourceLocation.parse(tab);
      List<ItemStack> entries = new ArrayList<>();
      for (Item item : BuiltInRegistries.ITEM) {
        String namespace = BuiltInRegistries.ITEM.getKey(item).getNamespace();
        if (item != Items.AIR && (tab.equals("minecraft:search") || namespace.equals(id.getNamespace()))) entries.add(new ItemStack(item));
      }
      MOD_BUS.post(new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id), entries));
      TABS.put(id, entries);
    }
    for (PackType type : PackType.values()) {
      AddPackFindersEvent event = new AddPackFindersEvent(type);
      MOD_BUS.post(event);
      PACKS.addAll(event.collectPacks());
    }
    for (Pack pack : PACKS) {
      try (PackResources resources = pack.open()) {
        for (String namespace : resources.getNamespaces(PackType.SERVER_DATA)) resources.listResources(PackType.SERVER_DATA, namespace, "tags/entity_type", (file, input) -> {
          // The id drops the 17 characters of tags/entity_type/ and the trailing .json, so
          // tags/entity_type/bosses.json in namespace x becomes tag x:bosses.
          TagKey<EntityType<?>> tag = TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath(namespace, file.getPath().substring(17, file.getPath().length() - 5)));
          try (Reader reader = new InputStreamReader(input.get(), StandardCharsets.UTF_8)) {
            for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
              ResourceLocation id = ResourceLocation.parse(value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString());
              // Unregistered ids are skipped silently, where Minecraft's tag loader rejects a tag
              // with missing required entries.
              if (BuiltInRegistries.ENTITY_TYPE.containsKey(id)) BuiltInRegistries.ENTITY_TYPE.bindTag(tag, BuiltInRegistries.ENTITY_TYPE.get(id));
            }
          } catch (IOException failure) {
            throw new UncheckedIOException(failure);
          }
        });
      }
    }
    RecipeManager recipes = new RecipeManager(PACKS);
    for (RecipeHolder<?> recipe : recipes.getRecipes()) {
      if (recipe.value() instanceof JsonObject json && json.get("type").getAsString().equals("deep_aether:poison_recipe")) PoisonRecipe.RECIPES.put(recipe.id(), PoisonRecipe.fromJson(json));
    }
    if (!FAILURES.isEmpty()) throw new IllegalStateException("Mixins failed to apply", FAILURES.get(0));
    server = new MinecraftServer();
    player = new ServerPlayer(server, server.overworld(), new GameProfile(UUID.nameUUIDFromBytes(new byte[0]), "Player"));
    server.getPlayerList().placeNewPlayer(player);
    if (dist.isClient()) {
      Minecraft.getInstance().level = new ClientLevel(Level.OVERWORLD);
      EmiRegistryImpl registry = new EmiRegistryImpl(recipes);
      EmiRecipeCategory poison = new EmiRecipeCategory(ResourceLocation.parse("deep_aether:poison_recipe"));
      EmiRecipes.categories.add(poison);
      PoisonRecipe.RECIPES.forEach((id, recipe) -> registry.addRecipe(new HostRecipe(poison, id, List.of(EmiStack.of(BuiltInRegistries.ITEM.get(recipe.ingredient()))), List.of(EmiStack.of(recipe.assemble(1))))));
      registry.addRecipe(new HostRecipe(new EmiRecipeCategory(ResourceLocation.parse("emi_loot:chest_loot")), ResourceLocation.parse("emi_loot:/chest_loot/sons_of_sins/chests/sinful_church"), List.of(), List.of()));
      for (Class<?> plugin : plugins) ((EmiPlugin) plugin.getConstructor().newInstance()).register(registry);
      emiRecipes = registry.finish();
    }
  }

  /**
   * Enqueued work runs on the calling thread right after the event; FML posts these events to mods
   * in parallel.
   */
  private static void setup(ParallelDispatchEvent event) {
    MOD_BUS.post(event);
    event.runEnqueuedWork();
  }

  static List<String> tomlValues(String key) throws IOException {
    List<String> values = new ArrayList<>();
    Pattern pattern = Pattern.compile("(?m)^\\s*" + key + "\\s*=\\s*\"([^\"]+)\"");
    for (URL toml : Collections.list(StandInLoader.class.getClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
      try (InputStream input = toml.openStream()) {
        Matcher matcher = pattern.matcher(new String(input.readAllBytes(), StandardCharsets.UTF_8));
        while (matcher.find()) values.add(matcher.group(1));
      }
    }
    return values;
  }

  static List<ClassNode> scan() throws Exception {
    List<ClassNode> classes = new ArrayList<>();
    for (URL toml : Collections.list(StandInLoader.class.getClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
      Path root = Path.of(toml.toURI()).getParent().getParent();
      try (Stream<Path> files = Files.walk(root)) {
        for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
          ClassNode node = new ClassNode();
          new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
          if (node.visibleAnnotations != null && node.visibleAnnotations.stream().anyMatch(annotation -> LOADER_ANNOTATIONS.contains(annotation.desc))) classes.add(node);
        }
      }
    }
    return classes;
  }

  record HostRecipe(EmiRecipeCategory getCategory, ResourceLocation getId, List<EmiIngredient> getInputs, List<EmiStack> getOutputs) implements EmiRecipe {
    public int getDisplayWidth() { return 76; }
    public int getDisplayHeight() { return 18; }
    public void addWidgets(WidgetHolder widgets) {}
  }
}
