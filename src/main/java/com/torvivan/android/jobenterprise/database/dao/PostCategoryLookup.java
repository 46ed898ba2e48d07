package com.torvivan.android.jobenterprise.database.dao;

import com.activeandroid.query.Select;
import com.torvivan.android.jobenterprise.database.vo.PostCategoryTab;

/**
 * 职位类别 lookups over post_category.
 */
public class PostCategoryLookup {

    /** The category's name, or null when there is no such row (a top-level category's parent 0 included). */
    public static String getNameById(Long id) {
        PostCategoryTab tab = new Select().from(PostCategoryTab.class).where("id=?", id).executeSingle();
        return tab == null ? null : tab.getName();
    }

    /** Same as getNameById: the name shown for a category id. */
    public static String lookupName(Long id) {
        return getNameById(id);
    }

    public static PostCategoryTab findByName(String name) {
        return new Select().from(PostCategoryTab.class).where("name=?", name).executeSingle();
    }
}
