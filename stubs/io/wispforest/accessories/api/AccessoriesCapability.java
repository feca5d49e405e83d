// Stand-in for Accessories AccessoriesCapability.
package io.wispforest.accessories.api;

import io.wispforest.accessories.api.slot.*;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;

public final class AccessoriesCapability {
  private static final Map<LivingEntity, AccessoriesCapability> CAPABILITIES = Collections.synchronizedMap(new WeakHashMap<>());
  private final LivingEntity entity;
  private final Map<String, AccessoriesContainer> containers = new LinkedHashMap<>();

  private AccessoriesCapability(LivingEntity entity) { this.entity = entity; }

  public static AccessoriesCapability get(LivingEntity entity) {
    return entity instanceof Player ? create(entity) : CAPABILITIES.get(entity);
  }

  public static AccessoriesCapability create(LivingEntity entity) {
    return CAPABILITIES.computeIfAbsent(entity, AccessoriesCapability::new);
  }

  public LivingEntity entity() { return entity; }

  /**
   * Any name gets a new empty container here, whereas Accessories only has containers for the slot
   * types defined for the entity.
   */
  public synchronized AccessoriesContainer getContainer(String slotName) {
    return containers.computeIfAbsent(slotName, name -> new AccessoriesContainer(entity, name));
  }

  public boolean isEquipped(Item item) { return isEquipped(stack -> stack.getItem() == item); }

  public boolean isEquipped(Predicate<ItemStack> predicate) { return getFirstEquipped(predicate) != null; }

  public SlotEntryReference getFirstEquipped(Predicate<ItemStack> predicate) {
    for (SlotEntryReference entry : getAllEquipped()) if (predicate.test(entry.stack())) return entry;
    return null;
  }

  public List<SlotEntryReference> getAllEquipped() { return getAllEquipped(true); }

  /**
   * The flag is ignored in this stub; in Accessories it decides whether stacks nested inside
   * equipped accessories are included.
   */
  public List<SlotEntryReference> getAllEquipped(boolean recursiveStackLookup) {
    List<AccessoriesContainer> list;
    synchronized (this) { list = new ArrayList<>(containers.values()); }
    List<SlotEntryReference> equipped = new ArrayList<>();
    for (AccessoriesContainer container : list) {
      for (int index = 0; index < container.getSize(); index++) {
        ItemStack stack = container.getStack(index);
        if (!stack.isEmpty()) equipped.add(new SlotEntryReference(SlotReference.of(entity, container.getSlotName(), index), stack));
      }
    }
    return equipped;
  }

  public void tick() {
    for (SlotEntryReference entry : getAllEquipped()) AccessoriesAPI.getOrDefaultAccessory(entry.stack().getItem()).tick(entry.stack(), entry.reference());
  }
}
