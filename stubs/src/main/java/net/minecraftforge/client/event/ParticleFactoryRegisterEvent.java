// Stand-in for Forge's type (stubs/, not Forge): the mod bus event for particle factories.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ParticleFactoryRegisterEvent extends Event {
}
