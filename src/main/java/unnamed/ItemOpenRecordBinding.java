/*
 * Binding for the open_record_title layout: it maps the date TextView by view id and passes it to
 * OpenRecordTitleBinding. The two setters only store the adapter and the item view model without
 * marking anything dirty, and executeBindings only clears the flags, so setting either variable
 * never changes what the views show. No observable fields are registered (0 is passed to super),
 * so onFieldChange always reports no change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.overtime.R;

/**
 * open_record_title binding: keeps the item view model (BR 21) and the adapter (BR 2); the title binds
 * no expressions.
 */
public class ItemOpenRecordBinding extends OpenRecordTitleBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Maps the date view's id to index 1 of the bindings array, which the constructor casts to
        // TextView.
        VIEW_IDS.put(R.id.open_record_date_tv, 1);
    }

    public long dirtyFlags = -1L;

    public ItemOpenRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 2 entries; index 1 holds the date view found through VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private ItemOpenRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // Only the root's tag is cleared before setRootTag.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAdapter(@Nullable BindingItemBinder adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public void setMinxiNYItemViewModel(@Nullable MinxiItemViewModel viewModel) {
        this.mMinxiNYItemViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 2 and 21 are the BR ids of the adapter and the item view model; any other id returns
        // false.
        if (2 == variableId) {
            setAdapter((BindingItemBinder) variable);
        } else if (21 == variableId) {
            setMinxiNYItemViewModel((MinxiItemViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only clears the flags; hasPendingBindings is true only
            // between invalidateAll and this call.
            dirtyFlags = 0;
        }
    }
}
