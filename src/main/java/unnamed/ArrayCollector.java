/*
 * A Trove visitor that writes each visited element into a caller-supplied array, in visiting
 * order.
 */
package unnamed;

import gnu.trove.procedure.TObjectProcedure;

public final class ArrayCollector<T> implements TObjectProcedure<T> {

    public int index = 0;

    public final T[] items;

    public ArrayCollector(T[] items) {
        this.items = items;
    }

    @Override
    public final boolean execute(T item) {
        // The array must have room for every visited item.
        items[index++] = item;
        // Returning true lets the iteration continue.
        return true;
    }

}
