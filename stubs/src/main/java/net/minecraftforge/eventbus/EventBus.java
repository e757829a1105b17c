// Stand-in for Forge's type (stubs/, not Forge): calls each listener whose event type accepts the
// posted event; a generic event reaches only the listeners of its type argument.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                Type param = method.getGenericParameterTypes()[0];
                Type filter = null;
                if (param instanceof ParameterizedType) {
                    filter = ((ParameterizedType) param).getActualTypeArguments()[0];
                    filter = filter instanceof ParameterizedType ? ((ParameterizedType) filter).getRawType() : filter;
                }
                add(method.getParameterTypes()[0], filter, event -> invoke(method, isClass ? null : target, event));
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        add(TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass()), null, (Consumer<Event>) consumer);
    }

    @Override
    public boolean post(Event event) {
        // Every listener runs in registration order, even after one cancels; Forge orders
        // listeners by priority and skips a cancelled event for listeners that do not ask to
        // receive cancelled events.
        listeners.forEach(listener -> listener.accept(event));
        return event.isCanceled();
    }

    private void add(Class<?> type, Type filter, Consumer<Event> call) {
        listeners.add(event -> {
            if (type.isInstance(event) && (filter == null || ((GenericEvent<?>) event).getGenericType() == filter))
                call.accept(event);
        });
    }

    private static void invoke(Method method, Object target, Event event) {
        try {
            method.invoke(target, event);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
