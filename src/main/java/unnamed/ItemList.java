/*
 * Declares indexed read access: an item by index, an item's index, and the count.
 */
package unnamed;

public interface ItemList<T> {
    T getItem(int index);
    int indexOf(T item);
    int getItemsCount();
}
