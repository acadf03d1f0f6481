package unnamed;

/**
 * Primitive entry: key and value stay unboxed, unlike Map.Entry.
 */
public interface FloatIntMapEntry extends Advancer {
    float key();
    int value();
    int setValue(int val);
}
