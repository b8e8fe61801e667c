// Stand-in for Forge's IEventBus: handlers by event type; post tells whether the event was cancelled.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private record Listener(Class<?> type, Consumer<Event> handler) {}
    private final List<Listener> listeners = new ArrayList<>();

    /** Registers a class's static or an object's instance @SubscribeEvent methods. */
    public void register(Object target) {
        Class<?> c = target instanceof Class<?> k ? k : target.getClass();
        for (Method m : c.getDeclaredMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != (target instanceof Class)) continue;
            m.setAccessible(true);
            Object on = target instanceof Class ? null : target;
            listeners.add(new Listener(m.getParameterTypes()[0], e -> { try { m.invoke(on, e); } catch (ReflectiveOperationException x) { throw new RuntimeException(x.getCause()); } }));
        }
    }
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Class<T> type, Consumer<T> handler) { listeners.add(new Listener(type, e -> handler.accept((T) e))); }
    public boolean post(Event event) {
        // Calls matching handlers in registration order, even once cancelled, unlike Forge, which
        // orders by priority and skips handlers not set to receive cancelled events.
        for (Listener l : new ArrayList<>(listeners)) if (l.type.isInstance(event)) l.handler.accept(event);
        return event.isCanceled();
    }
}
