/*
 * Item-row binding that stores the adapter and the MinxiItemViewModel it receives but binds no
 * expression, so a pass only clears the dirty flags.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * minxi_ny_item binding: keeps the item view model (BR 21) and the adapter (BR 2); the item binds
 * no expressions.
 */
public class MinxiNyItemBindingImpl extends MinxiNyItemBinding {
    public long dirtyFlags = -1L;

    public MinxiNyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No local fields are observed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Two slots are mapped; none of them is kept as a field.
        for (Object view : mapBindings(bindingComponent, root, 2, null, null)) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAdapter(@Nullable BindingItemBinder adapter) {
        // Storing without notifyPropertyChanged or requestRebind is enough, since executeBindings
        // reads neither variable.
        this.mAdapter = adapter;
    }

    @Override
    public void setMinxiNYItemViewModel(@Nullable MinxiItemViewModel viewModel) {
        this.mMinxiNYItemViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 2 and 21 are accepted; any other id returns false so the caller knows the variable
        // is not part of this layout.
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
            dirtyFlags = 0;
        }
    }
}
