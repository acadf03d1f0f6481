/*
 * Shows a full-width dialog anchored at the bottom of the screen, with a wheel picker over a fixed
 * list of 28 labels, and tracks the scrolled index and label. onCreate inflates the layout and
 * calls init, which fills the picker and wires the buttons. Cancel dismisses the dialog, while
 * confirm only forwards the click to the listener set through buttonSetOnclick. Callers read the
 * choice back with getPosition and getshiduan.
 */
package unnamed;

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

public class TimePeriodPickerDialog  extends Dialog {
    /**
     * Indexes 0 to 27 are the only valid picker positions. The constructor's position must fall in
     * that range, or init fails when it indexes this array.
     */
    public static String[]pickerValues=new String[]{"1号-本月月底","2号-下月1号","3号-下月2号","4号-下月3号","5号-下月4号","6号-下月5号","7号-下月6号","8号-下月7号","9号-下月8号","10号-下月9号","11号-下月10号","12号-下月11号","13号-下月12号","14号-下月13号","15号-下月14号","16号-下月15号","17号-下月16号","18号-下月17号","19号-下月18号","20号-下月19号","21号-下月20号","22号-下月21号","23号-下月22号","24号-下月23号","25号-下月24号","26号-下月25号","27号-下月26号","28号-下月27号"};
    public Context context;
    public TextView cancelView;
    public NumberPickerView picker;
    public String selectedValue;
    /**
     * Zero-based index of the current label, seeded by the constructor and updated while the wheel
     * scrolls.
     */
    public int position =0;
    public TextView confirmView;
    public String label;
    public ButtonClickListener clickListener;

    public TimePeriodPickerDialog(@NonNull Context context, int themeResId,int position) {
        super(context, themeResId);
        this.context = context;
        this.position=position;
    }

    /**
     * init view
     */
    private void init(LinearLayout contentView) {
        picker =contentView.findViewById(R.id.picker_shiduan);
        confirmView =contentView.findViewById(R.id.queding);
        cancelView =contentView.findViewById(R.id.quxiao);
        picker.setDisplayedValues(pickerValues);
        picker.setMinValue(0);
        // Matching the picker range to the array's indexes keeps newVal usable as an index into
        // pickerValues.
        picker.setMaxValue(pickerValues.length-1);
        picker.setValue(position);
        selectedValue=pickerValues[position];
        picker.setOnValueChangeListenerInScrolling(new NumberPickerView.OnValueChangeListenerInScrolling() {
            @Override
            public void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal) {
               // Updated while scrolling; initialised from the preset position before any
               // scroll.
               selectedValue=pickerValues[newVal];
               position=newVal;
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               TimePeriodPickerDialog.this.dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm leaves the dialog open, and the listener decides whether to dismiss it.
                // buttonSetOnclick must be called before the user can press this button.
                clickListener.onclick(view);
            }
        });
    }
    /**
     * 监听按钮
     */
    public interface ButtonClickListener{
        /**
         * 选中按钮
         */
        public void onclick(View view);
    }
    /**
     * 设置监听
     */
    public void buttonSetOnclick(ButtonClickListener listener){
        this.clickListener=listener;
    }
    /**
     * Get selected position, counted from 1
     */
    public int getPosition() {
        // Converts the zero-based index to a one-based number; for example, the fifth label, at
        // index 4, returns 5.
        return (position +1);
    }
    public String getshiduan(){
        return selectedValue;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.kaoqin_dialog, null);
        setContentView(contentView);
        init(contentView);

        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.x = 0;
        attributes.y = 0;
        attributes.width = context.getResources().getDisplayMetrics().widthPixels;// 屏幕宽度（像素）
        // measure(0, 0) passes UNSPECIFIED specs, so the height is the content's natural height,
        // while the width is forced to the screen width in pixels.
        contentView.measure(0, 0);
        attributes.height = contentView.getMeasuredHeight();
        window.setAttributes(attributes);

        // This later call takes effect, so touching outside the dialog cancels it.
        this.setCanceledOnTouchOutside(true);
    }

}
