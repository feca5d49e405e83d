/*
 * Tests the ethium buckler inside the modular backpacks mod: worn backpack stats, the BucklerMath
 * caps, the armor model textures, the armor panel sprites and the back accessory slot. The helpers
 * build a backpack stack whose contents hold one stack per module argument. worn equips that
 * backpack on the shared player's chest, reapplies the buckler attributes and reads back the
 * armor, toughness and knockback modifiers by their ids.
 */
package dev.selvalia.modpackcompat;

import static net.neoforged.fml.loading.StandInLoader.player;
import static org.junit.jupiter.api.Assertions.*;

import dev.selvalia.modpackcompat.buckler.*;
import io.wispforest.accessories.api.AccessoriesAPI;
import io.wispforest.accessories.api.slot.SlotReference;
import it.mralxart.modular_backpacks.capability.BackpackCapabilityProvider;
import it.mralxart.modular_backpacks.client.gui.BackpackScreen;
import it.mralxart.modular_backpacks.client.menu.BackpackMenu;
import it.mralxart.modular_backpacks.client.models.BackpackArmorModel;
import it.mralxart.modular_backpacks.items.*;
import java.util.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.items.IItemHandler;
import org.junit.jupiter.api.Test;

/** The ethium buckler through the applied mixins, and the BucklerMath caps. */
class BucklerTest {
  static final Item PLAIN = new BucklerItem(new Item.Properties(), false, false, "buckler1");
  static final Item REINFORCED = new BucklerItem(new Item.Properties(), true, false, "buckler2");

  static ItemStack backpack(Item... modules) {
    ItemStack stack = new ItemStack(new BackpackItem(new Item.Properties()));
    List<ItemStack> contents = new ArrayList<>();
    // Null becomes ItemStack.EMPTY so a test can leave a module slot open, as worn(PLAIN,
    // REINFORCED, null, null) does for the last two slots.
    for (Item module : modules) contents.add(module == null ? ItemStack.EMPTY : new ItemStack(module));
    stack.set(BackpackItem.CONTENTS, contents);
    return stack;
  }

  static IItemHandler handler(Item... modules) {
    return BackpackCapabilityProvider.createHandlerFor(backpack(modules), player.registryAccess(), true);
  }

  static double[] worn(Item... modules) {
    // Passing no modules empties the chest, which the finally block in the stats test relies on to
    // strip the modifiers again.
    player.setItemSlot(EquipmentSlot.CHEST, modules.length == 0 ? ItemStack.EMPTY : backpack(modules));
    BackpackItem.applyBucklerAttributes(player);
    return new double[] {amount(Attributes.ARMOR, "armor"), amount(Attributes.ARMOR_TOUGHNESS, "toughness"),
        amount(Attributes.KNOCKBACK_RESISTANCE, "knockback_resistance")};
  }

  static double amount(Holder<Attribute> attribute, String path) {
    // Each modifier is looked up by the id modular_backpacks:buckler_<path>, and a missing one
    // reads as 0 instead of failing.
    AttributeModifier modifier = player.getAttribute(attribute).getModifier(ResourceLocation.fromNamespaceAndPath("modular_backpacks", "buckler_" + path));
    return modifier == null ? 0 : modifier.amount();
  }

  @Test
  void ethiumBucklerReplacesBackpackStats() {
    // The finally runs worn() with no modules, so the shared player keeps no buckler modifiers
    // into later tests, and it checks that all three drop to zero.
    try {
      assertArrayEquals(new double[] {6, 2, 0.1}, worn(PLAIN, EthiumBucklerRegistration.ETHIUM_BUCKLER, null, null));
      assertArrayEquals(new double[] {5, 1, 0}, worn(PLAIN, REINFORCED, null, null));
    } finally {
      assertArrayEquals(new double[] {0, 0, 0}, worn());
    }
  }

  @Test
  void bucklerMathCaps() {
    // Only whole Stats records are compared; for example, inputs 0, 0, 0, 3 must give 7 armor, 4
    // toughness, 0.15 knockback resistance and 3.
    assertEquals(new BucklerMath.Stats(7, 4, 0.15, 3), BucklerMath.calculate(0, 0, 0, 3));
    assertEquals(new BucklerMath.Stats(6, 2, 0, 0), BucklerMath.calculate(1, 3, 0, 0));
    assertEquals(new BucklerMath.Stats(6, 3, 0.1, 0), BucklerMath.calculate(0, 0, 3, 0));
  }

  @Test
  void ethiumBucklerModelAndArmorPanel() {
    BackpackArmorModel model = new BackpackArmorModel();
    model.setupModules(handler(EthiumBucklerRegistration.ETHIUM_BUCKLER, PLAIN));
    // Model keys name the slot position: the ethium buckler in the first slot draws buckler4 from
    // this mod's namespace at topLeft, while the plain buckler beside it keeps modular_backpacks'
    // buckler3 at topRight.
    assertEquals("selvalia_compat:textures/model/buckler4.png", model.getModuleTexture("buckler3_topLeft").toString());
    assertEquals("modular_backpacks:textures/model/buckler3.png", model.getModuleTexture("buckler3_topRight").toString());
    assertNotNull(getClass().getResource("/assets/selvalia_compat/textures/model/buckler4.png"));
    assertEquals(List.of("full", "full", "full", "empty"), panel(PLAIN, EthiumBucklerRegistration.ETHIUM_BUCKLER));
    assertEquals(List.of("full", "half", "empty"), panel(REINFORCED));
  }

  static List<String> panel(Item... modules) {
    GuiGraphics graphics = new GuiGraphics();
    new BackpackScreen(new BackpackMenu(0, player.getInventory(), handler(modules)), player.getInventory(), null).renderArmorPanel(graphics, 0, 0);
    // substring(10) cuts a fixed ten-character prefix from each sprite path, leaving names such as
    // full, half or empty.
    return graphics.blits.stream().map(blit -> blit.sprite().getPath().substring(10)).toList();
  }

  @Test
  void backpacksRefusedInAccessorySlots() {
    SlotReference slot = SlotReference.of(player, "back", 0);
    // An anonymous BackpackItem subclass is used, so the refusal is checked by type and not
    // against one registered instance.
    assertFalse(AccessoriesAPI.canInsertIntoSlot(new ItemStack(new BackpackItem(new Item.Properties()) {}), slot));
    assertTrue(AccessoriesAPI.canInsertIntoSlot(new ItemStack(EthiumBucklerRegistration.ETHIUM_BUCKLER), slot));
  }
}
