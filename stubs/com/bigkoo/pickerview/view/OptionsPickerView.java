// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by Maven Central: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * A picker of up to three linked columns (e.g. province, city, area): the second column lists
 * the entries of the first column's choice, the third those of the second's. Submit gives the
 * three chosen indexes.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private WheelView picker1;
    private WheelView picker2;
    private WheelView picker3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    /** The rows of the three columns (the second and third may be null). */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items != null ? options1Items : Collections.<T>emptyList();
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels.removeAllViews();
        picker1 = addWheel(options.labels[0], options.cyclic1);
        picker2 = options2Items != null ? addWheel(options.labels[1], options.cyclic2) : null;
        picker3 = options3Items != null ? addWheel(options.labels[2], options.cyclic3) : null;
        setRows(picker1, texts(this.options1Items), options.labels[0]);
        picker1.setCurrentItem(clamp(options.option1, picker1));
        refresh2();
        if (picker2 != null) picker2.setCurrentItem(clamp(options.option2, picker2));
        refresh3();
        if (picker3 != null) picker3.setCurrentItem(clamp(options.option3, picker3));
        picker1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (options.isRestoreItem && picker2 != null) picker2.setCurrentItem(0);
                refresh2();
                if (options.isRestoreItem && picker3 != null) picker3.setCurrentItem(0);
                refresh3();
            }
        });
        if (picker2 != null) {
            picker2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    if (options.isRestoreItem && picker3 != null) picker3.setCurrentItem(0);
                    refresh3();
                }
            });
        }
    }

    private void refresh2() {
        if (picker2 == null) return;
        setRows(picker2, texts(at(options2Items, picker1.getCurrentItem())), options.labels[1]);
    }

    private void refresh3() {
        if (picker3 == null) return;
        List<List<T>> level = at(options3Items, picker1.getCurrentItem());
        setRows(picker3, texts(at(level, picker2 != null ? picker2.getCurrentItem() : 0)), options.labels[2]);
    }

    private static <E> List<E> at(List<? extends List<E>> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size() || lists.get(index) == null) return Collections.emptyList();
        return lists.get(index);
    }

    private static String[] texts(List<?> items) {
        String[] rows = new String[items.size()];
        for (int i = 0; i < rows.length; i++) rows[i] = String.valueOf(items.get(i));
        return rows;
    }

    private static int clamp(int value, WheelView picker) {
        return Math.max(0, Math.min(value, picker.getItemsCount() - 1));
    }

    @Override
    protected void returnData(View clicked) {
        if (options.optionsSelectListener == null || picker1 == null) return;
        options.optionsSelectListener.onOptionsSelect(picker1.getCurrentItem(),
                picker2 != null ? picker2.getCurrentItem() : 0, picker3 != null ? picker3.getCurrentItem() : 0, clicked);
    }
}
