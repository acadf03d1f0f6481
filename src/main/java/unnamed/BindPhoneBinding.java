/*
 * executeBindings snapshots and clears dirtyFlags, then re-registers the view model's four
 * observable fields so their changes reach onFieldChange, and pushes their values into the views.
 * Only when bit 0, the view model variable, is dirty does it reattach the click commands and text
 * watchers. The watchers write edits back into phone and code, which closes the two-way loop.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.overtime.viewmodel.login.LoginViewModel;
import com.example.overtime.viewmodel.person.BindPhoneViewModel;

/**
 * bind_phone_activity binding (BR 4 bindPhoneViewModel): phone/code edits two-way (slots 0, 1), the
 * get-code text shows text (2) and is clickable per isclick (3); back, get-code and 绑定 run commands.
 */
public class BindPhoneBinding extends BindPhoneActivityBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final TextView getCodeText;
    @NonNull
    public final Button bindButton;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 1. Bit 0 is the
     * view model, and bits 1 to 4 are field slots 0 to 3.
     */
    public long dirtyFlags = -1L;
    /**
     * Copies the edit's text into the field on each change, and does nothing while no view model
     * is set.
     */
    private final InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (bindPhoneViewModel != null) bindPhoneViewModel.phone.set(TextViewBindingAdapter.getTextString(phoneEdit));
        }
    };
    private final InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (bindPhoneViewModel != null) bindPhoneViewModel.code.set(TextViewBindingAdapter.getTextString(codeEdit));
        }
    };

    public BindPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 6 binding slots. Slot 0 is not kept in a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private BindPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4);
        this.backImage = (ImageView) bindings[1];
        this.phoneEdit = (EditText) bindings[2];
        this.codeEdit = (EditText) bindings[3];
        this.getCodeText = (TextView) bindings[4];
        this.bindButton = (Button) bindings[5];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        // Schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void setBindPhoneViewModel(@Nullable BindPhoneViewModel viewModel) {
        this.bindPhoneViewModel = viewModel;
        // dirtyFlags is only read or written under this lock.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        // Schedules executeBindings so the new view model reaches the views.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (4 == variableId) {
            setBindPhoneViewModel((BindPhoneViewModel) variable);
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
        // Only whole-value changes (fieldId 0) count. Slot n sets bit n+1, so slot 2 (text) sets
        // 2L << 2 = 8.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear together, so changes that arrive during binding set fresh bits
            // for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        final BindPhoneViewModel viewModel = this.bindPhoneViewModel;
        ObservableField<String> phone = viewModel == null ? null : viewModel.phone;
        ObservableField<String> code = viewModel == null ? null : viewModel.code;
        ObservableField<String> text = viewModel == null ? null : viewModel.text;
        ObservableField<Boolean> isclick = viewModel == null ? null : viewModel.isclick;
        // Re-registered on every pass because a new view model swaps the observed fields. A null
        // field leaves its slot with nothing observed.
        updateRegistration(0, phone);
        updateRegistration(1, code);
        updateRegistration(2, text);
        updateRegistration(3, isclick);
        // Text is pushed on every pass whichever bit is dirty. setText skips text that is
        // unchanged, so the caret does not jump while typing.
        TextViewBindingAdapter.setText(phoneEdit, phone == null ? null : phone.get());
        TextViewBindingAdapter.setText(codeEdit, code == null ? null : code.get());
        TextViewBindingAdapter.setText(getCodeText, text == null ? null : text.get());
        // Listeners depend only on the view model, so they are reset only when bit 0 is dirty.
        if ((flags & 1L) != 0) {
            // A null view model clears the click listener.
            backImage.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.finish();
                }
            });
            BindingAdapters.onClickCommand(getCodeText, viewModel == null ? null : viewModel.getCodeCommand, false);
            BindingAdapters.onClickCommand(bindButton, viewModel == null ? null : viewModel.bindCommand, false);
            // The inverse listener is the only watcher passed, so each text change calls
            // phoneListener.
            TextViewBindingAdapter.setTextWatcher(phoneEdit, null, null, null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(codeEdit, null, null, null, codeListener);
        }
        // Passes isclick's value, or null when there is no view model or the field is unset.
        LoginViewModel.setClickable(getCodeText, isclick == null ? null : isclick.get());
    }
}
