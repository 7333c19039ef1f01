/*
 * Holds two RepulseBean values, one for the student side and one for the teacher side, each with
 * plain accessors; either one stays null when it is not set.
 */
package com.study.daShop.httpdata.model;

public class IdentityAuthStatusModel {

    private RepulseBean studentRepulse;
    private RepulseBean teacherRepulse;

    public RepulseBean getStudentRepulse() {
        return studentRepulse;
    }

    public void setStudentRepulse(RepulseBean studentRepulse) {
        this.studentRepulse = studentRepulse;
    }

    public RepulseBean getTeacherRepulse() {
        return teacherRepulse;
    }

    public void setTeacherRepulse(RepulseBean teacherRepulse) {
        this.teacherRepulse = teacherRepulse;
    }

}
