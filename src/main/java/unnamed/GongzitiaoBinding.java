/*
 * Binds a view model to a layout with a close button, previous-year and next-year buttons, an add
 * button and a year text. Setters and field-change callbacks only set bits in dirtyFlags under the
 * object lock and request a rebind; executeBindings later takes and clears those bits and updates
 * just the views they cover. Bit 0x1 means the observed year text changed, 0x2 a new view model,
 * and 0x4 a full invalidate. Bits 0x2 and 0x4 rebind both the click commands and the text, while
 * 0x1 rebinds only the text.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.overtime.R;

public class GongzitiaoBinding extends GongzitiaoActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 6 of the bindings array is reserved for the view with id nomessage, which the
        // constructor passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nomessage, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView closeView;
    @NonNull
    public final android.widget.ImageView prevYearView;
    @NonNull
    public final android.widget.ImageView nextYearView;
    @NonNull
    public final android.widget.TextView addView;

    // dirty flag
    public long dirtyFlags = -1L;

    public GongzitiaoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public GongzitiaoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeView = (android.widget.ImageView) bindings[1];
        this.closeView.setTag(null);
        this.prevYearView = (android.widget.ImageView) bindings[2];
        this.prevYearView.setTag(null);
        this.nextYearView = (android.widget.ImageView) bindings[4];
        this.nextYearView.setTag(null);
        this.addView = (android.widget.TextView) bindings[5];
        this.addView.setTag(null);
        this.rightTextView.setTag(null);
        setRootTag(root);
        // invalidateAll sets the bits to 0x4 so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, including the initial -1 before the first pass.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the year ObservableField registered in executeBindings, is tracked;
        // returning true asks the framework to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGongzitiaoViewModelYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGongzitiaoViewModelYear(androidx.databinding.ObservableField<java.lang.String> GongzitiaoViewModelYear, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear the flags under the lock so changes arriving during this pass set fresh
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String gongzitiaoViewModelYearGet = null;
        com.example.overtime.viewmodel.person.GongzitiaoViewModel vm = viewModel;
        ActionCommand gongzitiaoViewModelPrevYearCommand = null;
        ActionCommand gongzitiaoViewModelAddCommand = null;
        androidx.databinding.ObservableField<java.lang.String> gongzitiaoViewModelYear = null;
        ActionCommand gongzitiaoViewModelCloseCommand = null;
        ActionCommand gongzitiaoViewModelNextYearCommand = null;

        // Any bit re-reads the year; only a new view model or a full invalidate (0x6) re-reads the
        // commands.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                    // With a null view model the commands stay null and are passed as null to the
                    // click adapter.
                    if (vm != null) {
                        // read vm.closeCommand
                        gongzitiaoViewModelCloseCommand = vm.closeCommand;
                        // read vm.prevYearCommand
                        gongzitiaoViewModelPrevYearCommand = vm.prevYearCommand;
                        // read vm.addCommand
                        gongzitiaoViewModelAddCommand = vm.addCommand;
                        // read vm.nextYearCommand
                        gongzitiaoViewModelNextYearCommand = vm.nextYearCommand;
                    }
            }


            if (vm != null) {
                // read vm.year
                gongzitiaoViewModelYear = vm.yearText;
            }
            // Re-registering on every pass moves the observation to the current view model's
            // field, or drops it when that field is null.
            updateRegistration(0, gongzitiaoViewModelYear);


            if (gongzitiaoViewModelYear != null) {
                // read vm.year.get()
                gongzitiaoViewModelYearGet = gongzitiaoViewModelYear.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a year change alone sets 0x1, so 0x1 & 0x6 is zero and these click bindings
            // are skipped.
            BindingAdapters.onClickCommand(this.closeView, gongzitiaoViewModelCloseCommand, false);
            BindingAdapters.onClickCommand(this.prevYearView, gongzitiaoViewModelPrevYearCommand, false);
            BindingAdapters.onClickCommand(this.nextYearView, gongzitiaoViewModelNextYearCommand, false);
            BindingAdapters.onClickCommand(this.addView, gongzitiaoViewModelAddCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null year value, from a missing view model or field, is passed through to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTextView, gongzitiaoViewModelYearGet);
        }
    }

    @Override
    public void setGongzitiaoViewModel(@Nullable com.example.overtime.viewmodel.person.GongzitiaoViewModel GongzitiaoViewModel) {
        // The reference is replaced before bit 0x2 is set, so the next pass reads the new commands
        // and year field.
        this.viewModel = GongzitiaoViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected by returning false, leaving the view model unchanged.
        if (11 == variableId) {
            setGongzitiaoViewModel((com.example.overtime.viewmodel.person.GongzitiaoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
