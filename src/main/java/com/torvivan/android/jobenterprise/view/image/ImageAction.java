package com.torvivan.android.jobenterprise.view.image;

import java.io.Serializable;

/**
 * 一个操作图片的类
 */
public interface ImageAction extends Serializable {
    /**
     * 得到图片的路径
     */
    String imagePath();

    /**
     * 该图片是否可被选中
     */
    boolean isChoosePic();

    /**
     * 是否来自本地
     */
    boolean isFromLocal();
}
