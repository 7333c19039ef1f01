/*
 * Collected item with its own string id, a relevanceId link and an embedded CourseBoBean. The
 * CourseBoBean gives the course's name, highlight text, total price and display key.
 */
package com.study.daShop.httpdata.model;

public class CollectCourseAndPosterModel {
    private String id;
    private long relevanceId;
    /**
     * Null unless the object was filled with a course.
     */
    private CourseBoBean courseBo;

    public String getId() {
        return id;
    }

    public long getRelevanceId() {
        return relevanceId;
    }

    public CourseBoBean getCourseBo() {
        return courseBo;
    }

    /**
     * Static nested class, so it keeps no reference to an outer instance.
     */
    public static class CourseBoBean {
        private String name;
        private String brightSpot;
        private double totalPrice;
        private String windowDisplayKey;

        public String getName() {
            return name;
        }

        public String getBrightSpot() {
            return brightSpot;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public String getWindowDisplayKey() {
            return windowDisplayKey;
        }
    }
}
