package unnamed;

/**
 * Cursor-style entry with a long key and a double value.
 */
public interface LongDoubleEntry extends Advancer {
   long key();
   double value();
   double setValue(double v);
}
