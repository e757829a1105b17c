// Stand-in for Forge's type (stubs/, not Forge): an event that carries a type argument.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public class GenericEvent<T> extends Event {
    private final Class<?> type;

    public GenericEvent(Class<?> type) {
        this.type = type;
    }

    public Type getGenericType() {
        return type;
    }
}
