package com.torvivan.android.common.util.imagecache;

/**
 * 清除文件缓存的进度, 在主线程回调: 先onTotalSize, 再逐个文件onProgress(已删除字节数), 最后onComplete
 */
public interface CacheClearListener {
	void onTotalSize(Long totalSize);

	void onProgress(Long updatedSize);

	void onComplete();
}
