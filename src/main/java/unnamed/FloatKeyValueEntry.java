package unnamed;

public interface FloatKeyValueEntry<V> extends KeyValueEntry {
    float key();

    V value();

    V setValue(V value);
}
