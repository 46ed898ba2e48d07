package com.torvivan.android.jobenterprise.home.ctrl;

import static com.torvivan.android.jobenterprise.support.AaFlow.await;
import static com.torvivan.android.jobenterprise.support.AaFlow.idle;
import static com.torvivan.android.jobenterprise.support.AaFlow.openHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import com.torvivan.android.common.util.apk.ApkUtils;
import com.torvivan.android.common.util.apk.Md5Utils;
import com.torvivan.android.job.view.dialog.UpdateDialog;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.stubserver.aahome.AaSettingsEndpoints;
import com.torvivan.android.support.ServerRule;

import org.apache.commons.compress.compressors.bzip2.BZip2CompressorOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** The version check the home screen runs at start. */
@RunWith(RobolectricTestRunner.class)
public class ApkUpdaterTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** The server now has version 2 of the app (the installed one is 1). */
    Map<String, Object> publishVersion2() {
        Map<String, Object> v = new LinkedHashMap<String, Object>();
        v.put("appName", "jobenterprise");
        v.put("versionCode", "2");
        v.put("versionDesc", "修复消息提醒");
        v.put("fileLength", 4096L);
        return server.store().insert("appVersions", v);
    }

    /** bsdiff's 8-byte sign-magnitude little-endian number. */
    static void offtout(long x, ByteArrayOutputStream out) {
        for (int i = 0; i < 8; i++) out.write((int) ((i == 7 ? Math.abs(x) | (x < 0 ? 1L << 63 : 0) : Math.abs(x)) >>> (8 * i)));
    }

    static byte[] bzip2(byte[] data) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BZip2CompressorOutputStream bz = new BZip2CompressorOutputStream(out);
        bz.write(data);
        bz.close();
        return out.toByteArray();
    }

    /**
     * A BSDIFF40 patch (the format the app's bspatch reads) from the old package to the new one: one control entry,
     * the old length as differences, the rest as extra bytes.
     */
    static byte[] bsdiff(byte[] old, byte[] neu) throws Exception {
        int common = Math.min(old.length, neu.length);
        ByteArrayOutputStream ctrl = new ByteArrayOutputStream();
        offtout(common, ctrl);
        offtout(neu.length - common, ctrl);
        offtout(0, ctrl);
        byte[] diff = new byte[common];
        for (int i = 0; i < common; i++) diff[i] = (byte) (neu[i] - old[i]);
        byte[] c = bzip2(ctrl.toByteArray()), d = bzip2(diff), e = bzip2(Arrays.copyOfRange(neu, common, neu.length));
        ByteArrayOutputStream patch = new ByteArrayOutputStream();
        patch.write("BSDIFF40".getBytes("US-ASCII"));
        offtout(c.length, patch);
        offtout(d.length, patch);
        offtout(neu.length, patch);
        patch.write(c);
        patch.write(d);
        patch.write(e);
        return patch.toByteArray();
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

    /**
     * The installed package is version 1 as the server holds it; the server offers the patch made from it to
     * version 2: downloaded and applied with bspatch. The result is then refused by the signature check (no real
     * APK), which is the toast; a failed patch would first say so and download the whole package.
     */
    @Test
    public void newerVersionIsDownloadedAsAPatchAndApplied() throws Exception {
        // the installed package: version 1 as the server holds it, where the package manager says it is
        Application app = RuntimeEnvironment.getApplication();
        File installed = File.createTempFile("installed", ".apk");
        installed.deleteOnExit();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.sourceDir =
                installed.getPath();
        byte[] old = AaSettingsEndpoints.apkBytes(server.store().byId("appVersions", 601));
        FileOutputStream out = new FileOutputStream(installed);
        out.write(old);
        out.close();
        Map<String, Object> v2 = publishVersion2();
        Map<String, Object> patch = new LinkedHashMap<String, Object>();
        // made for the package the app reports (the MD5 it sends with the download)
        patch.put("fromMd5", Md5Utils.getFileMd5(ApkUtils.getInstalledApkPath(app, app.getPackageName())));
        patch.put("base64", Base64.getEncoder().encodeToString(bsdiff(old, AaSettingsEndpoints.apkBytes(v2))));
        v2.put("patches", Collections.singletonList(patch));
        openHome();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return offer() != null;
            }
        });
        offer().findViewById(R.id.btn_confirm).performClick();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "抱歉,下载文件出错".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void sameVersionOffersNothing() throws Exception {
        openHome();
        idle(3000);
        assertNull(offer());
    }
}
