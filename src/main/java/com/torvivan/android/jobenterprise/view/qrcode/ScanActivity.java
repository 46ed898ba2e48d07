/*
 * Runs a QR-code scanner that reads codes from a live camera preview or from one image picked from
 * the gallery, and returns the decoded text to the caller. After the camera permission flow,
 * startScanning sets up feedback, an inactivity timer and the moving scan-line animation. On each
 * resume a new CameraManager is made; initCamera2 runs at once if the preview surface already
 * exists, or later from surfaceCreated, and it opens the camera, creates the
 * CaptureActivityHandler and computes the crop rectangle. Scan results go through
 * handleScanResult, and onPause takes the handler, feedback, timer and camera down again.
 */
package com.torvivan.android.jobenterprise.view.qrcode;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.util.AppUtils2;
import com.torvivan.android.jobenterprise.util.UriUtils;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity;
import com.torvivan.android.jobenterprise.base.activity.ActivityTransition;
import com.torvivan.android.jobenterprise.view.qrcode.camera.CameraManager;
import com.torvivan.android.jobenterprise.view.qrcode.decode.QRCodeDecoder;
import com.torvivan.android.jobenterprise.view.qrcode.utils.CaptureActivityHandler;
import com.torvivan.android.jobenterprise.view.qrcode.utils.InactivityTimer;
import com.torvivan.android.jobenterprise.view.qrcode.utils.ScanFeedbackManager;
import com.torvivan.android.jobenterprise.view.user.AuthorizationActivity;
import com.google.zxing.Result;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 功能描述：自定义扫描界面
 */
public class ScanActivity extends BaseActivity implements
    SurfaceHolder.Callback,
    EasyPermissions.PermissionCallbacks
{
    private static final String TAG = ScanActivity.class.getSimpleName();

    /**
     * Request code for the authorization screen started from handleScanResult; an OK result for it
     * in onActivityResult just finishes this activity.
     */
    private static final int REQUEST_AUTHORIZE = 0x7a;


    @BindView(R.id.toolbar_title)
    Toolbar mToolBar;

    @BindView(R.id.capture_preview)
    SurfaceView scanPreview;

    @BindView(R.id.capture_container)
    RelativeLayout scanContainer;

    @BindView(R.id.capture_crop_view)
    RelativeLayout scanCropView;

    @BindView(R.id.iv_scan_line)
    ImageView scanLine;

    @BindView(R.id.ll_module)
    LinearLayout llModule;

    @BindView(R.id.tv_open_light)
    ToggleButton tbOpenLight;

    /**
     * Crop region in camera-preview coordinates, set by calculateFramingRect after the camera
     * opens and null until then; handleScanResult reads its width and height.
     */
    private Rect framingRect = null;

    private InactivityTimer inactivityTimer;
    private CaptureActivityHandler captureHandler;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume uses it to decide whether the
     * camera can open at once or must wait for the surface callback.
     */
    private boolean hasSurface = false;

    private CameraManager cameraManager;
    
    private ScanFeedbackManager feedback;

    /**
     * Subscription for the gallery-image decode, disposed in onDestroy if it is still running.
     */
    private Disposable decodeDisposable;

    public Handler getCaptureHandler() {
        return captureHandler;
    }
    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void checkCameraPermission() {
        initToolbar(mToolBar, getTitle().toString());
        // When AppUtils2 says runtime permissions apply, scanning starts only from the granted or
        // rationale-accepted callbacks below; otherwise it starts at once.
        if (AppUtils2.shouldRequestPermissions()) {
            checkPermissions(new String[]{Manifest.permission.CAMERA}, getString
                (R.string.permission_get_camera));
        } else {
            startScanning();
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
    }

    /**
     * Unlike onPermissionsDenied, this override also starts scanning after the base handling.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        startScanning();
    }

    @Override
    public void onPermissionRationaleAccepted() {
        super.onPermissionRationaleAccepted();
        startScanning();
    }

    private void startScanning() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        feedback = new ScanFeedbackManager(this);
        inactivityTimer = new InactivityTimer(this);
        // 把上下移动的动画按照某种方式附加到线上面
        TranslateAnimation skb = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.9f);
        // The line slides from the top of its parent down to 90% of the parent's height in 4.5
        // seconds, and a repeat count of -1 (INFINITE) restarts it from the top forever.
        skb.setDuration(4500);
        skb.setRepeatCount(-1);
        skb.setRepeatMode(Animation.RESTART);
        scanLine.startAnimation(skb);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker or authorization, is ignored
        // and the scanner stays open.
        if (resultCode == Activity.RESULT_OK) {
            // 157 must match the request code passed to forResult(...) in myAlbum.
            if (requestCode == 157) {
                handleAlbumResult(data);
            } else if (requestCode == REQUEST_AUTHORIZE) {
                finish();
            }
        }
    }

    /**
     * 处理从相册返回的URI
     */
    private void handleAlbumResult(Intent data) {
        // Only the first URI is used; maxSelectable(1) in myAlbum limits the pick to one image.
        List<Uri> uriList = Matisse.obtainResult(data);
        if (uriList != null && !uriList.isEmpty()) {
            UriUtils.getPath(uriList.get(0));
            // Decoding runs through the schedulers from RxSchedulers; on success the text is
            // returned under the "result" extra and the screen closes, while any error, including
            // an unreadable image, only shows a toast and keeps the scanner open.
            decodeDisposable = Observable.<List<Uri>>just(uriList)
               .compose(RxSchedulers.<List<Uri>>applySchedulers())
               .map(new Function<List<Uri>, String>() {
                   @Override
                   public String apply(List<Uri> uriList) throws Exception {
                       return QRCodeDecoder.decode(UriUtils.getPath(uriList.get(0)));
                   }
               })
               .subscribe(new Consumer<String>() {
                   @Override
                   public void accept(String result) throws Exception {
                       Intent intent = new Intent();
                       intent.putExtra("result", result);
                       setResult(RESULT_OK, intent);
                       finish();
                   }
               }, new Consumer<Throwable>() {
                   @Override
                   public void accept(Throwable throwable) throws Exception {
                       ToastUtils.showLong("无法识别该二维码");
                   }
               });
        }
    }

    /**
     * Opens the Matisse picker for all MIME types with one selectable item and Glide thumbnails at
     * 85% scale; the chosen image comes back through onActivityResult.
     */
    @OnClick(R.id.tv_album)
    public void myAlbum() {
        // The request code 157 passed to forResult(...) here pairs with the check in onActivityResult.
        Matisse.from(ScanActivity.this)
           .choose(MimeType.allOf())
           .countable(true)
           .maxSelectable(1)
           .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
           .thumbnailScale(0.85f)
           .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
           .theme(R.style.Matisse_Dracula)
           .forResult(157);
    }

    @OnCheckedChanged(R.id.tv_open_light)
    public void openLight(CompoundButton button, boolean check) {
        // cameraManager is created in onResume, so it exists by the time the toggle can be used.
        if (check) {
            cameraManager.turnOnLight();
        } else {
            cameraManager.turnOffLight();
        }
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A fresh CameraManager is made on every resume because onPause closes the camera of the
        // previous one.
        cameraManager = new CameraManager(getApplication());

        // Cleared so that initCamera2 builds a new handler for the newly opened camera.
        captureHandler = null;
        if (hasSurface) {
            // Surface仍然存在时不会再回调surfaceCreated()，直接初始化相机
            initCamera2(scanPreview.getHolder());
        } else {
            // 等待Surface创建后在surfaceCreated()中初始化相机
            scanPreview.getHolder().addCallback(this);
        }
        // feedback stays null until startScanning has run, for example while the permission
        // request is still pending.
        if (feedback != null) {
            feedback.onResume();
        }
    }

    @Override
    protected void onPause() {
        // The handler is stopped before the camera is closed, so nothing is still driving the
        // camera when closeCamera runs.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        if (feedback != null) {
            feedback.onPause();
        }
        if (inactivityTimer != null) {
            inactivityTimer.close();
        }
        if (cameraManager != null) {
            cameraManager.closeCamera();
        }
        // While no surface exists the callback is still waiting, so it is removed here to stop a
        // late surfaceCreated from opening the camera after pause; onResume registers it again.
        if (!hasSurface) {
            scanPreview.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (feedback != null) {
            feedback.shutdown();
        }
        super.onDestroy();
        if (decodeDisposable != null && !decodeDisposable.isDisposed()) {
            decodeDisposable.dispose();
        }
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A null holder is only logged here; initCamera2 then throws IllegalStateException for it.
        if (holder == null) {
            LogUtils.e("*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // Repeated surfaceCreated calls without a surfaceDestroyed in between open the camera only
        // once.
        if (!hasSurface) {
            hasSurface = true;
            initCamera2(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The next onResume will register the callback again and wait for a new surface.
        hasSurface = false;
    }

    /**
     * 处理扫描返回的结果
     */
    public void handleScanResult(Result result, Bundle bundle) {
        // Needs startScanning and initCamera2 to have run first, because feedback, inactivityTimer
        // and framingRect are used without null checks.
        feedback.onActivity();
        inactivityTimer.notifyScanned();
        LogUtils.e("二维码扫描结果:" + result.getText());
        Intent intent = new Intent();
        bundle.putInt("width", framingRect.width());
        bundle.putInt("height", framingRect.height());
        bundle.putString("result", result.getText());
        intent.putExtras(bundle);

        //网页授权
        if (result.getText() != null && result.getText().contains("qrcodeScan")) {
            Intent authIntent = new Intent(this, AuthorizationActivity.class);
            authIntent.putExtra("target_url", result.getText());
            startForResult(authIntent, REQUEST_AUTHORIZE, ActivityTransition.DOWN_TO_UP);
        } else {
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 初始化相机
     */
    private void initCamera2(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // Returns early when the camera is already open, so a late surfaceCreated after onResume
        // has opened it does not reopen it.
        if (cameraManager.isOpen()) {
            LogUtils.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
            return;
        }
        try {
            cameraManager.openCamera(surfaceHolder);
            if (captureHandler == null) {
                captureHandler = new CaptureActivityHandler(this, cameraManager,
                    768);
            }
            // Runs after openCamera because it needs the preview size of the camera that is now
            // open.
            calculateFramingRect();
        } catch (IOException ioe) {
            LogUtils.w("" + ioe);
            showCameraError();
        } catch (RuntimeException e) {
            LogUtils.w("Unexpected error initializing camera" + e);
            showCameraError();
        }
    }


    public Rect getFramingRect() {
        return framingRect;
    }

    private void showCameraError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.zxing_bar_name));
        builder.setMessage("Camera error");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialogInterface) {
                finish();
            }
        });
        builder.show();
    }

    /**
     * Posts restart_preview to the handler after the delay; it does nothing while there is no
     * handler, for example when paused.
     */
    public void restartPreviewDelayed(long delayMillis) {
        if (captureHandler != null) {
            captureHandler.sendEmptyMessageDelayed(R.id.restart_preview, delayMillis);
        }
    }


    /**
     * 设置扫描框
     */

    private void calculateFramingRect() {
        // The preview size's y is used as the width and its x as the height, so the camera size is
        // treated as rotated relative to the on-screen views.
        int mPreviewWidth = this.cameraManager.getPreviewSize().y;
        int mPreviewHeight = this.cameraManager.getPreviewSize().x;
        final int[] location = new int[2];
        scanCropView.getLocationInWindow(location);
        int canPreviewX = location[0];
        // The window y position is measured below the status bar and the llModule bar.
        int cameraPreviewY = location[1] - getStatusBarHeight() - llModule.getHeight();
        int previewWidth = scanCropView.getWidth();
        int previewHeight = scanCropView.getHeight();
        int screenWidth = scanContainer.getWidth();
        int screenHeight = scanContainer.getHeight();
        // Scales view pixels to preview pixels, multiplying before dividing to keep integer
        // precision. For example, a 1280x720 preview gives width 720 and height 1280; with a
        // 1080x1920 container and a 600x600 crop view at x 240, y 480, the result is x 160, y 320,
        // w 400, h 400, so Rect(160,320,560,720).
        int crop_x = canPreviewX * mPreviewWidth / screenWidth;
        int crop_y = cameraPreviewY * mPreviewHeight / screenHeight;
        int crop_w = previewWidth * mPreviewWidth / screenWidth;
        int crop_h = previewHeight * mPreviewHeight / screenHeight;
        framingRect = new Rect(crop_x, crop_y, crop_x + crop_w, crop_y + crop_h);
    }

    /**
     * 获取状态栏高度。
     *
     * @return 状态栏高度的像素值。
     */
    private int getStatusBarHeight() {
        // Stays 0 if the reflective lookup fails, and then only llModule's height is subtracted in
        // calculateFramingRect.
        int statusBarHeight = 0;
        try {
            // Reads the platform's internal status_bar_height dimen id by reflection, then turns
            // it into pixels through getDimensionPixelSize.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }


}
