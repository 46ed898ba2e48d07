/*
 * Loads image files at a bounded size, reads and applies the EXIF rotation, converts drawables to
 * bitmaps and resolves a Uri to a file path. A typical photo flow is getPath, then loadBitmap,
 * then readPictureDegree feeding rotateBitmap. getPath and readPictureDegree catch and log
 * failures and return null or 0; several other methods only forward to these.
 */
package com.torvivan.android.common.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 图片工具: 读取、旋转、Uri转路径
 */
public final class ImageUtil {
	/** 解码时的最大边长 */
	private static final int MAX_SIDE = 1280;

	private ImageUtil() {
	}

	/** 按最大边长缩小解码, 文件不存在或不是图片时返回null */
	public static Bitmap loadBitmap(String path) {
		if (path == null)
			return null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the dimensions, so no pixel memory is allocated for a huge
		// photo.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		// Doubles the sample until the longer side fits 1280, so a 4000x3000 photo gets 4 and
		// decodes near 1000x750; when the bounds can't be read the loop does not run and the
		// second decode returns null.
		while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE)
			sample *= 2;
		// A fresh Options object clears inJustDecodeBounds; reusing the old one would decode no
		// pixels.
		options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}

	public static Bitmap decodeFile(String path) {
		return loadBitmap(path);
	}

	public static Bitmap decodeBitmap(String path) {
		return loadBitmap(path);
	}

	public static Drawable loadImage(String path) {
		Bitmap bitmap = loadBitmap(path);
		return bitmap == null ? null : new BitmapDrawable(bitmap);
	}

	public static Bitmap toBitmap(Drawable drawable) {
		if (drawable == null)
			return null;
		// The drawable's own bitmap is returned, not a copy, so recycling the result also affects
		// the drawable.
		if (drawable instanceof BitmapDrawable)
			return ((BitmapDrawable) drawable).getBitmap();
		// Drawables without an intrinsic size report -1 and createBitmap rejects sizes that are
		// not positive, so both sides are clamped to at least 1.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
				Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);
		return bitmap;
	}

	/** 照片的Exif旋转角度 */
	public static int readPictureDegree(String path) {
		try {
			int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			// Mirrored or transposed orientations fall to the default and count as no rotation.
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				return 90;
			case ExifInterface.ORIENTATION_ROTATE_180:
				return 180;
			case ExifInterface.ORIENTATION_ROTATE_270:
				return 270;
			default:
				return 0;
			}
		} catch (Exception e) {
			LogUtil.logException(ImageUtil.class, e);
			return 0;
		}
	}

	public static int readRotation(String path) {
		return readPictureDegree(path);
	}

	/** 旋转图片; 角度为0或图片为null时原样返回 */
	public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
		// Multiples of 360, including 0 and -360, return the same instance, so callers can't
		// assume they got a separate bitmap to recycle.
		if (bitmap == null || degree % 360 == 0)
			return bitmap;
		Matrix matrix = new Matrix();
		matrix.postRotate(degree);
		// Filtering smooths the rotated pixels; at 90 or 270 degrees the width and height swap.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/** content或file类型Uri对应的文件路径, 无法得到时返回null */
	public static String getPath(Context context, Uri uri) {
		if (uri == null)
			return null;
		// A file Uri or one with no scheme already holds the path, so no query is made.
		if ("file".equals(uri.getScheme()) || uri.getScheme() == null)
			return uri.getPath();
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null,
					null, null);
			// Only the first row is read; a missing DATA column throws inside the try and ends as
			// null.
			if (cursor != null && cursor.moveToFirst())
				return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
		} catch (Exception e) {
			LogUtil.logException(ImageUtil.class, e);
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return null;
	}

	public static String getImagePath(Context context, Uri uri) {
		return getPath(context, uri);
	}

	public static String getPathFromUri(Context context, Uri uri) {
		return getPath(context, uri);
	}

	public static String getRealPathFromUri(Context context, Uri uri) {
		return getPath(context, uri);
	}

	public static String getRealPath(Context context, Uri uri) {
		return getPath(context, uri);
	}
}
