/*
 * Data-binding base for the jieqian_activity layout. It holds five child views, four text views
 * and one image view, together with the JieqianViewModel bound to them. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.jieqian_activity, and the shorter ones
 * supply DataBindingUtil's default component. The bind overloads attach to a view that already
 * exists instead of inflating one. A concrete subclass implements setJieqianViewModel, which fills
 * mJieqianViewModel, and getJieqianViewModel reads that field back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.overtime.R;
import com.example.overtime.viewmodel.function.JieqianViewModel;

public abstract class JieqianActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView fourthTextView;

    @Bindable
    public JieqianViewModel mJieqianViewModel;

    /**
     * Arguments item1 to item3 map in order to the first to third text views, then imageView comes
     * before item4. Callers must keep this argument order.
     */
    public JieqianActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView item1, TextView item2, TextView item3, ImageView imageView, TextView item4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = item1;
        this.secondTextView = item2;
        this.thirdTextView = item3;
        this.imageView = imageView;
        this.fourthTextView = item4;
    }

    /**
     * Implemented by the concrete binding, which stores the model and refreshes bound views; null
     * clears the model.
     */
    public abstract void setJieqianViewModel(@Nullable JieqianViewModel jieqianViewModel);

    @Nullable
    public JieqianViewModel getJieqianViewModel() {
        return mJieqianViewModel;
    }

    @NonNull
    public static JieqianActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JieqianActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, giving no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JieqianActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a hierarchy itself.
        return (JieqianActivityBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.jieqian_activity, null, false, component);
    }

    @NonNull
    @Deprecated
    public static JieqianActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root at once; the cast assumes the
        // layout yields this binding type.
        return (JieqianActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jieqian_activity, root, attachToRoot, component);
    }

    public static JieqianActivityBinding bind(@NonNull View view) {
        // Binds an existing view using DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JieqianActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the view against R.layout.jieqian_activity through the
        // inherited static bind; the cast assumes it returns this type.
        return (JieqianActivityBinding) bind(component, view, R.layout.jieqian_activity);
    }
}
