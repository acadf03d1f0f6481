/*
 * Adds current-entry key, value and value-setter accessors to a char-to-double iterator.
 */
package unnamed;

import gnu.trove.iterator.TCharDoubleIterator;

public abstract interface CharDoubleEntry extends TCharDoubleIterator
{
  public abstract char key();

  public abstract double setValue(double paramDouble);

  public abstract double value();
}
