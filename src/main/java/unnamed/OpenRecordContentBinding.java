/*
 * Binding for the record day row: the constructor maps the row's five views by id into fixed slots
 * and keeps them as fields. It declares no variables and observes no fields, so setVariable
 * rejects every id and executeBindings only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.overtime.R;

/**
 * Binding for open_record_content, a day row of the record list. It holds the row's views; the
 * rows are filled by OpenRecordAdapter, so no expression is bound.
 */
public class OpenRecordContentBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; no id here uses slot 0.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.day, 1);
        VIEW_IDS.put(R.id.gongshi, 2);
        VIEW_IDS.put(R.id.shouru, 3);
        VIEW_IDS.put(R.id.zhichu, 4);
        VIEW_IDS.put(R.id.zhankai, 5);
    }

    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView workHoursText;
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final TextView outcomeText;
    @NonNull
    public final ImageView expandIcon;
    public long dirtyFlags = -1L;

    public OpenRecordContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private OpenRecordContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot numbers follow VIEW_IDS: day to 1, gongshi to 2, shouru to 3, zhichu to 4, zhankai
        // to 5.
        this.dayText = (TextView) bindings[1];
        this.workHoursText = (TextView) bindings[2];
        this.incomeText = (TextView) bindings[3];
        this.outcomeText = (TextView) bindings[4];
        this.expandIcon = (ImageView) bindings[5];
        // The root's tag is cleared before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        // Starting dirty lets the first pass clear the flags, so hasPendingBindings reports false
        // afterwards.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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

    @NonNull
    public static OpenRecordContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates open_record_content with the default binding component; attachToRoot decides
        // whether the row is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.open_record_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
