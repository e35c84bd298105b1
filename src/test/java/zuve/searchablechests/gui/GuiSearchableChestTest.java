/*
 * Checks chest search through console commands: stacks that miss the query read back as one
 * filtered item, empty slots stay empty, and clearing the query restores them.
 */
package zuve.searchablechests.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static zuve.searchablechests.Host.run;
import static zuve.searchablechests.Host.searchField;
import static zuve.searchablechests.Host.slot;

import org.junit.jupiter.api.Test;

import zuve.searchablechests.Host;

class GuiSearchableChestTest {

    @Test
    void searchMatchesTooltipOrItemNameAndRestoresOnEmptyQuery() throws Exception {
        // SHINX matches nothing; one backspace leaves SHIN, which §cShiny contains when case is
        // ignored, and STONE later matches the item name instead.
        run("chest 27 iron_ingot*5 stone=§cShiny air", "type SHINX");
        assertEquals("filtered*1 filtered*1 air*0", slot(0) + " " + slot(1) + " " + slot(2));
        run("key backspace");
        assertEquals("filtered*1 stone*1", slot(0) + " " + slot(1));
        run("key backspace", "key backspace", "key backspace", "key backspace");
        assertEquals("iron_ingot*5 stone*1", slot(0) + " " + slot(1));
        run("type STONE");
        assertEquals("filtered*1 stone*1", slot(0) + " " + slot(1));
    }

    @Test
    void clicksSkipPlaceholdersAndShiftClickFillsUnfilteredSlots() throws Exception {
        run("player iron_ingot*40", "chest 27 iron_ingot*10 iron_ingot*60=Shiny", "type shiny", "click 0");
        assertEquals("filtered*1", slot(0));
        assertTrue(Host.MC.field_71439_g.field_71071_by.cursor.isEmpty());
        // The player's 40 ingots in slot 54 split: 4 fill the named stack from 60 to 64 and 36 go
        // to empty slot 2, which shows as filtered, while the hidden 10 in slot 0 gain none.
        run("shift 54");
        assertEquals("filtered*1 iron_ingot*64 filtered*1 air*0", slot(0) + " " + slot(1) + " " + slot(2) + " " + slot(54));
        run("type x");
        assertEquals("x", searchField().func_146179_b());
        run("key backspace");
        assertEquals("iron_ingot*10 iron_ingot*36", slot(0) + " " + slot(2));
    }
}
