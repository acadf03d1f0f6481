/*
 * Abstract data-binding class for the activity_start layout. The static inflate and bind methods
 * pass the layout id to ViewDataBinding, which builds the concrete binding; callers then supply a
 * StartViewModel through setStartViewModel. Overloads without a component argument feed
 * DataBindingUtil's default component into the deprecated overloads, so every path ends in
 * inflateInternal or ViewDataBinding.bind.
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
import com.example.overtime.viewmodel.start.StartViewModel;

public abstract class ActivityStartBinding extends ViewDataBinding {
    public ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the concrete binding. The getter below only reads mStartViewModel, so it
     * returns null until a model has been set.
     */
    public abstract void setStartViewModel(@Nullable StartViewModel startViewModel);

    @Nullable
    public StartViewModel getStartViewModel() {
        return mStartViewModel;
    }

    @Bindable
    public StartViewModel mStartViewModel;

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root view of an activity_start layout, since ViewDataBinding looks up the
     * binding by that layout id before the cast.
     */
    public static ActivityStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityStartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root view is detached and the
        // caller must add it to a container.
        return (ActivityStartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_start, null, false, component);
    }

    @Deprecated
    public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStartBinding) ViewDataBinding.bind(component, view, R.layout.activity_start);
    }
}
