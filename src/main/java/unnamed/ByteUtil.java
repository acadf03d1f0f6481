/*
 * Converts numbers and hex text into byte arrays. Every numeric conversion writes the least
 * significant byte first (little-endian), so toIntBytes(0x01020304) gives {0x04, 0x03, 0x02,
 * 0x01}.
 */
package unnamed;

/**
 * byte converter
 */
public final class ByteUtil {
    /**
     * The Short is unboxed, so a null argument throws NullPointerException. For example, 0x1234
     * becomes {0x34, 0x12}.
     */
    public static byte[] toShortBytes(Short i) {
        byte[] targets = new byte[2];
        targets[1] = (byte) (i >> 8 & 0xFF);
        targets[0] = (byte) (i & 0xFF);
        return targets;
    }

    public static byte[] toLongBytes(long x) {
        byte[] bb = new byte[8];
        for (int i = 0; i < 8; i++) {
            bb[i] = Long.valueOf(x & 0XFF).byteValue();
            x = x >> 8;
        }

        return bb;
    }

    /**
     * Reads two characters per byte, so an odd-length string leaves its last character unread. A
     * pair that is not hex throws NumberFormatException. The pair "ff" parses to 255, which the
     * cast stores as -1.
     */
    public static byte[] hexToBytes(String hexString) {
        if (hexString == null || hexString.trim().equals("")) {
            return new byte[0];
        }
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < hexString.length() / 2; i++) {
            String subStr = hexString.substring(i * 2, i * 2 + 2);
            bytes[i] = (byte) Integer.parseInt(subStr, 16);
        }

        return bytes;
    }

    public static byte[] toByteArray(byte num) {
        return new byte[]{num};
    }

    public static byte[] toIntBytes(int num) {
        byte[] targets = new byte[4];
        targets[3] = (byte) (num >> 24);
        targets[2] = (byte) (num >> 16);
        targets[1] = (byte) (num >> 8);
        targets[0] = (byte) (num & 0xff);
        return targets;
    }
}
