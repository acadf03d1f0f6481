/*
 * Binding base class linking the addgongzitiao_activity layout to an AddGongzitiaoViewModel and
 * exposing its image view. Every inflate and bind factory ends in ViewDataBinding's internal
 * inflate or bind for that layout ID, with the non-deprecated overloads supplying
 * DataBindingUtil's default component. Subclasses implement the view model setter, and the getter
 * reads the bindable field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.overtime.R;
import com.example.overtime.viewmodel.person.AddGongzitiaoViewModel;

public abstract class AddGongzitiaoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @Bindable
    public AddGongzitiaoViewModel viewModel;

    public AddGongzitiaoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addGongziTiao) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = addGongziTiao;
    }

    /**
     * Abstract, so the concrete binding subclass decides how the model is stored and applied; the
     * getter only reads viewModel.
     */
    public abstract void setAddGongzitiaoViewModle(@Nullable AddGongzitiaoViewModel viewModle);

    @Nullable
    public AddGongzitiaoViewModel getAddGongzitiaoViewModle() {
        return viewModel;
    }

    @NonNull
    public static AddGongzitiaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddGongzitiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddGongzitiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached and
        // the caller must add it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.addgongzitiao_activity,null, false, component);
    }

    @NonNull
    @Deprecated
    public static AddGongzitiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.addgongzitiao_activity,
                root, attachToRoot, component);
    }

    public static AddGongzitiaoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddGongzitiaoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from addgongzitiao_activity, since the lookup
        // uses that layout ID.
        return (AddGongzitiaoBinding)bind(component, view, R.layout.addgongzitiao_activity);
    }
}
