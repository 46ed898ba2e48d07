/*
 * Holds one entry of résumé-related data as plain mutable fields, read and written one by one
 * through accessors, with no checks, conversions or derived values. Besides the record fields, it
 * keeps two booleans, checked and canSee, which no method here sets from the other data. It
 * implements Serializable, and every field is a primitive or a String, so an instance can be
 * serialized as is.
 */
package com.torvivan.android.jobenterprise.bean.favorite;

import java.io.Serializable;

public class FavoriteResumeBean implements Serializable {

    /**
     * Set apart from the record fields. It starts false and changes only through setChecked, so
     * nothing else in the class resets it.
     */
    private boolean checked;

    /**
     * Like checked, it starts false and is never derived from is_bind_archive or any other field.
     */
    private boolean canSee;
    private String addr;
    private String experience;
    /**
     * id, resume_id, favorites_id and default_resume_id are four separate ints with nothing tying
     * them together. So resume_id may differ from default_resume_id, and any unset one reads as 0.
     */
    private int id;
    private int com_id;
    private long create_time;
    private int resume_id;
    private int student_id;
    private int favorites_id;
    private String student_name;
    private String school_name;
    private String specialty_name;
    private String education;
    /**
     * sex, graduate_year and is_bind_archive are plain ints stored unchanged, with no range check.
     * is_bind_archive is an int, not a boolean, so callers compare its value rather than test it
     * as a flag.
     */
    private int sex;
    private int graduate_year;
    private String intension;
    /**
     * salary is a String, so no numeric parsing or formatting happens here.
     */
    private String salary;
    private int is_bind_archive;

    private int default_resume_id;
    public String getAddr() {
        return addr;
    }

    public String getExperience() {
        return experience;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCom_id() {
        return com_id;
    }

    public void setCom_id(int com_id) {
        this.com_id = com_id;
    }

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getResume_id() {
        return resume_id;
    }

    public void setResume_id(int resume_id) {
        this.resume_id = resume_id;
    }

    public int getFavorites_id() {
        return favorites_id;
    }

    public void setFavorites_id(int favorites_id) {
        this.favorites_id = favorites_id;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getSpecialty_name() {
        return specialty_name;
    }

    public void setSpecialty_name(String specialty_name) {
        this.specialty_name = specialty_name;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getGraduate_year() {
        return graduate_year;
    }

    public void setGraduate_year(int graduate_year) {
        this.graduate_year = graduate_year;
    }

    public String getIntension() {
        return intension;
    }

    public void setIntension(String intension) {
        this.intension = intension;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public int getIs_bind_archive() {
        return is_bind_archive;
    }

    public void setIs_bind_archive(int is_bind_archive) {
        this.is_bind_archive = is_bind_archive;
    }

    public int getDefault_resume_id() {
        return default_resume_id;
    }

    public void setDefault_resume_id(int default_resume_id) {
        this.default_resume_id = default_resume_id;
    }

    public boolean isCanSee() {
        return canSee;
    }

    public void setCanSee(boolean canSee) {
        this.canSee = canSee;
    }
}
