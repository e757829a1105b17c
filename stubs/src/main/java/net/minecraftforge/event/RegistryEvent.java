// Stand-in for Forge's type (stubs/, not Forge): hands out a registry of one entry type.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.registries.ForgeRegistry;

public class RegistryEvent {
    public static class Register<T> extends GenericEvent<T> {
        private final ForgeRegistry<T> registry;

        public Register(Class<?> type, ForgeRegistry<T> registry) {
            super(type);
            this.registry = registry;
        }

        public ForgeRegistry<T> getRegistry() {
            return registry;
        }
    }
}
