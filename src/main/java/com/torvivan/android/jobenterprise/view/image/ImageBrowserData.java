/*
 * Static hand-off of the image list and start index from the screen that opens the image browser
 * to the browser itself.
 */
package com.torvivan.android.jobenterprise.view.image;

import java.util.List;

/**
 * 打开 ImageBrowserActivity 前放入要浏览的图片与起始位置；页面关闭时清空
 */
public class ImageBrowserData {
    public static List<? extends ImageAction> images;
    public static int currentIndex;
}
