/*
 * Shows a centered confirmation dialog with an account, a name and cancel and confirm buttons.
 * Callers set the text with setMessage before the dialog is shown, because initView copies name
 * and account into the views only once, when the layout is first inflated. Pressing confirm calls
 * the BindTrueListener, while cancel only dismisses. Name and account survive recreation through
 * the saved-state bundle, and the listener is found again from the parent fragment or activity.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.overtime.R;

public class BindTrueDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Inflated once and reused, so repeated onCreateView calls return the same view without
     * binding the listeners again.
     */
    public View rootView;
    public TextView accountView, nameView, dismissView, confirmView;

    public String account;
    public String name;
    public BindTrueListener listener;

    public static BindTrueDialog getInstance() {
        BindTrueDialog dialog = new BindTrueDialog();
        return dialog;
    }

    private void initView() {
        accountView = rootView.findViewById(R.id.account);
        nameView = rootView.findViewById(R.id.name);
        dismissView = rootView.findViewById(R.id.dismiss);
        confirmView = rootView.findViewById(R.id.true_btn);
        nameView.setText(name);
        accountView.setText(account);
        dismissView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dismiss:
                dismiss();
                break;
            // The dialog stays open after confirm; closing it is left to the listener or the user.
            case R.id.true_btn:
                if (listener != null) {
                    listener.trueBtn();
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NormalDialog);
        // Values written in onSaveInstanceState are restored here, before onCreateView fills the
        // text views.
        if (savedInstanceState != null) {
            name = savedInstanceState.getString("name");
            account = savedInstanceState.getString("account");
        }
        // A listener set by setOnBindListener is not saved, so after recreation it is null here;
        // the parent fragment is checked before the activity.
        if (listener == null) {
            if (getParentFragment() instanceof BindTrueListener) {
                listener = (BindTrueListener) getParentFragment();
            } else if (getActivity() instanceof BindTrueListener) {
                listener = (BindTrueListener) getActivity();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("name", name);
        outState.putString("account", account);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_bind_true, container, false);
            initView();
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            // Without a window, the layout, gravity and background steps are skipped; the cancel
            // settings are already applied.
            if (window == null) {
                return;
            }
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            // A transparent window background means only the dialog layout's own drawing shows.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * This only has an effect if it is called before the view is first created, since the text
     * views are filled once in initView.
     */
    public void setMessage(String name, String account) {
        this.name = name;
        this.account = account;
    }

    public interface BindTrueListener {
        void trueBtn();
    }

    public void setOnBindListener(BindTrueListener listener) {
        this.listener = listener;
    }
}
