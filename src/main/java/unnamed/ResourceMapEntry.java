/*
 * Represents a resource map chunk: the inherited size, flags and key, plus a parent, an entry
 * count and an array of ResourceEntry values, with resolve rendering the chunk as text.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public class ResourceMapEntry extends ChunkHeader2 {
    public long parent;
    public long count;
    public ResourceEntry[] resourceTableMaps;

    /**
     * Copies only size, flags and key. Parent, count and the maps must be set
     * separately.
     */
    public ResourceMapEntry(ChunkHeader2 chunkHeader2){
        super.setSize(chunkHeader2.getSize());
        super.setFlags(chunkHeader2.getFlags());
        super.setKey(chunkHeader2.getKey());
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setParent(long parent) {
        this.parent = parent;
    }

    public long getCount() {
        return count;
    }

    public long getParent() {
        return parent;
    }

    public ResourceEntry[] getResourceTableMaps() {
        return resourceTableMaps;
    }

    @Override
    public String toString() {
        return "ResourceMapEntry{" +
                "parent=" + parent +
                ", count=" + count +
                ", resourceTableMaps=" + Arrays.toString(resourceTableMaps) +
                '}';
    }

    public void setResourceTableMaps(ResourceEntry[] resourceTableMaps) {
        this.resourceTableMaps = resourceTableMaps;
    }

    @Override
    public String resolve(ResourceContext resourceContext, Locale locale) {
        // Only the first entry is used and the context and locale are ignored; an empty array
        // gives null, and the array must be set before resolve is called.
        if(resourceTableMaps.length>0){
            return resourceTableMaps[0].toString();
        }
        return null;
    }
}
