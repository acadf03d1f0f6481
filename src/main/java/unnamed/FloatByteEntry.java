/*
 * Trove float-to-byte iterator exposing the current key, value and a value setter.
 */
package unnamed;

import gnu.trove.iterator.TFloatByteIterator;

public interface FloatByteEntry extends TFloatByteIterator {
   float key();

   byte value();

   byte setValue(byte value);
}
