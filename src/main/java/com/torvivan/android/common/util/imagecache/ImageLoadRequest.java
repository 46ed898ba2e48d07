/*
 * Pairs an image URL with its target view; the fields are package-private so the loader reads them
 * directly.
 */
package com.torvivan.android.common.util.imagecache;

import android.widget.ImageView;

/**
 * 一次图片加载: 地址和显示它的控件
 */
public class ImageLoadRequest {
	final String url;
	final ImageView imageView;
	/** 调用方传入的类型标记, 目前都为0 */
	final byte type;

	public ImageLoadRequest(String url, ImageView imageView, byte type) {
		this.url = url;
		this.imageView = imageView;
		this.type = type;
	}

	public ImageLoadRequest(String url, ImageView imageView) {
		this(url, imageView, (byte) 0);
	}

	public String getUrl() {
		return url;
	}
}
