/*
 * Getter-only record of one album image: its int id and img_url string, 0 and null until set.
 */
package com.torvivan.android.jobenterprise.bean.company;

import java.io.Serializable;

/**
 * 企业相册图片（上传后返回）
 */
public class ComAlbumBean implements Serializable {

    private int id;
    private String img_url;

    public int getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }
}
