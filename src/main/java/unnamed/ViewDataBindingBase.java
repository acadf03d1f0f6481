/*
 * Data-binding base for the function_ad_item layout. It exposes the layout's root ConstraintLayout
 * and ad ImageView as final fields. Its static inflate and bind both go through DataBindingUtil's
 * default binding component and return the binding typed as this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.overtime.R;

/**
 * Abstract binding for the function_ad_item layout: the root ConstraintLayout and the ad image.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ImageView ivAd;

    public ViewDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRoot, ImageView ivAd) {
        // The binding component, root view and local field count go to ViewDataBinding unchanged;
        // the two views are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.ivAd = ivAd;
    }

    @NonNull
    public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is always function_ad_item, whatever the caller inflates into. attachToRoot
        // follows the usual LayoutInflater rule, so attaching needs a non-null root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.function_ad_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewDataBindingBase bind(@NonNull View view) {
        // This is for a view already inflated from function_ad_item; it binds that existing view
        // rather than inflating a new one.
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.function_ad_item);
    }
}
