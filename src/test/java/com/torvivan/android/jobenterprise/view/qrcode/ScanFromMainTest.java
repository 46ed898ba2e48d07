package com.torvivan.android.jobenterprise.view.qrcode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.jobenterprise.view.home.fragment.DiscoveryFragment;
import com.torvivan.android.jobenterprise.view.support.AppFlow;
import com.torvivan.android.jobenterprise.view.webview.CommonWebViewActivity;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ScanFromMainTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void aScannedLinkOfTheRecruitSiteOpensInTheWebView() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = AppFlow.loginToMain();
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
            // screens the way here started
        }

        // the scan item of the discovery tab's toolbar opens the scanner for a result
        AppFlow.click(main.getWindow().getDecorView(), R.id.rb_discovery);
        AppFlow.settle();
        Toolbar toolbar = AppFlow.fragment(main, DiscoveryFragment.class).getView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_scan, 0);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), request.intent.getComponent().getClassName());

        ScanActivityTest scan = new ScanActivityTest();
        ScanActivity scanner = scan.openScanner(Robolectric.buildActivity(ScanActivity.class, request.intent).setup().get());
        String link = "https://ent.recruit.example/page/protocol";
        scan.showQrCode(link);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());

        // the scanner's answer goes back to the main screen, which opens the link
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(link, opened.getStringExtra(CommonWebViewActivity.EXTRA_TARGET_URL));
    }
}
