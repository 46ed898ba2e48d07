/*
 * Holds one job listing as a Serializable data object with plain getters and setters, plus a list
 * of nested JobBelongsBean entries. Boolean fields named isX get JavaBeans-style accessors such as
 * isRemote() and setRemote(), and isDeliver has two accessor pairs over the same field. Two
 * members, position_tag and benefits, are untyped, so their contents depend only on whatever fills
 * them.
 */
package com.torvivan.android.jobenterprise.bean.employ;

import java.io.Serializable;
import java.util.List;

public class FairJobBean implements Serializable {

    private int id;
    /**
     * isDeliver and isDelivered are separate flags: setDeliver touches only the first, and
     * setDelivered only the second.
     */
    private boolean isDeliver;
    private boolean isDelivered;
    private int deliver_num;
    private int take_num;
    private boolean isRemote;
    /**
     * Typed as Object, so callers must check the runtime type before casting. Java serialization
     * of the bean succeeds only if the stored object is itself Serializable.
     */
    private Object position_tag;
    /**
     * refresh_time is a primitive long, so an unset value reads 0 rather than null.
     */
    private long refresh_time;
    private boolean isSelect;
    private int com_id;
    private String min_education_name;
    private String company_name;
    private String experience;
    private String job_name;
    private String work_place;
    private int salary_id;
    private String work_area;
    private int job_nature;
    private String salary_name;
    private int salary_type;
    /**
     * Despite its is prefix this field is a String, not a boolean, so its accessors are
     * getIsAccost and setIsAccost, and an unset value is null rather than false.
     */
    private String isAccost;

    public String getIsAccost() {
        return isAccost;
    }

    public void setIsAccost(String isAccost) {
        this.isAccost = isAccost;
    }

    public boolean isDeliver() {
        return isDeliver;
    }

    public void setDeliver(boolean deliver) {
        isDeliver = deliver;
    }

    public int getTake_num() {
        return take_num;
    }

    public void setTake_num(int take_num) {
        this.take_num = take_num;
    }

    public boolean isDelivered() {
        return isDelivered;
    }

    public void setDelivered(boolean delivered) {
        isDelivered = delivered;
    }

    public boolean isRemote() {
        return isRemote;
    }

    public void setRemote(boolean remote) {
        isRemote = remote;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getCom_id() {
        return com_id;
    }

    public void setCom_id(int com_id) {
        this.com_id = com_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public int getDeliver_num() {
        return deliver_num;
    }

    public void setDeliver_num(int deliver_num) {
        this.deliver_num = deliver_num;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public int getSalary_id() {
        return salary_id;
    }

    public void setSalary_id(int salary_id) {
        this.salary_id = salary_id;
    }

    public int getSalary_type() {
        return salary_type;
    }

    public void setSalary_type(int salary_type) {
        this.salary_type = salary_type;
    }

    public String getSalary_name() {
        return salary_name;
    }

    public void setSalary_name(String salary_name) {
        this.salary_name = salary_name;
    }

    public String getWork_area() {
        return work_area;
    }

    public void setWork_area(String work_area) {
        this.work_area = work_area;
    }

    public String getWork_place() {
        return work_place;
    }

    public void setWork_place(String work_place) {
        this.work_place = work_place;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getMin_education_name() {
        return min_education_name;
    }

    public void setMin_education_name(String min_education_name) {
        this.min_education_name = min_education_name;
    }

    public int getJob_nature() {
        return job_nature;
    }

    public void setJob_nature(int job_nature) {
        this.job_nature = job_nature;
    }

    public long getRefresh_time() {
        return refresh_time;
    }

    public void setRefresh_time(long refresh_time) {
        this.refresh_time = refresh_time;
    }

    public Object getPosition_tag() {
        return position_tag;
    }

    public void setPosition_tag(Object position_tag) {
        this.position_tag = position_tag;
    }

    /**
     * Second accessor pair over isDeliver: isIsDeliver and setIsDeliver read and write the same
     * field as isDeliver() and setDeliver(), so a value set through either pair is seen by both.
     */
    public boolean isIsDeliver() {
        return isDeliver;
    }

    public void setIsDeliver(boolean isDeliver) {
        this.isDeliver = isDeliver;
    }


    /**
     * Wildcard list, so elements come back as Object and need a type check before use; like
     * position_tag, it serializes only if every element is Serializable.
     */
    private List<?> benefits;
    /**
     * Null when never set, so iterate it only after a null check.
     */
    private List<JobBelongsBean> jobBelongs;

    public List<?> getBenefits() {
        return benefits;
    }

    public void setBenefits(List<?> benefits) {
        this.benefits = benefits;
    }

    public List<JobBelongsBean> getJobBelongs() {
        return jobBelongs;
    }

    public void setJobBelongs(List<JobBelongsBean> jobBelongs) {
        this.jobBelongs = jobBelongs;
    }

    /**
     * Pairs a job_belong int with a deliver_count int; both are stored as given and read 0 when
     * unset.
     */
    public static class JobBelongsBean implements Serializable {

        private int job_belong;
        private int deliver_count;

        public int getJob_belong() {
            return job_belong;
        }

        public void setJob_belong(int job_belong) {
            this.job_belong = job_belong;
        }

        public int getDeliver_count() {
            return deliver_count;
        }

        public void setDeliver_count(int deliver_count) {
            this.deliver_count = deliver_count;
        }
    }
}
