// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): up to three
// columns, either linked (each column lists the children of the row picked before it) or
// independent (setNPicker). Items are Strings or IPickerViewData.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView extends BasePickerView {
    private List<?> options1Items;
    private List<?> options2Items;
    private List<?> options3Items;
    private boolean linked;

    public OptionsPickerView(PickerOptions options) {
        super(options, 3);
        refresh(0);
    }

    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        linked = true;
        refresh(0);
    }

    public void setNPicker(List<?> options1Items, List<?> options2Items, List<?> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        linked = false;
        refresh(0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] picks = {option1, option2, option3};
        for (int i = 0; i < 3; i++) {
            columns.get(i).setTexts(texts(itemsOf(i)), picks[i]);
        }
    }

    /**
     * Rebuilds the columns from the given one on, each picking its first row; the picks of the
     * columns before it stay.
     */
    private void refresh(int from) {
        for (int i = from; i < 3; i++) {
            columns.get(i).setTexts(texts(itemsOf(i)), 0);
        }
    }

    private List<?> itemsOf(int column) {
        if (column == 0) {
            return options1Items;
        }
        List<?> items = column == 1 ? options2Items : options3Items;
        if (!linked) {
            return items;
        }
        for (int i = 0; i < column && items != null; i++) {
            int picked = columns.get(i).picked;
            Object child = picked >= 0 && picked < items.size() ? items.get(picked) : null;
            items = child instanceof List ? (List<?>) child : null;
        }
        return items;
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(textOf(item));
            }
        }
        return texts;
    }

    @Override
    protected void onColumnPicked(int column) {
        if (linked) {
            refresh(column + 1);
        }
    }

    @Override
    protected void onSubmit() {
        if (options.optionsSelectListener != null && columns.get(0).picked >= 0) {
            options.optionsSelectListener.onOptionsSelect(columns.get(0).picked, columns.get(1).picked,
                    columns.get(2).picked, submitView);
        }
    }
}
