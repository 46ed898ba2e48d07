/*
 * Read-only ad slot data with a title, an image URL and two possible targets. Nothing in the class
 * checks recommend_type against which target is filled, so readers must branch on it themselves.
 */
package com.torvivan.android.jobenterprise.bean.home;

import java.io.Serializable;

/**
 * 广告位：recommend_type 3 打开招聘会详情（detail_id），其它打开 detail_url
 */
public class AdvertisementBean implements Serializable {

    private String title;
    private String img_url;
    private String detail_url;
    private int detail_id;
    private int recommend_type;

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public int getDetail_id() {
        return detail_id;
    }

    public int getRecommend_type() {
        return recommend_type;
    }
}
