/*
 * Data Binding class for the open_record_minxi layout. It holds references to the layout's text
 * views, plain views and a swipe menu layout, plus two bindable variables: an item binder and a
 * MinxiViewModel. Storing those variables and refreshing the views is left to a concrete subclass
 * through the abstract setters. Static inflate methods create the views from the layout, and bind
 * attaches to views that were already inflated.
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
import com.example.overtime.viewmodel.main.MinxiViewModel;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public abstract class OpenRecordMinxiBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @Bindable
  public BindingItemBinder mAdapter;

  @Bindable
  public MinxiViewModel mMinxiViewModel;

  /**
   * Each view reference is assigned once here and never changes, so the fields stay valid for the
   * binding's whole life. _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  public OpenRecordMinxiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, View view1, TextView textView3,
      SwipeMenuLayout swipeMenuLayout, TextView textView4, View view2, TextView textView5,
      TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.view1 = view1;
    this.textView3 = textView3;
    this.swipeMenuLayout = swipeMenuLayout;
    this.textView4 = textView4;
    this.view2 = view2;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  /**
   * The getter below only returns what the subclass's setter stored in mAdapter, so it stays null
   * until this is called.
   */
  public abstract void setAdapter(@Nullable BindingItemBinder adapter);

  @Nullable
  public BindingItemBinder getAdapter() {
    return mAdapter;
  }

  /**
   * Pairs with getMinxiMXViewModel, which reads the mMinxiViewModel field that an implementation
   * of this setter fills.
   */
  public abstract void setMinxiMXViewModel(@Nullable MinxiViewModel minxiMXViewModel);

  @Nullable
  public MinxiViewModel getMinxiMXViewModel() {
    return mMinxiViewModel;
  }

  @NonNull
  public static OpenRecordMinxiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenRecordMinxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenRecordMinxiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.open_record_minxi.
    return (OpenRecordMinxiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.open_record_minxi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OpenRecordMinxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the new view is not attached to any parent.
    return (OpenRecordMinxiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.open_record_minxi, null, false, component);
  }

  /**
   * The view must already come from the open_record_minxi layout for the cast below to succeed.
   */
  public static OpenRecordMinxiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenRecordMinxiBinding bind(@NonNull View view, @Nullable Object component) {
    return (OpenRecordMinxiBinding)bind(component, view, R.layout.open_record_minxi);
  }
}
