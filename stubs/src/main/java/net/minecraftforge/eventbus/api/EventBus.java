// Stand-in for Forge's event bus: posts an event to the registered static handlers that take it.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Method> handlers = new ArrayList<>();

    public void register(Class<?> type) {
        // Handlers are not checked when registered, unlike Forge, which rejects a method that does
        // not take exactly one event.
        for (Method method : type.getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
                handlers.add(method);
    }

    public void post(Object event) {
        for (Method handler : handlers)
            if (handler.getParameterTypes()[0].isInstance(event))
                try {
                    handler.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("handler " + handler + " failed", e);
                }
    }
}
