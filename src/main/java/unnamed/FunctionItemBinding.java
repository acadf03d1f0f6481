/*
 * A data-binding class for the function_item layout with two bindable variables, a
 * CardItemViewModel and an image string. Each static inflate and bind factory ends in the
 * ViewDataBinding base. The short overloads pass DataBindingUtil's default component to the longer
 * ones, which inflate R.layout.function_item or bind a view that already exists. The setters are
 * abstract, so a concrete subclass must store the value and ask for a rebind. The getters only
 * read the public fields.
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

public abstract class FunctionItemBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  public CardItemViewModel functionYwItemViewModel;

  @Bindable
  public String image;

  public FunctionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return image;
  }

  public abstract void setFunctionYwItemViewModel(@Nullable CardItemViewModel functionYwItemViewModel);

  @Nullable
  public CardItemViewModel getFunctionYwItemViewModel() {
    return functionYwItemViewModel;
  }

  @NonNull
  public static FunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one with
    // DataBindingUtil.setDefaultComponent.
    return FunctionItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, because the delegate passes a null root and false.
    return FunctionItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FunctionItemBinding bind(@NonNull View view) {
    // Takes a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.function_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, which then has to be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.function_item, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.function_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.function_item, null, false, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FunctionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only if the view came from function_item, since any other layout yields a
    // different binding type.
    return (FunctionItemBinding)bind(component, view, R.layout.function_item);
  }
}
