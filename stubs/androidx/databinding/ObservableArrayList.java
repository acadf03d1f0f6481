// Stand-in for androidx.databinding:databinding-runtime (not on Maven Central): an ArrayList that reports its changes.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private transient CopyOnWriteArrayList<OnListChangedCallback> callbacks = new CopyOnWriteArrayList<>();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        callbacks.remove(callback);
    }

    @Override
    public boolean add(T o) {
        super.add(o);
        inserted(size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T o) {
        super.add(index, o);
        inserted(index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
        int start = size();
        boolean added = super.addAll(c);
        if (added) inserted(start, size() - start);
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> c) {
        boolean added = super.addAll(index, c);
        if (added) inserted(index, c.size());
        return added;
    }

    @Override
    public void clear() {
        int n = size();
        super.clear();
        if (n != 0) removed(0, n);
    }

    @Override
    public T remove(int index) {
        T v = super.remove(index);
        removed(index, 1);
        return v;
    }

    @Override
    public boolean remove(Object o) {
        int i = indexOf(o);
        if (i < 0) return false;
        remove(i);
        return true;
    }

    @Override
    public T set(int index, T o) {
        T v = super.set(index, o);
        for (OnListChangedCallback c : callbacks) c.onItemRangeChanged(this, index, 1);
        return v;
    }

    @Override
    protected void removeRange(int from, int to) {
        super.removeRange(from, to);
        removed(from, to - from);
    }

    private void inserted(int start, int count) {
        for (OnListChangedCallback c : callbacks) c.onItemRangeInserted(this, start, count);
    }

    private void removed(int start, int count) {
        for (OnListChangedCallback c : callbacks) c.onItemRangeRemoved(this, start, count);
    }
}
