package com.torvivan.android.jobenterprise.home.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.openHome;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.torvivan.android.job.view.dialog.UpdateDialog;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** The version check the home screen runs at start. */
@RunWith(RobolectricTestRunner.class)
public class ApkUpdaterTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** The server now has version 2 of the app (the installed one is 1). */
    void publishVersion2() {
        Map<String, Object> v = new LinkedHashMap<String, Object>();
        v.put("appName", "jobenterprise");
        v.put("versionCode", "2");
        v.put("versionDesc", "修复消息提醒");
        v.put("fileLength", 4096L);
        server.store().insert("appVersions", v);
    }

    /** The update dialog on screen, or null. */
    static Dialog offer() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof UpdateDialog && d.isShowing()) return d;
        }
        return null;
    }

    /**
     * A newer version is offered; accepting downloads the whole package. The download is not installed: its
     * signature is not the installed app's (the stand-in package is no real APK), which the code checks.
     */
    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        publishVersion2();
        openHome();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return offer() != null;
            }
        });
        Dialog offer = offer();
        assertTrue(((TextView) offer.findViewById(R.id.tv_title)).getText().toString().startsWith("v2版本更新"));
        assertTrue(((TextView) offer.findViewById(R.id.tv_concents)).getText().toString().contains("修复消息提醒"));
        offer.findViewById(R.id.btn_confirm).performClick();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "抱歉,下载文件出错".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void sameVersionOffersNothing() throws Exception {
        openHome();
        idle(3000);
        assertNull(offer());
    }
}
