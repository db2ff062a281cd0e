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
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        picker1 = addWheel();
        picker2 = options2Items != null ? addWheel() : null;
        picker3 = options3Items != null ? addWheel() : null;
        setRows(picker1, texts(options1Items));
        refresh2();
        refresh3();
        picker1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (picker2 != null) picker2.setCurrentItem(0);
                refresh2();
                if (picker3 != null) picker3.setCurrentItem(0);
                refresh3();
            }
        });
        if (picker2 != null) {
            picker2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    picker3.setCurrentItem(0);
                    refresh3();
                }
            });
        }
    }

    private void refresh2() {
        if (picker2 == null) return;
        setRows(picker2, texts(options2Items.get(picker1.getCurrentItem())));
    }

    private void refresh3() {
        if (picker3 == null) return;
        List<List<T>> level = options3Items.get(picker1.getCurrentItem());
        setRows(picker3, texts(at(level, picker2.getCurrentItem())));
    }

    private static <E> List<E> at(List<? extends List<E>> lists, int index) {
        if (index >= lists.size()) return Collections.emptyList();
        return lists.get(index);
    }

    private static String[] texts(List<?> items) {
        String[] rows = new String[items.size()];
        for (int i = 0; i < rows.length; i++) rows[i] = String.valueOf(items.get(i));
        return rows;
    }

    @Override
    protected void returnData(View clicked) {
        options.optionsSelectListener.onOptionsSelect(picker1.getCurrentItem(),
                picker2 != null ? picker2.getCurrentItem() : 0, picker3 != null ? picker3.getCurrentItem() : 0, clicked);
    }
}
