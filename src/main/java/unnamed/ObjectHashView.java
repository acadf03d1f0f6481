/*
 * Iterator over a Trove object hash that reads the backing slot array directly.
 */
package unnamed;

import gnu.trove.impl.hash.TObjectHash;

public class ObjectHashView<E> extends THashObjectIterator<E> {

    public final TObjectHash hashTable;

    public ObjectHashView(TObjectHash<E> hash) {
        super(hash);
        this.hashTable = hash;
    }


    @SuppressWarnings("unchecked")
    @Override
    public E objectAtIndex(int index) {
        Object obj = this.hashTable._set[index];
        // Slots marked FREE or REMOVED hold no element, so they yield null instead of a sentinel
        // object.
        if (obj != TObjectHash.FREE && obj != TObjectHash.REMOVED) {
            return (E) obj;
        }
        return null;
    }
}
