/*
 * setItems swaps the backing list and moves the change callback from the old ObservableList to the
 * new one, so edits become range notifications. The layout id doubles as the view type, so
 * onCreateViewHolder inflates straight from it. onBindViewHolder passes the row's item to
 * onBindBinding, which subclasses may override.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * RecyclerView adapter whose rows are data-binding layouts: each row is inflated from the item
 * binder's layout and gets its item through onBindBinding. An ObservableList keeps the rows in step.
 */
public class BindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<BindingRecyclerViewAdapter.BindingHolder> {
    /**
     * Must be set before the adapter is laid out, because getItemViewType and onBindViewHolder
     * dereference it.
     */
    public ItemBinder<T> itemBinder;
    /**
     * Never null: setItems turns null into an empty list.
     */
    public List<T> items = Collections.emptyList();
    private final ObservableList.OnListChangedCallback<ObservableList<T>> callback = new ObservableList.OnListChangedCallback<ObservableList<T>>() {
        @Override
        public void onChanged(ObservableList<T> sender) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int start, int count) {
            notifyItemRangeChanged(start, count);
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int start, int count) {
            notifyItemRangeInserted(start, count);
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int from, int to, int count) {
            // count may exceed one, but notifyItemMoved moves a single item, so the whole set is
            // refreshed.
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int start, int count) {
            notifyItemRangeRemoved(start, count);
        }
    };

    public static class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setItemBinder(ItemBinder<T> itemBinder) {
        this.itemBinder = itemBinder;
    }

    @SuppressWarnings("unchecked")
    public void setItems(List<T> items) {
        // Same list: returns early and avoids a needless full refresh.
        if (this.items == items) {
            return;
        }
        // Detached so later changes to the old list no longer notify this adapter.
        if (this.items instanceof ObservableList) {
            ((ObservableList<T>) this.items).removeOnListChangedCallback(callback);
        }
        this.items = items == null ? Collections.<T>emptyList() : items;
        // Tests the argument, not the field, so a null argument registers nothing.
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).addOnListChangedCallback(callback);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares the binder's one layout, and this id comes back as the viewType of
        // onCreateViewHolder.
        return itemBinder.layoutRes;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutRes) {
        // attachToRoot is false because RecyclerView attaches rows itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        onBindBinding(holder.binding, itemBinder.variableId, itemBinder.layoutRes, position, items.get(position));
    }

    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, T item) {
        // Fails fast when the layout lacks the variable, with a message such as "layout item_foo
        // has no variable 7".
        if (!binding.setVariable(variableId, item)) {
            throw new IllegalStateException("layout " + binding.getRoot().getResources().getResourceEntryName(layoutRes) + " has no variable " + variableId);
        }
        // Binds now rather than on the next frame, so the row shows its new item in this layout
        // pass.
        binding.executePendingBindings();
    }
}
