/*
 * Data binding for a profile layout that maps fourteen view slots into fields, wires nine rows to
 * view model commands, loads the avatar and binds the name and phone text both ways. Three
 * observables (userName, avatarUrl, mobile) report through onFieldChange, which only sets dirty
 * bits. executeBindings snapshots the bits, re-reads and re-registers just the covered
 * observables, then writes the matching views. Replacing the view model marks every
 * model-dependent branch, while text watchers are installed only on full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.overtime.viewmodel.person.PersonFragmentViewModel;

public class PersonFragmentBinding extends PersonBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slot 13 is found by the fenxiang id rather than a binding tag and is handed to the
        // superclass.
        VIEWS_WITH_IDS.put(com.example.overtime.R.id.fenxiang, 13);
    }

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final RelativeLayout rowAddress;
    @NonNull
    public final RelativeLayout rowLogout;
    @NonNull
    public final RelativeLayout rowMessage;
    @NonNull
    public final RelativeLayout rowNickname;
    @NonNull
    public final RelativeLayout rowOrder;
    @NonNull
    public final RelativeLayout rowPhone;
    @NonNull
    public final RelativeLayout rowProfile;
    @NonNull
    public final RelativeLayout rowSettings;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final TextView userPhoneText;
    /**
     * Pending-work bits are 0x1 userName, 0x2 avatarUrl, 0x4 mobile, 0x8 view model replaced and
     * 0x10 full invalidation. The field is -1 until the constructor's invalidateAll sets 0x10.
     */
    public long dirtyFlags = -1;
    /**
     * Copies each edit of userNameText into viewModel.userName when both exist. A changed value
     * fires slot 0, so 0x1 returns and the text is rebound.
     */
    public InverseBindingListener userNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String userNameString = TextViewBindingAdapter.getTextString(userNameText);
            PersonFragmentViewModel viewModel = PersonFragmentBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> userName = viewModel.userName;
                boolean userNameJavaLangObjectNull = (userName) != (null);
                if (userNameJavaLangObjectNull) {
                    userName.set(userNameString);
                }
            }
        }
    };
    /**
     * Same round trip for userPhoneText into viewModel.mobile, slot 2 and bit 0x4.
     */
    public InverseBindingListener userPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneValue = TextViewBindingAdapter.getTextString(userPhoneText);
            PersonFragmentViewModel viewModel = PersonFragmentBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> mobile = viewModel.mobile;
                boolean mobileJavaLangObjectNull = (mobile) != (null);
                if (mobileJavaLangObjectNull) {
                    mobile.set(phoneValue);
                }
            }
        }
    };

    public PersonFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size for slots 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    public PersonFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots match localFieldId 0 to 2; bindings[13] and bindings[4] are the views
        // the superclass receives.
        super(bindingComponent, root, 3
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[4]
        );
        // Each view comes from a fixed slot and its lookup tag is cleared. A slot that no longer
        // matches the layout's view type throws ClassCastException here.
        this.avatarImage = (ImageView) bindings[2];
        this.avatarImage.setTag((Object) (null));
        this.rowAddress = (RelativeLayout) bindings[6];
        this.rowAddress.setTag((Object) (null));
        this.rowLogout = (RelativeLayout) bindings[8];
        this.rowLogout.setTag((Object) (null));
        this.rowMessage = (RelativeLayout) bindings[5];
        this.rowMessage.setTag((Object) (null));
        this.rowNickname = (RelativeLayout) bindings[10];
        this.rowNickname.setTag((Object) (null));
        this.rowOrder = (RelativeLayout) bindings[7];
        this.rowOrder.setTag((Object) (null));
        this.rowPhone = (RelativeLayout) bindings[11];
        this.rowPhone.setTag((Object) (null));
        this.rowProfile = (RelativeLayout) bindings[1];
        this.rowProfile.setTag((Object) (null));
        this.rowSettings = (RelativeLayout) bindings[12];
        this.rowSettings.setTag((Object) (null));
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag((Object) (null));
        this.userNameText = (TextView) bindings[3];
        this.userNameText.setTag((Object) (null));
        this.userPhoneText = (TextView) bindings[9];
        this.userPhoneText.setTag((Object) (null));
        this.rowGame.setTag((Object) (null));
        setRootTag(root);
        // Sets only 0x10, which every branch mask includes, so the first pass binds everything.
        this.invalidateAll();
    }

    /**
     * Slot 1 holds viewModel.avatarUrl; 0x2 reruns only the avatar load.
     */
    private boolean onChangePersonFragmentViewModelUserAvatar(ObservableField<String> personFragmentViewModelUserAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (2L);
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds viewModel.userName; 0x1 reruns only the name text.
     */
    private boolean onChangePersonFragmentViewModelUserName(ObservableField<String> personFragmentViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (1L);
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds viewModel.mobile; 0x4 reruns setText on userPhoneText.
     */
    private boolean onChangePersonFragmentViewModelUserPhone(ObservableField<String> personFragmentViewModelUserPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (4L);
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches by registration slot. Only fieldId 0, a whole-observable change, counts, and
     * unknown slots return false, requesting no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePersonFragmentViewModelUserName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangePersonFragmentViewModelUserAvatar((ObservableField<String>) object, fieldId);
            case 2:
                return onChangePersonFragmentViewModelUserPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains set, including before the first pass.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 0x10 alone satisfies 0x18, 0x19, 0x1a, 0x1c and the
            // watcher-only 0x10 test.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change during this pass sets new bits for
        // another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userName = null;
        ActionCommand aboutCommand = null;
        androidx.databinding.ObservableField<java.lang.String> userAvatar = null;
        ActionCommand salaryItemCommand = null;
        androidx.databinding.ObservableField<java.lang.String> userName1 = null;
        androidx.databinding.ObservableField<java.lang.String> userPhone = null;
        ActionCommand profileCommand = null;
        java.lang.String mobile = null;
        java.lang.String userAvatarGet = null;
        com.example.overtime.viewmodel.person.PersonFragmentViewModel viewModel = this.viewModel;
        ActionCommand dixinCommand = null;
        ActionCommand gameCommand = null;
        ActionCommand attendanceCommand = null;
        ActionCommand bindPhoneCommand = null;
        ActionCommand workdayCommand = null;
        ActionCommand rateCommand = null;

        // 0x1f covers every bit, so an empty snapshot skips all reads.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands are plain fields, read only when the model is replaced (0x8) or on full
            // invalidation (0x10). A command swapped inside the same model is not picked up until
            // then.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aboutCommand
                        aboutCommand = viewModel.aboutCommand;
                        // read viewModel.salaryItemCommand
                        salaryItemCommand = viewModel.salaryItemCommand;
                        // read viewModel.profileCommand
                        profileCommand = viewModel.profileCommand;
                        // read viewModel.dixinCommand
                        dixinCommand = viewModel.dixinCommand;
                        // read viewModel.gameCommand
                        gameCommand = viewModel.gameCommand;
                        // read viewModel.rateCommand
                        rateCommand = viewModel.rateCommand;
                        // read viewModel.workdayCommand
                        workdayCommand = viewModel.workdayCommand;
                        // read viewModel.bindPhoneCommand
                        bindPhoneCommand = viewModel.bindPhoneCommand;
                        // read viewModel.attendanceCommand
                        attendanceCommand = viewModel.attendanceCommand;
                    }
            }
            // Example: an avatarUrl change sets 0x2. 0x2 & 0x1a is nonzero while 0x18, 0x19 and
            // 0x1c give zero, so only this read and the avatar load run.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        userAvatar = viewModel.avatarUrl;
                    }
                    // Moves slot 1 to the current observable, or drops it when the model or field
                    // is null.
                    updateRegistration(1, userAvatar);


                    if (userAvatar != null) {
                        // read viewModel.avatarUrl.get()
                        userAvatarGet = userAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userName
                        userName1 = viewModel.userName;
                    }
                    updateRegistration(0, userName1);


                    if (userName1 != null) {
                        // read viewModel.userName.get()
                        userName = userName1.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        userPhone = viewModel.mobile;
                    }
                    updateRegistration(2, userPhone);


                    if (userPhone != null) {
                        // read viewModel.mobile.get()
                        mobile = userPhone.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Rows are paired by argument, not by name: rowNickname runs salaryItemCommand,
            // rowPhone aboutCommand, rowSettings rateCommand and rowMessage dixinCommand.
            // rowAddress runs attendanceCommand, rowOrder workdayCommand and rowLogout
            // bindPhoneCommand. With a null model every command passed is null.
            BindingAdapters.onClickCommand(this.rowProfile, profileCommand, false);
            BindingAdapters.onClickCommand(this.rowNickname, salaryItemCommand, false);
            BindingAdapters.onClickCommand(this.rowPhone, aboutCommand, false);
            BindingAdapters.onClickCommand(this.rowSettings, rateCommand, false);
            BindingAdapters.onClickCommand(this.rowMessage, dixinCommand, false);
            BindingAdapters.onClickCommand(this.rowAddress, attendanceCommand, false);
            BindingAdapters.onClickCommand(this.rowOrder, workdayCommand, false);
            BindingAdapters.onClickCommand(this.rowLogout, bindPhoneCommand, false);
            BindingAdapters.onClickCommand(this.rowGame, gameCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The trailing 0 is passed unchanged to the static PersonDetailViewModel.userAvatar.
            com.example.overtime.viewmodel.person.PersonDetailViewModel.userAvatar(this.avatarImage, userAvatarGet, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, userName);
        }
        // Watchers are attached only on full invalidation, so they are set once and stay across
        // model swaps.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, userNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userPhoneText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, userPhoneListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Uses the value read under the same 0x1c mask above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhoneText, mobile);
        }
    }

    @Override
    public void setPersonFragmentViewModel(@Nullable PersonFragmentViewModel PersonFragmentViewModel) {
        // Marks 0x8, broadcasts id 24 and requests a rebind; the views change on the next
        // executeBindings.
        this.viewModel = PersonFragmentViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 24, the id the setter broadcasts, is accepted. Others return false and the value
        // is ignored.
        boolean variableSet = true;
        if (24 == variableId) {
            setPersonFragmentViewModel((PersonFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
