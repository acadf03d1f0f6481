/*
 * Binding for activity_start, which binds no expressions: the view model is only stored, and
 * executeBindings just clears the dirty flag.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.overtime.viewmodel.start.StartViewModel;

/**
 * activity_start binding. The start screen binds no expressions; it only keeps the view model.
 */
public class ActivityStartBindingImpl extends ActivityStartBinding {
    public long dirtyFlags = -1L;

    public ActivityStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setStartViewModel(@Nullable StartViewModel startViewModel) {
        // No dirty bit or rebind is requested, because no view reads the model.
        this.mStartViewModel = startViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 25 is the startViewModel variable id; any other id is refused with false.
        if (25 == variableId) {
            setStartViewModel((StartViewModel) variable);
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
        // Nothing observable is registered, so no change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
