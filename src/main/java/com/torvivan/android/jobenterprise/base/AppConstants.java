/*
 * Holds fixed storage paths and preference keys used across the app; the photo directory is read
 * from external storage once, when the class is first loaded.
 */
package com.torvivan.android.jobenterprise.base;

import android.os.Environment;

/**
 * 常量
 */
public final class AppConstants {

    private AppConstants() {
    }

    /** 拍照保存的目录与文件名 */
    public static final String TAKE_PHOTO_DIR = Environment.getExternalStorageDirectory().getPath() + "/qpg/photo";
    public static final String TAKE_PHOTO_NAME = "take_photo.jpg";
    /** 拍照返回无 Intent 时读取的图片：即拍照保存的文件 */
    public static final String IMAGE_DIR = TAKE_PHOTO_DIR;
    /**
     * Both image constants alias the take-photo ones, so they name the same file.
     */
    public static final String IMAGE_FILE_NAME = TAKE_PHOTO_NAME;

    /** SharedPreferences 键：是否显示发现页引导 */
    public static final String KEY_SHOW_GUIDE = "key_show_guide";
    /** SharedPreferences 键：参会确认不再提示 */
    public static final String KEY_ATTEND_CONFIRM = "key_attend_confirm";
}
