/*
 * Builds a dimmed full-screen overlay with the builder's layout anchored at the bottom. It fills
 * six wheels, positions them from the builder's date, and lets the caller add the overlay to the
 * decor view and remove it. Changing the year or month wheel refills the day wheel, so the day
 * list follows the chosen month. getCalendar turns the current wheel positions into a date.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.contrarywind.view.WheelView;
import com.example.overtime.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date picker laid over the screen's content: wheels for year, month and day (hour, minute and
 * second where the type asks) inside the builder's layout. returnData() hands the chosen date to
 * the listener.
 */
public class TimePickerView {
    public TimePickerBuilder builder;
    public FrameLayout overlay;
    public WheelView[] wheels = new WheelView[6];
    /**
     * Year wheel item i stands for startYear + i.
     */
    public int startYear, endYear;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        Calendar start = builder.startDate != null ? builder.startDate : Calendar.getInstance();
        Calendar end = builder.endDate != null ? builder.endDate : Calendar.getInstance();
        // min and max keep a reversed range working: a start year later than the end year still
        // gives the range from the smaller year to the larger.
        startYear = Math.min(start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        endYear = Math.max(start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        overlay = new FrameLayout(builder.context);
        overlay.setBackgroundColor(Color.parseColor("#60000000"));
        // Being clickable lets the dim area consume taps instead of passing them to the views
        // beneath.
        overlay.setClickable(true);
        // The layout is inflated against the overlay for its layout params but attached
        // afterwards, with bottom gravity.
        View content = LayoutInflater.from(builder.context).inflate(builder.layoutRes, overlay, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM);
        overlay.addView(content, params);
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        String[] labels = {"年", "月", "日", "时", "分", "秒"};
        for (int i = 0; i < 6; i++) {
            wheels[i] = content.findViewById(ids[i]);
            // Hidden wheels still hold items and positions. getCalendar still reads hour, minute
            // and second, which then come from the initial date.
            wheels[i].setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setCyclic(builder.cyclic);
            wheels[i].setLabel(builder.centerLabel ? labels[i] : "");
        }
        wheels[0].setItems(range(startYear, endYear));
        // The items read 1..12 while their indexes run 0..11, which matches Calendar.MONTH, so the
        // index is used as the month directly.
        wheels[1].setItems(range(1, 12));
        wheels[3].setItems(range(0, 23));
        wheels[4].setItems(range(0, 59));
        wheels[5].setItems(range(0, 59));
        // Only year and month decide a month's length, so only those wheels refill the days;
        // February of a leap year gets 29 items.
        WheelView.OnItemSelectedListener refreshDays = new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                setDays();
            }
        };
        wheels[0].setOnItemSelectedListener(refreshDays);
        wheels[1].setOnItemSelectedListener(refreshDays);
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        // Clamps the initial year into range, so a date before startYear selects the first item.
        int year = Math.max(startYear, Math.min(endYear, date.get(Calendar.YEAR)));
        wheels[0].setCurrentItem(year - startYear);
        wheels[1].setCurrentItem(date.get(Calendar.MONTH));
        // Days are filled before the day index is set, so a date on the 31st finds the 31 items of
        // its month.
        setDays();
        // DAY_OF_MONTH is 1-based while item indexes are 0-based, hence the -1.
        wheels[2].setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        wheels[3].setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        wheels[4].setCurrentItem(date.get(Calendar.MINUTE));
        wheels[5].setCurrentItem(date.get(Calendar.SECOND));
        if (builder.customListener != null) {
            builder.customListener.customLayout(content);
        }
    }

    /**
     * Both ends are inclusive: range(1, 12) gives 12 items.
     */
    private static List<String> range(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    private void setDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        // Clearing the Calendar and using day 1 keeps the current day from rolling into the next
        // month when the target month is shorter.
        month.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        // getActualMaximum gives 28 to 31 for the selected year and month.
        wheels[2].setItems(range(1, month.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // A hidden day wheel yields day 1. Example: year item 0, month item 1 and day item 27 give
        // February 28 of startYear.
        calendar.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(),
                builder.type[2] ? wheels[2].getCurrentItem() + 1 : 1,
                wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        return calendar;
    }

    public void show() {
        // Adds the overlay only when it has no parent, so repeated show calls add it once.
        if (overlay.getParent() == null) {
            builder.decorView.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        // Removes the overlay from whatever parent holds it; dismissing a picker that is not shown
        // does nothing.
        if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    public void returnData() {
        if (builder.timeSelectListener != null) {
            // The listener gets the overlay as its view argument. The picker stays shown either
            // way, and with no listener nothing is reported.
            builder.timeSelectListener.onTimeSelect(getCalendar().getTime(), overlay);
        }
    }
}
