// Stand-in for Forge's type (stubs/, not Forge): a message is written with its index into bytes,
// read back as a new message by that index, and handed to its handler on the receiving side.
package net.minecraftforge.fml.network.simple;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
    private final Map<Integer, Message<?>> messages = new HashMap<>();

    public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
        messages.put(index, new Message<>(index, type, encoder, decoder, handler));
    }

    @SuppressWarnings("unchecked")
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        // Unlike Forge, which sends the packet over the network to its target, this stub writes it
        // into a 128 KiB buffer, then at once decodes it and calls its handler on the calling
        // thread.
        ByteBuffer bytes = ByteBuffer.allocate(1 << 17);
        PacketBuffer buf = new PacketBuffer(bytes);
        for (Message<?> registered : messages.values()) {
            if (registered.type == message.getClass()) {
                buf.writeByte(registered.index);
                ((Message<MSG>) registered).encoder.accept(message, buf);
            }
        }
        bytes.flip();
        Message<Object> received = (Message<Object>) messages.get((int) buf.readByte());
        NetworkEvent.Context context = new NetworkEvent.Context(target.direction);
        received.handler.accept(received.decoder.apply(buf), () -> context);
    }

    private static class Message<MSG> {
        final int index;
        final Class<MSG> type;
        final BiConsumer<MSG, PacketBuffer> encoder;
        final Function<PacketBuffer, MSG> decoder;
        final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

        Message(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
            this.index = index;
            this.type = type;
            this.encoder = encoder;
            this.decoder = decoder;
            this.handler = handler;
        }
    }
}
