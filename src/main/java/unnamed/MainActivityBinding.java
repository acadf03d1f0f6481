/*
 * Data binding for a layout with a root LinearLayout, a frame layout and a bottom tab navigation
 * view. It binds no expressions, so executeBindings only clears dirtyFlags. setMainViewModel
 * stores the model without requesting a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.overtime.R;
import com.example.overtime.viewmodel.main.MainViewModel;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class MainActivityBinding extends ActivityMainBinding  {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
	@Nullable
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	static {
		// Assigns the two view ids to binding slots 1 and 2, which the constructor casts to
		// FrameLayout and PageNavigationView. Slot 0 holds the root.
		VIEW_IDS.put(R.id.frameLayout, 1);
		VIEW_IDS.put(R.id.pager_bottom_tab, 2);
	}
	// views
	@NonNull
	public final LinearLayout rootLayout2;
	public long dirtyFlags = -1L;

	public MainActivityBinding(@Nullable DataBindingComponent root, @NonNull View v) {
		this(root, v, mapBindings(root, v, 3, INCLUDED_LAYOUTS, VIEW_IDS));
	}
	public MainActivityBinding(DataBindingComponent root, View v, Object[] bindings) {
		// Zero observable fields are tracked, so onFieldChange always returns false.
		super(root, v, 0
			, (FrameLayout) bindings[1]
			, (PageNavigationView) bindings[2]
			);
		this.rootLayout2 = (LinearLayout) bindings[0];
		this.rootLayout2.setTag(null);
		setRootTag(v);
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
			// Any non-zero value keeps hasPendingBindings true until the next executeBindings
			// clears it.
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Variable id 18 is the only one accepted; any other id returns false.
		if (18 == variableId) {
			setMainViewModel((MainViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}


	@Override
	public void setMainViewModel(@Nullable MainViewModel mainViewModel) {
		// No dirty bit is set and no rebind is requested, because no view reads the model.
		this.mainViewModel = mainViewModel;
	}
}
