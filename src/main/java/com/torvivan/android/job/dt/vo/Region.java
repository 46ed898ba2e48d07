/*
 * ActiveAndroid model for the region table that forms a choice tree. rid is the choice id, name is
 * the label, and the boxed parentId is converted into the Long parent id.
 */
package com.torvivan.android.job.dt.vo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvivan.android.job.base.BaseChoose;

@Table(name = "region")
public class Region extends Model implements BaseChoose {

    @Column(name = "id", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Long rid;

    @Column(name = "name")
    private String name;

    /**
     * Boxed Integer, so a row loaded without a parent value can hold null.
     */
    @Column(name = "parent_id")
    private Integer parentId;

    public Region() {
    }

    public Region(Long rid, String name, Integer parentId) {
        this.rid = rid;
        this.name = name;
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    /**
     * Auto-unboxes to int, which throws NullPointerException when parentId is null.
     */
    public int getParent_id() {
        return parentId;
    }

    public Long getRid() {
        return rid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent_id(int parent_id) {
        this.parentId = parent_id;
    }

    public void setRid(Long rid) {
        this.rid = rid;
    }

    @Override
    public Long getChooseId() {
        return rid;
    }

    @Override
    public String getChooseName() {
        return name;
    }

    @Override
    public Long getParentId() {
        // new Long(int) also unboxes parentId, so a null parent throws here as well; a parentId of
        // 7 returns 7L.
        return new Long(parentId);
    }
}
