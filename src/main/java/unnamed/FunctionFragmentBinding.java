/*
 * Binds the function_fragment layout: it keeps final references to that layout's views and a
 * bindable FunctionFragmentViewModel. The static inflate and bind factories pass
 * R.layout.function_fragment to ViewDataBinding.inflateInternal or bind, and the data binding
 * library returns the concrete subclass that implements setFunctionFragmentViewModel. Callers get
 * an instance from a factory, not the constructor. They then set the view model so the layout's
 * bound expressions have data to read.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.example.overtime.tools.CircleLoader;
import com.example.overtime.viewmodel.function.FunctionFragmentViewModel;

public abstract class FunctionFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final, assigned once in the constructor from the argument of the same name,
   * and marked NonNull because the layout always contains that view.
   */
  @NonNull
  public final RelativeLayout centralHorizontal;

  @NonNull
  public final ImageView badgeText;

  @NonNull
  public final RelativeLayout centralVertical;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView centerVertical;

  @NonNull
  public final ImageView centerVerticalOne;

  @NonNull
  public final ImageView centerVerticalTwo;

  @NonNull
  public final ImageView centerVerticalThree;

  @NonNull
  public final ImageView centerVerticalFour;

  @NonNull
  public final ImageView centerVerticalFive;

  @NonNull
  public final RelativeLayout dialogLayout;

  /**
   * CircleLoader is a custom view from the app's tools package, held here like the platform views.
   */
  @NonNull
  public final CircleLoader funcLoad;

  @NonNull
  public final LinearLayout horizontalCenter;

  @NonNull
  public final RelativeLayout showTopVertical;

  @NonNull
  public final RelativeLayout showTopVerticalOne;

  @NonNull
  public final RelativeLayout showTopVerticalTwo;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textFinish;

  @NonNull
  public final TextView textPrint;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RelativeLayout topDialog;

  @NonNull
  public final RelativeLayout topDialogOne;

  @NonNull
  public final RelativeLayout topDialogTwo;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView unitText;

  @Bindable
  public FunctionFragmentViewModel mFunctionFragmentViewModel;

  /**
   * _bindingComponent and _localFieldCount go to ViewDataBinding unchanged. The local field count
   * tells the base class how many observable fields the subclass tracks. The other arguments map
   * one to one onto the view fields.
   */
  public FunctionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout centralHorizontal, ImageView badgeText, RelativeLayout centralVertical,
      RelativeLayout rootLayout, RelativeLayout contentLayout, ImageView centerVertical,
      ImageView centerVerticalOne, ImageView centerVerticalTwo, ImageView centerVerticalThree,
      ImageView centerVerticalFour, ImageView centerVerticalFive, RelativeLayout dialogLayout,
      CircleLoader funcLoad, LinearLayout horizontalCenter, RelativeLayout showTopVertical,
      RelativeLayout showTopVerticalOne, RelativeLayout showTopVerticalTwo, TextView textCancel,
      TextView textContent, TextView textFinish, TextView textPrint, TextView textTip,
      TextView textTitle, RelativeLayout topDialog, RelativeLayout topDialogOne,
      RelativeLayout topDialogTwo, RelativeLayout topLayout, TextView tvAdd, TextView tvNum,
      TextView tvTime, TextView tvTitle, TextView typeText, TextView unitText) {
    // Java requires the base constructor to run before any field assignment. The base class then
    // owns the root view and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.centralHorizontal = centralHorizontal;
    this.badgeText = badgeText;
    this.centralVertical = centralVertical;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.centerVertical = centerVertical;
    this.centerVerticalOne = centerVerticalOne;
    this.centerVerticalTwo = centerVerticalTwo;
    this.centerVerticalThree = centerVerticalThree;
    this.centerVerticalFour = centerVerticalFour;
    this.centerVerticalFive = centerVerticalFive;
    this.dialogLayout = dialogLayout;
    this.funcLoad = funcLoad;
    this.horizontalCenter = horizontalCenter;
    this.showTopVertical = showTopVertical;
    this.showTopVerticalOne = showTopVerticalOne;
    this.showTopVerticalTwo = showTopVerticalTwo;
    this.textCancel = textCancel;
    this.textContent = textContent;
    this.textFinish = textFinish;
    this.textPrint = textPrint;
    this.textTip = textTip;
    this.textTitle = textTitle;
    this.topDialog = topDialog;
    this.topDialogOne = topDialogOne;
    this.topDialogTwo = topDialogTwo;
    this.topLayout = topLayout;
    this.tvAdd = tvAdd;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.typeText = typeText;
    this.unitText = unitText;
  }

  /**
   * Left abstract so the concrete binding decides how a new or null view model is stored and how
   * views are refreshed from it.
   */
  public abstract void setFunctionFragmentViewModel(
      @Nullable FunctionFragmentViewModel functionFragmentViewModel);

  @Nullable
  public FunctionFragmentViewModel getFunctionFragmentViewModel() {
    return mFunctionFragmentViewModel;
  }

  /**
   * Uses the default component, then goes through the two-argument overload to inflateInternal
   * with a null root and attachToRoot false. The returned view is therefore detached and gets no
   * layout parameters from a parent.
   */
  @NonNull
  public static FunctionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a root lets LayoutInflater size the layout for that parent. With attachToRoot true,
   * the inflated view is also added to root.
   */
  @NonNull
  public static FunctionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FunctionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit type argument so inflateInternal returns this binding type without a cast.
    return ViewDataBinding.<FunctionFragmentBinding>inflateInternal(inflater, R.layout.function_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FunctionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FunctionFragmentBinding>inflateInternal(inflater, R.layout.function_fragment, null, false, component);
  }

  /**
   * For a view that is already inflated. The view must come from function_fragment, because the
   * layout id below is fixed.
   */
  public static FunctionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FunctionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this binding.
    return (FunctionFragmentBinding)bind(component, view, R.layout.function_fragment);
  }
}
