/*
 * Data binding for a screen with an icon, a text view, a divider view and a button, kept in step
 * with a KaoqinZhouViewModel. Setting the view model, or a change to its observable text, sets a
 * bit in dirtyFlags and requests a rebind. Bit 1 marks a text change, bit 2 a new view model and
 * bit 4 a full refresh. executeBindings then takes and clears the flags, and updates only the
 * views those bits affect.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.overtime.viewmodel.person.KaoqinZhouViewModel;

public class KaoqinZhouBinding extends KaoqinZhouActivityBinding  {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
	@Nullable
	public static final SparseIntArray VIEW_IDS = null;
	// views
	@NonNull
	public final RelativeLayout rootLayout;
	@NonNull
	public final ImageView iconView;
	@NonNull
	public final TextView zhouqiView;
	@NonNull
	public final View divider;
	@NonNull
	public final Button actionButton;

	public KaoqinZhouBinding(@Nullable DataBindingComponent root, @NonNull View v) {
		// Maps exactly five views; array positions 0 to 4 must match the casts in the next
		// constructor.
		this(root, v, mapBindings(root, v, 5, INCLUDED_LAYOUTS, VIEW_IDS));
	}
	public KaoqinZhouBinding(DataBindingComponent root, View v, Object[] bindings) {
		// The 1 passed to the superclass is the number of observable fields tracked, matching the
		// single registration slot 0 used in executeBindings.
		super(root, v, 1
			);
		this.rootLayout = (RelativeLayout) bindings[0];
		// mapBindings used the tags to find the views; clearing them leaves the views untagged.
		this.rootLayout.setTag(null);
		this.iconView = (ImageView) bindings[1];
		this.iconView.setTag(null);
		this.zhouqiView = (TextView) bindings[2];
		this.zhouqiView.setTag(null);
		this.divider = (View) bindings[3];
		this.divider.setTag(null);
		this.actionButton = (Button) bindings[4];
		this.actionButton.setTag(null);
		setRootTag(v);
		// Starts with everything dirty, so the first executeBindings fills every view.
		invalidateAll();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0;
		}
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 4 is the full-refresh bit. Because both 4 & 6 and 4 & 7 are non-zero, both update
			// blocks in executeBindings run.
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	private boolean onChangeKaoqinzhouViewModelZhouqiText(ObservableField<String> KaoqinzhouViewModelZhouqiText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				// Only field id 0 marks the text dirty; any other id reports no change.
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeKaoqinzhouViewModelZhouqiText((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing the flags under the lock lets changes that arrive during this
			// pass set fresh bits for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String kaoqinzhouViewModelZhouqiTextGet = null;
		ActionCommand kaoqinzhouViewModelEventCommand = null;
		ActionCommand kaoqinzhouViewModelUploadCommand = null;
		ActionCommand kaoqinzhouViewModelCloseCommand = null;
		ObservableField<String> kaoqinzhouViewModelZhouqiText = null;

		KaoqinZhouViewModel kaoqinzhouViewModel = this.kaoqinZhouViewModel;
		// Mask 6 covers a new view model or a full refresh. The click commands do not depend on
		// the text, so a text-only change (bit 1) skips this block.
		if ((dirtyFlags & 6) != 0) {
				if (kaoqinzhouViewModel != null) {
					// read kaoqinzhouViewModel.eventCommand
					kaoqinzhouViewModelEventCommand = kaoqinzhouViewModel.eventCommand;
					// read kaoqinzhouViewModel.uploadCommand
					kaoqinzhouViewModelUploadCommand = kaoqinzhouViewModel.uploadCommand;
					// read kaoqinzhouViewModel.closeCommand
					kaoqinzhouViewModelCloseCommand = kaoqinzhouViewModel.closeCommand;
				}
		}
		if ((dirtyFlags & 7) != 0) {
			if (kaoqinzhouViewModel != null) {
				// read kaoqinzhouViewModel.zhouqiText
				kaoqinzhouViewModelZhouqiText = kaoqinzhouViewModel.cycleText;
			}
			// Moves listener slot 0 to the current observable and drops any earlier one, so later
			// changes reach onFieldChange with localFieldId 0. With no view model, null is
			// registered and the text is set to null.
			updateRegistration(0, kaoqinzhouViewModelZhouqiText);


			if (kaoqinzhouViewModelZhouqiText != null) {
				// read kaoqinzhouViewModel.zhouqiText.get()
				kaoqinzhouViewModelZhouqiTextGet = kaoqinzhouViewModelZhouqiText.get();
			}
		}
		if ((dirtyFlags & 6) != 0) {
			BindingAdapters.onClickCommand(this.iconView, kaoqinzhouViewModelCloseCommand, false);
			BindingAdapters.onClickCommand(this.divider, kaoqinzhouViewModelEventCommand, false);
			BindingAdapters.onClickCommand(this.actionButton, kaoqinzhouViewModelUploadCommand, false);
		}
		if ((dirtyFlags & 7) != 0) {
			TextViewBindingAdapter.setText(this.zhouqiView, kaoqinzhouViewModelZhouqiTextGet);
		}
	}
	// dirty flag
	public  long dirtyFlags = 0xffffffffffffffffL;
	@Override
	public void setKaoqinzhouViewModel(@Nullable KaoqinZhouViewModel kaoqinzhouViewModel) {
		this.kaoqinZhouViewModel = kaoqinzhouViewModel;
		synchronized(this) {
			// Bit 2 marks a new view model. Property id 15 is the same id that setVariable
			// accepts.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(15);
		super.requestRebind();
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only variable id 15 is accepted; any other id returns false and changes nothing.
		if (15 == variableId) {
			setKaoqinzhouViewModel((KaoqinZhouViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
