/*
 * Holds one recommended job as a flat record with two lists, benefits and jobBelongs, whose
 * element types are static nested Serializable holders. Each getter and setter repeats its field's
 * name, underscores included, except the isDeliver flag, whose accessors follow the
 * boolean-property pattern. Accessors only store and return values, so lists stay null and numbers
 * stay zero until they are set.
 */
package com.torvivan.android.jobenterprise.bean.employ;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing any field changes the computed one and makes
 * earlier serialized bytes unreadable.
 */
public class RecommendJobBean implements Serializable{

    private int com_id;
    private int id;
    private String job_name;
    private int deliver_num;
    private String company_name;
    private int salary_id;
    private int salary_type;
    private String salary_name;
    private String work_area;
    private String work_place;
    private String experience;
    private String min_education_name;
    private int job_nature;
    private String position_tag;
    /**
     * Defaults to false. As in JobDetailBean, the isDeliver() and setDeliver() pair describes a
     * property named deliver, while the field itself is named isDeliver.
     */
    private boolean isDeliver;

    public boolean isDeliver() {
        return isDeliver;
    }

    public void setDeliver(boolean deliver) {
        isDeliver = deliver;
    }

    /**
     * Both lists are null until set, and the getters hand back the stored list itself. Changes
     * made through the result therefore show up in this bean.
     */
    private List<BenefitsBean> benefits;
    private List<JobBelongsBean> jobBelongs;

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

    public String getPosition_tag() {
        return position_tag;
    }

    public void setPosition_tag(String position_tag) {
        this.position_tag = position_tag;
    }

    public List<BenefitsBean> getBenefits() {
        return benefits;
    }

    public void setBenefits(List<BenefitsBean> benefits) {
        this.benefits = benefits;
    }

    public List<JobBelongsBean> getJobBelongs() {
        return jobBelongs;
    }

    public void setJobBelongs(List<JobBelongsBean> jobBelongs) {
        this.jobBelongs = jobBelongs;
    }

    /**
     * Has the same two fields as JobDetailBean.JobBelongsBean but is a separate type, so instances
     * are not interchangeable without copying.
     */
    public static class JobBelongsBean implements Serializable{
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

    /**
     * Keeps benefits_id and job_id as flat fields, whereas JobDetailBean's benefits nest them in
     * an IdBean. Converting between the two shapes means reading getId() on one side and setting
     * both ids on the other.
     */
    public static class BenefitsBean implements Serializable{

        private int benefits_id;
        private int job_id;
        private String benefits_name;

        public int getBenefits_id() {
            return benefits_id;
        }

        public void setBenefits_id(int benefits_id) {
            this.benefits_id = benefits_id;
        }

        public int getJob_id() {
            return job_id;
        }

        public void setJob_id(int job_id) {
            this.job_id = job_id;
        }

        public String getBenefits_name() {
            return benefits_name;
        }

        public void setBenefits_name(String benefits_name) {
            this.benefits_name = benefits_name;
        }
    }
}
