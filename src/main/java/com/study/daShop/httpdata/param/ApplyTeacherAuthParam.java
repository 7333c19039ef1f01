/*
 * Request body for a teacher authentication application: personal and education details plus image
 * URLs for identity, student and practising documents. The fields can only be set, one setter
 * each, with no getters or checks.
 */
package com.study.daShop.httpdata.param;

import java.util.List;

public class ApplyTeacherAuthParam {
    private String name;
    /**
     * An int code; this class gives no mapping or range for it.
     */
    private int sex;
    private String profession;
    private String education;
    private String university;
    private String major;
    /**
     * Kept as a String, not a number, so no numeric parsing or validation happens here.
     */
    private String teachingAge;
    /**
     * Each image field holds a URL string for one document photo; any that is never set stays
     * null.
     */
    private String idcardPositiveImgUrl;
    private String idcardBackImgUrl;
    private String inHandIdCardImgUrl;
    private String studentIdcardImgUrl;
    private String inHandStudentIdcardImgUrl;
    private String practisingCertificateImgUrl;
    private String inHandPractisingCertificateImgUrl;
    /**
     * Held as a List of strings, not a single string, and stored by reference from the setter, so
     * later edits to the caller's list show up here.
     */
    private List<String> otherHonorsImgUrlJson;

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setUniversity(String university) {
        this.university = university;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setTeachingAge(String teachingAge) {
        this.teachingAge = teachingAge;
    }

    public void setIdcardPositiveImgUrl(String idcardPositiveImgUrl) {
        this.idcardPositiveImgUrl = idcardPositiveImgUrl;
    }

    public void setIdcardBackImgUrl(String idcardBackImgUrl) {
        this.idcardBackImgUrl = idcardBackImgUrl;
    }

    public void setInHandIdCardImgUrl(String inHandIdCardImgUrl) {
        this.inHandIdCardImgUrl = inHandIdCardImgUrl;
    }

    public void setStudentIdcardImgUrl(String studentIdcardImgUrl) {
        this.studentIdcardImgUrl = studentIdcardImgUrl;
    }

    public void setInHandStudentIdcardImgUrl(String inHandStudentIdcardImgUrl) {
        this.inHandStudentIdcardImgUrl = inHandStudentIdcardImgUrl;
    }

    public void setPractisingCertificateImgUrl(String practisingCertificateImgUrl) {
        this.practisingCertificateImgUrl = practisingCertificateImgUrl;
    }

    public void setInHandPractisingCertificateImgUrl(String inHandPractisingCertificateImgUrl) {
        this.inHandPractisingCertificateImgUrl = inHandPractisingCertificateImgUrl;
    }

    public void setOtherHonorsImgUrlJson(List<String> otherHonorsImgUrlJson) {
        this.otherHonorsImgUrlJson = otherHonorsImgUrlJson;
    }
}
