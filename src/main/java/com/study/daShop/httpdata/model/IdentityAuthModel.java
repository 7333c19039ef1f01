/*
 * Carries an identity verification application: a type code, personal and education details, and
 * photos of identity documents. Each photo is held as a URL field followed by a matching Key
 * field, covering the identity card front and back, an in-hand identity card shot, and the student
 * card and practising certificate with their in-hand shots. Other honors images use the same
 * pairing, but as two lists. The class has only getters, so it reads values and never changes
 * them.
 */
package com.study.daShop.httpdata.model;

import java.util.List;

public class IdentityAuthModel {
    /**
     * 1 student, 2 teacher
     */
    private int applyType;
    private String name;
    private int sex;
    private String profession;
    private String education;
    private String university;
    private String major;
    /**
     * teachingAge is a String, so it is returned as given and any number in it must be parsed by
     * the caller.
     */
    private String teachingAge;
    private String idcardPositiveImgUrl;
    /**
     * Each image field is followed by a Key twin; a new image field should follow the same pairing
     * so both values travel together.
     */
    private String idcardPositiveImgUrlKey;
    private String idcardBackImgUrl;
    private String idcardBackImgUrlKey;
    private String inHandIdCardImgUrl;
    private String inHandIdCardImgUrlKey;
    private String studentIdcardImgUrl;
    private String studentIdcardImgUrlKey;
    private String inHandStudentIdcardImgUrl;
    private String inHandStudentIdcardImgUrlKey;
    private String practisingCertificateImgUrl;
    private String practisingCertificateImgUrlKey;
    private String inHandPractisingCertificateImgUrl;
    private String inHandPractisingCertificateImgUrlKey;
    /**
     * Despite the Json suffix, this is a List of strings, not JSON text; it sits beside
     * otherHonorsImgUrlJsonKey the same way the single images sit beside their Key fields.
     */
    private List<String> otherHonorsImgUrlJson;
    private List<String> otherHonorsImgUrlJsonKey;

    public int getApplyType() {
        return applyType;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public String getProfession() {
        return profession;
    }

    public String getEducation() {
        return education;
    }

    public String getUniversity() {
        return university;
    }

    public String getMajor() {
        return major;
    }

    public String getTeachingAge() {
        return teachingAge;
    }

    public String getIdcardPositiveImgUrl() {
        return idcardPositiveImgUrl;
    }

    public String getIdcardPositiveImgUrlKey() {
        return idcardPositiveImgUrlKey;
    }

    public String getIdcardBackImgUrl() {
        return idcardBackImgUrl;
    }

    public String getIdcardBackImgUrlKey() {
        return idcardBackImgUrlKey;
    }

    public String getInHandIdCardImgUrl() {
        return inHandIdCardImgUrl;
    }

    public String getInHandIdCardImgUrlKey() {
        return inHandIdCardImgUrlKey;
    }

    public String getStudentIdcardImgUrl() {
        return studentIdcardImgUrl;
    }

    public String getStudentIdcardImgUrlKey() {
        return studentIdcardImgUrlKey;
    }

    public String getInHandStudentIdcardImgUrl() {
        return inHandStudentIdcardImgUrl;
    }

    public String getInHandStudentIdcardImgUrlKey() {
        return inHandStudentIdcardImgUrlKey;
    }

    public String getPractisingCertificateImgUrl() {
        return practisingCertificateImgUrl;
    }

    public String getPractisingCertificateImgUrlKey() {
        return practisingCertificateImgUrlKey;
    }

    public String getInHandPractisingCertificateImgUrl() {
        return inHandPractisingCertificateImgUrl;
    }

    public String getInHandPractisingCertificateImgUrlKey() {
        return inHandPractisingCertificateImgUrlKey;
    }

    public List<String> getOtherHonorsImgUrlJson() {
        return otherHonorsImgUrlJson;
    }

    public List<String> getOtherHonorsImgUrlJsonKey() {
        return otherHonorsImgUrlJsonKey;
    }
}
