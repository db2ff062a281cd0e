// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by Maven Central: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * A date/time picker: one wheel for each of year (1900-2100), month, day, hour, minute, second
 * that setType() switched on, starting at the current time. Submit gives the chosen Date.
 */
public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final Calendar calendar = Calendar.getInstance();
    private final WheelView[] pickers = new WheelView[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        int[] from = {START_YEAR, 1, 1, 0, 0, 0};
        int[] to = {END_YEAR, 12, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        int[] now = {calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)};
        for (int i = 0; i < 6; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) continue;
            String label = options.labels != null && i < options.labels.length ? options.labels[i] : "";
            WheelView picker = addWheel(label, options.cyclic);
            fill(picker, from[i], to[i], label);
            picker.setCurrentItem(now[i] - from[i]);
            pickers[i] = picker;
        }
        WheelView.OnItemSelectedListener dayFix = new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays();
            }
        };
        if (pickers[0] != null) pickers[0].setOnItemSelectedListener(dayFix);
        if (pickers[1] != null) pickers[1].setOnItemSelectedListener(dayFix);
    }

    private void fill(WheelView picker, int from, int to, String label) {
        String[] rows = new String[to - from + 1];
        for (int v = from; v <= to; v++) rows[v - from] = v < 10 && from < 10 ? "0" + v : String.valueOf(v);
        setRows(picker, rows, label);
    }

    /** Keeps the day wheel within the chosen month. */
    private void updateDays() {
        if (pickers[2] == null) return;
        Calendar c = selected();
        c.set(Calendar.DAY_OF_MONTH, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(pickers[2], 1, max, options.labels[2]);
    }

    private Calendar selected() {
        Calendar c = (Calendar) calendar.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        if (pickers[0] != null) c.set(Calendar.YEAR, START_YEAR + pickers[0].getCurrentItem());
        if (pickers[1] != null) c.set(Calendar.MONTH, pickers[1].getCurrentItem());
        int day = pickers[2] != null ? pickers[2].getCurrentItem() + 1 : calendar.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (pickers[3] != null) c.set(Calendar.HOUR_OF_DAY, pickers[3].getCurrentItem());
        if (pickers[4] != null) c.set(Calendar.MINUTE, pickers[4].getCurrentItem());
        if (pickers[5] != null) c.set(Calendar.SECOND, pickers[5].getCurrentItem());
        return c;
    }

    @Override
    protected void returnData(View clicked) {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(selected().getTime(), clicked);
    }
}
