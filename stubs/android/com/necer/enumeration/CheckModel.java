// Stand-in for NCalendar's CheckModel (com.necer.enumeration): one checked day at a time (none at
// first) or any number of checked days.
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_UNCHECKED,
    MULTIPLE
}
