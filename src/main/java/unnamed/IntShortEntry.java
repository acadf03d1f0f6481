/*
 * Iterator over int keys with short values that can also overwrite the current entry's value.
 */
package unnamed;

import gnu.trove.iterator.TIntShortIterator;

public interface IntShortEntry extends TIntShortIterator {

    public int key();
    public short value();
    public short setValue( short val );


}
