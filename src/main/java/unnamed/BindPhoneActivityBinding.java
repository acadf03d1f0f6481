/*
 * Abstract data-binding class for the bind_phone_activity layout, holding one bindable view-model
 * field. The overloads without a component argument fetch DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads. Those overloads call ViewDataBinding's inflateInternal
 * or bind with R.layout.bind_phone_activity and cast the result to this type. Concrete subclasses
 * must implement setBindPhoneViewModel.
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
import com.example.overtime.viewmodel.person.BindPhoneViewModel;

public abstract class BindPhoneActivityBinding extends ViewDataBinding {
    /**
     * Starts null, and getBindPhoneViewModel returns it as is.
     */
    @Bindable
    public BindPhoneViewModel bindPhoneViewModel;

    public BindPhoneActivityBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @NonNull
    public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static BindPhoneActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BindPhoneActivityBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds an already inflated view against the bind_phone_activity layout id, using the
        // given component.
        return (BindPhoneActivityBinding) bind(obj, view, R.layout.bind_phone_activity);
    }

    @Deprecated
    @NonNull
    public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The caller's parent and attach flag go to inflateInternal unchanged.
        return (BindPhoneActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bind_phone_activity, viewGroup, z, obj);
    }

    @Nullable
    public BindPhoneViewModel getBindPhoneViewModel() {
        return this.bindPhoneViewModel;
    }

    @NonNull
    public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (BindPhoneActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bind_phone_activity, null, false, obj);
    }

    public abstract void setBindPhoneViewModel(@Nullable BindPhoneViewModel viewModel);
}
