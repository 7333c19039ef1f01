// Stand-in for NCalendar's DateChangeBehavior (com.necer.enumeration): why a calendar reports a
// change: its first showing, a page turn, or a click on a day.
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE,
    PAGE,
    CLICK
}
