/*
 * Redeclares key, value and setValue from Trove's char-to-char iterator.
 */
package unnamed;

import gnu.trove.iterator.TCharCharIterator;

public interface CharValueEntry extends TCharCharIterator {

    char key();

    char value();

    char setValue(char value);
}
