// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by Maven Central: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * A date picker: one wheel for each of year (1900-2100), month and day, starting at the current
 * date. Submit gives the chosen Date (at the time of day the picker was made).
 */
public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final Calendar calendar = Calendar.getInstance();
    private final WheelView[] pickers = new WheelView[3];

    public TimePickerView(PickerOptions options) {
        super(options);
        int[] from = {START_YEAR, 1, 1};
        int[] to = {END_YEAR, 12, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)};
        int[] now = {calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
        for (int i = 0; i < 3; i++) {
            WheelView picker = addWheel();
            fill(picker, from[i], to[i], options.labels[i]);
            picker.setCurrentItem(now[i] - from[i]);
            pickers[i] = picker;
        }
        WheelView.OnItemSelectedListener dayFix = new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays();
            }
        };
        pickers[0].setOnItemSelectedListener(dayFix);
        pickers[1].setOnItemSelectedListener(dayFix);
    }

    private void fill(WheelView picker, int from, int to, String label) {
        String[] rows = new String[to - from + 1];
        for (int v = from; v <= to; v++) rows[v - from] = (v < 10 ? "0" + v : String.valueOf(v)) + label;
        setRows(picker, rows);
    }

    /** Keeps the day wheel within the chosen month. */
    private void updateDays() {
        Calendar c = selected();
        c.set(Calendar.DAY_OF_MONTH, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(pickers[2], 1, max, options.labels[2]);
    }

    private Calendar selected() {
        Calendar c = (Calendar) calendar.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, START_YEAR + pickers[0].getCurrentItem());
        c.set(Calendar.MONTH, pickers[1].getCurrentItem());
        int day = pickers[2].getCurrentItem() + 1;
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    @Override
    protected void returnData(View clicked) {
        options.timeSelectListener.onTimeSelect(selected().getTime(), clicked);
    }
}
