/*
 * Gathers a date picker's options through chained setters. build hands the builder itself to
 * TimePickerView. The view reads most fields once while setting up its wheels, but reads type,
 * decorView and the listener again later.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Calendar;

/** Collects a date picker's options; build() makes the TimePickerView. */
public class TimePickerBuilder {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public OnCustomLayoutListener customListener;
    /**
     * One flag per wheel, in the order year, month, day, hour, minute, second; the default shows
     * only the date. The array needs six entries.
     */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    /**
     * A null start or end falls back to the current time. Only their years are used, to bound the
     * year wheel.
     */
    public Calendar startDate, endDate, date;
    public boolean centerLabel = true;
    public boolean cyclic;
    public ViewGroup decorView;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    /**
     * The layout must contain all six wheel ids, because TimePickerView reads every wheel from it.
     * The listener receives the inflated content so it can wire its own views.
     */
    public TimePickerBuilder setLayoutRes(int res, OnCustomLayoutListener customListener) {
        this.layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    /**
     * Must be set before show(), which adds the overlay to this view.
     */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
