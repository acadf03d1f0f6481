/*
 * Data binding for the main_fragment layout, driven by a MainFragmentViewModel. Setting the view
 * model, or a change in any observed field, marks dirty bits, and requestRebind then runs
 * executeBindings. That pass takes and clears the bits, copies each field into its text view and
 * applies the view model's static view setters. It rebinds the click commands only when the bits
 * show a full or view-model change. Each read registers its field, so later changes come back
 * through onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.overtime.R;
import com.example.overtime.bean.NowDayJiliBean;
import com.example.overtime.bean.SimpleBean;
import com.example.overtime.viewmodel.main.MainFragmentViewModel;
import com.example.overtime.widget.DragView;

/**
 * main_fragment binding (BR 17 mainFragmenViewModel). Observed slots: 0 dateText, 1 cycleText,
 * 2 hours, 3 overtimeIncome, 4 simpleBean, 5 dayMessage, 6 typeLabel, 7 typeValue, 8 isPositive,
 * 9 durationText, 10 moneyText. Flag bits: 1 everything, 2 view model, 4 any field.
 */
public class MainFragmentBindingImpl extends MainFragmentBinding {
    /**
     * Maps the two views that have an id but no binding tag to their indexes in the bindings
     * array.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.banner, 20);
        VIEW_IDS.put(R.id.dw_game, 21);
    }

    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView overtimeButton;
    @NonNull
    public final TextView leaveButton;
    @NonNull
    public final TextView recordButton;
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 1, so the first
     * pass is a full bind.
     */
    public long dirtyFlags = -1L;

    public MainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 22 views from the layout into one array; indexes 20 and 21 come from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, VIEW_IDS));
    }

    private MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The 11 given to the base is the number of observed field slots, numbered 0 to 10.
        super(bindingComponent, root, 11, (ImageView) b[14], (FrameLayout) b[20], (TextView) b[2], (TextView) b[3],
                (DragView) b[21], (TextView) b[4], (LinearLayout) b[1], (LinearLayout) b[6], (TextView) b[5],
                (TextView) b[7], (LinearLayout) b[13], (ImageView) b[15], (TextView) b[10], (TextView) b[9],
                (ImageView) b[16], (RelativeLayout) b[8]);
        this.durationText = (TextView) b[11];
        this.moneyText = (TextView) b[12];
        this.overtimeButton = (TextView) b[17];
        this.leaveButton = (TextView) b[18];
        this.recordButton = (TextView) b[19];
        // Clears the tags that data binding used to find each view.
        for (Object view : b) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMainFragmenViewModel(@Nullable MainFragmentViewModel mainFragmenViewModel) {
        this.mMainFragmenViewModel = mainFragmenViewModel;
        synchronized (this) {
            // Bit 2 records that the view model itself changed, so the next pass also rebinds the
            // click commands.
            dirtyFlags |= 2L;
        }
        // 17 is the BR id of the view-model variable, the only id setVariable accepts.
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 == variableId) {
            setMainFragmenViewModel((MainFragmentViewModel) variable);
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
        // Only a whole-object change with field id 0 is accepted; any other id returns false and
        // leaves the bits untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Registers the field in its slot before reading it, so the field's changes trigger a rebind;
     * a null field clears the slot and gives null.
     */
    private <T> T read(int slot, ObservableField<T> field) {
        updateRegistration(slot, field);
        return field == null ? null : field.get();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The bits are read and cleared under the lock, so a change that arrives during the
            // pass sets new bits and schedules another pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        MainFragmentViewModel vm = this.mMainFragmenViewModel;
        boolean has = vm != null;
        TextViewBindingAdapter.setText(tvTitle, read(0, has ? vm.dateText : null));
        TextViewBindingAdapter.setText(tvSubtitle, read(1, has ? vm.cycleText : null));
        TextViewBindingAdapter.setText(tvCount, read(2, has ? vm.hours : null));
        TextViewBindingAdapter.setText(tvName, read(3, has ? vm.overtimeIncome : null));
        SimpleBean simpleBean = read(4, has ? vm.simpleBean : null);
        NowDayJiliBean dayMessage = read(5, has ? vm.dayMessage : null);
        TextViewBindingAdapter.setText(tvStatus, read(6, has ? vm.typeLabel : null));
        TextViewBindingAdapter.setText(tvTime, read(7, has ? vm.typeValue : null));
        Boolean isPositive = read(8, has ? vm.isPositive : null);
        TextViewBindingAdapter.setText(durationText, read(9, has ? vm.durationText : null));
        TextViewBindingAdapter.setText(moneyText, read(10, has ? vm.moneyText : null));
        // The static setters run only when a view model is present; with none, the text views are
        // emptied but these views keep their last state.
        if (has) {
            MainFragmentViewModel.setDixin(llBottom, simpleBean);
            MainFragmentViewModel.setDixin_txt(tvDesc, simpleBean);
            MainFragmentViewModel.setNewMessage(rlRoot, dayMessage);
            MainFragmentViewModel.setNoMessage(llMiddle, dayMessage);
            MainFragmentViewModel.setHasShi(durationText, isPositive);
        }
        // Commands are rebound only after a full or view-model change: flags of 4 alone give 4 & 3
        // = 0 and skip this block, while 1 or 2 pass. With no view model, each command is set to
        // null.
        if ((flags & 3L) != 0) {
            BindingAdapters.onClickCommand(llBottom, has ? vm.dixinCommand : null, false);
            BindingAdapters.onClickCommand(ivIcon, has ? vm.riliCommand : null, false);
            BindingAdapters.onClickCommand(ivBadge, has ? vm.tongjiCommand : null, false);
            BindingAdapters.onClickCommand(ivArrow, has ? vm.newMinxiCommand : null, false);
            BindingAdapters.onClickCommand(overtimeButton, has ? vm.overtimeCommand : null, false);
            BindingAdapters.onClickCommand(leaveButton, has ? vm.leaveCommand : null, false);
            BindingAdapters.onClickCommand(recordButton, has ? vm.recordCommand : null, false);
        }
    }
}
