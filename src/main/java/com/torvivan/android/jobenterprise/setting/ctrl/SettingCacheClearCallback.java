/*
 * Reports cache-clearing progress on the settings screen. The total size sets the denominator,
 * each progress update becomes a percentage on the activity's progress bar, and completion
 * dismisses the progress dialog and shows a toast.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.imagecache.CacheClearListener;

final class SettingCacheClearCallback implements
        CacheClearListener {

    /**
     * Starts at 0 and is set by onTotalSize; onProgress gives a meaningful percentage only after a
     * nonzero total has arrived.
     */
    private Long totalSize;

    private final SettingActivity activity;

    SettingCacheClearCallback(SettingActivity activity) {
        this.activity = activity;
        totalSize = 0l;
    }

    @Override
    public void onComplete() {
        this.activity.progressDialog.dismiss();
        MessageHelper.showSingleToast(this.activity, "清除缓存成功");
    }

    @Override
    public void onProgress(Long updatedSize) {
        // Example: 750 of 3000 gives 0.25 * 100 = 25, and the cast truncates any fraction.
        int percentage = (int) (updatedSize * 1.0 / totalSize * 100);
        this.activity.progressBar.setProgress(percentage);
    }

    @Override
    public void onTotalSize(Long totalSize) {
        this.totalSize = totalSize;
    }
}
