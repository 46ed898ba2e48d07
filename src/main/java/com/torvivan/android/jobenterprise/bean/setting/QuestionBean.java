/*
 * One frequently asked question: an id with its title and content text, read only through getters.
 */
package com.torvivan.android.jobenterprise.bean.setting;

import java.io.Serializable;

/**
 * 常见问题
 */
public class QuestionBean implements Serializable {

    private int id;
    private String title;
    private String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
