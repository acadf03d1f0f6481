/*
 * Data binding adapters for EditText. "textChanged" forwards each text change to an ActionCommand.
 * When "requestFocus" is true, it moves the cursor to the end, takes focus and asks for the soft
 * keyboard.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

public class TextBindingAdapters {


    /**
     * Each binding call adds a new TextWatcher and keeps earlier ones, so binding the same view
     * again adds another listener.
     */
    @BindingAdapter(value = {"textChanged"}, requireAll = false)
    public static void addTextChangedListener(EditText editText, final ActionCommand<String> command) {
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A null command is skipped on each change, so the attribute may be bound to null.
                if (command != null) {
                    command.execute(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        editText.addTextChangedListener(textWatcher);
    }

    @BindingAdapter(value = {"requestFocus"}, requireAll = false)
    public static void requestFocusCommand(EditText editText, Boolean requestFocus) {
        if (requestFocus) {
            editText.setSelection(editText.getText().length());//光标位置
            editText.requestFocus();//获取焦点
            InputMethodManager inputmethodmanager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmethodmanager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);//弹出键盘
        }
        // Runs in both cases: true keeps touch focus enabled after the request, and false makes
        // the view unfocusable by touch.
        editText.setFocusableInTouchMode(requestFocus);

    }

}
