/*
 * Plays a short beep on each scan when the ringer is in normal mode. onResume rereads the ringer
 * mode, onActivity plays the tone and creates the ToneGenerator lazily, and onPause or shutdown
 * releases it.
 */
package com.torvivan.android.jobenterprise.view.qrcode.utils;

import android.app.Activity;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * 扫到内容时的提示音（静音模式下不响）
 */
public class ScanFeedbackManager {
    private final Activity activity;
    private boolean playBeep;
    private ToneGenerator toneGenerator;

    public ScanFeedbackManager(Activity activity) {
        this.activity = activity;
        onResume();
    }

    public void onResume() {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Activity.AUDIO_SERVICE);
        // A missing AudioManager defaults to beeping.
        playBeep = audioManager == null || audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    public void onActivity() {
        if (!playBeep) {
            return;
        }
        try {
            if (toneGenerator == null) {
                // Volume 80 on the 0–100 ToneGenerator scale, on the music stream.
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            }
            // The tone plays for 150 ms.
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        } catch (RuntimeException e) {
            // 没有可用的音频输出
            playBeep = false;
        }
    }

    public void onPause() {
        shutdown();
    }

    public void shutdown() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
