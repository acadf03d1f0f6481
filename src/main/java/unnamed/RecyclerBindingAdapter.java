package unnamed;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Binding adapters for RecyclerView: a layout manager, and a list shown through an item binder.
 */
public class RecyclerBindingAdapter {
    @BindingAdapter("layoutManager")
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagerFactory factory) {
        recyclerView.setLayoutManager(factory == null ? null : factory.create(recyclerView));
    }

    /**
     * Without an item binder there is nothing to show and the adapter is removed. A null adapter
     * gets a plain BindingRecyclerViewAdapter. itemIds and viewHolderFactory are accepted for the call form and
     * not used.
     */
    @BindingAdapter(value = {"itemBinding", "items", "adapter", "itemIds", "viewHolder"}, requireAll = false)
    public static <T> void setAdapter(RecyclerView recyclerView, ItemBinder<T> itemBinder, List<T> items,
                                      BindingRecyclerViewAdapter<T> adapter, Object itemIds, Object viewHolderFactory) {
        if (itemBinder == null) {
            recyclerView.setAdapter(null);
            return;
        }
        if (adapter == null) {
            RecyclerView.Adapter<?> old = recyclerView.getAdapter();
            adapter = old instanceof BindingRecyclerViewAdapter ? (BindingRecyclerViewAdapter<T>) old : new BindingRecyclerViewAdapter<T>();
        }
        adapter.setItemBinder(itemBinder);
        adapter.setItems(items);
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }
}
