/*
 * Plays the default notification sound and vibrates each time it is started. onCreate prepares one
 * MediaPlayer and records success in prepared. onStartCommand plays the sound and vibrates unless
 * the sound is still playing, and onDestroy stops and releases the player.
 */
package com.torvivan.android.jobenterprise.view.fair.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.IBinder;
import android.os.Vibrator;
import android.support.annotation.Nullable;


import java.io.IOException;

/**
 * 提醒Service：播放提示音并震动
 */

public class RemindService extends Service {

    private MediaPlayer mediaPlayer;
    private Vibrator vibrator;
    /**
     * True only after prepare succeeds; onStartCommand checks it before starting the player.
     */
    private boolean prepared;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            mediaPlayer.prepare();
            prepared = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        //震动
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);//获取系统震动服务

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start request that arrives while the sound is still playing is ignored; if preparing
        // failed, the device still vibrates.
        if (!prepared || !mediaPlayer.isPlaying()) {
            if (prepared) {
                mediaPlayer.start();
            }
            // The pattern gives off and on times in milliseconds: wait 100, vibrate 300, wait 100,
            // vibrate 300; a repeat index of -1 plays it once.
            vibrator.vibrate(new long[]{100,300,100,300},-1);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            stopSelf();//停止服务自己
            super.onDestroy();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
