/*
 * Holds one photo entry as an ImageAction: its path, whether it came from local storage, whether
 * it is the pick-a-photo slot, and an optional numeric id. The four constructors each fill a
 * different subset of these fields. Any field a constructor skips keeps the Java default of false,
 * null or 0. It is Serializable, so an instance can be passed or stored whole.
 */
package com.torvivan.android.jobenterprise.bean.setting;

import com.torvivan.android.jobenterprise.view.image.ImageAction;

import java.io.Serializable;

public class ChosenPhotoBean implements ImageAction, Serializable {
    private boolean isChoosePic; //是否点击了选择照片
    private String imagePath;
    private boolean isFromLocal;
    /**
     * Only the four-argument constructor or setPhotoId sets this; every other constructor leaves
     * it at 0.
     */
    private int photoId;

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public ChosenPhotoBean(boolean isChoosePic, String imagePath, boolean isFromLocal,int photoId) {
        this.isChoosePic = isChoosePic;
        this.imagePath = imagePath;
        this.isFromLocal = isFromLocal;
        this.photoId = photoId;
    }

    public ChosenPhotoBean(boolean isChoosePic, String imagePath, boolean isFromLocal) {
        this.isChoosePic = isChoosePic;
        this.imagePath = imagePath;
        this.isFromLocal = isFromLocal;
    }

    /**
     * isFromLocal stays false here.
     */
    public ChosenPhotoBean(boolean isChoosePic, String imagePath) {
        this.isChoosePic = isChoosePic;
        this.imagePath = imagePath;
    }

    /**
     * isChoosePic stays false here, so the result is an ordinary image entry.
     */
    public ChosenPhotoBean(String imagePath, boolean isFromLocal) {
        this.imagePath = imagePath;
        this.isFromLocal = isFromLocal;
    }

    @Override
    public boolean isFromLocal() {
        return isFromLocal;
    }

    @Override
    public String imagePath() {
        return imagePath;
    }

    public void setFromLocal(boolean fromLocal) {
        isFromLocal = fromLocal;
    }

    @Override
    public boolean isChoosePic() {
        return isChoosePic;
    }

    public void setChoosePic(boolean choosePic) {
        isChoosePic = choosePic;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public String toString() {
        // Prints photoId as well, though photoId is not part of ImageAction.
        return "ChosenPhotoBean{" +
                "isChoosePic=" + isChoosePic +
                ", imagePath='" + imagePath + '\'' +
                ", isFromLocal=" + isFromLocal +
                ", photoId=" + photoId +
                '}';
    }
}
