// Stand-in for Minecraft Item.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Unit;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
  private DataComponentMap components;

  public Item(Item.Properties properties) { this.components = properties.components.build(); }

  @Override public Item asItem() { return this; }
  public DataComponentMap components() { return components; }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public void modifyDefaultComponentsFrom(DataComponentPatch patch) {
    DataComponentMap.Builder builder = DataComponentMap.builder().addAll(components);
    patch.entrySet().forEach(entry -> builder.set((DataComponentType) entry.getKey(), entry.getValue().orElse(null)));
    components = builder.build();
  }

  public String getDescriptionId() {
    ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
    return "item." + id.getNamespace() + "." + id.getPath().replace('/', '.');
  }

  public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {}
  /**
   * Always passes here; Minecraft's version starts eating when the stack has a food component.
   */
  public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand usedHand) { return InteractionResultHolder.pass(player.getItemInHand(usedHand)); }
  public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity interactionTarget, InteractionHand usedHand) { return InteractionResult.PASS; }
  public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) { return false; }
  public ItemAttributeModifiers getDefaultAttributeModifiers() { return ItemAttributeModifiers.EMPTY; }
  /**
   * Gives the full namespaced id, or "null" when unregistered; Minecraft gives only the path.
   */
  @Override public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

  public static class Properties {
    /**
     * Only stack size and rarity are preset here; Minecraft also presets lore, enchantments,
     * repair cost and attribute modifiers.
     */
    final DataComponentMap.Builder components = DataComponentMap.builder().set(DataComponents.MAX_STACK_SIZE, 64).set(DataComponents.RARITY, Rarity.COMMON);

    public <T> Properties component(DataComponentType<T> type, T value) { components.set(type, value); return this; }
    public Properties stacksTo(int maxStackSize) { return component(DataComponents.MAX_STACK_SIZE, maxStackSize); }
    public Properties durability(int maxDamage) { return component(DataComponents.MAX_DAMAGE, maxDamage).component(DataComponents.DAMAGE, 0).stacksTo(1); }
    public Properties fireResistant() { return component(DataComponents.FIRE_RESISTANT, Unit.INSTANCE); }
    public Properties rarity(Rarity rarity) { return component(DataComponents.RARITY, rarity); }
  }

  public interface TooltipContext {
    TooltipContext EMPTY = new TooltipContext() {};
  }
}
