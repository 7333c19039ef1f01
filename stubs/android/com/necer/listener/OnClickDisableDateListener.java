// Stand-in for NCalendar's OnClickDisableDateListener (com.necer.listener): a click on a day outside
// the calendar's range.
package com.necer.listener;

import org.joda.time.LocalDate;

public interface OnClickDisableDateListener {
    void onClickDisableDate(LocalDate localDate);
}
