/*
 * Wraps a remote image URL as an ImageAction that cannot be selected and is never treated as
 * local, so viewers load it from the network.
 */
package com.torvivan.android.jobenterprise.view.image;

/**
 * 用户头像图片，不需要操作
 */
public class CivUserLogoBean implements ImageAction {
    private String url;

    public CivUserLogoBean(String url) {
        this.url = url;
    }

    @Override
    public String imagePath() {
        return url;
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
