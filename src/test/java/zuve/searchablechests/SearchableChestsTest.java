/*
 * Checks that the loader's item lookup for the mod's "filtered" name returns the very object held
 * in ModItems.FILTERED. Also checks that opening a 54-slot chest or a shulker box leaves a
 * searchable screen current, so the open-event handler swapped the plain one out.
 */
package zuve.searchablechests;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static zuve.searchablechests.Host.run;

import org.junit.jupiter.api.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import zuve.searchablechests.gui.GuiSearchableChest;
import zuve.searchablechests.gui.GuiSearchableShulkerBox;
import zuve.searchablechests.init.ModItems;
import zuve.searchablechests.util.Reference;

class SearchableChestsTest {

    @Test
    void loadingRegistersTheFilteredItem() throws Exception {
        ModLoader.load();
        assertSame(ModItems.FILTERED, ModLoader.ITEMS.getValue(new ResourceLocation(Reference.MOD_ID, "filtered")));
    }

    @Test
    void chestOpensAsSearchableAndRenders() throws Exception {
        // The console host draws the current screen after each command, so an exception while
        // drawing also fails the test.
        run("chest 54");
        assertInstanceOf(GuiSearchableChest.class, Host.MC.currentScreen);
    }

    @Test
    void shulkerBoxOpensAsSearchableAndRenders() throws Exception {
        run("shulker");
        assertInstanceOf(GuiSearchableShulkerBox.class, Host.MC.currentScreen);
    }
}
