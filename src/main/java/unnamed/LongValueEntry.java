package unnamed;

public interface LongValueEntry<K> extends KeyValueEntry {
    K key();

    long value();

    long setValue(long value);
}
