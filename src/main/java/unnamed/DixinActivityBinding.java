/*
 * Keeps the dixin_activity views in step with a DixinViewModel. Setters and field changes set
 * dirty bits and requestRebind schedules executeBindings. That pass takes a snapshot of the bits,
 * re-registers the twelve string fields, writes the changed ones into their text views and wires
 * the four click commands. After a full invalidation it also installs the two-way listeners that
 * copy typed text back into the pay fields. The dirty-flag word is read and written only under
 * this object's lock.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.overtime.R;
import com.example.overtime.viewmodel.person.DixinViewModel;

/**
 * Binding for dixin_activity (BR 6 dixinViewModel). Slot i of the 12 observed fields is shown in
 * texts[i]; the five pay inputs (1 to 5) are two-way, and the three rates use the "spanner"
 * adapter. Flag bits: 1 everything, 2 view model, 4 << i field i.
 */
public class DixinActivityBinding extends ViewDataBinding {
    @NonNull
    public final View backImage;
    @NonNull
    public final View dateRow;
    @NonNull
    public final View multipleRow;
    @NonNull
    public final View saveButton;
    @NonNull
    public final TextView[] texts = new TextView[12];
    @Bindable
    public DixinViewModel dixinViewModel;
    /**
     * Starts with all bits set; the invalidateAll call in the constructor then sets it to 1.
     */
    public long dirtyFlags = -1L;

    public DixinActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 view slots come from the layout's tags; slot 0 is not kept in a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, null));
    }

    private DixinActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable fields this binding can listen to, one for each text
        // slot.
        super(bindingComponent, root, 12);
        this.backImage = (View) bindings[1];
        this.dateRow = (View) bindings[2];
        this.multipleRow = (View) bindings[9];
        this.saveButton = (View) bindings[16];
        // slots[i] is the bindings index of texts[i]; the list skips 9 because that index is the
        // multiple row.
        int[] slots = {3, 4, 5, 6, 7, 8, 10, 11, 12, 13, 14, 15};
        for (int i = 0; i < slots.length; i++) {
            texts[i] = (TextView) bindings[slots[i]];
        }
        // The tags were only needed to locate the views, so they are cleared once all views have
        // been read.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    private static ObservableField<String>[] fields(DixinViewModel vm) {
        if (vm == null) {
            // With no view model every slot is null, which unregisters the fields and writes null
            // text.
            return new ObservableField[12];
        }
        return new ObservableField[]{vm.startDate, vm.basePay, vm.hourlyPay, vm.socialSecurity, vm.housingFund,
                vm.incomeTax, vm.normalMultipleLabel, vm.normalResult, vm.restMultipleLabel, vm.restResult,
                vm.holidayMultipleLabel, vm.holidayResult};
    }

    public void setDixinViewModel(@Nullable DixinViewModel dixinViewModel) {
        this.dixinViewModel = dixinViewModel;
        synchronized (this) {
            // Bit 2 alone rebinds every slot, since each slot's mask includes it.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Nullable
    public DixinViewModel getDixinViewModel() {
        return dixinViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (6 == variableId) {
            setDixinViewModel((DixinViewModel) variable);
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
            // Only whole-field changes (fieldId 0) mark a slot dirty; slot 3, for example, sets 4
            // << 3 = 32.
            dirtyFlags |= 4L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // The flags are taken and cleared under the lock, so a change that arrives during the
            // pass sets bits for the next pass and is not lost.
            dirtyFlags = 0;
        }
        DixinViewModel vm = this.dixinViewModel;
        ObservableField<String>[] fields = fields(vm);
        for (int i = 0; i < fields.length; i++) {
            // Registration runs for every slot whatever the dirty bits are, so listening always
            // follows the current view model's fields.
            updateRegistration(i, fields[i]);
            // The mask is 3 | 4 << i: for i = 5 that is 3 | 128 = 131, so a full invalidation, a
            // new view model or a change to field 5 rebinds slot 5.
            if ((flags & (3L | 4L << i)) == 0) {
                continue;
            }
            String value = fields[i] == null ? null : fields[i].get();
            // The three result slots go through the view model's own setter and are left unchanged
            // when there is no view model.
            if (i == 7 || i == 9 || i == 11) {
                if (vm != null) {
                    DixinViewModel.setData(texts[i], value);
                }
            } else {
                TextViewBindingAdapter.setText(texts[i], value);
            }
        }
        // Click commands are bound again only on a full or view-model change; with no view model
        // they are bound to null.
        if ((flags & 3L) != 0) {
            BindingAdapters.onClickCommand(backImage, vm == null ? null : vm.finishCommand, false);
            BindingAdapters.onClickCommand(dateRow, vm == null ? null : vm.eventCommand, false);
            BindingAdapters.onClickCommand(multipleRow, vm == null ? null : vm.goBeishuCommand, false);
            BindingAdapters.onClickCommand(saveButton, vm == null ? null : vm.saveCommand, false);
            if (vm != null) {
                // These listeners come from the view model and are attached each time it is set or
                // everything is invalidated.
                texts[1].addTextChangedListener(vm.basePayWatcher);
                texts[1].setOnFocusChangeListener(vm.basePayFocusListener);
                texts[2].addTextChangedListener(vm.hourlyPayWatcher);
            }
        }
        // Two-way watchers are installed only on a full invalidation. Each one looks up the
        // current view model when the text changes, so it keeps working after setDixinViewModel.
        if ((flags & 1L) != 0) {
            for (int i = 1; i <= 5; i++) {
                final int slot = i;
                TextViewBindingAdapter.setTextWatcher(texts[i], null, null, null, new InverseBindingListener() {
                    @Override
                    public void onChange() {
                        // Slots 1 to 5 are basePay, hourlyPay, socialSecurity, housingFund and
                        // incomeTax.
                        ObservableField<String> field = fields(dixinViewModel)[slot];
                        if (field != null) {
                            field.set(TextViewBindingAdapter.getTextString(texts[slot]));
                        }
                    }
                });
            }
        }
    }

    @NonNull
    public static DixinActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dixin_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DixinActivityBinding bind(@NonNull View view) {
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dixin_activity);
    }
}
