/*
 * Int constants used as string ids; only pageIndicator points to a resource, and the constructor
 * is private.
 */
package com.torvivan.android.constant;

import com.torvivan.android.jobenterprise.R;

/**
 * 字符串id. KEY, ALGORITHM和TRANSFORMATION是加密设置的编码字符串; 这些字符串不随应用提供, 所以为0
 */
public final class CipherKeys {
	public static final int KEY = 0;
	public static final int ALGORITHM = 0;
	public static final int TRANSFORMATION = 0;
	/** "第几张/共几张" */
	public static final int pageIndicator = R.string.viewpager_indicator;

	private CipherKeys() {
	}
}
