/*
 * Abstract data-binding class for the minxi_ny_item layout, with two bindable fields: an item
 * binder and an item view model. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * inflate or bind against R.layout.minxi_ny_item and cast the result to this type. Subclasses must
 * implement both setters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.overtime.R;

public abstract class MinxiNyItemBinding extends ViewDataBinding {
    /**
     * Both fields start null, and their getters return them as stored.
     */
    @Bindable
    public BindingItemBinder mAdapter;
    @Bindable
    public MinxiItemViewModel mMinxiNYItemViewModel;

    public MinxiNyItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @NonNull
    public static MinxiNyItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static MinxiNyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MinxiNyItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds an already inflated view against the minxi_ny_item layout id, using the given
        // component.
        return (MinxiNyItemBinding) bind(obj, view, R.layout.minxi_ny_item);
    }

    @Deprecated
    @NonNull
    public static MinxiNyItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The caller's parent and attach flag go to inflateInternal unchanged.
        return (MinxiNyItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.minxi_ny_item, viewGroup, z, obj);
    }

    @Nullable
    public BindingItemBinder getAdapter() {
        return this.mAdapter;
    }

    @Nullable
    public MinxiItemViewModel getMinxiNYItemViewModel() {
        return this.mMinxiNYItemViewModel;
    }

    @NonNull
    public static MinxiNyItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MinxiNyItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (MinxiNyItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.minxi_ny_item, null, false, obj);
    }

    /**
     * Abstract, so each concrete binding decides how setting the adapter or the view model updates
     * its views.
     */
    public abstract void setAdapter(@Nullable BindingItemBinder adapter);

    public abstract void setMinxiNYItemViewModel(@Nullable MinxiItemViewModel viewModel);
}
