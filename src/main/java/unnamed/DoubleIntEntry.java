package unnamed;

/**
 * Cursor-style entry with a double key and an int value.
 */
public interface DoubleIntEntry extends Advancer {
   double key();
   int value();
   int setValue(int v);
}
