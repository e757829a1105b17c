// Stand-in for Forge's type (stubs/, not Forge): packet targets; here the one client is every
// player's.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);

    private final NetworkDirection direction;

    private PacketDistributor(NetworkDirection direction) {
        this.direction = direction;
    }

    /**
     * Ignores the player; Forge sends to that one.
     */
    public PacketTarget with(Supplier<T> target) {
        return new PacketTarget(direction);
    }

    public static class PacketTarget {
        public final NetworkDirection direction;

        PacketTarget(NetworkDirection direction) {
            this.direction = direction;
        }
    }
}
