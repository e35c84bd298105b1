/*
 * Replaces the client's plain chest and shulker box screens with searchable ones as they open. The
 * static handler runs on each screen-open event. It builds the replacement from the player's
 * inventory, the inventory behind the old screen's first slot and the stack list of the old
 * screen's container. It then hands the replacement back through the event, so the new screen is
 * shown instead.
 */
package zuve.searchablechests;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiShulkerBox;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import zuve.searchablechests.gui.GuiSearchableChest;
import zuve.searchablechests.gui.GuiSearchableShulkerBox;
import zuve.searchablechests.util.Reference;

@OnlyIn(Dist.CLIENT)
@Mod(Reference.MOD_ID)
@Mod.EventBusSubscriber(
        modid = Reference.MOD_ID,
        value = Dist.CLIENT
)
public class SearchableChests {

    @SubscribeEvent
    public static void onGuiOpen(GuiOpenEvent event) {
        // A null screen, as when closing, fails both checks and passes through unchanged.
        if (!(event.getGui() instanceof GuiChest || event.getGui() instanceof GuiShulkerBox))
            return;
        InventoryPlayer playerInventory = Minecraft.func_71410_x().field_71439_g.field_71071_by;
        Container container = ((GuiContainer) event.getGui()).field_147002_h;
        IInventory chestInventory = container.field_75151_b.get(0).field_75224_c;
        if (event.getGui() instanceof GuiChest)
            event.setGui(new GuiSearchableChest(playerInventory, chestInventory, container.func_75138_a()));
        else
            event.setGui(new GuiSearchableShulkerBox(playerInventory, chestInventory, container.func_75138_a()));
    }
}
