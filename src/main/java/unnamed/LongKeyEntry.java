package unnamed;

/**
 * Entry with a primitive long key, so keys are never boxed.
 */
public interface LongKeyEntry<V> extends Advancer {
   long key();

   V value();

   V setValue(V value);
}
