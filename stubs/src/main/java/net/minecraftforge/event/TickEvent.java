// Stand-in for Forge's type (stubs/, not Forge): tick events.
package net.minecraftforge.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
    public static class PlayerTickEvent extends TickEvent {
        public final PlayerEntity player;

        /**
         * Forge also gives a phase and posts START and END each tick.
         */
        public PlayerTickEvent(PlayerEntity player) {
            this.player = player;
        }
    }
}
