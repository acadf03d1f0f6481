/*
 * Iterates a Trove primitive hash from the highest slot down, visiting only slots whose state is
 * FULL. _index starts at capacity and moves onto each slot found; a size change not made through
 * this iterator's remove throws ConcurrentModificationException. Subclasses read the key or value
 * at _index after moveToNextIndex.
 */
package unnamed;

import gnu.trove.impl.hash.THashPrimitiveIterator;
import gnu.trove.impl.hash.TPrimitiveHash;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public abstract class PrimitiveHashIterator implements RemovableIterator {

    public final TPrimitiveHash _hash;
    public int _expectedSize;
    public int _index;

    public PrimitiveHashIterator(TPrimitiveHash hash) {
        this._hash = hash;
        this._expectedSize = this._hash.size();
        this._index = this._hash.capacity();
    }

    public final void moveToNextIndex() {
        _index = nextIndex();
        if (_index < 0) { throw new NoSuchElementException(); }
    }

    @Override
    public boolean hasNext () {
        return nextIndex() >= 0;
    }

    public final int nextIndex() {
        if (_expectedSize != _hash.size()) { throw new ConcurrentModificationException(); }

        byte[] states = this._hash._states;
        // Scans down from the slot before _index; e.g. capacity 8 with FULL slots 6 and 2 yields
        // 6, then 2, then -1 for none left.
        int i = _index;

        while (i-- > 0 && (states[i] != TPrimitiveHash.FULL)) ;

        return i;
    }

    @Override
    public void remove () {
        if (_expectedSize != _hash.size()) { throw new ConcurrentModificationException(); }
        try {
            _hash.tempDisableAutoCompaction();
            // Removal is handed to a Trove iterator placed at the current slot, with
            // auto-compaction paused so the table is not rebuilt during the removal and the slot
            // indexes this scan relies on are kept.
            new THashPrimitiveIterator(_hash) {{ _index = PrimitiveHashIterator.this._index; }}.remove();
        } finally {
            _hash.reenableAutoCompaction(false);
        }
        // Counts this removal so that the next size check still matches.
        _expectedSize--;
    }
}
