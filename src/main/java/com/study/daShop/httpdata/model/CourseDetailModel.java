/*
 * Carries the details of one course: name, type, prices, class hours, schedule, teacher profile,
 * venue address, introduction media and syllabus lines, all read through getters. Three nested
 * types hold the address, the introduction and each syllabus entry. Most values are returned
 * exactly as stored. getOtherImgArr is the one method with logic: it reaches into the introduction
 * to return its extra image list, with a fallback for missing data.
 */
package com.study.daShop.httpdata.model;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailModel {
    private String name;
    /**
     * 1 辅导课, else 开班教学
     */
    private int type;
    private boolean collect;
    private double totalPrice;
    private double originalPrice;
    private int totalClassHour;
    private int learnerNum;
    private double score;
    /**
     * Each entry is an integer code; this class does not define what the codes mean.
     */
    private List<Integer> coursesService;
    /**
     * Boxed, unlike the other numeric fields, so it can be null; unboxing a null into a long
     * throws a NullPointerException.
     */
    private Long firstCourseTime;
    private long teachingUserId;
    private String regionName;
    private int courseHour;
    private int courseMinute;
    private int coursePersonNum;
    private String prelectObject;
    private int teachingMethods;
    private String teacherHeadImgUrl;
    private String teacherName;
    private String teacherTitle;
    private String teacherBrightSpot;
    private AddressRspBean addressRsp;
    private CourseIntroduceRspBean courseIntroduceRsp;
    private List<SyllabusRspsBean> syllabusRsps;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isCollect() {
        return collect;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public int getTotalClassHour() {
        return totalClassHour;
    }

    public int getLearnerNum() {
        return learnerNum;
    }

    public double getScore() {
        return score;
    }

    public List<Integer> getCoursesService() {
        return coursesService;
    }

    public Long getFirstCourseTime() {
        return firstCourseTime;
    }

    public long getTeachingUserId() {
        return teachingUserId;
    }

    public String getRegionName() {
        return regionName;
    }

    public int getCourseHour() {
        return courseHour;
    }

    public int getCourseMinute() {
        return courseMinute;
    }

    public int getCoursePersonNum() {
        return coursePersonNum;
    }

    public String getPrelectObject() {
        return prelectObject;
    }

    public int getTeachingMethods() {
        return teachingMethods;
    }

    public String getTeacherHeadImgUrl() {
        return teacherHeadImgUrl;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherTitle() {
        return teacherTitle;
    }

    public String getTeacherBrightSpot() {
        return teacherBrightSpot;
    }

    public AddressRspBean getAddressRsp() {
        return addressRsp;
    }

    public CourseIntroduceRspBean getCourseIntroduceRsp() {
        return courseIntroduceRsp;
    }

    public List<SyllabusRspsBean> getSyllabusRsps() {
        return syllabusRsps;
    }

    /**
     * The introduction's other images, or an empty list.
     */
    public List<String> getOtherImgArr() {
        // If either the introduction or its image list is null, a fresh empty list comes back, so
        // callers can iterate without null checks; anything added to that fresh list is not stored
        // in the model.
        if (courseIntroduceRsp == null || courseIntroduceRsp.otherImageUrls == null) {
            return new ArrayList<>();
        }
        // Otherwise the stored list itself is returned, not a copy, so changing it changes the
        // introduction's list too.
        return courseIntroduceRsp.otherImageUrls;
    }

    public static class CourseIntroduceRspBean {
        private String introduce;
        private String explanation;
        private String windowDisplayUrl;
        private List<String> atlasUrls;
        /**
         * Has no getter of its own; the enclosing class reads it directly in getOtherImgArr, which
         * Java allows for private members of a nested class.
         */
        private List<String> otherImageUrls;
        private String videoKey;
        private String videoUrl;

        public String getIntroduce() {
            return introduce;
        }

        public String getExplanation() {
            return explanation;
        }

        public String getWindowDisplayUrl() {
            return windowDisplayUrl;
        }

        public List<String> getAtlasUrls() {
            return atlasUrls;
        }

        public String getVideoKey() {
            return videoKey;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }

    /**
     * Venue address split into province, city, region, a place name and the street address.
     */
    public static class AddressRspBean {
        private String province;
        private String city;
        private String region;
        private String name;
        private String address;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getRegion() {
            return region;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * Wraps a single syllabus line of text; the course holds a list of these in syllabusRsps.
     */
    public static class SyllabusRspsBean {
        private String syllabus;

        public String getSyllabus() {
            return syllabus;
        }
    }
}
