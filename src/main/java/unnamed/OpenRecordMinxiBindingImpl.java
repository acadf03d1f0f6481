/*
 * Record row binding: the constructor maps eight views by id into slots 1 to 8 and hands them to
 * the OpenRecordMinxiBinding constructor in slot order, with null for the last parameter. It
 * stores the adapter and a MinxiViewModel when given, but binds no expression and observes no
 * field, so a pass only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.overtime.R;
import com.example.overtime.viewmodel.main.MinxiViewModel;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * open_record_minxi binding: maps the record row's views and keeps the adapter (BR 2) and the
 * row view model (BR 20); the rows are filled by OpenRecordAdapter, so no expression is bound.
 */
public class OpenRecordMinxiBindingImpl extends OpenRecordMinxiBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.type, 1);
        VIEW_IDS.put(R.id.xiaoshixin, 2);
        VIEW_IDS.put(R.id.dianji, 3);
        VIEW_IDS.put(R.id.gongshi, 4);
        VIEW_IDS.put(R.id.minxi_parent, 5);
        VIEW_IDS.put(R.id.money, 6);
        VIEW_IDS.put(R.id.delete, 7);
        VIEW_IDS.put(R.id.beizhu, 8);
    }

    public long dirtyFlags = -1L;

    public OpenRecordMinxiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private OpenRecordMinxiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Argument order must match the superclass parameters; slot 3 (dianji) and slot 7 (delete)
        // are passed as plain Views and slot 5 as the SwipeMenuLayout.
        super(bindingComponent, root, 0, (TextView) b[1], (TextView) b[2], (View) b[3], (TextView) b[4],
                (SwipeMenuLayout) b[5], (TextView) b[6], (View) b[7], (TextView) b[8], null);
        root.setTag(null);
        setRootTag(root);
        // Starting dirty lets the first pass run and clear the flags.
        invalidateAll();
    }

    @Override
    public void setAdapter(@Nullable BindingItemBinder adapter) {
        // Stored without notifying or rebinding, since executeBindings reads no variable.
        this.mAdapter = adapter;
    }

    @Override
    public void setMinxiMXViewModel(@Nullable MinxiViewModel minxiMXViewModel) {
        this.mMinxiViewModel = minxiMXViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 2 and 20 are accepted; any other id returns false.
        if (2 == variableId) {
            setAdapter((BindingItemBinder) variable);
        } else if (20 == variableId) {
            setMinxiMXViewModel((MinxiViewModel) variable);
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
