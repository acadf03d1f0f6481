/*
 * Iterator over double key-value pairs whose current value can be replaced.
 */
package unnamed;

import gnu.trove.iterator.TDoubleDoubleIterator;

public interface DoubleEntry extends TDoubleDoubleIterator {
    double key();

    double value();

    double setValue(double value);
}
