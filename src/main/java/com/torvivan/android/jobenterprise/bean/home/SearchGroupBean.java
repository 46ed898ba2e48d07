package com.torvivan.android.jobenterprise.bean.home;

import java.io.Serializable;

/**
 * 简历专题
 */
public class SearchGroupBean implements Serializable {

    private int id;
    private String theme;
    private String thumb_url;

    public int getId() {
        return id;
    }

    public String getTheme() {
        return theme;
    }

    public String getThumb_url() {
        return thumb_url;
    }
}
