// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): one column per
// shown field (year, month, day, hour, minute, second as setType says), kept within the range and
// the length of the picked month; confirm hands the picked Date to the listener.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final int[] values = new int[6];
    private final int[] start = {1900, 0, 1, 0, 0, 0};
    private final int[] end = {2100, 11, 31, 23, 59, 59};
    private final int[] mins = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options, 6);
        read(options.date != null ? options.date : Calendar.getInstance(), values);
        if (options.startDate != null) {
            read(options.startDate, start);
        }
        if (options.endDate != null) {
            read(options.endDate, end);
        }
        rebuild(0);
    }

    private static void read(Calendar calendar, int[] into) {
        for (int i = 0; i < 6; i++) {
            into[i] = calendar.get(FIELDS[i]);
        }
    }

    private void rebuild(int from) {
        for (int i = from; i < 6; i++) {
            boolean atStart = true;
            boolean atEnd = true;
            for (int j = 0; j < i; j++) {
                atStart &= values[j] == start[j];
                atEnd &= values[j] == end[j];
            }
            int min = atStart ? start[i] : (i == 2 ? 1 : 0);
            int max = atEnd ? end[i] : upperBound(i);
            max = Math.min(max, upperBound(i));
            values[i] = Math.max(min, Math.min(values[i], max));
            mins[i] = min;
            boolean shown = options.type == null || (i < options.type.length && options.type[i]);
            List<String> texts = new ArrayList<>();
            if (shown) {
                String label = options.labels != null && i < options.labels.length && options.labels[i] != null
                        ? options.labels[i] : "";
                for (int v = min; v <= max; v++) {
                    texts.add((i == 1 ? v + 1 : v) + label);
                }
            }
            columns.get(i).setTexts(texts, values[i] - min);
        }
    }

    private int upperBound(int field) {
        switch (field) {
            case 0:
                return end[0];
            case 1:
                return 11;
            case 2:
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(values[0], values[1], 1);
                return month.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    @Override
    protected void onColumnPicked(int column) {
        values[column] = mins[column] + columns.get(column).picked;
        rebuild(column + 1);
    }

    @Override
    protected void onSubmit() {
        if (options.timeSelectListener == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        options.timeSelectListener.onTimeSelect(calendar.getTime(), submitView);
    }
}
