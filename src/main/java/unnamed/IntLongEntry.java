/*
 * Trove int-to-long iterator that exposes the current entry's primitive key and value, and a way
 * to replace the value.
 */
package unnamed;

import gnu.trove.iterator.TIntLongIterator;

public interface IntLongEntry extends TIntLongIterator {
    int key();

    long value();

    long setValue(long value);
}
