/*
 * Creates one item with default properties and registers it as searchablechests:filtered when
 * Forge fires the item registry event on the mod bus.
 */
package zuve.searchablechests.init;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
        modid = "searchablechests",
        bus = Mod.EventBusSubscriber.Bus.MOD
)
public class ModItems {
    public static final Item FILTERED = new Item(new Item.Properties());

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // The registry name is set inside registerAll's argument, so the item already has its id
        // when the registry receives it.
        event.getRegistry().registerAll(FILTERED.setRegistryName("searchablechests", "filtered"));
    }
}
