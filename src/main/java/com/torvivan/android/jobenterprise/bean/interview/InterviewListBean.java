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

    public void setChildLists(List<ChildListsBean> childLists) {
        this.childLists = childLists;
    }

    public static class ChildListsBean implements Serializable {
    }
}
