/*
 * Month picker dialog: onCreate builds one grid cell per list entry, and taps on a cell or on the
 * year arrows change position or year and call show_() to repaint. The year starts at the current
 * calendar year and position at the value passed in; callers read both through setPosition() and
 * ThisYear() from the confirm listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import com.example.overtime.R;

/**
 * Bottom dialog with a year stepper and a grid of the "neirong" labels (the 12 months). A tap
 * selects a month; 确定 calls the listener, which reads setPosition() and ThisYear().
 */
public class MonthPickerDialog extends Dialog {
    public Context context;
    public Activity activity;
    public String title;
    public List<Map<String, String>> list;
    public int position;
    /**
     * Read once when the dialog object is built, not when it is shown.
     */
    public int year = Calendar.getInstance().get(Calendar.YEAR);
    public OnConfirmListener listener;
    public GridLayout grid;
    public TextView yearText;

    public interface OnConfirmListener {
        void onclick(View v);
    }

    public MonthPickerDialog(@NonNull Context context, int themeResId, Activity activity, String title, List<Map<String, String>> list, int position) {
        super(context, themeResId);
        this.context = context;
        this.activity = activity;
        this.title = title;
        this.list = list;
        this.position = position;
    }

    /**
     * Must be called before the confirm button is tapped, since the click handler calls the
     * listener without a null check.
     */
    public void buttonSetOnclick(OnConfirmListener listener) {
        this.listener = listener;
    }

    public int setPosition() {
        return position;
    }

    public String ThisYear() {
        return String.valueOf(year);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.month_picker_dialog, null);
        setContentView(root);
        ((TextView) root.findViewById(R.id.title)).setText(title);
        yearText = root.findViewById(R.id.month_year);
        grid = root.findViewById(R.id.month_grid);
        for (int i = 0; i < list.size(); i++) {
            final int index = i;
            TextView cell = new TextView(context);
            cell.setText(list.get(i).get("neirong"));
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 24, 0, 24);
            // An undefined row and a column weight of 1 with width 0 make the cells share the row
            // width equally.
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            cell.setLayoutParams(lp);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap only changes position; nothing is reported until confirm.
                    position = index;
                    show_();
                }
            });
            grid.addView(cell);
        }
        root.findViewById(R.id.month_prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The year has no bounds; each tap steps it by one.
                year--;
                show_();
            }
        });
        root.findViewById(R.id.month_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                year++;
                show_();
            }
        });
        root.findViewById(R.id.quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.findViewById(R.id.queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the dialog; the listener decides whether to close it.
                listener.onclick(v);
            }
        });
        // show_ needs yearText and the filled grid, so it runs only after both are set up.
        show_();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is set to the screen width so the bottom-anchored dialog spans the display.
        attributes.width = context.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(attributes);
    }

    /**
     * Repaints the year label and colors the cell at position as selected and every other cell as
     * plain; a position outside the grid, such as 12 with 12 cells, leaves all cells plain.
     */
    private void show_() {
        yearText.setText(year + "年");
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView cell = (TextView) grid.getChildAt(i);
            cell.setBackgroundColor(i == position ? Color.parseColor("#1C87F9") : Color.TRANSPARENT);
            cell.setTextColor(i == position ? Color.WHITE : Color.parseColor("#333333"));
        }
    }
}
