// Stand-in for the game's type (stubs/, not Minecraft): packet bytes over a JDK buffer; strings
// are length-prefixed UTF-8.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class PacketBuffer {
    private final ByteBuffer buf;

    public PacketBuffer(ByteBuffer buf) {
        this.buf = buf;
    }

    public void writeByte(int value) {
        buf.put((byte) value);
    }

    public byte readByte() {
        return buf.get();
    }

    public void writeBoolean(boolean value) {
        writeByte(value ? 1 : 0);
    }

    public boolean readBoolean() {
        return readByte() != 0;
    }

    public void writeInt(int value) {
        buf.putInt(value);
    }

    public int readInt() {
        return buf.getInt();
    }

    public void writeFloat(float value) {
        buf.putFloat(value);
    }

    public float readFloat() {
        return buf.getFloat();
    }

    public void writeDouble(double value) {
        buf.putDouble(value);
    }

    public double readDouble() {
        return buf.getDouble();
    }

    /**
     * Prefixes a four-byte int length, where Minecraft writes a VarInt.
     */
    public PacketBuffer func_180714_a(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        buf.putInt(bytes.length);
        buf.put(bytes);
        return this;
    }

    public String func_150789_c(int maxLength) {
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        String value = new String(bytes, StandardCharsets.UTF_8);
        // Minecraft throws DecoderException here, not IllegalStateException.
        if (value.length() > maxLength)
            throw new IllegalStateException("The received string length is longer than maximum allowed (" + value.length() + " > " + maxLength + ")");
        return value;
    }
}
