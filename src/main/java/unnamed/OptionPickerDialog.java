/*
 * onCreate fills a NumberPickerView with one string per list entry and starts it at position;
 * scrolling updates selected, and the confirm handler copies selected into position before
 * dismissing.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.example.overtime.R;

import java.util.List;
import java.util.Map;

/**
 * Bottom dialog with one wheel over the "neirong" values of a list. Confirm keeps the wheel's
 * position, cancel keeps the one it opened with; setPosition() returns it after dismissal.
 */
public class OptionPickerDialog extends Dialog {
    public Context context;
    public Activity activity;
    public String title;
    public List<Map<String, String>> list;
    /**
     * Committed index read by setPosition(); only confirm changes it.
     */
    public int position;
    /**
     * Index under the wheel while it scrolls; it starts equal to position, so confirming without
     * scrolling keeps the initial choice.
     */
    public int selected;
    public NumberPickerView picker;

    public OptionPickerDialog(@NonNull Context context, int themeResId, Activity activity, String title, List<Map<String, String>> list, int position) {
        super(context, themeResId);
        this.context = context;
        this.activity = activity;
        this.title = title;
        this.list = list;
        this.position = position;
        this.selected = position;
    }

    public int setPosition() {
        return position;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.option_picker_dialog, null);
        setContentView(contentView);
        ((TextView) contentView.findViewById(R.id.title)).setText(title);
        // Index i of values matches index i of list, so the wheel value is directly a list index.
        String[] values = new String[list.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = list.get(i).get("neirong");
        }
        picker = contentView.findViewById(R.id.picker_shiduan);
        picker.setDisplayedValues(values);
        picker.setMinValue(0);
        // For example, a list of 3 entries gives the range 0 to 2.
        picker.setMaxValue(values.length - 1);
        picker.setValue(position);
        // Listens during scrolling, not only when the wheel settles, so selected follows the wheel
        // as it moves.
        picker.setOnValueChangeListenerInScrolling(new NumberPickerView.OnValueChangeListenerInScrolling() {
            @Override
            public void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal) {
                selected = newVal;
            }
        });
        contentView.findViewById(R.id.quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel dismisses without touching position, so setPosition() still returns the
                // value the dialog opened with.
                dismiss();
            }
        });
        contentView.findViewById(R.id.queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position = selected;
                dismiss();
            }
        });
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Full screen width, so the bottom-anchored dialog spans the display.
        attributes.width = context.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(attributes);
    }
}
