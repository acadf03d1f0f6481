/*
 * Binds about_activity's two views to an AboutViewModel. Setting the view model marks dirty bit 1
 * and asks for a rebind. executeBindings then clears the flags and installs a back-arrow listener
 * that finishes through the view model bound at that time. No view reads any observable value, so
 * no fields are observed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.overtime.R;
import com.example.overtime.viewmodel.person.AboutViewModel;

/**
 * Binding for about_activity (BR 1 aboutViewModel): the back arrow finishes the screen.
 */
public class AboutActivityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView backImage;
    @Bindable
    public AboutViewModel aboutViewModel;
    /**
     * Bit 1 means the view model changed; 0 means nothing is pending. All reads and writes happen
     * under the binding's lock.
     */
    public long dirtyFlags = -1L;

    public AboutActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root layout and index 1 is the back arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private AboutActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the listener is set even before a view model arrives; until then
        // it is null.
        invalidateAll();
    }

    public void setAboutViewModel(@Nullable AboutViewModel aboutViewModel) {
        this.aboutViewModel = aboutViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 1 is the aboutViewModel variable id, the same one setVariable checks.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Nullable
    public AboutViewModel getAboutViewModel() {
        return aboutViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id does not belong to this layout, so false tells the caller it was
        // not taken.
        if (1 == variableId) {
            setAboutViewModel((AboutViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        final AboutViewModel viewModel = this.aboutViewModel;
        // A null view model removes the listener. The listener captures the model bound now, so a
        // later setAboutViewModel takes effect only after the next pass.
        backImage.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });
    }

    @NonNull
    public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.about_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AboutActivityBinding bind(@NonNull View view) {
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.about_activity);
    }
}
