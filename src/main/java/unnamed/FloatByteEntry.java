package unnamed;

/**
 * Entry with a primitive float key and byte value, avoiding boxing.
 */
public interface FloatByteEntry extends Advancer {
   float key();

   byte value();

   byte setValue(byte value);
}
