/*
 * Maps one node of the post_category tree through ActiveAndroid, with lower-case column names.
 * Each row holds its id, its parent's id and its name. getParentName resolves the parent id to a
 * name through PostCategoryLookup on every call. The BaseChoose accessors pass these values to
 * generic selection code.
 */
package com.torvivan.android.jobenterprise.database.vo;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.BaseTab;
import com.torvivan.android.jobenterprise.database.dao.PostCategoryLookup;

@Table(id = "id", name = "post_category")
public class PostCategoryTab extends BaseTab implements BaseChoose {

    /**
     * Shares the name id with the table's id column. The unique REPLACE rule makes re-saving a
     * known id overwrite the stored category.
     */
    @Column(name = "id", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Long postId;

    @Column(name = "parent_id")
    private Long parent_id;

    @Column(name = "name")
    private String name;

    public PostCategoryTab() {
    }

    /**
     * The argument order is id, parent id, name. The two Long arguments can be swapped without a
     * compile error.
     */
    public PostCategoryTab(Long postId, Long parent_id, String name) {
        this.postId = postId;
        this.parent_id = parent_id;
        this.name = name;
    }

    public Long getPostId() {
        return postId;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public Long getParent_id() {
        return parent_id;
    }

    public void setParent_id(Long parent_id) {
        this.parent_id = parent_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public Long getChooseId() {
        return postId;
    }

    @Override
    public String getChooseName() {
        return name;
    }

    @Override
    public Long getParentId() {
        return parent_id;
    }

    @Override
    public String getParentName() {
        // Passes parent_id to the lookup unchanged, including null or 0. Unlike IndustryTab there
        // is no top-level check here, so the result for root categories depends entirely on
        // PostCategoryLookup.
        return PostCategoryLookup.getNameById(parent_id);
    }
}
