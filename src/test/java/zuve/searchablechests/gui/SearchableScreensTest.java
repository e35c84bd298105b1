/*
 * Runs each check on both screens: a hotbar key swaps stacks without typing, a resize keeps the
 * query, field position and filter, and any matching tooltip line keeps a stack shown.
 */
package zuve.searchablechests.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static zuve.searchablechests.Host.run;
import static zuve.searchablechests.Host.searchField;
import static zuve.searchablechests.Host.slot;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class SearchableScreensTest {

    @ParameterizedTest
    @ValueSource(strings = {"chest 27", "shulker"})
    void hotbarKeyOverSlotSwapsWithoutTyping(String open) throws Exception {
        // Key 1 is code 49, which swaps hovered slot 0 with the first hotbar slot, container slot
        // 54.
        run("player gold_ingot", open + " iron_ingot", "hover 0", "key 1");
        assertEquals("gold_ingot*1 iron_ingot*1", slot(0) + " " + slot(54));
        assertEquals("", searchField().func_146179_b());
    }

    @ParameterizedTest
    @ValueSource(strings = {"chest 27", "shulker"})
    void resizeKeepsQueryFieldPositionAndFilter(String open) throws Exception {
        run(open + " iron_ingot stone", "type iron", "resize 600 400");
        assertEquals("iron", searchField().func_146179_b());
        // For a 600-wide window this is (600 - 176) / 2 + 81 = 212 + 81 = 293.
        assertEquals((600 - 176) / 2 + 81, searchField().field_146209_f);
        assertEquals("iron_ingot*1 filtered*1", slot(0) + " " + slot(1));
    }

    @ParameterizedTest
    @ValueSource(strings = {"chest 27", "shulker"})
    void stackMatchingAnyTooltipLineStaysVisible(String open) throws Exception {
        // Advanced mode adds a minecraft:iron_ingot line without "ore"; the name line Ore still
        // matches.
        run("advanced on", open + " iron_ingot*5=Ore", "type ore");
        String shown = slot(0);
        run("advanced off");
        assertEquals("iron_ingot*5", shown);
    }
}
