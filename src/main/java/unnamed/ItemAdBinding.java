/*
 * Data-binding class for an item layout made of a ConstraintLayout root and an ImageView with id
 * iv_ad. The public constructor maps the root's views into a two-slot array, with the root in slot
 * 0 and the image in slot 1, and passes them to the base class. The layout declares no variables,
 * so binding state is a single dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.overtime.R;

public class ItemAdBinding extends ViewDataBindingBase {
    /**
     * Starts at -1, so everything is dirty until the constructor's invalidateAll sets the flag to
     * 1.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Maps iv_ad to slot 1 of the bindings array. Slot 0 is the layout root, which is why
        // mapBindings is asked for 2 slots.
        VIEW_ID_MAP.put(R.id.iv_ad, 1);
    }

    public ItemAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_ID_MAP));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public ItemAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {// 验证绑定
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {// 清空绑定
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
            default:
                return false;
        }
    }

}
