/*
 * Binds the open_record_title layout: it holds its single title TextView and two bindable
 * variables, a BindingItemBinder adapter and a MinxiItemViewModel. As in other bindings, the
 * static factories pass R.layout.open_record_title to ViewDataBinding.inflateInternal or bind. The
 * concrete subclass that the data binding library returns implements both setters. Callers inflate
 * or bind first, then set the variables that the layout's expressions read.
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

public abstract class OpenRecordTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Both bindable fields are public and not final. Their getters only read them, while the
   * abstract setters are the route that lets the concrete binding react to changes.
   */
  @Bindable
  public BindingItemBinder mAdapter;

  @Bindable
  public MinxiItemViewModel mMinxiNYItemViewModel;

  /**
   * Only titleText is a view field here, and it is assigned once after the base constructor stores
   * the root and component.
   */
  public OpenRecordTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * Abstract, so the concrete binding decides how a new or null adapter reaches the views.
   */
  public abstract void setAdapter(@Nullable BindingItemBinder adapter);

  @Nullable
  public BindingItemBinder getAdapter() {
    return mAdapter;
  }

  public abstract void setMinxiNYItemViewModel(@Nullable MinxiItemViewModel minxiNYItemViewModel);

  @Nullable
  public MinxiItemViewModel getMinxiNYItemViewModel() {
    return mMinxiNYItemViewModel;
  }

  /**
   * Goes through the two-argument overload to inflateInternal with a null root and attachToRoot
   * false. The view comes back detached.
   */
  @NonNull
  public static OpenRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, LayoutInflater also adds the inflated view to root.
   */
  @NonNull
  public static OpenRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpenRecordTitleBinding>inflateInternal(inflater, R.layout.open_record_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OpenRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpenRecordTitleBinding>inflateInternal(inflater, R.layout.open_record_title, null, false, component);
  }

  /**
   * The view must come from open_record_title, because the layout id is fixed. The base bind
   * result is cast to this type.
   */
  public static OpenRecordTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenRecordTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (OpenRecordTitleBinding)bind(component, view, R.layout.open_record_title);
  }
}
