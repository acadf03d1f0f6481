/*
 * Data-binding class for the gongzitiao_activity layout, holding that layout's two TextViews and a
 * bindable GongzitiaoViewModel. The static bind and inflate overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it, which hand the
 * layout id to ViewDataBinding. The view model setter is abstract, so pushing a model to the views
 * depends on a concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.overtime.R;
import com.example.overtime.viewmodel.person.GongzitiaoViewModel;

public abstract class GongzitiaoActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView leftTextView;
    @NonNull
    public final TextView rightTextView;
    /**
     * Returned as-is by getGongzitiaoViewModel and null until a model is set.
     */
    @Bindable
    public GongzitiaoViewModel viewModel;

    @Deprecated
    public static GongzitiaoActivityBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id tells ViewDataBinding which binding to build for the view; the cast
        // assumes it is this type.
        return (GongzitiaoActivityBinding) ViewDataBinding.bind(obj, view, R.layout.gongzitiao_activity);
    }

    @Deprecated
    @NonNull
    public static GongzitiaoActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z is passed as attachToParent: true adds the inflated root to viewGroup, false only uses
        // viewGroup for layout parameters.
        return (GongzitiaoActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.gongzitiao_activity, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static GongzitiaoActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent is given, so the root is neither attached nor given parent layout parameters.
        return (GongzitiaoActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.gongzitiao_activity, null, false, obj);
    }

    public static GongzitiaoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public GongzitiaoViewModel getGongzitiaoViewModel() {
        return this.viewModel;
    }

    public abstract void setGongzitiaoViewModel(@Nullable GongzitiaoViewModel gongzitiaoViewModel);

    @NonNull
    public static GongzitiaoActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GongzitiaoActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * i2 goes to ViewDataBinding as its local field count.
     */
    public GongzitiaoActivityBinding(Object obj, View view, int i2, TextView textView, TextView textView2) {
        super(obj, view, i2);
        this.leftTextView = textView;
        this.rightTextView = textView2;
    }
}
