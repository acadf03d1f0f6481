package unnamed;

import androidx.databinding.ViewDataBinding;

/**
 * Which layout a list item is inflated from and which binding variable receives the item.
 */
public class ItemBinder<T> {
    public final int variableId;
    public final int layoutRes;

    public ItemBinder(int variableId, int layoutRes) {
        this.variableId = variableId;
        this.layoutRes = layoutRes;
    }

    public static <T> ItemBinder<T> of(int variableId, int layoutRes) {
        return new ItemBinder<>(variableId, layoutRes);
    }

    public boolean bind(ViewDataBinding binding, T item) {
        return binding.setVariable(variableId, item);
    }
}
