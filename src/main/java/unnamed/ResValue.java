/*
 * Plain holder for a resource value record with size, res0, dataType and data fields. It also
 * holds constant tables for the type codes and for the bit layout of complex values. The class
 * only stores and prints these fields, and no method interprets dataType.
 */
package unnamed;

public class ResValue {

    /**
     * Type codes for dataType. Integer kinds span TYPE_FIRST_INT to TYPE_LAST_INT inclusive, 0x10
     * to 0x1f, and colour kinds are the sub-range 0x1c to 0x1f, so a range test needs both bounds.
     */
    public static class ValueTypes {
        public static final short TYPE_NULL = 0x00;
        public static final short TYPE_REFERENCE = 0x01;
        public static final short TYPE_ATTRIBUTE = 0x02;
        public static final short TYPE_STRING = 0x03;
        public static final short TYPE_FLOAT = 0x04;
        public static final short TYPE_DIMENSION = 0x05;
        public static final short TYPE_FRACTION = 0x06;

        public static final short TYPE_FIRST_INT =           0x10;
        public static final short TYPE_INT_DEC =             0x10;
        public static final short TYPE_INT_HEX =             0x11;
        public static final short TYPE_BOOLEAN =             0x12;

        public static final short TYPE_FIRST_COLOR_INT =     0x1c;
        public static final short TYPE_INT_COLOR_ARGB8 =     0x1c;
        public static final short TYPE_INT_COLOR_RGB8 =      0x1d;
        public static final short TYPE_INT_COLOR_ARGB4 =     0x1e;
        public static final short TYPE_INT_COLOR_RGB4 =      0x1f;
        public static final short TYPE_LAST_COLOR_INT =      0x1f;

        public static final short TYPE_LAST_INT =            0x1f;
    }

    /**
     * Each part of a complex value is read as (value >> SHIFT) & MASK. For example, 0x00000111
     * gives unit 1 (UNIT_DIP), radix 1 (RADIX_16P7) and mantissa 1, and the mantissa keeps the 24
     * bits above the low byte. Unit 0 means UNIT_PX or UNIT_FRACTION, so dataType decides which
     * table applies.
     */
    public static class ComplexFlags {
        public static final short UNIT_SHIFT = 0;
        public static final short UNIT_MASK = 0x0f;

        public static final short UNIT_PX = 0;
        public static final short UNIT_DIP = 1;
        public static final short UNIT_SP = 2;
        public static final short UNIT_PT = 3;
        public static final short UNIT_IN = 4;
        public static final short UNIT_MM = 5;

        public static final short UNIT_FRACTION = 0;
        public static final short UNIT_FRACTION_PARENT = 1;

        public static final short RADIX_SHIFT = 4;
        public static final short RADIX_MASK = 3;

        public static final short RADIX_23P0 = 0;
        public static final short RADIX_16P7 = 1;
        public static final short RADIX_8P15 = 2;
        public static final short RADIX_0P23 = 3;

        public static final short MANTISSA_SHIFT = 8;
        public static final int MANTISSA_MASK = 0x00ffffff;
    }

    public int size;
    public short res0;
    public short dataType;
    public ResourceEntity data;

    public void setSize(int size) {
        this.size = size;
    }

    public void setRes0(short res0) {
        this.res0 = res0;
    }

    public short getRes0() {
        return res0;
    }

    public int getSize() {
        return size;
    }

    @Override
    public String toString() {
        return "ResValue{" +
                "size=" + size +
                ", res0=" + res0 +
                ", dataType=" + dataType+
                ", data=" + data +
                '}';
    }

    public void setDataType(short dataType) {
        this.dataType = dataType;
    }

    public short getDataType() {
        return dataType;
    }


    public ResourceEntity getData() {
        return data;
    }

    public void setData(ResourceEntity data) {
        this.data = data;
    }
}
