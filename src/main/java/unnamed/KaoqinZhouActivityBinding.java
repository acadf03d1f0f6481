/*
 * Binding for the kaoqinzhou_activity layout; it exposes no view fields and holds a
 * KaoqinZhouViewModel in a bindable field. Every static bind and inflate overload reaches
 * ViewDataBinding.bind or inflateInternal with R.layout.kaoqinzhou_activity and casts the result
 * to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setKaoqinzhouViewModel,
 * while the getter only reads the field.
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
import com.example.overtime.viewmodel.person.KaoqinZhouViewModel;

/**
 * kaoqinzhou_activity 布局的绑定类。
 */
public abstract class KaoqinZhouActivityBinding extends ViewDataBinding {

    /**
     * The int is handed unchanged to the ViewDataBinding constructor.
     */
    public KaoqinZhouActivityBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Deprecated
    public static KaoqinZhouActivityBinding bind(@NonNull View view, @Nullable Object obj) {
        return (KaoqinZhouActivityBinding) ViewDataBinding.bind(obj, view, R.layout.kaoqinzhou_activity);
    }

    @NonNull
    public static KaoqinZhouActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KaoqinZhouActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (KaoqinZhouActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.kaoqinzhou_activity, viewGroup, z, obj);
    }

    public static KaoqinZhouActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KaoqinZhouActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KaoqinZhouActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with a null parent and without attaching, so the caller has to place the
        // returned root view itself.
        return (KaoqinZhouActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.kaoqinzhou_activity, null, false, obj);
    }

    public abstract void setKaoqinzhouViewModel(@Nullable KaoqinZhouViewModel kaoqinZhouViewModel);

    /**
     * Returns the kaoqinZhouViewModel field directly; it is null until something assigns it.
     */
    @Nullable
    public KaoqinZhouViewModel getKaoqinzhouViewModel() {
        return kaoqinZhouViewModel;
    }

    @Bindable
    public KaoqinZhouViewModel kaoqinZhouViewModel;
}
