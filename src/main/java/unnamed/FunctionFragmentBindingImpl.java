/*
 * Binds the function_fragment layout to a FunctionFragmentViewModel. The constructor gets its
 * views from mapBindings, where VIEW_IDS places views that have only an id into the slot array,
 * and hands most of them to the superclass. Setting the view model or a field change marks
 * dirtyFlags and requests a rebind. executeBindings then writes the texts and visibilities from
 * the observed fields and, after a full or view-model invalidation, attaches the two click
 * commands.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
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
import com.example.overtime.tools.CircleLoader;
import com.example.overtime.viewmodel.function.FunctionFragmentViewModel;

/**
 * function_fragment binding (BR 7 functionFragmentViewModel): the lot-drawing block shows
 * qiuqianName, contentFirst and contentSecond (slots 0 to 2); resultVisible (slot 3) shows the
 * result block when "1", and emptyVisible (slot 4) hides the not-drawn text when "1". Flag bits: 1
 * everything, 2 view model, 4 any field.
 */
public class FunctionFragmentBindingImpl extends FunctionFragmentBinding {
    /**
     * Maps a view id to its index in the array mapBindings returns.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        int[] ids = {R.id.chouqianRe, R.id.shenhuozhishu, R.id.loading, R.id.image1, R.id.image2, R.id.image3,
                R.id.image4, R.id.image5, R.id.image6, R.id.name1, R.id.name2, R.id.name3, R.id.name4, R.id.name5,
                R.id.name6, R.id.zs1, R.id.zs2, R.id.zs3, R.id.zs4, R.id.zs5, R.id.zs6, R.id.jiayouzhan, R.id.atm,
                R.id.meishi, R.id.yaodian, R.id.gongce, R.id.dianyinyuan, R.id.wawaji, R.id.tingchechang,
                R.id.meirongmeifa, R.id.ll_ad};
        int[] slots = {1, 9, 10, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31,
                32, 33, 34, 35, 36, 37, 38, 39};
        // Pairs ids and slots by position; both arrays hold 31 entries, and a shorter slots array
        // would make this loop throw.
        for (int i = 0; i < ids.length; i++) {
            VIEW_IDS.put(ids[i], slots[i]);
        }
    }

    @NonNull
    public final View resultLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final View emptyText;
    @NonNull
    public final View drawButton;
    @NonNull
    public final View detailButton;
    @NonNull
    public final RelativeLayout meirongmeifa;
    /**
     * Starting at -1 makes hasPendingBindings true until the constructor's invalidateAll narrows
     * the flags to 1.
     */
    public long dirtyFlags = -1L;

    public FunctionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the slot array size, so indexes 0 to 40 are valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, VIEW_IDS));
    }

    private FunctionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // 5 is the number of observed local fields, which matches the slots 0 to 4 passed to read.
        super(bindingComponent, root, 5, (RelativeLayout) b[30], (ImageView) b[40], (RelativeLayout) b[31],
                (RelativeLayout) b[0], (RelativeLayout) b[1], (ImageView) b[12], (ImageView) b[13], (ImageView) b[14],
                (ImageView) b[15], (ImageView) b[16], (ImageView) b[17], (RelativeLayout) b[10], (CircleLoader) b[11],
                (LinearLayout) b[39], (RelativeLayout) b[32], (RelativeLayout) b[33], (RelativeLayout) b[34],
                (TextView) b[18], (TextView) b[19], (TextView) b[20], (TextView) b[21], (TextView) b[22],
                (TextView) b[23], (RelativeLayout) b[35], (RelativeLayout) b[36], (RelativeLayout) b[37],
                (RelativeLayout) b[9], (TextView) b[24], (TextView) b[25], (TextView) b[26], (TextView) b[27],
                (TextView) b[28], (TextView) b[29]);
        this.resultLayout = (View) b[2];
        this.nameText = (TextView) b[3];
        this.firstText = (TextView) b[4];
        this.secondText = (TextView) b[5];
        this.emptyText = (View) b[6];
        this.drawButton = (View) b[7];
        this.detailButton = (View) b[8];
        this.meirongmeifa = (RelativeLayout) b[38];
        // Clears the tag on every mapped slot, including views kept only by the superclass.
        for (Object view : b) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFunctionFragmentViewModel(@Nullable FunctionFragmentViewModel functionFragmentViewModel) {
        this.mFunctionFragmentViewModel = functionFragmentViewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings attach the click commands from the new view
            // model.
            dirtyFlags |= 2L;
        }
        // 7 is the only variable id setVariable accepts.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (7 == variableId) {
            setFunctionFragmentViewModel((FunctionFragmentViewModel) variable);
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
        // Only fieldId 0 marks a change, and any of the five local fields sets the same bit 4.
        if (fieldId != 0) {
            return false;
        }
        // executeBindings rewrites all five fields whatever bits are set; bit 4 only makes
        // hasPendingBindings report work.
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    private String read(int slot, ObservableField<String> field) {
        // Registers the field under this slot so its changes come back through onFieldChange;
        // passing null drops the slot's old registration.
        updateRegistration(slot, field);
        return field == null ? null : field.get();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change during binding sets fresh
            // bits for another pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        FunctionFragmentViewModel vm = this.mFunctionFragmentViewModel;
        boolean has = vm != null;
        TextViewBindingAdapter.setText(nameText, read(0, has ? vm.qiuqianName : null));
        TextViewBindingAdapter.setText(firstText, read(1, has ? vm.contentFirst : null));
        TextViewBindingAdapter.setText(secondText, read(2, has ? vm.contentSecond : null));
        // Only the exact string "1" shows the result block; null, "0" or any other value hides it.
        resultLayout.setVisibility("1".equals(read(3, has ? vm.resultVisible : null)) ? View.VISIBLE : View.GONE);
        // The reverse test: "1" hides emptyText, and anything else, null included, shows it.
        emptyText.setVisibility("1".equals(read(4, has ? vm.emptyVisible : null)) ? View.GONE : View.VISIBLE);
        // 3 covers bits 1 and 2, a full invalidation or a new view model. Example: flags of 4 from
        // a field change give 4 & 3 = 0, so the commands are not reattached.
        if ((flags & 3L) != 0) {
            BindingAdapters.onClickCommand(drawButton, has ? vm.refreshCommand : null, false);
            BindingAdapters.onClickCommand(detailButton, has ? vm.jieqianCommand : null, false);
        }
    }
}
