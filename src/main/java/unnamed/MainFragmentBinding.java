/*
 * Abstract data-binding class for the main_fragment layout, exposing the layout's views as final
 * fields plus one MainFragmentViewModel variable. The concrete binding created by ViewDataBinding
 * passes each view into the constructor. The static inflate and bind methods select the layout id,
 * and the overloads without a component use DataBindingUtil's default one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.overtime.R;
import com.example.overtime.viewmodel.main.MainFragmentViewModel;
import com.example.overtime.widget.DragView;

public abstract class MainFragmentBinding extends ViewDataBinding {
    /**
     * Receives views already located in the inflated hierarchy. Each is stored once in a final
     * field, so the fields point at the same views for the binding's lifetime.
     */
    public MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon,
            FrameLayout flContainer, TextView tvTitle, TextView tvSubtitle, DragView dragView, TextView tvCount,
            LinearLayout llTop, LinearLayout llBottom, TextView tvName, TextView tvDesc, LinearLayout llMiddle,
            ImageView ivBadge, TextView tvTime, TextView tvStatus, ImageView ivArrow, RelativeLayout rlRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.flContainer = flContainer;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.dragView = dragView;
        this.tvCount = tvCount;
        this.llTop = llTop;
        this.llBottom = llBottom;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
        this.llMiddle = llMiddle;
        this.ivBadge = ivBadge;
        this.tvTime = tvTime;
        this.tvStatus = tvStatus;
        this.ivArrow = ivArrow;
        this.rlRoot = rlRoot;
    }

    /**
     * Implemented by the concrete binding. The getter returns mMainFragmenViewModel, which stays
     * null until a model is set.
     */
    public abstract void setMainFragmenViewModel(@Nullable MainFragmentViewModel mainFragmenViewModel);

    @Nullable
    public MainFragmentViewModel getMainFragmenViewModel() {
        return mMainFragmenViewModel;
    }

    @Bindable
    public MainFragmentViewModel mMainFragmenViewModel;

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view, which must be the root of a main_fragment layout because the lookup
     * uses that layout id.
     */
    public static MainFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller places the returned root view itself.
        return (MainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment, null, false, component);
    }

    @Deprecated
    public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainFragmentBinding) ViewDataBinding.bind(component, view, R.layout.main_fragment);
    }

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    /**
     * DragView comes from the app's widget package and is typed here so callers reach its methods
     * without a cast.
     */
    @NonNull
    public final DragView dragView;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final LinearLayout llMiddle;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final RelativeLayout rlRoot;

}
