/*
 * Binds a person detail screen to a PersonDetailViewModel. It shows a name in an EditText and an
 * avatar image, wires three clickable views to the view model's close, upload and logout commands,
 * and writes edits back. Setters and the two observable-field callbacks set bits in mDirtyFlags
 * under the object lock and request a rebind; executeBindings then takes and clears the bits
 * together and refreshes only the views whose bits are set. The inverse listener works in the
 * other direction, copying the EditText text into nameField when the text changes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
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

import com.example.overtime.R;
import com.example.overtime.viewmodel.person.PersonDetailViewModel;

public class PersonDetailBindingImpl extends PersonDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the avatar row's id to slot 6, so mapBindings places that RelativeLayout at
        // bindings[6] for the base class.
        sViewsWithIds.put(R.id.rv_set_avatar, 6);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final EditText editText;
    @NonNull
    public final View mboundView5;
    // Inverse Binding Event Handlers
    public InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of personDetailViewModel.nameField.get()
            //         is personDetailViewModel.nameField.set(callbackArg0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(editText);
            // personDetailViewModel.nameField != null
            boolean personDetailViewModelUserphoneJavaLangObjectNull = false;
            // personDetailViewModel
            PersonDetailViewModel personDetailViewModel = PersonDetailBindingImpl.this.personDetailViewModel;
            // personDetailViewModel.nameField
            ObservableField<java.lang.String> personDetailViewModelUserphone = null;



            // One flag is reused, first for the view model check and then for the field check.
            personDetailViewModelUserphoneJavaLangObjectNull = (personDetailViewModel) != (null);
            if (personDetailViewModelUserphoneJavaLangObjectNull) {


                personDetailViewModelUserphone = personDetailViewModel.nameField;

                   personDetailViewModelUserphoneJavaLangObjectNull = (personDetailViewModelUserphone) != (null);
                if (personDetailViewModelUserphoneJavaLangObjectNull) {




                    personDetailViewModelUserphone.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public PersonDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of mapped views: slots 0 to 5 are tagged views, and slot 6 comes from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PersonDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields are declared, matching local ids 0 (nameField) and 1 (avatarUrl) in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.editText = (EditText) bindings[4];
        this.editText.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x8 is set. It lies inside every mask in
                // executeBindings (0xc, 0xd, 0xe and 0x8), so every view is refreshed and the text
                // watcher is attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the generated id 23 is known here; any other id returns false.
        if (23 == variableId) {
            setPersonDetailViewModel((PersonDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonDetailViewModel(@Nullable PersonDetailViewModel PersonDetailViewModel) {
        this.personDetailViewModel = PersonDetailViewModel;
        synchronized(this) {
            // 0x4 marks the view model itself as changed. It falls inside the command (0xc), name
            // (0xd) and avatar (0xe) masks, so everything except the watcher is read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the nameField observable and 1 is avatarUrl, matching the
                // updateRegistration calls in executeBindings.
                return onChangePersonDetailViewModelUserphone((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePersonDetailViewModelUserAvatar((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonDetailViewModelUserphone(ObservableField<java.lang.String> PersonDetailViewModelUserphone, int fieldId) {
        // Field id 0 means the whole value changed; it sets 0x1, which only the name mask 0xd
        // picks up on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonDetailViewModelUserAvatar(ObservableField<java.lang.String> PersonDetailViewModelUserAvatar, int fieldId) {
        // Likewise, 0x2 is picked up only by the avatar mask 0xe.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means changes made during this pass
            // queue bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionCommand personDetailViewModelLogoutCommand = null;
        ActionCommand personDetailViewModelUploadAvatarCommand = null;
        java.lang.String personDetailViewModelUserphoneGet = null;
        java.lang.String personDetailViewModelUserAvatarGet = null;
        PersonDetailViewModel personDetailViewModel = this.personDetailViewModel;
        ActionCommand personDetailViewModelCloseCommand = null;
        ObservableField<java.lang.String> personDetailViewModelUserphone = null;
        ObservableField<java.lang.String> personDetailViewModelUserAvatar = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // The commands depend only on the view model (0x4) or a full rebind (0x8), so
                // field-only changes skip this block; for example, 0x2 & 0xc is 0.
                if ((dirtyFlags & 0xcL) != 0 && personDetailViewModel != null) {
                    // read personDetailViewModel.logoutCommand
                    personDetailViewModelLogoutCommand = personDetailViewModel.logoutCommand;
                    // read personDetailViewModel.uploadAvatarCommand
                    personDetailViewModelUploadAvatarCommand = personDetailViewModel.uploadCommand;
                    // read personDetailViewModel.closeCommand
                    personDetailViewModelCloseCommand = personDetailViewModel.closeCommand;
                }


                if ((dirtyFlags & 0xdL) != 0) {

                        if (personDetailViewModel != null) {
                            // read personDetailViewModel.nameField
                            personDetailViewModelUserphone = personDetailViewModel.nameField;
                        }
                        // Re-registering moves the listener to the current nameField, or drops it
                        // when null, so later set calls on that field raise 0x1.
                        updateRegistration(0, personDetailViewModelUserphone);


                        if (personDetailViewModelUserphone != null) {
                            // read personDetailViewModel.nameField.get()
                            personDetailViewModelUserphoneGet = personDetailViewModelUserphone.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (personDetailViewModel != null) {
                            // read personDetailViewModel.avatarUrl
                            personDetailViewModelUserAvatar = personDetailViewModel.avatarUrl;
                        }
                        // The same applies to avatarUrl at local id 1, which drives bit 0x2.
                        updateRegistration(1, personDetailViewModelUserAvatar);


                        if (personDetailViewModelUserAvatar != null) {
                            // read personDetailViewModel.avatarUrl.get()
                            personDetailViewModelUserAvatarGet = personDetailViewModelUserAvatar.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.onClickCommand(this.mboundView1, personDetailViewModelCloseCommand, false);
            BindingAdapters.onClickCommand(this.mboundView2, personDetailViewModelUploadAvatarCommand, false);
            BindingAdapters.onClickCommand(this.mboundView5, personDetailViewModelLogoutCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null view model or avatarUrl passes a null URL to userAvatar.
            PersonDetailViewModel.userAvatar(this.mboundView3, personDetailViewModelUserAvatarGet, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText leaves the text alone when it already matches, which
            // keeps this write from looping with the inverse listener; a null name is passed
            // through as it is.
            TextViewBindingAdapter.setText(this.editText, personDetailViewModelUserphoneGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only when bit 0x8 is set, which happens after construction
            // and after each invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: personDetailViewModel.nameField
        0x2L: personDetailViewModel.avatarUrl
        0x4L: personDetailViewModel
        0x8L: full rebind
    */
}
