/*
 * Combines a user's teacher and student sides: a teacher info block with a bright-spot text and a
 * teacher level, and a student info block with a learner count and a student level. Either info
 * block is a reference and can be null when unset.
 */
package com.study.daShop.httpdata.model;

public class MemberPagerModel {
    private TeacherInfoBean teacherInfo;
    private int teacherLevel;
    private StudentInfoBean studentInfo;
    private int studentLevel;

    public TeacherInfoBean getTeacherInfo() {
        return teacherInfo;
    }

    public int getTeacherLevel() {
        return teacherLevel;
    }

    public StudentInfoBean getStudentInfo() {
        return studentInfo;
    }

    public int getStudentLevel() {
        return studentLevel;
    }

    public static class TeacherInfoBean {
        private String brightSpot;

        public String getBrightSpot() {
            return brightSpot;
        }
    }

    public static class StudentInfoBean {
        private int learnerNum;

        public int getLearnerNum() {
            return learnerNum;
        }
    }
}
