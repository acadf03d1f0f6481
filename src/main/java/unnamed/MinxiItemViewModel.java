/*
 * List-item view model for one detail entry; its constructor passes the owning MinxiViewModel to
 * the ItemViewModel base.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.example.overtime.bean.MinXiBean;
import com.example.overtime.viewmodel.main.MinxiViewModel;

/**
 * desc : 明细列表项ViewModel
 *
 */
public class MinxiItemViewModel extends ItemViewModel<MinxiViewModel> {

    public MinxiItemViewModel(@NonNull MinxiViewModel viewModel, MinXiBean data) {
        super(viewModel);
    }
}
