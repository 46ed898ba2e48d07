package com.torvivan.android.jobenterprise.bean.resume;

import java.io.Serializable;

/**
 * 学生相册图片
 */
public class StuAlbumBean implements Serializable {

    private String pic_url;

    public String getPic_url() {
        return pic_url;
    }
}
