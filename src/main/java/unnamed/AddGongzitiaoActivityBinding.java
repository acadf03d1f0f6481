/*
 * Keeps the pay-slip form and its view model in step. executeBindings registers the five
 * observable fields as slots 0 to 4, so a change to any of them marks a dirty bit and triggers
 * another pass. Each pass rewrites all five texts. Click commands, text watchers and the back
 * listener are set only when the view model itself changed (bit 1). Typing flows back through the
 * watchers into pay, company and content.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.overtime.R;
import com.example.overtime.viewmodel.person.AddGongzitiaoViewModel;

/**
 * addgongzitiao_activity binding (BR 3 addGongzitiaoViewModle): shows salaryMonth (slot 0) and
 * workStatus (slot 1), edits pay/company/content two-way (slots 2-4); the back arrow finishes the
 * screen, month/status/save run their commands.
 */
public class AddGongzitiaoActivityBinding extends AddGongzitiaoBinding {
    /**
     * select_image carries no binding expression, so it is found by its id and placed at index 5.
     */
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
    @NonNull
    public final EditText payEdit;
    @NonNull
    public final EditText companyEdit;
    @NonNull
    public final EditText contentEdit;
    public long dirtyFlags = -1L;

    public AddGongzitiaoActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the seven bound views, and select_image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private AddGongzitiaoActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable-field slots; the image view is handed to the base class.
        super(bindingComponent, root, 5, (ImageView) bindings[5]);
        this.backImage = (ImageView) bindings[1];
        this.monthText = (TextView) bindings[2];
        this.statusText = (TextView) bindings[3];
        this.saveButton = (Button) bindings[4];
        this.payEdit = (EditText) bindings[6];
        this.companyEdit = (EditText) bindings[7];
        this.contentEdit = (EditText) bindings[8];
        // Every mapped view's tag is cleared, including the root's and select_image's.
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
        // 3 is this view model's variable id, the same one setVariable checks.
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
        // fieldId 0 means the whole field changed; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 belongs to the view model, so slot n sets bit 2<<n. For example, slot 0
            // (month) sets 2 and slot 4 (content) sets 32.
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
        // Registering null when there is no view model drops any earlier listener for that slot.
        updateRegistration(0, month);
        updateRegistration(1, status);
        // Runs on every pass, whichever bit is set. setText skips a view whose text is unchanged,
        // so a typed value is not written back into its own view.
        TextViewBindingAdapter.setText(monthText, month == null ? null : month.get());
        TextViewBindingAdapter.setText(statusText, status == null ? null : status.get());
        ObservableField<String>[] edits = new ObservableField[]{vm == null ? null : vm.pay, vm == null ? null : vm.company, vm == null ? null : vm.content};
        EditText[] views = {payEdit, companyEdit, contentEdit};
        for (int i = 0; i < 3; i++) {
            updateRegistration(2 + i, edits[i]);
            TextViewBindingAdapter.setText(views[i], edits[i] == null ? null : edits[i].get());
        }
        if ((flags & 1L) != 0) {
            BindingAdapters.onClickCommand(monthText, vm == null ? null : vm.selectMonthCommand, false);
            BindingAdapters.onClickCommand(statusText, vm == null ? null : vm.selectWorkStatusCommand, false);
            BindingAdapters.onClickCommand(saveButton, vm == null ? null : vm.saveCommand, false);
            for (int i = 0; i < 3; i++) {
                final ObservableField<String> field = edits[i];
                final EditText view = views[i];
                // With no view model the watcher's listener is null, so typing writes nowhere.
                TextViewBindingAdapter.setTextWatcher(view, null, null, null, field == null ? null : new InverseBindingListener() {
                    @Override
                    public void onChange() {
                        // Writing the field raises onFieldChange and a new pass, where setText
                        // sees equal text and leaves the view alone.
                        field.set(TextViewBindingAdapter.getTextString(view));
                    }
                });
            }
            // Captures the view model of this pass; a null one removes the listener.
            backImage.setOnClickListener(vm == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vm.finish();
                }
            });
        }
    }
}
