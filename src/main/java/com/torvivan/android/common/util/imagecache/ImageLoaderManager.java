/*
 * Loads images into ImageViews through a shared singleton. load tags the view with the URL and
 * shows a memory-cache hit at once; otherwise it runs fetch on a pool of three threads, which
 * reads the MD5-named cache file or downloads and stores it. The bitmap enters the memory cache
 * and is shown on the main thread only if the view's tag still matches. Styles are applied at
 * display time, so both caches hold unstyled bitmaps.
 */
package com.torvivan.android.common.util.imagecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.torvivan.android.common.util.ImageCacheDir;
import com.torvivan.android.common.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片加载: 先查内存缓存, 再查文件缓存(ImageCacheDir), 都没有时从服务器下载并写入文件缓存
 */
public final class ImageLoaderManager {
	private static final int PLAIN = 0, ROUND = 1, ROUND_CORNER = 2, SCALE = 3;
	private static ImageLoaderManager instance;

	private final Context context;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final ExecutorService executor = Executors.newFixedThreadPool(3);
	/**
	 * Capacity is counted in bytes because sizeOf returns each bitmap's pixel bytes: an eighth of
	 * the heap, capped at 16 MB, so a 64 MB heap allows 8 MB.
	 */
	private final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(
			(int) Math.min(Runtime.getRuntime().maxMemory() / 8, 16 * 1024 * 1024)) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getRowBytes() * value.getHeight();
		}
	};
	private CacheClearListener clearListener;

	private ImageLoaderManager(Context context) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	/**
	 * The context is used only on the first call; later calls return the existing instance.
	 */
	public static synchronized ImageLoaderManager getInstance(Context context) {
		if (instance == null)
			instance = new ImageLoaderManager(context);
		return instance;
	}

	public void displayImage(ImageLoadRequest request) {
		load(request, PLAIN);
	}

	/** 圆形 */
	public void displayRoundImage(ImageLoadRequest request) {
		load(request, ROUND);
	}

	/** 圆角 */
	public void displayRoundCornerImage(ImageLoadRequest request) {
		load(request, ROUND_CORNER);
	}

	/** 按控件大小裁剪填满 */
	public void displayScaleImage(ImageLoadRequest request) {
		if (request.imageView != null)
			request.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		load(request, SCALE);
	}

	/** 删除该地址的缓存后重新加载, 用于地址不变而内容变了的图片(如企业logo) */
	public void deleteAndReload(ImageLoadRequest request) {
		if (request.url != null) {
			// Both caches must be cleared, or load would find the old bitmap in memory or on disk
			// and never download again.
			memoryCache.remove(request.url);
			File file = cacheFile(request.url);
			if (file.exists())
				file.delete();
		}
		load(request, PLAIN);
	}

	public void setFileClearProcessListener(CacheClearListener listener) {
		this.clearListener = listener;
	}

	/** 清空内存和文件缓存; 在调用线程上删除文件, 进度回调到主线程 */
	public void clearFileCache() {
		memoryCache.evictAll();
		File[] files = cacheDir().listFiles();
		long total = 0;
		// Sizes are summed first so onTotalSize can go out before any deletion; an unreadable
		// directory gives null and goes straight to completion.
		if (files != null)
			for (File f : files)
				total += f.length();
		final CacheClearListener listener = clearListener;
		post(listener, 0, total);
		long deleted = 0;
		if (files != null) {
			for (File f : files) {
				// The length is added before deleting, since a deleted file reports 0; files of
				// 100 and 300 bytes report a total of 400, then progress 100 and 400, then
				// completion.
				deleted += f.length();
				f.delete();
				post(listener, 1, deleted);
			}
		}
		post(listener, 2, 0);
	}

	private void post(final CacheClearListener listener, final int kind, final long value) {
		if (listener == null)
			return;
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (kind == 0)
					listener.onTotalSize(value);
				else if (kind == 1)
					listener.onProgress(value);
				else
					listener.onComplete();
			}
		});
	}

	private void load(final ImageLoadRequest request, final int style) {
		final ImageView view = request.imageView;
		final String url = request.url;
		if (view == null || url == null || url.length() == 0)
			return;
		// Tagging before the cache lookup marks this as the latest request, which show checks
		// later.
		view.setTag(url);
		Bitmap cached = memoryCache.get(url);
		if (cached != null) {
			// A memory hit is shown on the calling thread, so load must be called on the main
			// thread.
			show(view, url, cached, style);
			return;
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = fetch(url);
				// On failure nothing is shown and the view keeps its previous image.
				if (bitmap == null)
					return;
				memoryCache.put(url, bitmap);
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						show(view, url, bitmap, style);
					}
				});
			}
		});
	}

	/** 控件仍在等这张图时才显示 */
	private void show(ImageView view, String url, Bitmap bitmap, int style) {
		if (!url.equals(view.getTag()))
			return;
		// A radius of half the shorter side turns a square into a circle; an eighth gives rounded
		// corners, e.g. 25 px on a 200 px square.
		if (style == ROUND)
			bitmap = round(bitmap, Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2f);
		else if (style == ROUND_CORNER)
			bitmap = round(bitmap, Math.min(bitmap.getWidth(), bitmap.getHeight()) / 8f);
		view.setImageBitmap(bitmap);
	}

	private static Bitmap round(Bitmap source, float radius) {
		// A new ARGB_8888 bitmap starts transparent, so pixels outside the rounded rectangle stay
		// clear.
		Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		new Canvas(out).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
		return out;
	}

	/** 文件缓存中有则读取, 否则下载并写入文件缓存 */
	private Bitmap fetch(String url) {
		File file = cacheFile(url);
		try {
			if (!file.exists()) {
				byte[] data = download(url);
				if (data == null)
					return null;
				// Writing to a temp file in the cache directory and then renaming it keeps a
				// half-written file from appearing under the cache name.
				File tmp = File.createTempFile(file.getName(), ".tmp", file.getParentFile());
				FileOutputStream out = new FileOutputStream(tmp);
				try {
					out.write(data);
				} finally {
					out.close();
				}
				if (!tmp.renameTo(file))
					tmp.delete();
			}
			return BitmapFactory.decodeFile(file.getPath());
		} catch (Exception e) {
			LogUtil.logException(ImageLoaderManager.class, e);
			return null;
		}
	}

	private static byte[] download(String url) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(15000);
		conn.setReadTimeout(30000);
		try {
			// Any status other than 200 counts as failure and caches nothing.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
				return null;
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1)
				out.write(buffer, 0, n);
			in.close();
			return out.toByteArray();
		} finally {
			conn.disconnect();
		}
	}

	private File cacheDir() {
		File dir = new File(ImageCacheDir.getImageCachePath(context));
		dir.mkdirs();
		return dir;
	}

	/** 缓存文件名为地址的MD5 */
	File cacheFile(String url) {
		try {
			// The hex digest of the UTF-8 URL gives a fixed 32-character file name, whatever
			// characters the URL holds.
			byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest)
				sb.append(String.format("%02x", b));
			return new File(cacheDir(), sb.toString());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
