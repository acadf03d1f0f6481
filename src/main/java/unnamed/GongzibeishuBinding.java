/*
 * Two-way binds six EditTexts to six string ObservableFields of a GongzibeishuViewModel, and wires
 * two click views to its commands. Edits flow back through six InverseBindingListeners, each of
 * which reads one EditText and sets its matching field. Field changes flow forward through
 * onFieldChange, which sets a dirty bit, and then through executeBindings, which takes the bits
 * once and pushes only the affected values into the views. The shared state is dirtyFlags: bits
 * 0x1 to 0x20 mark single fields, 0x40 a new view model and 0x80 a full invalidation. Setters and
 * change handlers only mark bits and request a rebind; every view write happens in
 * executeBindings.
 */
package unnamed;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.overtime.viewmodel.person.GongzibeishuViewModel;

public class GongzibeishuBinding extends GongzibeishuActivityBinding {

    /**
     * Both lookup tables are null, so mapBindings in the first constructor resolves the nine views
     * with no included layouts and no extra id map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final SparseIntArray SPARSE_INT_ARRAY = null;
    /**
     * Views fill slots 0 to 8 of the array from mapBindings, and the constructor casts each slot,
     * so the layout order must match these types.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View dividerView;
    /**
     * sxrEditText shows workdayCount, gzrEditText shows restDayCount and jjrEditText shows
     * holidayCount.
     */
    @NonNull
    public final EditText sxrEditText;
    @NonNull
    public final EditText gzrEditText;
    @NonNull
    public final EditText jjrEditText;
    /**
     * sxrXsxEditText shows workdayAmount, jjrXsxEditText shows restAmount and gzrXsxEditText shows
     * holidayAmount.
     */
    @NonNull
    public final EditText sxrXsxEditText;
    @NonNull
    public final EditText jjrXsxEditText;
    @NonNull
    public final EditText gzrXsxEditText;
    /**
     * Inverse path for sxrEditText, installed by executeBindings on a full invalidation: copies
     * the typed text into viewModel.workdayCount.
     */
    public InverseBindingListener gEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.workdayCount.get()
            // is viewModel.workdayCount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(GongzibeishuBinding.getSxrEditText(GongzibeishuBinding.this));
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.workdayCount
            ObservableField<String> viewModelWorkdayCount = null;
            // viewModel.workdayCount != null
            boolean viewModelWorkdayCountJavaLangObjectNull = false;
            // viewModel
            GongzibeishuViewModel viewModel = GongzibeishuBinding.this.viewModel;

            // Both null checks guard the write, so a missing view model or a null field silently
            // drops the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWorkdayCount = viewModel.workdayCount;

                viewModelWorkdayCountJavaLangObjectNull = (viewModelWorkdayCount) != (null);
                if (viewModelWorkdayCountJavaLangObjectNull) {

                    // Setting the field fires its change callback as local field 2, which sets bit
                    // 0x4 and rebinds sxrEditText with the same text.
                    viewModelWorkdayCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for gzrEditText into viewModel.restDayCount; the resulting field change returns
     * as local field 0, which is dirty bit 0x1.
     */
    public InverseBindingListener hEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.restDayCount.get()
            // is viewModel.restDayCount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(GongzibeishuBinding.getGzrEditText(GongzibeishuBinding.this));
            // viewModel.restDayCount != null
            boolean viewModelRestDayCountJavaLangObjectNull = false;
            // viewModel
            GongzibeishuViewModel viewModel = GongzibeishuBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.restDayCount
            ObservableField<String> viewModelRestDayCount = null;

            // viewModel is read at edit time rather than captured, so a model set later receives
            // later edits without reinstalling this listener.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRestDayCount = viewModel.restDayCount;

                viewModelRestDayCountJavaLangObjectNull = (viewModelRestDayCount) != (null);
                if (viewModelRestDayCountJavaLangObjectNull) {

                    viewModelRestDayCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for jjrEditText into viewModel.holidayCount, which is local field 5 and dirty
     * bit 0x20.
     */
    public InverseBindingListener iEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.holidayCount.get()
            // is viewModel.holidayCount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(GongzibeishuBinding.getJjrEditText(GongzibeishuBinding.this));
            // viewModel
            GongzibeishuViewModel viewModel = GongzibeishuBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.holidayCount
            ObservableField<String> viewModelHolidayCount = null;
            // viewModel.holidayCount != null
            boolean viewModelHolidayCountJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelHolidayCount = viewModel.holidayCount;

                viewModelHolidayCountJavaLangObjectNull = (viewModelHolidayCount) != (null);
                if (viewModelHolidayCountJavaLangObjectNull) {

                    viewModelHolidayCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for sxrXsxEditText into viewModel.workdayAmount, which is local field 1 and
     * dirty bit 0x2.
     */
    public InverseBindingListener jEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.workdayAmount.get()
            // is viewModel.workdayAmount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(GongzibeishuBinding.getSxrXsxEditText(GongzibeishuBinding.this));
            // viewModel.workdayAmount != null
            boolean viewModelWorkdayAmountJavaLangObjectNull = false;
            // viewModel
            GongzibeishuViewModel viewModel = GongzibeishuBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.workdayAmount
            ObservableField<String> viewModelWorkdayAmount = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWorkdayAmount = viewModel.workdayAmount;

                viewModelWorkdayAmountJavaLangObjectNull = (viewModelWorkdayAmount) != (null);
                if (viewModelWorkdayAmountJavaLangObjectNull) {

                    viewModelWorkdayAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for jjrXsxEditText into viewModel.restAmount, which is local field 4 and dirty
     * bit 0x10.
     */
    public InverseBindingListener kEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.restAmount.get()
            // is viewModel.restAmount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(GongzibeishuBinding.getJjrXsxEditText(GongzibeishuBinding.this));
            // viewModel
            GongzibeishuViewModel viewModel = GongzibeishuBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.restAmount != null
            boolean viewModelRestAmountJavaLangObjectNull = false;
            // viewModel.restAmount
            ObservableField<String> viewModelRestAmount = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRestAmount = viewModel.restAmount;

                viewModelRestAmountJavaLangObjectNull = (viewModelRestAmount) != (null);
                if (viewModelRestAmountJavaLangObjectNull) {
                    viewModelRestAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for gzrXsxEditText into viewModel.holidayAmount, which is local field 3 and
     * dirty bit 0x8.
     */
    public InverseBindingListener lEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.holidayAmount.get()
            // is viewModel.holidayAmount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(GongzibeishuBinding.getGzrXsxEditText(GongzibeishuBinding.this));
            // viewModel
            GongzibeishuViewModel viewModel = GongzibeishuBinding.this.viewModel;
            // viewModel.holidayAmount != null
            boolean viewModelHolidayAmountJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.holidayAmount
            ObservableField<String> viewModelHolidayAmount = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelHolidayAmount = viewModel.holidayAmount;

                viewModelHolidayAmountJavaLangObjectNull = (viewModelHolidayAmount) != (null);
                if (viewModelHolidayAmountJavaLangObjectNull) {

                    viewModelHolidayAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-change bitmask, read and written under synchronized(this). The bits are 0x1
     * restDayCount, 0x2 workdayAmount, 0x4 workdayCount, 0x8 holidayAmount, 0x10 restAmount, 0x20
     * holidayCount, 0x40 view model replaced and 0x80 full invalidation. It starts at -1 (every
     * bit), and the constructor's invalidateAll then replaces that with 0x80.
     */
    public long dirtyFlags = -1L;

    /**
     * Resolves the nine tagged views under root into an array and delegates to the next
     * constructor. The slot order must match the casts made there.
     */
    public GongzibeishuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDED_LAYOUTS, SPARSE_INT_ARRAY));
    }

    public GongzibeishuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable local fields, which matches ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.dividerView = (View) bindings[2];
        this.dividerView.setTag(null);
        this.sxrEditText = (EditText) bindings[3];
        this.sxrEditText.setTag(null);
        this.gzrEditText = (EditText) bindings[4];
        this.gzrEditText.setTag(null);
        this.jjrEditText = (EditText) bindings[5];
        this.jjrEditText.setTag(null);
        this.sxrXsxEditText = (EditText) bindings[6];
        this.sxrXsxEditText.setTag(null);
        this.jjrXsxEditText = (EditText) bindings[7];
        this.jjrXsxEditText.setTag(null);
        this.gzrXsxEditText = (EditText) bindings[8];
        this.gzrXsxEditText.setTag(null);
        // Tags the root with this binding so that the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings reads every field and installs the
        // inverse listeners.
        invalidateAll();
    }

    /**
     * Static accessors that the inverse listeners use to reach the EditTexts of the enclosing
     * binding.
     */
    public static EditText getSxrEditText(GongzibeishuBinding object) {
        return object.sxrEditText;
    }
    public static EditText getGzrEditText(GongzibeishuBinding object) {
        return object.gzrEditText;
    }
    public static EditText getJjrEditText(GongzibeishuBinding object) {
        return object.jjrEditText;
    }
    public static EditText getSxrXsxEditText(GongzibeishuBinding object) {
        return object.sxrXsxEditText;
    }
    public static EditText getJjrXsxEditText(GongzibeishuBinding object) {
        return object.jjrXsxEditText;
    }
    public static EditText getGzrXsxEditText(GongzibeishuBinding object) {
        return object.gzrXsxEditText;
    }
    /**
     * Assigns 0x80 rather than ORing it in, which drops other pending bits. Nothing is lost,
     * because 0x80 is inside every mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. The lock keeps this read consistent with writers
     * that set bits under the same monitor.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 10 is accepted, as the view model; any other id returns false and changes
     * nothing. A value of another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setGongzibeishuViewModel((GongzibeishuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks 0x40, so every field is re-read and re-registered and the
     * watchers and commands are attached again. It then notifies id 10 and requests a rebind. Null
     * is accepted and makes every bound value null.
     */
    @Override
    public void setGongzibeishuViewModel(@Nullable GongzibeishuViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered ObservableField by its local id, as given to
     * updateRegistration, to a handler that sets that field's bit. Returning true makes the
     * framework schedule a rebind. Go by id, not by handler name: 0 is restDayCount, 1
     * workdayAmount, 2 workdayCount, 3 holidayAmount, 4 restAmount and 5 holidayCount.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGongzibeishuViewModelSxrBs((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeGongzibeishuViewModelGzrXsx((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeGongzibeishuViewModelGzrBs((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeGongzibeishuViewModelJjrXsx((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeGongzibeishuViewModelSxrXsx((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeGongzibeishuViewModelJjrBs((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observable value, sets bit 0x1 here. Any other
     * property id is ignored and returns false.
     */
    private boolean onChangeGongzibeishuViewModelSxrBs(ObservableField<String> GongzibeishuViewModelSxrBs, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x2 for workdayAmount.
     */
    private boolean onChangeGongzibeishuViewModelGzrXsx(ObservableField<String> GongzibeishuViewModelGzrXsx, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x4 for workdayCount.
     */
    private boolean onChangeGongzibeishuViewModelGzrBs(ObservableField<String> GongzibeishuViewModelGzrBs, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x8 for holidayAmount.
     */
    private boolean onChangeGongzibeishuViewModelJjrXsx(ObservableField<String> GongzibeishuViewModelJjrXsx, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x10 for restAmount.
     */
    private boolean onChangeGongzibeishuViewModelSxrXsx(ObservableField<String> GongzibeishuViewModelSxrXsx, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x20 for holidayCount.
     */
    private boolean onChangeGongzibeishuViewModelJjrBs(ObservableField<String> GongzibeishuViewModelJjrBs, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies pending changes in one pass, running each block whose mask shares a bit with the
     * snapshot. A field's mask is its own bit plus 0xc0, so the field is re-read on its own
     * change, on a new model, or on a full invalidation. For example, a restDayCount change (0x1)
     * matches only 0xc1, which re-reads restDayCount and sets only gzrEditText.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. Bits set while this pass runs are
        // therefore kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel.restDayCount.get()
        java.lang.String viewModelRestDayCountGet = null;
        // viewModel.restDayCount
        ObservableField<String> viewModelRestDayCount = null;
        // viewModel.workdayAmount
        ObservableField<String> viewModelWorkdayAmount = null;
        // viewModel.holidayAmount.get()
        java.lang.String viewModelHolidayAmountGet = null;
        // viewModel.workdayAmount.get()
        java.lang.String viewModelWorkdayAmountGet1 = null;
        // viewModel.restAmount.get()
        java.lang.String viewModelRestAmountGet = null;
        // viewModel.holidayAmount
        ObservableField<String> viewModelHolidayAmount = null;
        // viewModel.submitCommand
        ActionCommand viewModelSubmitCommand = null;
        // viewModel.restFocusListener
        View.OnFocusChangeListener viewModelRestFocusListener = null;
        // viewModel.holidayDaysWatcher
        TextWatcher viewModelHolidayDaysWatcher1 = null;
        // viewModel.workdayMoneyWatcher
        TextWatcher viewModelWorkdayMoneyWatcher1 = null;
        // viewModel.workdayCount.get()
        java.lang.String viewModelWorkdayCountGet = null;
        // viewModel.restDaysWatcher
        TextWatcher viewModelRestDaysWatcher1 = null;
        // viewModel.workdayDaysWatcher
        TextWatcher viewModelWorkdayDaysWatcher1 = null;
        // viewModel.holidayCount.get()
        java.lang.String viewModelHolidayCountGet = null;
        // viewModel.closeCommand
        ActionCommand viewModelCloseCommand = null;
        // viewModel.holidayCount
        ObservableField<String> viewModelHolidayCount = null;
        // viewModel.restAmount
        ObservableField<String> viewModelRestAmount = null;
        // viewModel
        GongzibeishuViewModel viewModel = this.viewModel;
        // viewModel.workdayCount
        ObservableField<String> viewModelWorkdayCount = null;
        // viewModel.restMoneyWatcher
        TextWatcher viewModelRestMoneyWatcher1 = null;
        // viewModel.holidayMoneyWatcher
        TextWatcher viewModelHolidayMoneyWatcher1 = null;
        // viewModel.holidayFocusListener
        View.OnFocusChangeListener viewModelHolidayFocusListener1 = null;
        // viewModel.workdayFocusListener
        View.OnFocusChangeListener viewModelWorkdayFocusListener1 = null;

        // 0xff covers every bit, so this guard skips the reads only when nothing is pending.
        if ((dirtyFlags & 0xffL) != 0) {

                if ((dirtyFlags & 0xc1L) != 0) {

                        // read viewModel.restDayCount
                        viewModelRestDayCount = (viewModel != null) ? viewModel.restDayCount : null;

                        // Points the listener for local id 0 at the current restDayCount field, or
                        // drops it when the field is null. A replaced model's field then no longer
                        // marks this binding.
                        updateRegistration(0, viewModelRestDayCount);

                        // read viewModel.restDayCount.get()
                        viewModelRestDayCountGet = (viewModelRestDayCount != null) ? viewModelRestDayCount.get() : null;
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        // read viewModel.workdayAmount
                        viewModelWorkdayAmount = (viewModel != null) ? viewModel.workdayAmount : null;

                        updateRegistration(1, viewModelWorkdayAmount);

                        // read viewModel.workdayAmount.get()
                        viewModelWorkdayAmountGet1 = (viewModelWorkdayAmount != null) ? viewModelWorkdayAmount.get() : null;
                }
                // The watchers, focus listeners and commands are plain fields, not observables.
                // They are read only on a model change or a full invalidation, and they stay null
                // when there is no model.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.workdayDaysWatcher
                            viewModelWorkdayDaysWatcher1 = viewModel.workdayDaysWatcher;
                            // read viewModel.submitCommand
                            viewModelSubmitCommand = viewModel.submitCommand;
                            // read viewModel.closeCommand
                            viewModelCloseCommand = viewModel.closeCommand;
                            // read viewModel.holidayDaysWatcher
                            viewModelHolidayDaysWatcher1 = viewModel.holidayDaysWatcher;
                            // read viewModel.workdayMoneyWatcher
                            viewModelWorkdayMoneyWatcher1 = viewModel.workdayMoneyWatcher;
                            // read viewModel.restMoneyWatcher
                            viewModelRestMoneyWatcher1 = viewModel.restMoneyWatcher;
                            // read viewModel.restFocusListener
                            viewModelRestFocusListener = viewModel.restFocusListener;
                            // read viewModel.holidayFocusListener
                            viewModelHolidayFocusListener1 = viewModel.holidayFocusListener;
                            // read viewModel.holidayMoneyWatcher
                            viewModelHolidayMoneyWatcher1 = viewModel.holidayMoneyWatcher;
                            // read viewModel.workdayFocusListener
                            viewModelWorkdayFocusListener1 = viewModel.workdayFocusListener;
                            // read viewModel.restDaysWatcher
                            viewModelRestDaysWatcher1 = viewModel.restDaysWatcher;
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        // read viewModel.workdayCount
                        viewModelWorkdayCount = (viewModel != null) ? viewModel.workdayCount : null;

                        updateRegistration(2, viewModelWorkdayCount);

                        // read viewModel.workdayCount.get()
                        viewModelWorkdayCountGet = (viewModelWorkdayCount != null) ? viewModelWorkdayCount.get() : null;
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        // read viewModel.holidayAmount
                        viewModelHolidayAmount = (viewModel != null) ? viewModel.holidayAmount : null;

                        updateRegistration(3, viewModelHolidayAmount);

                        // read viewModel.holidayAmount.get()
                        viewModelHolidayAmountGet = (viewModelHolidayAmount != null) ? viewModelHolidayAmount.get() : null;
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        // read viewModel.restAmount
                        viewModelRestAmount = (viewModel != null) ? viewModel.restAmount : null;

                        updateRegistration(4, viewModelRestAmount);

                        // read viewModel.restAmount.get()
                        viewModelRestAmountGet = (viewModelRestAmount != null) ? viewModelRestAmount.get() : null;
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        // read viewModel.holidayCount
                        viewModelHolidayCount = (viewModel != null) ? viewModel.holidayCount : null;

                        updateRegistration(5, viewModelHolidayCount);

                        // read viewModel.holidayCount.get()
                        viewModelHolidayCountGet = (viewModelHolidayCount != null) ? viewModelHolidayCount.get() : null;
                }
        }
        // Runs on 0x40 or 0x80. onClickCommand binds imageView to closeCommand and dividerView to
        // submitCommand. addTextChangedListener appends to each EditText's watcher list, whereas
        // setOnFocusChangeListener replaces the current listener.
        if ((dirtyFlags & 0xc0L) != 0) {

            BindingAdapters.onClickCommand(this.imageView, viewModelCloseCommand, false);
            BindingAdapters.onClickCommand(this.dividerView, viewModelSubmitCommand, false);
            this.sxrEditText.addTextChangedListener(viewModelWorkdayDaysWatcher1);
            this.gzrEditText.addTextChangedListener(viewModelRestDaysWatcher1);
            this.jjrEditText.addTextChangedListener(viewModelHolidayDaysWatcher1);
            this.sxrXsxEditText.addTextChangedListener(viewModelWorkdayMoneyWatcher1);
            this.sxrXsxEditText.setOnFocusChangeListener(viewModelWorkdayFocusListener1);
            this.jjrXsxEditText.addTextChangedListener(viewModelRestMoneyWatcher1);
            this.jjrXsxEditText.setOnFocusChangeListener(viewModelRestFocusListener);
            this.gzrXsxEditText.addTextChangedListener(viewModelHolidayMoneyWatcher1);
            this.gzrXsxEditText.setOnFocusChangeListener(viewModelHolidayFocusListener1);
        }
        // sxrEditText shows workdayCount, the same field that gEditListener writes.
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.sxrEditText, viewModelWorkdayCountGet);
        }
        // The inverse listeners are installed only on a full invalidation, since they look up
        // viewModel at edit time and a model swap needs no reinstall.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.sxrEditText, null, null, null, gEditListener);
            TextViewBindingAdapter.setTextWatcher(this.gzrEditText, null, null, null, hEditListener);
            TextViewBindingAdapter.setTextWatcher(this.jjrEditText, null, null, null, iEditListener);
            TextViewBindingAdapter.setTextWatcher(this.sxrXsxEditText, null, null, null, jEditListener);
            TextViewBindingAdapter.setTextWatcher(this.jjrXsxEditText, null, null, null, kEditListener);
            TextViewBindingAdapter.setTextWatcher(this.gzrXsxEditText, null, null, null, lEditListener);
        }
        // gzrEditText shows restDayCount, the field that hEditListener writes.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.gzrEditText, viewModelRestDayCountGet);
        }
        // jjrEditText shows holidayCount, the field that iEditListener writes.
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.jjrEditText, viewModelHolidayCountGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.sxrXsxEditText, viewModelWorkdayAmountGet1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.jjrXsxEditText, viewModelRestAmountGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.gzrXsxEditText, viewModelHolidayAmountGet);
        }
    }
}
