/*
 * Two-way data binding between a LoginViewModel and the login layout's eleven views. Five
 * observable fields of the model feed the phone and code edits, the login text, its clickable
 * state and the agreement text, while three InverseBindingListeners copy edited text back into the
 * phone, code and text fields. Seven commands are attached to clicks, and a separately set
 * MovementMethod is applied to the agreement text. Setters and field callbacks OR bits into
 * dirtyFlags; executeBindings consumes them atomically and updates only the views whose mask
 * intersects those bits.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.overtime.viewmodel.login.LoginViewModel;

public class LoginBinding extends LoginActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView xieyiText;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final Button qqButton;
    @NonNull
    public final Button wechatButton;
    // Inverse Binding Event Handlers
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.phone.get()
            //         is loginViewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            LoginViewModel loginViewModel = mLoginViewModel;
            // With no model bound, the typed text is dropped; nothing is stored until
            // setLoginViewModel supplies a model.
            if (loginViewModel != null) {
                // loginViewModel.phone
                ObservableField<String> loginViewModelPhone = loginViewModel.phone;
                if (loginViewModelPhone != null) {
                    // Setting the field fires onChangeLoginViewModelPhone, which rebinds
                    // phoneEdit. TextViewBindingAdapter.setText leaves a view untouched when its
                    // text already matches, which stops this round trip from looping.
                    loginViewModelPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as phoneListener, from codeEdit into the model's code field.
     */
    public InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.code.get()
            //         is loginViewModel.code.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEdit);
            // localize variables for thread safety
            LoginViewModel loginViewModel = mLoginViewModel;
            if (loginViewModel != null) {
                // loginViewModel.code
                ObservableField<String> loginViewModelCode = loginViewModel.code;
                if (loginViewModelCode != null) {
                    loginViewModelCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for loginText, which is a TextView rather than an EditText, into the model's
     * text field.
     */
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.text.get()
            //         is loginViewModel.text.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(loginText);
            // localize variables for thread safety
            LoginViewModel loginViewModel = mLoginViewModel;
            if (loginViewModel != null) {
                // loginViewModel.text
                ObservableField<String> loginViewModelText = loginViewModel.text;
                if (loginViewModelText != null) {
                    loginViewModelText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits follow the flag mapping at the end of the class; -1 is only the start value, replaced
     * by 0x80 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public LoginBinding(@Nullable
                        DataBindingComponent bindingComponent, @NonNull
                          View root) {
        // 11 is the number of view slots. With no included layouts and no id map, views are located
        // only by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }
    public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches the local field ids 0–4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        // Clearing each tag removes the binding marker mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.backImage = ((ImageView) bindings[1]);
        this.backImage.setTag(null);
        this.phoneEdit = ((EditText) bindings[2]);
        this.phoneEdit.setTag(null);
        this.codeEdit = ((EditText) bindings[3]);
        this.codeEdit.setTag(null);
        this.loginText = ((TextView) bindings[4]);
        this.loginText.setTag(null);
        this.submitButton = ((Button) bindings[5]);
        this.submitButton.setTag(null);
        this.xieyiText = ((TextView) bindings[6]);
        this.xieyiText.setTag(null);
        this.leftImage = ((ImageView) bindings[7]);
        this.leftImage.setTag(null);
        this.rightImage = ((ImageView) bindings[8]);
        this.rightImage.setTag(null);
        this.qqButton = ((Button) bindings[9]);
        this.qqButton.setTag(null);
        this.wechatButton = ((Button) bindings[10]);
        this.wechatButton.setTag(null);
        setRootTag(root);
        // Queues the first pass with only 0x80 set; every mask in executeBindings includes 0x80,
        // so that pass loads every value and installs the text watchers.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because 0x80 alone already selects every update.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 xieyi, 1 code, 2 isclick, 3 text, 4
        // phone. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelXieyi((ObservableField<SpannableStringBuilder>) variable, fieldId);
            case 1 :
                return onChangeLoginViewModelCode((ObservableField<String>) variable, fieldId);
            case 2 :
                return onChangeLoginViewModelIsclick((ObservableField<Boolean>) variable, fieldId);
            case 3 :
                return onChangeLoginViewModelText((ObservableField<String>) variable, fieldId);
            case 4 :
                return onChangeLoginViewModelPhone((ObservableField<String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelXieyi(ObservableField<SpannableStringBuilder> LoginViewModelXieyi, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField sends, marks the bit;
        // returning true lets the base binding request a rebind. The four handlers below follow
        // the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelCode(ObservableField<String> LoginViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelIsclick(ObservableField<Boolean> LoginViewModelIsclick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelText(ObservableField<String> LoginViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelPhone(ObservableField<String> LoginViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets bits for
            // another pass rather than being erased.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // movementMethod
        MovementMethod movementMethod = mData1;
        // loginViewModel
        LoginViewModel loginViewModel = mLoginViewModel;
        // loginViewModel.xieyi.get()
        SpannableStringBuilder loginViewModelXieyiGet = null;
        // loginViewModel.code.get()
        String loginViewModelCodeGet = null;
        // loginViewModel.isclick.get()
        Boolean loginViewModelIsclickGet = null;
        // loginViewModel.text.get()
        String loginViewModelTextGet = null;
        // loginViewModel.phone.get()
        String loginViewModelPhoneGet = null;
        // Each stays null unless its branch below runs. A view is written only under the mask that
        // also loaded its value, so these nulls reach views only when the model or its field is
        // null.
        ActionCommand loginViewModelCloseCommand = null;
        ActionCommand loginViewModelGetCodeCommand = null;
        ActionCommand loginViewModelLoginCommand = null;
        ActionCommand loginViewModelAgreementCommand = null;
        ActionCommand loginViewModelPrivacyCommand = null;
        ActionCommand loginViewModelQqLoginCommand = null;
        ActionCommand loginViewModelWechatLoginCommand = null;
        // 0xdf is every bit except 0x20, so a change to data1 alone skips all model reads.
        // Example: flags 0x20 give 0xdf & 0x20 = 0, and only the 0xa0 branch below runs.
        if (((dirtyFlags & 0xdfL) != 0)) {
            // Commands are re-read only when the view model changed or on a full refresh. A null
            // view model leaves all seven null.
            if ((dirtyFlags & 0xc0L) != 0 && loginViewModel != null) {
                loginViewModelGetCodeCommand = loginViewModel.getCodeCommand;
                loginViewModelLoginCommand = loginViewModel.loginCommand;
                loginViewModelAgreementCommand = loginViewModel.agreementCommand;
                loginViewModelPrivacyCommand = loginViewModel.privacyCommand;
                loginViewModelCloseCommand = loginViewModel.closeCommand;
                loginViewModelQqLoginCommand = loginViewModel.qqLoginCommand;
                loginViewModelWechatLoginCommand = loginViewModel.wechatLoginCommand;
            }
            // Each field is re-read on its own bit, on a new model (0x40) or on a full refresh
            // (0x80); for example, 0xc1 is 0x80 | 0x40 | 0x1 for xieyi.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<SpannableStringBuilder> loginViewModelXieyi;
                if (loginViewModel != null) {
                    loginViewModelXieyi = loginViewModel.xieyi;
                }
                else {
                    loginViewModelXieyi = null;
                }
                // Moves the slot-0 observer to the current field, or drops it when the model is
                // null, so a replaced model's field stops triggering rebinds.
                updateRegistration(0, loginViewModelXieyi);
                if (loginViewModelXieyi != null) {
                    loginViewModelXieyiGet = loginViewModelXieyi.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> loginViewModelCode;
                if (loginViewModel != null) {
                    loginViewModelCode = loginViewModel.code;
                }
                else {
                    loginViewModelCode = null;
                }
                updateRegistration(1, loginViewModelCode);
                if (loginViewModelCode != null) {
                    loginViewModelCodeGet = loginViewModelCode.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<Boolean> loginViewModelIsclick;
                if (loginViewModel != null) {
                    loginViewModelIsclick = loginViewModel.isclick;
                }
                else {
                    loginViewModelIsclick = null;
                }
                updateRegistration(2, loginViewModelIsclick);
                if (loginViewModelIsclick != null) {
                    // The value stays a boxed Boolean, so a null isclick value is passed on to
                    // setClickable as null rather than false.
                    loginViewModelIsclickGet = loginViewModelIsclick.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> loginViewModelText;
                if (loginViewModel != null) {
                    loginViewModelText = loginViewModel.text;
                }
                else {
                    loginViewModelText = null;
                }
                updateRegistration(3, loginViewModelText);
                if (loginViewModelText != null) {
                    loginViewModelTextGet = loginViewModelText.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> loginViewModelPhone;
                if (loginViewModel != null) {
                    loginViewModelPhone = loginViewModel.phone;
                }
                else {
                    loginViewModelPhone = null;
                }
                updateRegistration(4, loginViewModelPhone);
                if (loginViewModelPhone != null) {
                    loginViewModelPhoneGet = loginViewModelPhone.get();
                }
            }
        }
        // Commands are not observed, so clicks are re-wired only when the model is replaced or on
        // a full refresh.
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.onClickCommand(this.backImage, loginViewModelCloseCommand, false);
            BindingAdapters.onClickCommand(this.loginText, loginViewModelGetCodeCommand, false);
            BindingAdapters.onClickCommand(this.submitButton, loginViewModelLoginCommand, false);
            BindingAdapters.onClickCommand(this.leftImage, loginViewModelAgreementCommand, false);
            BindingAdapters.onClickCommand(this.rightImage, loginViewModelPrivacyCommand, false);
            BindingAdapters.onClickCommand(this.qqButton, loginViewModelQqLoginCommand, false);
            BindingAdapters.onClickCommand(this.wechatButton, loginViewModelWechatLoginCommand, false);
        }
        // Worked case: typing in phoneEdit sets phone and the flags become 0x10. Among the view
        // writes, only this branch matches (0xd0 & 0x10), and because the text is equal the
        // adapter leaves the edit alone.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, loginViewModelPhoneGet);
        }
        // 0x80 alone gates this, so the inverse listeners are attached on the first pass and after
        // invalidateAll, not on ordinary field or model changes.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeListener);
            TextViewBindingAdapter.setTextWatcher(this.loginText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.codeEdit, loginViewModelCodeGet);
        }
        // isclick drives loginText's clickability through the view model's static setClickable.
        if ((dirtyFlags & 0xc4L) != 0) {
            LoginViewModel.setClickable(this.loginText, loginViewModelIsclickGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.loginText, loginViewModelTextGet);
        }
        // 0xa0 is 0x80 | 0x20, so the movement method is applied on a full refresh or when
        // setData1 is called, independent of the model.
        if ((dirtyFlags & 0xa0L) != 0) {
            LoginViewModel.setData(this.xieyiText, movementMethod);
        }
        // When both branches run in one pass, the movement method is applied before the agreement
        // text is set.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.xieyiText, loginViewModelXieyiGet);
        }
    }
    @Override
    public void setData1(@Nullable MovementMethod MovementMethod) {
        this.mData1 = MovementMethod;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        // 5 is the variable id that setVariable maps to setData1.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // 0x40 is in every model-related mask, so the next pass re-reads all five fields and
            // seven commands and moves each observer to the new model's fields.
            dirtyFlags |= 0x40L;
        }
        // 16 is the id that setVariable maps to setLoginViewModel.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell the variable is not part of this
        // layout.
        if (5 == variableId) {
            setData1((MovementMethod) variable);
        }
        else if (16 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): loginViewModel.xieyi
        flag 1 (0x2L): loginViewModel.code
        flag 2 (0x4L): loginViewModel.isclick
        flag 3 (0x8L): loginViewModel.text
        flag 4 (0x10L): loginViewModel.phone
        flag 5 (0x20L): data1
        flag 6 (0x40L): loginViewModel
        flag 7 (0x80L): null
    flag mapping end
    */
}
