/*
 * Hosts the four bottom tabs of the main screen and shows one injected fragment at a time. Tabs
 * are switched by hiding and showing fragments rather than replacing them, so each fragment keeps
 * its state. On start the screen shows the fair tab and asks MainPresenter to load data; the
 * presenter reports back through showReadPoint, onAccessToken and startScan. Results from other
 * screens arrive in onActivityResult and are routed by request code either to the mine fragment or
 * to QR scan handling. The scan handling opens a fair sign-in, a web page or a resume preview.
 * Back must be pressed twice within five seconds to leave.
 */
package com.torvivan.android.jobenterprise.view.home;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.AppConstants;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.bean.camera.AccessToken;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.AnalyticsUtils;
import com.torvivan.android.jobenterprise.util.InputValidator;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.util.StatusBarUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.util.UriUtils;
import com.torvivan.android.jobenterprise.view.fair.FairDetailActivity;
import com.torvivan.android.jobenterprise.view.home.contract.MainContract;
import com.torvivan.android.jobenterprise.view.home.presenter.MainPresenter;
import com.torvivan.android.jobenterprise.view.home.fragment.DiscoveryFragment;
import com.torvivan.android.jobenterprise.view.home.fragment.EmployFragment;
import com.torvivan.android.jobenterprise.view.home.fragment.FairGroupFragment;
import com.torvivan.android.jobenterprise.view.home.fragment.MineFragment;
import com.torvivan.android.jobenterprise.view.qrcode.ScanActivity;
import com.torvivan.android.jobenterprise.view.resume.PreviewResumeActivity;
import com.torvivan.android.jobenterprise.view.webview.CommonWebViewActivity;
import com.videogo.openapi.EZOpenSDK;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity2<MainPresenter> implements MainContract.MainView {

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.iv_update_resume)
    ImageView ivUpdateResume;
    @BindView(R.id.iv_read_point)
    ImageView ivReadPoint;

    /**
     * These fragments come from the activity component through injectDependencies. initView
     * dereferences fairFragment, so injection has to happen before it runs.
     */
    @Inject
    DiscoveryFragment discoveryFragment;
    @Inject
    FairGroupFragment fairFragment;
    @Inject
    EmployFragment employFragment;
    @Inject
    MineFragment mineFragment;

    /**
     * currentFragment is the tab chosen last, and lastFragment is the one actually on screen.
     * switchFragment compares the two to decide whether any transaction is needed.
     */
    private Fragment currentFragment, lastFragment;
    /**
     * mineSelected becomes true once the mine tab has been opened and is never reset, which keeps
     * the tab's unread dot hidden from then on. backPressedOnce marks the first press of the
     * two-press exit.
     */
    private boolean mineSelected, backPressedOnce;
    public boolean hasUnread;
    private Disposable exitDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        setupTabs();
        currentFragment = fairFragment;
        // lastFragment starts as the fair fragment added on the next line, so the first tab change
        // hides it.
        lastFragment = currentFragment;
        FragmentUtils.addFragment(getSupportFragmentManager(), currentFragment, R.id.ll_view_container);
        initEvents();
        StatusBarUtils.setTransparentStatusBar(this);
        presenter.loadData();
    }

    public void setResumeUpdateVisible(boolean verify) {
        if (verify) {
            ivUpdateResume.setVisibility(View.VISIBLE);
        } else {
            ivUpdateResume.setVisibility(View.GONE);
        }
    }

    public void dismissProgress() {
        presenter.hideLoading();
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    private void setupTabs() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Ids not listed leave currentFragment unchanged, and switchFragment then does
                // nothing. Choosing the mine tab also hides the unread dot.
                switch (checkedId) {
                    case R.id.rb_fair:
                        currentFragment = fairFragment;
                        break;
                    case R.id.rb_employ:
                        currentFragment = employFragment;
                        break;
                    case R.id.rb_discovery:
                        AnalyticsUtils.trackEvent(MainActivity.this,"tabbar_finding_event");
                        currentFragment = discoveryFragment;
                        break;
                    case R.id.rb_mine:
                        currentFragment = mineFragment;
                        mineSelected = true;
                        ivReadPoint.setVisibility(View.GONE);
                        break;
                }
                switchFragment();
            }
        });
    }

    public void switchFragment(){
        // Reselecting the visible tab does nothing. A fragment is added to the container the first
        // time it is chosen and only shown after that, so its view and state survive tab changes.
        if (lastFragment != currentFragment) {
            FragmentUtils.hideFragment(lastFragment);
            if (!currentFragment.isAdded()) {
                FragmentUtils.addFragment(getSupportFragmentManager(),currentFragment, R.id.ll_view_container);
            } else {
                FragmentUtils.showFragment(currentFragment);
            }
            lastFragment = currentFragment;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (exitDisposable != null && !exitDisposable.isDisposed()) {
            exitDisposable.dispose();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 155 is the request code openScanner uses; 157 and 158 are handed to the mine
                // fragment.
                case 157:
                    mineFragment.handleMatisseResult(data);
                    break;
                case 158: {
                    Uri imageUri;
                    // When the returning intent carries no data, the image is read from the file
                    // AppConstants.IMAGE_DIR/IMAGE_FILE_NAME instead.
                    if (data != null) {
                        imageUri = data.getData();
                    } else {
                        imageUri = Uri.fromFile(new File(AppConstants.IMAGE_DIR, AppConstants.IMAGE_FILE_NAME));
                    }
                    mineFragment.uploadImage(UriUtils.getFilePath(imageUri));
                }
                break;
                case 155:
                    handleScanResult(data);
                    break;
            }
        }
    }

    private void handleScanResult(Intent data) {
        // Any exception here is only printed and the user sees nothing. This covers a null intent
        // or result, a short numeric code and an unparsable fairId.
        try {
            String result = data.getStringExtra("result");
            if (result.startsWith("http://") || result.startsWith("https://")) {
                if (isRecruitUrl(result)) {
                    String fairId = StringUtils2.getQueryParam(result, "fairId");
                    // A link on the accepted host that contains goSignFairQrcode and has a
                    // non-empty fairId opens that fair with automatic sign-in. Any other link on
                    // that host opens in the in-app web view with an empty title.
                    if (result.contains("goSignFairQrcode") && !StringUtils2.isEmpty(fairId)) {//二维码签到
                        FairDetailActivity.startWithAutoSign(this, Integer.parseInt(fairId), true);
                    } else {
                        Intent intent = new Intent(this, CommonWebViewActivity.class);
                        intent.putExtra("webView_target_url", result);
                        intent.putExtra("webView_title", "");
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showLong("无法识别该二维码");
                }
            } else if (InputValidator.isNumeric(result)) {
                // A numeric code loses its first six characters and its last one, and the rest is
                // parsed as the id passed to PreviewResumeActivity. For example, 12345678901
                // becomes 7890. Codes of seven characters or fewer throw and land in the catch
                // below.
                PreviewResumeActivity.start(this, Integer.parseInt(result.substring(6, result.length() - 1)));
            } else {
                ToastUtils.showLong("无法识别该二维码");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts a URL only if its scheme and host match those of the fixed base URI, ignoring case;
     * port, path and query are not checked. An http link therefore fails, because the base scheme
     * is https. A URL without a host also fails, and a malformed URL returns false instead of
     * throwing.
     */
    private static boolean isRecruitUrl(String url) {
        try {
            URI uri = new URI(url);
            URI base = new URI("https://ent.recruit.example");
            return base.getScheme().equalsIgnoreCase(uri.getScheme())
                    && base.getHost().equalsIgnoreCase(uri.getHost());
        } catch (URISyntaxException e) {
            return false;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The scanner opens only when CAMERA is among the newly granted permissions; other grants
        // are ignored.
        if (perms.contains(Manifest.permission.CAMERA)) {
            openScanner();
        }
    }

    private void openScanner() {
        Intent intent = new Intent(this, ScanActivity.class);
        startActivityForResult(intent, 155);
    }

    @Override
    public void startScan() {
        openScanner();
    }

    @Override
    public void onBackPressed() {
        // A second press while the five-second window is open exits through the default back
        // handling.
        if (backPressedOnce) {
            super.onBackPressed();
        } else {
            backPressedOnce = true;
            ToastUtils.showLong(R.string.main_exit_tips);
            // After five seconds the timer clears backPressedOnce, delivered through
            // RxSchedulers.ioToMain. A later single press then only shows the tip again.
            exitDisposable = Observable.timer(5L, TimeUnit.SECONDS).compose(RxSchedulers.<Long>ioToMain()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    backPressedOnce = false;
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    showError(throwable);
                }
            });
        }
    }

    /**
     * Stores the flag in hasUnread and shows or hides the tab dot, unless the mine tab has been
     * opened before. The flag is always forwarded to the mine fragment.
     */
    @Override
    public void showReadPoint(boolean verify) {
        hasUnread = verify;
        if (!mineSelected) {
            ivReadPoint.setVisibility(verify ? View.VISIBLE : View.GONE);
        }
        mineFragment.setMsgPointVisible(verify);
    }

    @Override
    public void onAccessToken(FeedResult<AccessToken> result) {
        // Only a successful result sets the token on the EZOpenSDK singleton. A failure leaves any
        // earlier token in place.
        if (result.isStatus()) {
            AccessToken value = result.getResult();
            EZOpenSDK.getInstance().setAccessToken(value.getAccessToken());
        }
    }
}
