/*
 * One album picture: both getPic_url() and imagePath() return pic_url, and both ImageAction flags
 * are constant false for every picture.
 */
package com.torvivan.android.jobenterprise.bean.resume;

import com.torvivan.android.jobenterprise.view.image.ImageAction;

/**
 * 学生相册图片，在图片浏览页显示
 */
public class StuAlbumBean implements ImageAction {

    private String pic_url;

    public String getPic_url() {
        return pic_url;
    }

    @Override
    public String imagePath() {
        return pic_url;
    }

    @Override
    public boolean isChoosePic() {
        return false;
    }

    @Override
    public boolean isFromLocal() {
        return false;
    }
}
