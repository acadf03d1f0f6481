/*
 * Data-binding base for the gongzibeishu_activity layout: the static inflate and bind methods
 * create a binding from that layout, and the viewModel field holds the bound
 * GongzibeishuViewModel, which subclasses set.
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
import com.example.overtime.viewmodel.person.GongzibeishuViewModel;

public abstract class GongzibeishuActivityBinding extends ViewDataBinding {
    
    @NonNull
    
    public static GongzibeishuActivityBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplies the default binding component from DataBindingUtil, so callers need not pass
        // one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    
    public static GongzibeishuActivityBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent follows LayoutInflater: true adds the root to parent, false only uses
        // parent to build layout parameters.
        return (GongzibeishuActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gongzibeishu_activity, parent, attachToParent, component);
    }
    
    @NonNull
    
    public static GongzibeishuActivityBinding inflate (@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    
    public static GongzibeishuActivityBinding inflate (@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root gets no layout parameters from a
        // container.
        return (GongzibeishuActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gongzibeishu_activity, null, false, component);
    }
    
    public static GongzibeishuActivityBinding bind (@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static GongzibeishuActivityBinding bind (@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree inflated from gongzibeishu_activity instead of inflating a
        // new one.
        return (GongzibeishuActivityBinding)ViewDataBinding.bind(component, view, R.layout.gongzibeishu_activity);
    }
    
    public GongzibeishuActivityBinding (Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * getGongzibeishuViewModel only returns the viewModel field, so it yields null until a model
     * has been assigned there.
     */
    public abstract void setGongzibeishuViewModel (@Nullable GongzibeishuViewModel gongzibeishuViewModel);
    @Nullable
    public GongzibeishuViewModel getGongzibeishuViewModel () {
        return viewModel;
    }
    @Bindable
    public GongzibeishuViewModel viewModel;
}
