/*
 * Data-binding glue between a JieqianViewModel and this layout's views: five string fields of the
 * model feed four text views and a label, and the model's close command is wired to the arrow
 * image. Each model field is observed through a local field id 0–4, and a change to it sets one
 * bit of dirtyFlags. Setting the model sets bit 32, and invalidateAll sets bit 64. executeBindings
 * then takes and clears the flags in one locked step, and re-reads and pushes only the values
 * whose own bit, the model bit or the full-refresh bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.overtime.R;
import com.example.overtime.viewmodel.function.JieqianViewModel;

public class JieqianBinding extends JieqianActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Lets mapBindings place the view with id tubiao in slot 7 of the bindings array, which the
     * second constructor passes on as the ImageView argument.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tubiao, 7);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView labelText;

    /**
     * Bits 1, 2, 4, 8 and 16 mark local fields 0–4 as changed, 32 marks a new view model and 64 a
     * full refresh; the constructor's invalidateAll replaces the all-ones start value with 64.
     */
    public long dirtyFlags = -1L;

    public JieqianBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover bindings[0] through bindings[7], which the other constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    public JieqianBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches the local field ids 0–4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5, (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[7], (TextView) bindings[2]);
        // Clearing each tag removes the binding marker mapBindings used to find the view.
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.arrowImage = (ImageView) bindings[1];
        this.arrowImage.setTag(null);
        this.labelText = (TextView) bindings[6];
        this.labelText.setTag(null);
        this.fourthTextView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, in which bit 64 makes every value load and every field
        // observer register.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, is enough because 64 is part of every update mask in
            // executeBindings.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 contentSecond, 1 name, 2
        // explanation, 3 contentFirst, 4 typeName.
        switch (localFieldId) {
            case 0:
                return onChangeJieqianViewModelDierju((ObservableField) object, fieldId);
            case 1:
                return onChangeJieqianViewModelDijiqian((ObservableField) object, fieldId);
            case 2:
                return onChangeJieqianViewModelJieqian((ObservableField) object, fieldId);
            case 3:
                return onChangeJieqianViewModelDiyiju((ObservableField) object, fieldId);
            case 4:
                return onChangeJieqianViewModelZhugeqian((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeJieqianViewModelDierju(ObservableField<String> field, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports, marks the field
        // dirty; returning true lets the base binding schedule a rebind. The handlers below follow
        // the same rule with their own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeJieqianViewModelDijiqian(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeJieqianViewModelJieqian(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeJieqianViewModelDiyiju(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeJieqianViewModelZhugeqian(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String dierju;
        String dijiqian;
        String jieqian;
        String diyiju;
        String zhugeqian;
        ActionCommand closeCommand;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // bits for the next pass instead of being erased.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        JieqianViewModel viewModel = this.mJieqianViewModel;
        // 127 covers bits 1 through 64; with none set, every value stays null and no view is
        // touched below.
        if ((127 & dirtyFlags) != 0) {
            // 97 is 64 | 32 | 1, so contentSecond is re-read on a full refresh, on a new model or
            // on its own change. Example: if only contentFirst changed, the flags are 8, 97 & 8 is
            // 0 and this branch is skipped, while 104 & 8 selects the third text view.
            if ((97 & dirtyFlags) != 0) {
                ObservableField<String> dierjuField;
                if (viewModel != null) {
                    dierjuField = viewModel.contentSecond;
                } else {
                    dierjuField = null;
                }
                // Moves the slot-0 observer to the current field; with a null model it passes
                // null, which drops the old field's observer so a replaced model no longer
                // triggers rebinds.
                updateRegistration(0, dierjuField);
                if (dierjuField != null) {
                    dierju = dierjuField.get();
                } else {
                    dierju = null;
                }
            } else {
                dierju = null;
            }
            if ((98 & dirtyFlags) != 0) {
                ObservableField<String> dijiqianField;
                if (viewModel != null) {
                    dijiqianField = viewModel.name;
                } else {
                    dijiqianField = null;
                }
                updateRegistration(1, dijiqianField);
                if (dijiqianField != null) {
                    dijiqian = dijiqianField.get();
                } else {
                    dijiqian = null;
                }
            } else {
                dijiqian = null;
            }
            if ((100 & dirtyFlags) != 0) {
                ObservableField<String> jieqianField;
                if (viewModel != null) {
                    jieqianField = viewModel.explanation;
                } else {
                    jieqianField = null;
                }
                updateRegistration(2, jieqianField);
                if (jieqianField != null) {
                    jieqian = jieqianField.get();
                } else {
                    jieqian = null;
                }
            } else {
                jieqian = null;
            }
            if ((104 & dirtyFlags) != 0) {
                ObservableField<String> diyijuField;
                if (viewModel != null) {
                    diyijuField = viewModel.contentFirst;
                } else {
                    diyijuField = null;
                }
                updateRegistration(3, diyijuField);
                if (diyijuField != null) {
                    diyiju = diyijuField.get();
                } else {
                    diyiju = null;
                }
            } else {
                diyiju = null;
            }
            // The command is a plain field and is not observed, so it is refreshed only when the
            // model is replaced or on a full refresh (mask 96).
            if ((96 & dirtyFlags) != 0 && viewModel != null) {
                closeCommand = viewModel.closeCommand;
            } else {
                closeCommand = null;
            }
            if ((112 & dirtyFlags) != 0) {
                ObservableField<String> zhugeqianField;
                if (viewModel != null) {
                    zhugeqianField = viewModel.typeName;
                } else {
                    zhugeqianField = null;
                }
                updateRegistration(4, zhugeqianField);
                if (zhugeqianField != null) {
                    zhugeqian = zhugeqianField.get();
                } else {
                    zhugeqian = null;
                }
            } else {
                zhugeqian = null;
            }
        } else {
            closeCommand = null;
            dierju = null;
            dijiqian = null;
            jieqian = null;
            diyiju = null;
            zhugeqian = null;
        }
        // Each view is written only under the same mask that loaded its value, so a skipped
        // value's null default never overwrites a view.
        if ((97 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, dierju);
        }
        if ((98 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, dijiqian);
        }
        if ((104 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.thirdTextView, diyiju);
        }
        if ((96 & dirtyFlags) != 0) {
            BindingAdapters.onClickCommand(this.arrowImage, closeCommand, false);
        }
        if ((dirtyFlags & 100) != 0) {
            TextViewBindingAdapter.setText(this.labelText, jieqian);
        }
        if ((dirtyFlags & 112) != 0) {
            TextViewBindingAdapter.setText(this.fourthTextView, zhugeqian);
        }
    }

    @Override
    public void setJieqianViewModel(@Nullable JieqianViewModel jieqianViewModel) {
        this.mJieqianViewModel = jieqianViewModel;
        synchronized (this) {
            // Bit 32 is in every mask below, so all fields are re-read and re-registered against
            // the new model.
            this.dirtyFlags |= 32;
        }
        // 14 is the same variable id that setVariable accepts.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so a caller can tell the variable does not belong to this
        // layout.
        if (14 != variableId) {
            return false;
        }
        setJieqianViewModel((JieqianViewModel) variable);
        return true;
    }
}
