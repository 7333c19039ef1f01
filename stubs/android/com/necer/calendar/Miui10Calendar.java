// Stand-in for NCalendar's Miui10Calendar (com.necer.calendar): the BaseCalendar grid that folds
// to one week row (toWeek) and opens to the month again (toMonth).
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

public class Miui10Calendar extends BaseCalendar {

    public Miui10Calendar(Context context) {
        super(context);
    }

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void toWeek() {
        setWeekMode(true);
    }

    public void toMonth() {
        setWeekMode(false);
    }
}
