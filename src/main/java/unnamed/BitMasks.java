/*
 * Two helpers that clear every bit outside a fixed mask.
 */
package unnamed;

public class BitMasks {

    public static final int maskStatusBits(int value) {
        return value & 0x18;
    }

    public static final int maskFlagBits(int value) {
        return value & 0x60;
    }

}
