package unnamed;

/**
 * Primitive entry: the double value stays unboxed, unlike Map.Entry.
 */
public interface ObjectDoubleEntry<K> extends Advancer {
    K key();
    double value();
    double setValue(double val);
}
