/*
 * Base of the person_fragment binding: the subclass constructor passes in the two row layouts, and
 * the subclass implements the view model setter. inflate and bind both go through the default
 * binding component, so callers get the layout's concrete binding typed as this base class.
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
import com.example.overtime.viewmodel.person.PersonFragmentViewModel;

/**
 * Abstract binding for the person_fragment layout: the share row, the game row and the view model.
 */
public abstract class PersonBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout fenxiang;
    @NonNull
    public final RelativeLayout rowGame;

    @Bindable
    public PersonFragmentViewModel viewModel;

    public PersonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout fenxiang, RelativeLayout rowGame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fenxiang = fenxiang;
        this.rowGame = rowGame;
    }

    public abstract void setPersonFragmentViewModel(@Nullable PersonFragmentViewModel viewModel);

    @Nullable
    public PersonFragmentViewModel getPersonFragmentViewModel() {
        return viewModel;
    }

    @NonNull
    public static PersonBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PersonBaseBinding bind(@NonNull View view) {
        // Binds an already inflated person_fragment view instead of inflating a new one.
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.person_fragment);
    }
}
