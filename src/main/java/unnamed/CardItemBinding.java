/*
 * Keeps a card list item's root layout and image in step with a CardItemViewModel. Setters and the
 * card-field callback set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then swaps the bits out, reads the card image URL and the click command, and
 * updates only the views whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.example.overtime.bean.CardBean;

public class CardItemBinding extends FunctionItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;

    public CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 views under root; with no includes and no id table, slots 0
        // and 1 hold the tagged root layout and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; only local field 0, the card ObservableField, is
        // ever registered.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing leaves only the full-rebind bit 0x8, which lies
                // inside both masks 0xd and 0xc, so the next pass refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 and 9 are generated variable ids; any other id returns false to show that this layout
        // has no such variable.
        if (13 == variableId) {
            setImage((String) variable);
        }
        else if (9 == variableId) {
            setFunctionYwItemViewModel((CardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunctionYwItemViewModel(@Nullable CardItemViewModel FunctionYwItemViewModel) {
        this.functionYwItemViewModel = FunctionYwItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setImage(@Nullable String Image) {
        this.image = Image;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFunctionYwItemViewModelCardBeanList((ObservableField<CardBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFunctionYwItemViewModelCardBeanList(ObservableField<CardBean> FunctionYwItemViewModelCardBean, int fieldId) {
        // Field id 0 means the whole observable value changed, so bit 0x1 is set and true tells
        // the framework that a rebind is due.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change made during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardItemViewModel functionYwItemViewModel = this.functionYwItemViewModel;
        ActionCommand functionYwItemViewModelClickCommand = null;
        ObservableField<CardBean> functionYwItemViewModelCard = null;
        CardBean functionYwItemViewModelCardGet = null;
        String imageUrl = null;

        // 0xd covers the card field (0x1), the view model (0x4) and full rebind (0x8), which are
        // the three inputs the image depends on.
        if ((dirtyFlags & 0xdL) != 0) {

                if (functionYwItemViewModel != null) {
                    // read functionYwItemViewModel.card
                    functionYwItemViewModelCard = functionYwItemViewModel.card;
                }
                // Re-registering on each pass moves the listener to the current card field, or
                // drops it when the view model or the field is null.
                updateRegistration(0, functionYwItemViewModelCard);


                if (functionYwItemViewModelCard != null) {
                    // read functionYwItemViewModel.card.get()
                    functionYwItemViewModelCardGet = functionYwItemViewModelCard.get();
                }


                if (functionYwItemViewModelCardGet != null) {
                    // read functionYwItemViewModel.card.get().getCardImage()
                    imageUrl = functionYwItemViewModelCardGet.getCardImage();
                }

                // The click command depends only on the view model, so a card-only change skips
                // it; for example, flags 0x1 pass the 0xd mask but fail 0xc.
                if ((dirtyFlags & 0xcL) != 0 && functionYwItemViewModel != null) {
                    // read functionYwItemViewModel.clickCommand
                    functionYwItemViewModelClickCommand = functionYwItemViewModel.loadWebCommand;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.onClickCommand(this.mboundView0, functionYwItemViewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CardItemViewModel.getImage(this.mboundView1, imageUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: functionYwItemViewModel.card
        0x4L: FunctionYwItemViewModel
        0x8L: full rebind
    */
}
