/*
 * Connects the weekday settings screen to GongzuoriViewModel. The constructor picks the views out
 * of the mapped bindings array. executeBindings copies each day's checked state and label, plus
 * the save button's enabled state, into the views, and registers each observable field so a change
 * to it marks the binding dirty. Click commands are rebound only when everything or the view model
 * changed (bits 1 or 2); a field change alone (bit 4) refreshes only the values. All reads and
 * writes of dirtyFlags happen under synchronized(this).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.overtime.R;
import com.example.overtime.viewmodel.person.GongzuoriViewModel;

/**
 * Binding for gongzuori_activity (BR 12 gongzuoriViewModel). Day i (0 = Monday) has a row that runs
 * toggleDay{i}Command, a label bound to day{i}Label (slot 2i+1) and a check box bound to
 * day{i}Checked (slot 2i); the save button runs holderCommand and is enabled by canUploadState
 * (slot 14). Flag bits: 1 everything, 2 view model, 4 any field.
 */
public class GongzuoriActivityBinding extends ViewDataBinding {
    @NonNull
    public final View closeImage;
    @NonNull
    public final View saveButton;
    @NonNull
    public final View[] dayRows = new View[7];
    @NonNull
    public final TextView[] dayLabels = new TextView[7];
    @NonNull
    public final CheckBox[] dayChecks = new CheckBox[7];
    @Bindable
    public GongzuoriViewModel gongzuoriViewModel;
    /**
     * Starts at -1 so that every bit is set until the constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public GongzuoriActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the length of the bindings array: the close image sits at 1, the three views of
        // each day at 2 to 22, and the save button at 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, null));
    }

    private GongzuoriActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 local observable fields: seven checked fields, seven labels and canUploadState,
        // matching registration slots 0 to 14.
        super(bindingComponent, root, 15);
        this.closeImage = (View) bindings[1];
        this.saveButton = (View) bindings[23];
        for (int i = 0; i < 7; i++) {
            // Day i takes indexes 2+3i, 3+3i and 4+3i; for example, i = 6 uses 20, 21 and 22.
            dayRows[i] = (View) bindings[2 + 3 * i];
            dayLabels[i] = (TextView) bindings[3 + 3 * i];
            dayChecks[i] = (CheckBox) bindings[4 + 3 * i];
        }
        // Every entry of bindings is cast to View and has its tag cleared before setRootTag tags
        // the root.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    public void setGongzuoriViewModel(@Nullable GongzuoriViewModel gongzuoriViewModel) {
        this.gongzuoriViewModel = gongzuoriViewModel;
        synchronized (this) {
            // Bit 2 marks a new view model, which makes executeBindings rebind the click commands
            // as well.
            dirtyFlags |= 2L;
        }
        // 12 is the BR id of gongzuoriViewModel, the same id setVariable checks.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Nullable
    public GongzuoriViewModel getGongzuoriViewModel() {
        return gongzuoriViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable 12 is accepted; any other id returns false so the caller knows nothing was
        // applied.
        if (12 == variableId) {
            setGongzuoriViewModel((GongzuoriViewModel) variable);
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
            // Set to bit 1 alone, which means everything; other pending bits are dropped because
            // bit 1 covers them.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 dirties the binding; other property ids are ignored and reported as not
        // handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // localFieldId is not examined, so a change to any registered field triggers a full
            // value refresh.
            dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        GongzuoriViewModel vm = this.gongzuoriViewModel;
        // With no view model, arrays of nulls are used, so the loop below unregisters every field
        // and shows unchecked boxes and null labels.
        ObservableField<Boolean>[] checked = vm == null ? new ObservableField[7] : new ObservableField[]{vm.day0Checked,
                vm.day1Checked, vm.day2Checked, vm.day3Checked, vm.day4Checked, vm.day5Checked, vm.day6Checked};
        ObservableField<String>[] labels = vm == null ? new ObservableField[7] : new ObservableField[]{vm.day0Label,
                vm.day1Label, vm.day2Label, vm.day3Label, vm.day4Label, vm.day5Label, vm.day6Label};
        ActionCommand[] toggles = vm == null ? new ActionCommand[7] : new ActionCommand[]{vm.toggleDay0Command,
                vm.toggleDay1Command, vm.toggleDay2Command, vm.toggleDay3Command, vm.toggleDay4Command,
                vm.toggleDay5Command, vm.toggleDay6Command};
        for (int i = 0; i < 7; i++) {
            // Day i's checked field uses slot 2i and its label slot 2i+1; for example, day 3 uses
            // slots 6 and 7.
            updateRegistration(2 * i, checked[i]);
            updateRegistration(2 * i + 1, labels[i]);
            // safeUnbox turns a null Boolean into false, so a missing or empty field leaves the
            // box unchecked.
            dayChecks[i].setChecked(safeUnbox(checked[i] == null ? null : checked[i].get()));
            TextViewBindingAdapter.setText(dayLabels[i], labels[i] == null ? null : labels[i].get());
        }
        ObservableField<Boolean> canUpload = vm == null ? null : vm.canUploadState;
        updateRegistration(14, canUpload);
        // Save stays disabled while canUploadState is null or holds null.
        saveButton.setEnabled(safeUnbox(canUpload == null ? null : canUpload.get()));
        // 3 combines bit 1 (everything) and bit 2 (view model). A field change alone (bit 4) skips
        // this block, because the commands are read from the view model object, not from
        // observable fields.
        if ((flags & 3L) != 0) {
            BindingAdapters.onClickCommand(closeImage, vm == null ? null : vm.closeCommand, false);
            BindingAdapters.onClickCommand(saveButton, vm == null ? null : vm.holderCommand, false);
            for (int i = 0; i < 7; i++) {
                BindingAdapters.onClickCommand(dayRows[i], toggles[i], false);
            }
        }
    }

    @NonNull
    public static GongzuoriActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.gongzuori_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GongzuoriActivityBinding bind(@NonNull View view) {
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gongzuori_activity);
    }
}
