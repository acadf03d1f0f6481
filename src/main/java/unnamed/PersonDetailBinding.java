/*
 * A data-binding class for the person_detail_activity layout. It exposes one bindable
 * PersonDetailViewModel and the RelativeLayout root view as a final field. Each static inflate and
 * bind factory ends in the ViewDataBinding base. The short overloads supply DataBindingUtil's
 * default component and delegate to the longer ones, which inflate R.layout.person_detail_activity
 * or bind a view that already exists. The setter is abstract, so a concrete subclass must store
 * the view model and ask for a rebind. The getter only reads the public field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.overtime.R;
import com.example.overtime.viewmodel.person.PersonDetailViewModel;

public abstract class PersonDetailBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  public PersonDetailViewModel personDetailViewModel;

  /**
   * Set once in the constructor from the view found in the layout, and never reassigned.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  public PersonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setPersonDetailViewModel(@Nullable PersonDetailViewModel personDetailViewModel);

  @Nullable
  public PersonDetailViewModel getPersonDetailViewModel() {
    return personDetailViewModel;
  }

  @NonNull
  public static PersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one with
    // DataBindingUtil.setDefaultComponent.
    return PersonDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, because the delegate passes a null root and false.
    return PersonDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PersonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.person_detail_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, which then has to be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.person_detail_activity, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.person_detail_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.person_detail_activity, null, false, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PersonDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only if the view came from person_detail_activity, since any other layout
    // yields a different binding type.
    return (PersonDetailBinding)bind(component, view, R.layout.person_detail_activity);
  }
}
