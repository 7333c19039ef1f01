/*
 * Holds one long courseDate value, read or written under the JSON key of the same name.
 */
package com.study.daShop.httpdata.model;

public class CourseDateModel {

    /**
     * courseDate : 0
     */

    private long courseDate;


    public long getCourseDate() {
        return courseDate;
    }

    public void setCourseDate(long courseDate) {
        this.courseDate = courseDate;
    }


}
