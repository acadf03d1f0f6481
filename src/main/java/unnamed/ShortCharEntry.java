/*
 * Iterator over short-to-char entries, reading the key and value and replacing the value.
 */
package unnamed;

import gnu.trove.iterator.TShortCharIterator;

public interface ShortCharEntry extends TShortCharIterator {
    short key();

    char setValue(char c);

    char value();
}
