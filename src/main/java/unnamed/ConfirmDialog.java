/*
 * A two-button confirmation dialog that shows a title string. onCreate loads the dlg_confirm
 * layout, sizes the window to the screen width, makes its background transparent and then wires
 * the buttons in initView. A click on either button first calls the optional DialogClickListener
 * and then always closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.overtime.R;
import com.example.overtime.tools.MyApplication;
import com.luck.picture.lib.tools.ScreenUtils;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    public View confirmButton;
    public View cancelButton;
    public TextView titleView;
    public DialogClickListener clickListener;
    /**
     * Read only by initView during onCreate, so changing it after the dialog is first created does
     * not change the title on screen.
     */
    public String title = "";

    public ConfirmDialog(@NonNull Context context, String title) {
        super(context);
        this.title = title;
    }

    private void initView() {
        confirmButton = findViewById(R.id.tvConfirm);
        cancelButton = findViewById(R.id.tvCancel);
        titleView = findViewById(R.id.tvTitle);
        titleView.setText(title);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * Holds a single listener, and each call replaces the one before it.
     */
    public void addOnItemSelectedListener(DialogClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // A click from any other view id reaches dismiss without calling back.
        switch (v.getId()) {
            case R.id.tvCancel:
                if (clickListener != null) {
                    clickListener.onCancel();
                }
                break;
            case R.id.tvConfirm:
                if (clickListener != null) {
                    clickListener.onConfirm();
                }
                break;
        }
        // Runs after the callback, so the listener's code runs while the dialog is still showing.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, because Android throws if a window feature is
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_confirm);
        Window window = getWindow();
        // When there is no window, initView is skipped and the buttons get no click listeners.
        if (window == null) {
            return;
        }
        try {
            // 设置宽度和高度
            window.setLayout(ScreenUtils.getScreenWidth(MyApplication.getApplication()), FrameLayout.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            // Falls back to the full parent width when the screen-width lookup throws.
            window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

            Log.d("My_exception", e.getMessage());
        }
        //设置背景透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Placed last so that findViewById finds the views from the layout set above.
        initView();
    }

    /**
     * A class with empty defaults rather than an interface, so a caller overrides only the
     * callback it needs.
     */
    public static class DialogClickListener {
        public void onConfirm() {

        }

        public void onCancel() {

        }
    }
}
