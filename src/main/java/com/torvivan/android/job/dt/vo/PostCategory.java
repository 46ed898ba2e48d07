/*
 * An ActiveAndroid table row for a post category that also serves as a BaseChoose, giving out its
 * id, parent id and name.
 */
package com.torvivan.android.job.dt.vo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvivan.android.job.base.BaseChoose;

/**
 * Two-level post category list: parent_id 0 marks a top-level category.
 */
@Table(name = "post_category")
public class PostCategory extends Model implements BaseChoose {

    /**
     * The id column is unique and a row whose id is already stored replaces the old row, so saving
     * the same list again does not duplicate categories.
     */
    @Column(name = "id", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Long post_id;

    @Column(name = "parent_id")
    private Long parent_id;

    @Column(name = "name")
    private String name;

    public Long getPost_id() {
        return post_id;
    }

    public String getName() {
        return name;
    }

    @Override
    public Long getChooseId() {
        return post_id;
    }

    @Override
    public Long getParentId() {
        return parent_id;
    }

    @Override
    public String getChooseName() {
        return name;
    }
}
