/*
 * Binding base class linking the minxi_activity layout to a MinxiViewModel and a BindingItemBinder
 * adapter, and exposing its TwinklingRefreshLayout. Every inflate and bind factory ends in
 * ViewDataBinding's internal inflate or bind for that layout ID, with the non-deprecated overloads
 * supplying DataBindingUtil's default component.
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
import com.example.overtime.viewmodel.main.MinxiViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class MinxiBinding extends ViewDataBinding {
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;

    @Bindable
    public MinxiViewModel minxiViewModel;
    @Bindable
    public BindingItemBinder adapter;

    public MinxiBinding(Object _bindingComponent, View _root,int _localFieldCount,TwinklingRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The refresh layout reference is fixed at construction and never reassigned.
        this.refreshLayout = refreshLayout;
    }

    /**
     * Both setters are abstract, so the concrete subclass decides how the model and adapter are
     * stored and applied; the getters only read the bindable fields.
     */
    public abstract void setMinxiViewModel(@Nullable MinxiViewModel viewModle);

    public abstract void setAdapter(@Nullable BindingItemBinder adapter);

    @Nullable
    public BindingItemBinder getAdapter() {
        return adapter;
    }

    @Nullable
    public MinxiViewModel getMinxiViewModel(){
        return minxiViewModel;
    }

    @NonNull
    public static MinxiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MinxiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MinxiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached until
        // the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.minxi_activity,null, false, component);
    }

    @NonNull
    @Deprecated
    public static MinxiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.minxi_activity,
                root, attachToRoot, component);
    }

    public static MinxiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MinxiBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from minxi_activity, the layout ID passed to the lookup.
        return (MinxiBinding)bind(component, view, R.layout.minxi_activity);
    }
}
