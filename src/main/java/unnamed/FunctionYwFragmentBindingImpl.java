/*
 * Data binding for a fragment layout that maps the inflated view tree into fields and watches five
 * observables on the view model. It pushes their values into two images, a recycler list, a row
 * passed to BkywIsVisible and a text field. Setters and observable callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later snapshots those bits, reads just the
 * model values they cover, re-registers the observables it read and then writes the views. The
 * text field also flows back: textListener copies user edits into viewModel.title.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.example.overtime.R;
import com.example.overtime.bean.CardBean;
import com.example.overtime.viewmodel.function.FunctionYwFragmentViewModel;

import java.util.List;

public class FunctionYwFragmentBindingImpl extends FunctionYwFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slot 6 is found by the bannergg id rather than a binding tag, and reaches the superclass
        // as the FrameLayout.
        VIEWS_WITH_IDS.put(R.id.bannergg, 6);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Pending-work bits are 0x1 cards, 0x2 thirdImageUrl, 0x4 title, 0x8 topImageUrl, 0x10 items,
     * 0x20 view model replaced, 0x40 adapter replaced and 0x80 full invalidation. The field is -1,
     * all bits set, until the constructor's invalidateAll narrows it to 0x80.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ImageView urlImage;
    /**
     * Inverse half of the two-way text binding, skipped when the model or its title field is null.
     * A changed value fires the title observable, so bit 0x4 returns and the text is rebound.
     */
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(textView);
            FunctionYwFragmentViewModel viewModel = FunctionYwFragmentBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> title = viewModel.title;
                boolean titleJavaLangObjectNull = (title) != (null);
                if (titleJavaLangObjectNull) {
                    title.set(textValue);
                }
            }
        }
    };

    public FunctionYwFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into a 7-slot array, one slot per tagged or id-listed view, which
        // the other constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    public FunctionYwFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registration slots, matching localFieldId 0 to 4 in
        // onFieldChange. A slot that no longer matches the layout's view type throws
        // ClassCastException on these casts.
        super(bindingComponent, root, 5
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[6]
                , (RecyclerView) bindings[4]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[3]
        );
        // Clears the marker tag each view was located by.
        this.imageView.setTag((Object) (null));
        this.recyclerView.setTag((Object) (null));
        this.relativeLayout.setTag((Object) (null));
        this.textView.setTag((Object) (null));
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) (null));
        this.urlImage = (ImageView) bindings[5];
        this.urlImage.setTag((Object) (null));
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings runs every branch, including
        // the one-time 0x80 setup.
        this.invalidateAll();
    }

    /**
     * Slot 1 holds thirdImageUrl; a whole-value change marks 0x2, rerunning only the urlImage
     * load.
     */
    private boolean onChangeFunctionYwFragmentViewModelGgurl(ObservableField<String> functionYwFragmentViewModelGgurl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (2L);
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds viewModel.cards; 0x1 reruns only the BkywIsVisible call.
     */
    private boolean onChangeFunctionYwFragmentViewModelIsxiansshi(ObservableField<List<CardBean>> functionYwFragmentViewModelIsxiansshi, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (1L);
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds viewModel.items; 0x10 reruns the recycler adapter setup.
     */
    private boolean onChangeFunctionYwFragmentViewModelObservableList(ObservableList<CardItemViewModel> functionYwFragmentViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (16L);
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds viewModel.title; 0x4 reruns only setText.
     */
    private boolean onChangeFunctionYwFragmentViewModelTitle(ObservableField<String> functionYwFragmentViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (4L);
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds topImageUrl; 0x8 reruns only the imageView load.
     */
    private boolean onChangeFunctionYwFragmentViewModelUrl(ObservableField<String> functionYwFragmentViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (8L);
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a notification by the slot its observable was registered under in executeBindings.
     * Only fieldId 0, a whole-object change, counts. Unknown slots return false, so no rebind is
     * requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFunctionYwFragmentViewModelIsxiansshi((ObservableField<List<CardBean>>) object, fieldId);
            case 1:
                return onChangeFunctionYwFragmentViewModelGgurl((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeFunctionYwFragmentViewModelTitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeFunctionYwFragmentViewModelUrl((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeFunctionYwFragmentViewModelObservableList((ObservableList<CardItemViewModel>) object, fieldId);
        }
        return false;
    }

    /**
     * True while any bit remains, including before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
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
            // Overwrites rather than ORs: 0x80 alone is inside every read mask (0xa0, 0xa1, 0xa2,
            // 0xa4, 0xa8, 0xf0), so all values are re-read.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActionCommand cashCommand = null;
        java.lang.String titleGetTitle = null;
        java.lang.String thirdImageUrlGetThirdImageUrl = null;
        ActionCommand flowerCommand = null;
        java.util.List<com.example.overtime.bean.CardBean> isxiansshiGet = null;
        androidx.databinding.ObservableList<CardItemViewModel> observableList = null;
        com.example.overtime.viewmodel.function.FunctionYwFragmentViewModel viewModel = this.mViewModel;
        ItemBinder itemBinder = null;
        androidx.databinding.ObservableField<java.lang.String> titleTitle = null;
        androidx.databinding.ObservableField<java.lang.String> thirdImageUrlThirdImageUrl = null;
        androidx.databinding.ObservableField<java.util.List<com.example.overtime.bean.CardBean>> isxiansshiXiansshi = null;
        java.lang.String topImageUrlGetTopImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> topImageUrlTopImageUrl = null;
        ItemAdapter adapter = this.mAdapter;

        // 0xff covers every bit, so an empty snapshot skips all reads.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1 is full invalidation, a new model or a cards change. updateRegistration runs
            // even when the field is null, moving slot 0 to the current observable or dropping it.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isxiansshi
                        isxiansshiXiansshi = viewModel.cards;
                    }
                    updateRegistration(0, isxiansshiXiansshi);


                    if (isxiansshiXiansshi != null) {
                        // read viewModel.isxiansshi.get()
                        isxiansshiGet = isxiansshiXiansshi.get();
                    }
            }
            // Commands are plain fields, not observables, so they are refreshed only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xa0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.cashCommand
                        cashCommand = viewModel.cashCommand;
                        // read viewModel.flowerCommand
                        flowerCommand = viewModel.flowerCommand;
                    }
            }
            // Example: a thirdImageUrl change sets only 0x2. 0x2 & 0xa2 is nonzero while every
            // other mask gives zero, so only this read and the urlImage load run.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdImageUrl
                        thirdImageUrlThirdImageUrl = viewModel.thirdImageUrl;
                    }
                    updateRegistration(1, thirdImageUrlThirdImageUrl);


                    if (thirdImageUrlThirdImageUrl != null) {
                        // read viewModel.thirdImageUrl.get()
                        thirdImageUrlGetThirdImageUrl = thirdImageUrlThirdImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        titleTitle = viewModel.title;
                    }
                    updateRegistration(2, titleTitle);


                    if (titleTitle != null) {
                        // read viewModel.title.get()
                        titleGetTitle = titleTitle.get();
                    }
            }
            // 0xf0 also includes 0x40, so a new adapter re-reads itemBinding and items. With a
            // null model both stay null and slot 4 is unregistered.
            if ((dirtyFlags & 0xf0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        itemBinder = viewModel.itemBinding;
                        // read viewModel.items
                        observableList = viewModel.items;
                    }
                    updateRegistration(4, observableList);
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topImageUrl
                        topImageUrlTopImageUrl = viewModel.topImageUrl;
                    }
                    updateRegistration(3, topImageUrlTopImageUrl);


                    if (topImageUrlTopImageUrl != null) {
                        // read viewModel.topImageUrl.get()
                        topImageUrlGetTopImageUrl = topImageUrlTopImageUrl.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa8L) != 0) {

            // Write phase: each write uses the same mask as the read that produced its value, so
            // it only sees values fetched in this pass.
            com.example.overtime.viewmodel.function.FunctionYwFragmentViewModel.GlideLoadImage(this.imageView, topImageUrlGetTopImageUrl);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            BindingAdapters.onClickCommand(this.imageView, cashCommand, false);
            BindingAdapters.onClickCommand(this.urlImage, flowerCommand, false);
        }
        // Only full invalidation installs the linear layout manager and the watcher carrying
        // textListener, so they are set once rather than on each model change.
        if ((dirtyFlags & 0x80L) != 0) {

            RecyclerBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagerFactory.linear());
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, textListener);
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            // The adapter comes from mAdapter at the top of the pass and may be null.
            RecyclerBindingAdapter.setAdapter(this.recyclerView, itemBinder, observableList, adapter, null, null);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.example.overtime.viewmodel.function.FunctionYwFragmentViewModel.BkywIsVisible(this.relativeLayout, isxiansshiGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, titleGetTitle);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            com.example.overtime.viewmodel.function.FunctionYwFragmentViewModel.GlideLoadImage(this.urlImage, thirdImageUrlGetThirdImageUrl);
        }
    }

    @Override
    public void setAdapter(@Nullable ItemAdapter Adapter) {
        // Takes effect on the next executeBindings through bit 0x40; id 2 is the same id
        // setVariable routes here.
        this.mAdapter = Adapter;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setFunctionYwFragmentViewModel(@Nullable FunctionYwFragmentViewModel FunctionYwFragmentViewModel) {
        // Marks 0x20, which every read mask except the setup-only 0x80 test includes, so all five
        // observables are re-read and re-registered against the new model.
        this.mViewModel = FunctionYwFragmentViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Numeric-id entry point: 8 goes to the view model and 2 to the adapter, the ids the
        // setters broadcast. Any other id returns false, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (8 == variableId) {
            setFunctionYwFragmentViewModel((FunctionYwFragmentViewModel) variable);
        } else if (2 == variableId) {
            setAdapter((ItemAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
