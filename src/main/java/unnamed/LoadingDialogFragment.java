/*
 * Dialog fragment that shows a LoadingTextView with a message in a window 200dp wide over a
 * transparent background. getInstance(text) stores the message in the arguments under the key
 * "text". onCreate reads it back, falling back to the default text. onCreateView then inflates the
 * layout and calls initView, which puts the text on the view and calls showLoading. onDestroyView
 * calls hideLoading and drops the cached view.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.overtime.R;
import com.example.overtime.widget.LoadingTextView;

public class LoadingDialogFragment extends DialogFragment {
    public String loadingText = "请稍候";
    public LoadingTextView loadingView;
    public View rootView;

    /**
     * Needs rootView already inflated. The layout must contain a LoadingTextView with id
     * ltvLoading, because a null lookup would throw at setText.
     */
    private void initView() {
        LoadingTextView loadingTextView = (LoadingTextView) this.rootView.findViewById(R.id.ltvLoading);
        this.loadingView = loadingTextView;
        loadingTextView.setText(this.loadingText);
        this.loadingView.showLoading();
    }

    /**
     * Sets no arguments, so onCreate skips reading them and the default text stays.
     */
    public static LoadingDialogFragment getInstance() {
        return new LoadingDialogFragment();
    }

    public static LoadingDialogFragment getInstance(String text) {
        LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        loadingDialogFragment.setArguments(bundle);
        return loadingDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            String key = "text";
            // Bundle.getString with a default also returns the default when the stored value is
            // null, so getInstance(null) shows the default text.
            this.loadingText = getArguments().getString(key, "请稍候");
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar. The request must
        // come before the dialog content is set.
        getDialog().requestWindowFeature(1);
        // rootView is cached until onDestroyView clears it, so inflation and initView run once per
        // view lifecycle. Later calls within that lifecycle return the same view.
        if (this.rootView == null) {
            this.rootView = layoutInflater.inflate(R.layout.dlg_base_loding, viewGroup, false);
            initView();
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        LoadingTextView loadingTextView = this.loadingView;
        if (loadingTextView != null) {
            // Stops the indicator before the view is released. The null check covers a view that
            // was never created.
            loadingTextView.hideLoading();
        }
        this.rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Width is ScreenUtils2.dip2px(context, 200) and height is -2,
                // ViewGroup.LayoutParams.WRAP_CONTENT. This runs in onStart, when the dialog
                // window exists.
                window.setLayout(ScreenUtils2.dip2px(getContext(), 200.0f), -2);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
    }
}
