// Stand-in for the NumberPickerView library (cn.carbswang.android:NumberPickerView), which no
// registry serves: the platform's NumberPicker wheel with the members the project calls.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class NumberPickerView extends NumberPicker {

    public interface OnValueChangeListenerInScrolling {
        void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal);
    }

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The platform picker holds only one value listener, so this replaces any listener set through
     * setOnValueChangedListener. The library keeps the in-scrolling listener separate.
     */
    public void setOnValueChangeListenerInScrolling(final OnValueChangeListenerInScrolling listener) {
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onValueChangeInScrolling(NumberPickerView.this, oldVal, newVal);
            }
        });
    }
}
