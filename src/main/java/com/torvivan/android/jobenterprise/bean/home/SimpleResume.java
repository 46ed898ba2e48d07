/*
 * One row in a list of student resumes, built for a multi-type list adapter from the
 * BaseRecyclerViewAdapterHelper library. It implements MultiItemEntity, so the adapter calls
 * getItemType to choose a row layout: RESUME rows carry the student data, and a BOTTOM row can be
 * created with the one-argument constructor as a data-free marker. Properties are private fields
 * with getters and setters that store and return values unchanged. The class is Serializable, so a
 * whole row can be serialized in one piece.
 */
package com.torvivan.android.jobenterprise.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SimpleResume implements MultiItemEntity, Serializable {
    /**
     * The two item types the class defines. The multi-type adapter maps each to a layout, so their
     * values must match the keys registered there.
     */
    public final static int RESUME = 1;
    public final static int BOTTOM = 2;
    /**
     * Required by MultiItemEntity; the adapter reads this per position to pick a layout. It
     * returns the field declared just below, which Java allows.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Defaults to RESUME, so objects made by the no-argument constructor or a deserializer that
     * skips constructors still render as resume rows.
     */
    private int itemType = RESUME;

    private int studentId;
    private String specialtyName;
    private int jobState;
    private String studentName;
    private int sex;
    private String education;
    private String addr;
    private String school;
    /**
     * Typed Object, so the stored value may be a String, a number or null; check its type before
     * casting.
     */
    private Object graduateTime;
    private int defaultResumeId;
    private int inviteId;
    private String skill;
    private String intension;
    private int salaryId;
    private String salary;
    private int experienceId;
    private String experience;
    private int identified;
    private int buyId;
    /**
     * Boolean, while the similar flags identified, isBindArchive and isBindClazz are ints that
     * accept any number.
     */
    private boolean canSee;
    private int isBindArchive;
    private int isBindClazz;
    private String mobile;
    private String email;

    /**
     * Leaves itemType at RESUME and every other field at its default: 0, false or null.
     */
    public SimpleResume() {
    }

    /**
     * Sets only the type, so new SimpleResume(BOTTOM) gives a row whose data fields are all 0,
     * false or null. Any int is accepted, including values other than RESUME and BOTTOM.
     */
    public SimpleResume(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Takes 24 arguments and leaves isBindClazz at 0. Many neighbouring parameters share a type,
     * for example salaryId and experienceId or mobile and email, so passing two in the wrong order
     * still compiles and silently stores swapped values.
     */
    public SimpleResume(int studentId, String specialtyName, int jobState, String studentName, int sex, String education, String addr, String school, Object graduateTime, int defaultResumeId, int inviteId, String skill, String intension, int salaryId, String salary, int experienceId, String experience, int identified, int buyId, boolean canSee, int isBindArchive, String mobile, String email, int itemType) {
        this.studentId = studentId;
        this.specialtyName = specialtyName;
        this.jobState = jobState;
        this.studentName = studentName;
        this.sex = sex;
        this.education = education;
        this.addr = addr;
        this.school = school;
        this.graduateTime = graduateTime;
        this.defaultResumeId = defaultResumeId;
        this.inviteId = inviteId;
        this.skill = skill;
        this.intension = intension;
        this.salaryId = salaryId;
        this.salary = salary;
        this.experienceId = experienceId;
        this.experience = experience;
        this.identified = identified;
        this.buyId = buyId;
        this.canSee = canSee;
        this.isBindArchive = isBindArchive;
        this.mobile = mobile;
        this.email = email;
        this.itemType = itemType;
    }

    /**
     * Same as the constructor above plus isBindClazz, placed between isBindArchive and mobile.
     * Adding or removing one int changes which overload a call resolves to, so check the argument
     * count when editing a call site.
     */
    public SimpleResume(int studentId, String specialtyName, int jobState, String studentName, int sex, String education, String addr, String school, Object graduateTime, int defaultResumeId, int inviteId, String skill, String intension, int salaryId, String salary, int experienceId, String experience, int identified, int buyId, boolean canSee, int isBindArchive, int isBindClazz, String mobile, String email, int itemType) {
        this.studentId = studentId;
        this.specialtyName = specialtyName;
        this.jobState = jobState;
        this.studentName = studentName;
        this.sex = sex;
        this.education = education;
        this.addr = addr;
        this.school = school;
        this.graduateTime = graduateTime;
        this.defaultResumeId = defaultResumeId;
        this.inviteId = inviteId;
        this.skill = skill;
        this.intension = intension;
        this.salaryId = salaryId;
        this.salary = salary;
        this.experienceId = experienceId;
        this.experience = experience;
        this.identified = identified;
        this.buyId = buyId;
        this.canSee = canSee;
        this.isBindArchive = isBindArchive;
        this.isBindClazz = isBindClazz;
        this.mobile = mobile;
        this.email = email;
        this.itemType = itemType;
    }

    /**
     * Changes the layout type after construction. No check limits it to RESUME or BOTTOM.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getIsBindClazz() {
        return isBindClazz;
    }

    public void setIsBindClazz(int isBindClazz) {
        this.isBindClazz = isBindClazz;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public String getSpecialtyName() {
        return specialtyName;
    }

    public void setSpecialtyName(String specialtyName) {
        this.specialtyName = specialtyName;
    }

    public int getJobState() {
        return jobState;
    }

    public void setJobState(int jobState) {
        this.jobState = jobState;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public Object getGraduateTime() {
        return graduateTime;
    }

    public void setGraduateTime(Object graduateTime) {
        this.graduateTime = graduateTime;
    }

    public int getDefaultResumeId() {
        return defaultResumeId;
    }

    public void setDefaultResumeId(int defaultResumeId) {
        this.defaultResumeId = defaultResumeId;
    }

    public int getInviteId() {
        return inviteId;
    }

    public void setInviteId(int inviteId) {
        this.inviteId = inviteId;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getIntension() {
        return intension;
    }

    public void setIntension(String intension) {
        this.intension = intension;
    }

    public int getSalaryId() {
        return salaryId;
    }

    public void setSalaryId(int salaryId) {
        this.salaryId = salaryId;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public int getExperienceId() {
        return experienceId;
    }

    public void setExperienceId(int experienceId) {
        this.experienceId = experienceId;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public int getIdentified() {
        return identified;
    }

    public void setIdentified(int identified) {
        this.identified = identified;
    }

    public int getBuyId() {
        return buyId;
    }

    public void setBuyId(int buyId) {
        this.buyId = buyId;
    }

    /**
     * Uses the "is" prefix for a boolean, so under JavaBeans naming the property is "canSee".
     */
    public boolean isCanSee() {
        return canSee;
    }

    public void setCanSee(boolean canSee) {
        this.canSee = canSee;
    }

    public int getIsBindArchive() {
        return isBindArchive;
    }

    public void setIsBindArchive(int isBindArchive) {
        this.isBindArchive = isBindArchive;
    }

    /**
     * mobile and email are plain fields like the rest, so Java serialization writes them along
     * with the other fields.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
