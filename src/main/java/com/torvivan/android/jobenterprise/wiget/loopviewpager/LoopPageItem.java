/*
 * Immutable holder for one carousel page's title and image URL, both fixed at construction.
 */
package com.torvivan.android.jobenterprise.wiget.loopviewpager;

/**
 * 轮播的一页：标题与图片地址
 */
public class LoopPageItem {
    private final String title;
    private final String imageUrl;

    public LoopPageItem(String title, String imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
