/*
 * Static helpers that read unsigned values, raw bytes and chars from a ByteBuffer, each moving its
 * position past what it reads.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferReader {

    public static short readUnsignedByte(ByteBuffer buffer) {
        // Masking widens the signed byte, so 0xFF gives 255 rather than -1; readUnsignedShort and
        // readUnsignedInt do the same, giving 0..65535 and 0..4294967295.
        return (short) (buffer.get() & 0xFF);
    }

    public static long readUnsignedInt(ByteBuffer buffer) {
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    public static int readUnsignedShort(ByteBuffer buffer) {
        return buffer.getShort() & 0xFFFF;
    }

    public static byte[] readBytes(ByteBuffer buffer, int numBytes) {
        byte[] bytes = new byte[numBytes];
        buffer.get(bytes);
        return bytes;
    }

    public static String readChars(ByteBuffer buffer, int numChars) {
        StringBuilder sb = new StringBuilder(numChars);
        for (int idx = 0; idx < numChars; idx++) {
            // Each char takes two bytes, in the buffer's current byte order.
            char ch = buffer.getChar();
            sb.append(ch);
        }
        return sb.toString();
    }

    public static void skipBytes(ByteBuffer buffer, int count) {
        ((Buffer) buffer).position(buffer.position() + count);
    }
}
