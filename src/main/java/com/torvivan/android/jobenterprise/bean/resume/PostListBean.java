/*
 * Holds one job posting as listed beside resumes, with its delivery counts and the list of resumes
 * delivered to it, and DeliverListBean describes each entry of that list. All members are plain
 * private fields with getters and setters that store and return values without checks. Both
 * classes are Serializable, so the whole structure can be serialized.
 */
package com.torvivan.android.jobenterprise.bean.resume;

import java.io.Serializable;
import java.util.List;

/**
 * 简历中职位列表的实体类。
 */
@SuppressWarnings("all")
public class PostListBean implements Serializable{

    private int id;
    private int job_nature;                 //招聘性质，字典:job_nature
    private String job_name;                //招聘英文名称
    private int job_state;                  //发布状态
    private String work_area;               //工作地区名称
    private String salary_name;             //薪资名称
    private int take_num;                   //招聘人数
    private long start_time;                //开始时间
    /**
     * 0 means open-ended, so test for 0 before comparing with the current time.
     */
    private long end_time;                  //关闭时间：0 则为长期开放
    /**
     * Set independently of www_deliver_num and fair_deliver_num; this class does not derive any of
     * the three from the others.
     */
    private int deliver_num;                //接受投递的简历数
    /**
     * Null until setDeliverList runs, so callers must check before iterating; an empty list and a
     * null one are different states.
     */
    private List<DeliverListBean> deliverList; //投递简历列表
    private int www_deliver_num;            //普通渠道的数量
    private int fair_deliver_num;           //招聘会的数量


    public int getWww_deliver_num() {
        return www_deliver_num;
    }

    public void setWww_deliver_num(int www_deliver_num) {
        this.www_deliver_num = www_deliver_num;
    }

    public int getFair_deliver_num() {
        return fair_deliver_num;
    }

    public void setFair_deliver_num(int fair_deliver_num) {
        this.fair_deliver_num = fair_deliver_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getJob_nature() {
        return job_nature;
    }

    public void setJob_nature(int job_nature) {
        this.job_nature = job_nature;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public int getJob_state() {
        return job_state;
    }

    public void setJob_state(int job_state) {
        this.job_state = job_state;
    }

    public String getWork_area() {
        return work_area;
    }

    public void setWork_area(String work_area) {
        this.work_area = work_area;
    }

    public String getSalary_name() {
        return salary_name;
    }

    public void setSalary_name(String salary_name) {
        this.salary_name = salary_name;
    }

    public int getTake_num() {
        return take_num;
    }

    public void setTake_num(int take_num) {
        this.take_num = take_num;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getDeliver_num() {
        return deliver_num;
    }

    public void setDeliver_num(int deliver_num) {
        this.deliver_num = deliver_num;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean.
     */
    public List<DeliverListBean> getDeliverList() {
        return deliverList;
    }

    public void setDeliverList(List<DeliverListBean> deliverList) {
        this.deliverList = deliverList;
    }


    /**
     * Static, so entries can be created without an outer PostListBean; it must be Serializable
     * because serializing the outer object also serializes every element of deliverList.
     */
    public static class DeliverListBean implements Serializable {
        /**
         * Both ids default to 0 until set.
         */
        private int resume_code;
        private int student_id;
        private int nun;

        public int getResume_code() {
            return resume_code;
        }

        public void setResume_code(int resume_code) {
            this.resume_code = resume_code;
        }

        public int getStudent_id() {
            return student_id;
        }

        public void setStudent_id(int student_id) {
            this.student_id = student_id;
        }

        public int getNun() {
            return nun;
        }

        public void setNun(int nun) {
            this.nun = nun;
        }
    }
}
