/*
 * Read-only entry for one resume folder: its id, name and a count num, none of which can be
 * changed after creation.
 */
package com.torvivan.android.jobenterprise.bean.favorite;

import java.io.Serializable;

/**
 * 简历收藏夹
 */
public class FavoriteBean implements Serializable {

    private int id;
    private String name;
    private int num;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }
}
