/*
 * Collects call arguments into a growable list, either one at a time or by spreading an array,
 * collection, iterable or iterator into separate items, then copies them out as an array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class ArgList {
    public final ArrayList<Object> items;

    public ArgList(int reserve) {
        items = new ArrayList<Object>(reserve);
    }

    public void add(Object arg) {
        items.add(arg);
    }

    /**
     * Null adds nothing. Collection is tested before Iterable so collections use bulk addAll. An
     * iterator is drained, and a primitive array such as int[] is not an Object[], so it throws.
     */
    public void addSpread(Object spreadArg) {
        if (spreadArg == null) return;

        if (spreadArg instanceof Object[]) {
            Object[] array = ((Object[]) spreadArg);
            if (array.length > 0) {
                items.ensureCapacity(items.size() + array.length);
                Collections.addAll(items, array);
            }
        } else if (spreadArg instanceof Collection) {
            items.addAll(((Collection<?>) spreadArg));
        } else if (spreadArg instanceof Iterable) {
            Iterable<?> iterable = ((Iterable<?>) spreadArg);
            for (Object arg : iterable) {
                items.add(arg);
            }
        } else if (spreadArg instanceof Iterator) {
            Iterator<?> iterator = ((Iterator<?>) spreadArg);
            while (iterator.hasNext()) {
                Object arg = iterator.next();
                items.add(arg);
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + spreadArg.getClass());
        }
    }

    public int size() {
        return items.size();
    }

    /**
     * Follows ArrayList.toArray: fills the given array if it is large enough, else allocates one
     * of its runtime type.
     */
    public Object[] toArray(Object[] array_reference) {
        return items.toArray(array_reference);
    }
}
