/*
 * One choice item for the job form. Every field has a setter, so instances can be built in code as
 * well as filled from data. Nothing ties type to which list is set: both lists may be set, or
 * neither, and readers must branch on type themselves.
 */
package com.torvivan.android.jobenterprise.bean.post;

import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.ChooseGroup;

import java.io.Serializable;
import java.util.List;

/**
 * 岗位表单的一项选择数据：type 1 为单列表 baseChooses，type 2 为分组 filterTypes
 */
public class AllBaseChoose implements Serializable {

    private int id;
    /**
     * No value check is done, so any int can be stored.
     */
    private int type;
    private String title;
    /**
     * BaseChoose and ChooseGroup come from the database package, and this class can serialize only
     * if those element types are Serializable as well.
     */
    private List<BaseChoose> baseChooses;
    private List<ChooseGroup> filterTypes;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<BaseChoose> getBaseChooses() {
        return baseChooses;
    }

    public void setBaseChooses(List<BaseChoose> baseChooses) {
        this.baseChooses = baseChooses;
    }

    public List<ChooseGroup> getFilterTypes() {
        return filterTypes;
    }

    public void setFilterTypes(List<ChooseGroup> filterTypes) {
        this.filterTypes = filterTypes;
    }
}
