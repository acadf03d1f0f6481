/*
 * Data-binding base class for the function_yw_fragment layout. It holds that layout's five views
 * as final fields and two bindable variables, an adapter and a view model. A concrete subclass
 * implements both setters. The static inflate and bind methods create instances through
 * ViewDataBinding, using the default binding component unless a caller supplies one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.overtime.R;
import com.example.overtime.viewmodel.function.FunctionYwFragmentViewModel;

public abstract class FunctionYwFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  /**
   * Returned by getAdapter, and assigned through the abstract setAdapter that the subclass
   * implements.
   */
  @Bindable
  public ItemAdapter mAdapter;

  @Bindable
  public FunctionYwFragmentViewModel mViewModel;

  /**
   * Only stores the given views, and _localFieldCount is handed to ViewDataBinding unchanged.
   */
  public FunctionYwFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, FrameLayout frameLayout, RecyclerView recyclerView,
      RelativeLayout relativeLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
  }

  public abstract void setAdapter(@Nullable ItemAdapter adapter);

  @Nullable
  public ItemAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setFunctionYwFragmentViewModel(
      @Nullable FunctionYwFragmentViewModel functionYwFragmentViewModel);

  @Nullable
  public FunctionYwFragmentViewModel getFunctionYwFragmentViewModel() {
    return mViewModel;
  }

  /**
   * Inflates function_yw_fragment, attaching it to root only when attachToRoot is true.
   */
  @NonNull
  public static FunctionYwFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the root view.
   */
  @NonNull
  public static FunctionYwFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from function_yw_fragment, since that layout id is what
   * ViewDataBinding.bind receives.
   */
  public static FunctionYwFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated overloads let the caller choose the binding component instead of the default
   * one.
   */
  @Deprecated
  @NonNull
  public static FunctionYwFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FunctionYwFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.function_yw_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FunctionYwFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FunctionYwFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.function_yw_fragment, null, false, component);
  }

  @Deprecated
  public static FunctionYwFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FunctionYwFragmentBinding)ViewDataBinding.bind(component, view, R.layout.function_yw_fragment);
  }
}
