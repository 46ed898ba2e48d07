/*
 * Empty view contract for the image browser; it declares no callbacks.
 */
package com.torvivan.android.jobenterprise.view.image.contract;

/**
 * 浏览图片（图片由打开方放在 ImageBrowserData 中，不需要加载）
 */
public interface ImageBrowserContract {

    interface View2 {
    }
}
