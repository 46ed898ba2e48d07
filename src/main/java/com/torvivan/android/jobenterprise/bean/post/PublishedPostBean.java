/*
 * A job the enterprise has published, exposed through the JobBean interface. getJobId and
 * getJobName return the same id and job_name as the snake_case getters, so code written against
 * JobBean sees the same data. selected is the only mutable field; all others are read-only.
 */
package com.torvivan.android.jobenterprise.bean.post;

import com.torvivan.android.jobenterprise.view.fair.model.JobBean;

import java.io.Serializable;

/**
 * 已发布的岗位
 */
public class PublishedPostBean implements JobBean, Serializable {

    private int id;
    private String job_name;
    private String work_area;
    private String salary_name;
    private int salary_type;
    private int take_num;
    private long start_time;
    private long end_time;
    private int job_nature;
    /**
     * job_state and fair_state are separate ints with no mapping here.
     */
    private int job_state;
    private int fair_state;
    private int deliver_num;
    /**
     * selected starts false and is not tied to job_state or fair_state, so changing it affects no
     * other field.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    /** 岗位 id（即 id） */
    @Override
    public int getJobId() {
        return id;
    }

    /** 岗位名称（即 job_name） */
    @Override
    public String getJobName() {
        return job_name;
    }

    public String getJob_name() {
        return job_name;
    }

    public String getWork_area() {
        return work_area;
    }

    public String getSalary_name() {
        return salary_name;
    }

    public int getSalary_type() {
        return salary_type;
    }

    public int getTake_num() {
        return take_num;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public int getJob_nature() {
        return job_nature;
    }

    public int getJob_state() {
        return job_state;
    }

    public int getFair_state() {
        return fair_state;
    }

    public int getDeliver_num() {
        return deliver_num;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
