package unnamed;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Click binding for views: a click runs the bound command; with isThrottleFirst, clicks within the
 * ClickUtils window after an accepted one are dropped.
 */
public class BindingAdapters {
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final ActionCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(clickCommand == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isThrottleFirst && ClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                clickCommand.execute();
            }
        });
    }
}
