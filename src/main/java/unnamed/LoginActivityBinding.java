/*
 * Data-binding base for the activity_login layout that holds two bindable variables. One is a
 * MovementMethod kept in mData1, the other a LoginViewModel, and the layout exposes no child-view
 * fields. Inflate overloads pass R.layout.activity_login to ViewDataBinding.inflateInternal, and
 * the short forms supply DataBindingUtil's default component. Bind wraps an existing view.
 * Concrete subclasses implement both setters, and the getters return the stored fields.
 */
package unnamed;

import android.text.method.MovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.overtime.R;
import com.example.overtime.viewmodel.login.LoginViewModel;

public abstract class LoginActivityBinding extends ViewDataBinding {

    /**
     * Bindable movement method handed to the layout; it is null until setData1 is called.
     */
    @Bindable
    public MovementMethod mData1;

    /**
     * Bindable login model; the subclass setter writes it and getLoginViewModel reads it back.
     */
    @Bindable
    public LoginViewModel mLoginViewModel;

    /**
     * Passes the binding component, root view and local field count straight to ViewDataBinding;
     * no view references are captured here.
     */
    public LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData1(@Nullable MovementMethod data1);

    @Nullable
    public MovementMethod getData1() {
        return mData1;
    }

    public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

    @Nullable
    public LoginViewModel getLoginViewModel() {
        return mLoginViewModel;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the caller places the returned
        // root.
        return (LoginActivityBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    @NonNull
    @Deprecated
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new root goes into root straight away; the cast assumes
        // the layout produces this binding type.
        return (LoginActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    public static LoginActivityBinding bind(@NonNull View view) {
        // Binds an existing view with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for R.layout.activity_login through the inherited static bind, then
        // casts it to this type.
        return (LoginActivityBinding) bind(component, view, R.layout.activity_login);
    }
}
