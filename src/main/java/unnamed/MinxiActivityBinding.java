/*
 * Binds the minxi screen's back image, refresh layout and RecyclerView to a MinxiViewModel and an
 * item binder. Setting either variable marks bit 1 dirty and requests a rebind; executeBindings
 * then reads the view model's commands and items and pushes them into the views. The items list is
 * registered as local field 0, so a change to it reaches onFieldChange, which marks bit 2 and
 * returns true to schedule another pass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.example.overtime.viewmodel.main.MinxiViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * minxi_activity binding (BR 22 minxiViewModel, BR 2 adapter): back runs finishCommand, pull and
 * load-more run the refresh commands, and the list shows viewModel.items with itemTemplate.
 */
public class MinxiActivityBinding extends MinxiBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView recyclerView;
    public long dirtyFlags = -1L;

    public MinxiActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots; slot 1 is the back image, slot 2 the refresh layout and
        // slot 3 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private MinxiActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TwinklingRefreshLayout) bindings[2]);
        this.backImage = (ImageView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[3];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        // Starting dirty makes the first frame run executeBindings even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void setMinxiViewModel(@Nullable MinxiViewModel viewModle) {
        this.minxiViewModel = viewModle;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setAdapter(@Nullable BindingItemBinder adapter) {
        this.adapter = adapter;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (22 == variableId) {
            setMinxiViewModel((MinxiViewModel) variable);
        } else if (2 == variableId) {
            setAdapter((BindingItemBinder) variable);
        } else {
            return false;
        }
        return true;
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
        // Any change of the registered items list counts, whatever the field id, and returning
        // true asks the binding to rebind.
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        MinxiViewModel vm = this.minxiViewModel;
        ObservableList<MinxiItemViewModel> items = vm == null ? null : vm.items;
        // Re-registering on each pass moves the listener to the current list, or removes it when
        // the view model is null.
        updateRegistration(0, items);
        BindingAdapters.onClickCommand(backImage, vm == null ? null : vm.finishCommand, false);
        MinxiViewModel.onRefreshAndLoadMoreCommand(refreshLayout, vm == null ? null : vm.refreshCommand, vm == null ? null : vm.loadMoreCommand);
        // The linear layout manager is rebuilt on every pass, not only on the first.
        RecyclerBindingAdapter.setLayoutManager(recyclerView, LayoutManagerFactory.linear());
        RecyclerBindingAdapter.setAdapter(recyclerView, vm == null ? null : vm.itemTemplate, items, adapter, null, null);
    }
}
