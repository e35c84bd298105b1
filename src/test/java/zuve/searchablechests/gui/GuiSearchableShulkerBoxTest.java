/*
 * Checks that shulker box search reads tooltip lines only, so a custom name hides the item name,
 * and checks where shift-clicks from the player land.
 */
package zuve.searchablechests.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static zuve.searchablechests.Host.run;
import static zuve.searchablechests.Host.slot;

import java.util.Collections;

import org.junit.jupiter.api.Test;

class GuiSearchableShulkerBoxTest {

    @Test
    void searchMatchesTooltipLinesOnly() throws Exception {
        run("shulker iron_ingot=Ore iron_ingot", "type iron");
        assertEquals("filtered*1 iron_ingot*1", slot(0) + " " + slot(1));
    }

    @Test
    void shiftClickFillsFirstUnfilteredEmptySlotOrStays() throws Exception {
        // Slot 26 is the box's only empty one, so the 3 stones land there; once it is filled, the
        // 4 stones in slot 55 stay put.
        run("player stone*3 stone*4", "shulker stone*5 " + String.join(" ", Collections.nCopies(25, "dirt")) + " air", "type stone", "shift 54");
        assertEquals("stone*5 filtered*1 stone*3 air*0", slot(0) + " " + slot(1) + " " + slot(26) + " " + slot(54));
        run("shift 55");
        assertEquals("stone*4", slot(55));
    }
}
