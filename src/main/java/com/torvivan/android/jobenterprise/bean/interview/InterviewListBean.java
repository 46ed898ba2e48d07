/*
 * One day's group of interviews: a days label plus the interviews under it. childLists is the only
 * mutable field, so a caller can swap in a new child list without rebuilding the group, while days
 * stays as loaded.
 */
package com.torvivan.android.jobenterprise.bean.interview;

import java.io.Serializable;
import java.util.List;

/**
 * 按日分组的面试
 */
public class InterviewListBean implements Serializable {

    private String days;
    private List<ChildListsBean> childLists;

    public String getDays() {
        return days;
    }

    public List<ChildListsBean> getChildLists() {
        return childLists;
    }

    /**
     * Stores the given reference without copying it, so later changes to that list show through
     * getChildLists; passing null makes the getter return null.
     */
    public void setChildLists(List<ChildListsBean> childLists) {
        this.childLists = childLists;
    }

    public static class ChildListsBean implements Serializable {
        /** 面试学生记录 id（面试详情用） */
        private int id;
        private int student_id;
        private String student_name;
        private String job_name;
        private long interview_time;
        private int state;

        public int getId() {
            return id;
        }

        public int getStudent_id() {
            return student_id;
        }

        public String getStudent_name() {
            return student_name;
        }

        public String getJob_name() {
            return job_name;
        }

        public long getInterview_time() {
            return interview_time;
        }

        public int getState() {
            return state;
        }
    }
}
