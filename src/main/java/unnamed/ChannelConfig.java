/*
 * Collects one package of a parsed resource table: its id and name from the header, two string
 * pools set after construction, and type specs and types added as their chunks are read. Types are
 * grouped by type id in the order they arrive, while specs keep one per id, so a lookup by type id
 * gives either all configurations of a type or its single spec.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One package of a resource table: its type-name and key-name pools, type specs and types. */
public class ChannelConfig {
    public final short id;
    public final String name;
    public StringPool primaryStore;
    public StringPool secondaryStore;
    /**
     * Maps a type id to every type added with that id, in the order addEntry received them.
     */
    public final Map<Short, List<ResourceType>> entries = new HashMap<Short, List<ResourceType>>();
    /**
     * Maps a type id to one spec; adding a second spec with the same id replaces the first.
     */
    public final Map<Short, TypeSpec> items = new HashMap<Short, TypeSpec>();

    public ChannelConfig(BinaryReader header) {
        // The header id is narrowed to short, which keeps only its low 16 bits.
        id = (short) header.getId();
        name = header.getName();
    }

    /** The type-name pool. */
    public void setListsByKey(StringPool pool) {
        primaryStore = pool;
    }

    public StringPool getPrimaryStore() {
        return primaryStore;
    }

    /** The key-name pool. */
    public void setItems(StringPool pool) {
        secondaryStore = pool;
    }

    public StringPool getSecondaryStore() {
        return secondaryStore;
    }

    public void addEntry(ResourceType type) {
        List<ResourceType> list = entries.get(type.getId());
        // The list for a type id is created with its first type, so a present key never maps to an
        // empty list.
        if (list == null) {
            entries.put(type.getId(), list = new ArrayList<ResourceType>());
        }
        list.add(type);
    }

    public List<ResourceType> getEntries(short typeId) {
        // Null, not an empty list, for a type id that never had a type added.
        return entries.get(typeId);
    }

    public void addItem(TypeSpec spec) {
        items.put(spec.getId(), spec);
    }

    public TypeSpec getItem(short typeId) {
        return items.get(typeId);
    }

    public short getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
