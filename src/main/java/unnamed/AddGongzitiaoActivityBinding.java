package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.overtime.R;
import com.example.overtime.viewmodel.person.AddGongzitiaoViewModel;

/**
 * addgongzitiao_activity binding (BR 3 addGongzitiaoViewModle): shows salaryMonth (slot 0) and
 * workStatus (slot 1); the back arrow finishes the screen.
 */
public class AddGongzitiaoActivityBinding extends AddGongzitiaoBinding {
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(R.id.select_image, 5);
    }

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final Button saveButton;
    public long dirtyFlags = -1L;

    public AddGongzitiaoActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private AddGongzitiaoActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ImageView) bindings[5]);
        this.backImage = (ImageView) bindings[1];
        this.monthText = (TextView) bindings[2];
        this.statusText = (TextView) bindings[3];
        this.saveButton = (Button) bindings[4];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAddGongzitiaoViewModle(@Nullable AddGongzitiaoViewModel viewModle) {
        this.viewModel = viewModle;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setAddGongzitiaoViewModle((AddGongzitiaoViewModel) variable);
            return true;
        }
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
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        final AddGongzitiaoViewModel vm = this.viewModel;
        ObservableField<String> month = vm == null ? null : vm.salaryMonth;
        ObservableField<String> status = vm == null ? null : vm.workStatus;
        updateRegistration(0, month);
        updateRegistration(1, status);
        TextViewBindingAdapter.setText(monthText, month == null ? null : month.get());
        TextViewBindingAdapter.setText(statusText, status == null ? null : status.get());
        if ((flags & 1L) != 0) {
            backImage.setOnClickListener(vm == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vm.finish();
                }
            });
        }
    }
}
