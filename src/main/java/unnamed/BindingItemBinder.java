/*
 * RecyclerView adapter for MinxiItemViewModel items whose binding step only defers to
 * BindingRecyclerViewAdapter.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

public class BindingItemBinder extends BindingRecyclerViewAdapter<MinxiItemViewModel> {

  @Override
  public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, MinxiItemViewModel item) {
    super.onBindBinding(binding, variableId, layoutRes, position, item);

  }

}
