package unnamed;

import java.util.HashMap;

/** The parsed kfmt.dat: structure name to its definition. */
public class KeyedTable<K, V> extends HashMap<K, V> {
}
