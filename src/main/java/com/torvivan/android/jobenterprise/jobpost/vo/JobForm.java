/*
 * Serializable holder for the values of a job-post form, with a getter and setter per field and no
 * logic or validation of its own. Multi-valued entries such as work places, coordinates, areas and
 * school IDs are held as single strings rather than lists, so the code that builds them and the
 * code that reads them must agree on how the entries are joined.
 */
package com.torvivan.android.jobenterprise.jobpost.vo;

import com.torvivan.android.common.po.JobInfo;

import java.io.Serializable;

public class JobForm implements Serializable{
    /**
     * Numeric fields use wrapper types and start as null until set, so callers that unbox them
     * must check for null first.
     */
    private Integer isAgainPublish;     //是否重复发布职位
    private String provinceIds;//地区id
    private String ids;//行业id
    private String workAreas;
    private String workAreaIds;
    JobInfo o;

    private String benefits;//福利标签
    private String benefitIds;//福利1,2,3
    private String dtSchoolIds;



    /**
     * workPlaces, lons and lats are independent strings; nothing here checks that they hold
     * matching entries.
     */
    private String workPlaces;//多个工作地点
    private String lons;//经度
    private String lats;//纬度
    /**
     * Salary type, salary range and custom salary are stored independently, and this class does
     * not enforce which of them is filled.
     */
    private Integer salaryType;//工资类型id
    private Integer salaryId;//工资区间id
    private String definedSalary;//自定义工资
    /**
     * languageId, languageLevelId, vilidDay and o have package-private access, so classes in this
     * package can read or write them directly without the accessors.
     */
    Integer languageId;
    Integer languageLevelId;
    private String schoolNames;

    /**
     * This mirrors the Integer vilidDay in JobAddInfo and is likewise null until set.
     */
    Integer vilidDay;

    public String getBenefitIds() {
        return benefitIds;
    }

    public String getBenefits() {
        return benefits;
    }

    public String getDefinedSalary() {
        return definedSalary;
    }

    public String getDtSchoolIds() {
        return dtSchoolIds;
    }

    public String getIds() {
        return ids;
    }

    /**
     * Returns the stored Integer as is, possibly null.
     */
    public Integer getIsAgainPublish() {
        return isAgainPublish;
    }

    public Integer getLanguageId() {
        return languageId;
    }

    public Integer getLanguageLevelId() {
        return languageLevelId;
    }

    public String getLats() {
        return lats;
    }

    public String getLons() {
        return lons;
    }

    public JobInfo getO() {
        return o;
    }

    public String getProvinceIds() {
        return provinceIds;
    }

    public Integer getSalaryId() {
        return salaryId;
    }

    public Integer getSalaryType() {
        return salaryType;
    }

    public String getSchoolNames() {
        return schoolNames;
    }

    /**
     * May return null when the validity period was never set.
     */
    public Integer getVilidDay() {
        return vilidDay;
    }

    public String getWorkAreaIds() {
        return workAreaIds;
    }

    public String getWorkAreas() {
        return workAreas;
    }

    public String getWorkPlaces() {
        return workPlaces;
    }

    /**
     * Setters store the value given without checks, so null or empty strings pass through.
     */
    public void setBenefitIds(String benefitIds) {
        this.benefitIds = benefitIds;
    }

    public void setBenefits(String benefits) {
        this.benefits = benefits;
    }

    public void setDefinedSalary(String definedSalary) {
        this.definedSalary = definedSalary;
    }

    public void setDtSchoolIds(String dtSchoolIds) {
        this.dtSchoolIds = dtSchoolIds;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setIsAgainPublish(Integer isAgainPublish) {
        this.isAgainPublish = isAgainPublish;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public void setLanguageLevelId(Integer languageLevelId) {
        this.languageLevelId = languageLevelId;
    }

    public void setLats(String lats) {
        this.lats = lats;
    }

    public void setLons(String lons) {
        this.lons = lons;
    }

    public void setO(JobInfo o) {
        this.o = o;
    }

    public void setProvinceIds(String provinceIds) {
        this.provinceIds = provinceIds;
    }

    public void setSalaryId(Integer salaryId) {
        this.salaryId = salaryId;
    }

    public void setSalaryType(Integer salaryType) {
        this.salaryType = salaryType;
    }

    public void setSchoolNames(String schoolNames) {
        this.schoolNames = schoolNames;
    }

    public void setVilidDay(Integer vilidDay) {
        this.vilidDay = vilidDay;
    }

    public void setWorkAreaIds(String workAreaIds) {
        this.workAreaIds = workAreaIds;
    }

    public void setWorkAreas(String workAreas) {
        this.workAreas = workAreas;
    }

    public void setWorkPlaces(String workPlaces) {
        this.workPlaces = workPlaces;
    }
}
