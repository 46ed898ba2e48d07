/*
 * Drives a front-camera face scan that looks for a face in preview frames on the device and sends
 * qualifying frames to a face search through the presenter. On start it keeps the screen on, asks
 * for camera permission, reads the fair id and exit-password flag from the intent, and asks the
 * presenter for face configuration. Detection starts only once a non-empty group id arrives. Each
 * frame detaches the frame listener until the frame is handled. A search, a spoken prompt or a
 * dialog re-attaches it when it ends. A search with a match score of at least 80 opens the
 * delivery screen, and a successful return from it resumes scanning.
 */
package com.torvivan.android.jobenterprise.view.employ;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.media.FaceDetector;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.bean.employ.SearchFaceBean;
import com.torvivan.android.jobenterprise.model.data.ConfirmDialog;
import com.torvivan.android.jobenterprise.util.AesUtils;
import com.torvivan.android.jobenterprise.view.employ.contract.FaceContract;
import com.torvivan.android.jobenterprise.view.employ.presenter.FacePresenter;
import com.torvivan.android.jobenterprise.wiget.camera.CameraHelper;
import com.torvivan.android.jobenterprise.wiget.camera.CameraPreview;
import com.torvivan.android.jobenterprise.wiget.dialog.CustomDialog;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public class ScanFaceActivity extends BaseActivity2<FacePresenter> implements Camera
        .PreviewCallback, FaceContract.View2 {
    public static final String EXTRA_FAIR_ID = "fair_id";
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.tv_face_tips)
    TextView tvFaceTips;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Front-facing camera, passed to every CameraPreview this activity creates.
     */
    private static final int CAMERA_TYPE = Camera.CameraInfo.CAMERA_FACING_FRONT;
    public static final String EXTRA_NEED_PWD = "need_pwd";

    /**
     * Read once when the preview is created and sent with every search request.
     */
    private int cameraOrientation;

    private CameraPreview cameraPreview;
    /**
     * Holds the decrypted token. It stays null until onAccessTokenReceived runs, and searchFace
     * refuses to search while it or groupId is null.
     */
    private String accessToken;
    private String groupId;
    private int fairId;
    /**
     * At most one prompt clip exists at a time: it is released when replaced, when it completes,
     * or in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    private static final int REQUEST_DELIVER = 100;
    private Gson gson;
    private boolean needPwd;
    /**
     * Built on first use and then reused, so the same input field, with any text left in it, comes
     * back on later shows.
     */
    private CustomDialog exitDialog;

    /**
     * Packs both extras under the keys that readIntentExtras reads back; a missing fair id becomes
     * -1 there.
     */
    public static Intent createIntent(Context context, int fairId, boolean needPwd) {
        Intent intent = new Intent(context, ScanFaceActivity.class);
        intent.putExtra(EXTRA_FAIR_ID, fairId);
        intent.putExtra(EXTRA_NEED_PWD, needPwd);
        return intent;
    }

    @Override
    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initToolbar(toolbar,"");
        // The outcome arrives in onPermissionsGranted or onPermissionsDenied; only a grant that
        // includes CAMERA builds the preview.
        checkPermissions(new String[]{Manifest.permission.CAMERA},
                getString(R.string.permission_get_camera));
        // Extras must be read before loadFairInfo, which sends fairId to the presenter; swapping
        // these would request config for the default.
        readIntentExtras();
        loadFairInfo();
    }

    private void readIntentExtras() {
        fairId = getIntent().getIntExtra(EXTRA_FAIR_ID, -1);
        needPwd = getIntent().getBooleanExtra(EXTRA_NEED_PWD, false);
    }


    @Override
    public void onBackPressed() {
        if (needPwd) {
            showExitPasswordDialog();
        } else super.onBackPressed();
    }

    private void showExitPasswordDialog() {
        // Detaching the frame listener stops new frames from starting searches while the dialog is
        // open; Cancel re-attaches it through resumeFaceDetection.
        cameraPreview.setPreviewCallbackListener(null);
        if (exitDialog == null) {
            exitDialog = new CustomDialog(this, R.layout.dialog_exit_pwd);
            final EditText exitPwdInput = (EditText) exitDialog.getView(R.id.et_exit_pwd);
            exitDialog.setOnClick(R.id.tv_cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                    resumeFaceDetection();
                }
            });
            exitDialog.setOnClick(R.id.tv_confirm, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A trimmed empty entry only shows a toast and keeps the dialog open.
                    String password = exitPwdInput.getText().toString().trim();
                    if (TextUtils.isEmpty(password)) {
                        ToastUtils.showShort("请输入密码");
                        return;
                    }
                    SPUtils spUtils = SPUtils.getInstance();
                    // Compared with the value stored under "exit_pwd" in SPUtils; a match closes
                    // the dialog and finishes, a mismatch shows a toast and leaves the dialog up.
                    String exitPwd = spUtils.getString("exit_pwd");
                    if (exitPwd.equals(password)) {
                        exitDialog.dismiss();
                        finish();
                        return;
                    }
                    ToastUtils.showShort("密码错误");
                }
            });
        }
        exitDialog.show();
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    public void onViewReady() {
        startCameraPreview();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (perms.contains(Manifest.permission.CAMERA))
           startCameraPreview();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Scanning cannot work without the camera, so a denial shows the reason and closes the
        // screen.
        if (perms.contains(Manifest.permission.CAMERA)) {
            showMessage(getString(R.string.permission_get_camera));
            finish();
        }

    }

    private void loadFairInfo() {
        // The same call is repeated with the same fairId by the retry button in onInitFailed.
        presenter.getFaceConfig(fairId);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The preview follows the resume/pause lifecycle, so it stops while another screen, such
        // as the delivery detail, is in front.
        CameraHelper.startPreview();
    }

    @Override
    public void onPause() {
        super.onPause();
        CameraHelper.stopPreview();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_employ;
    }

    @Override
    public void onInitFailed(String message) {
        // searchFace passes an empty message, which skips the toast but still shows the
        // retry-or-quit dialog.
        if (!TextUtils.isEmpty(message))
            showMessage(message);
        new ConfirmDialog(this)
                .showDialog("初始化数据失败，是否重试？", "取消",
                "重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.getFaceConfig(fairId);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

    }

    private void startCameraPreview() {
        // Each call adds a new preview view to the container, then records the display orientation
        // for later searches.
        cameraPreview = new CameraPreview(this, CAMERA_TYPE);
        flContainer.addView(cameraPreview);
        cameraOrientation = CameraHelper.getCameraDisplayOrientation(this);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Detaching first means no further frame is analysed while this one is converted and
        // checked. On a miss, the else branch below hands the callback back.
        cameraPreview.setPreviewCallbackListener(null);
        Camera.Parameters parameters = camera
                .getParameters();
        int width = parameters.getPreviewSize().width;
        int height = parameters.getPreviewSize().height;
        // The NV-style preview buffer is turned into a quality-50 JPEG and decoded to a Bitmap for
        // the local face check; the same JPEG bytes are reused for the search, so the frame is
        // encoded only once.
        YuvImage yuv = new YuvImage(data, parameters
                .getPreviewFormat(), width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuv.compressToJpeg(new Rect(0, 0, width, height), 50, out);
        byte[] jpegData = out.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length);
        // A failed decode (null bitmap) is treated the same as no face.
        if (bitmap != null && containsFace(bitmap)) {
            searchFace(jpegData, camera);
        } else CameraHelper.setPreviewCallback(this);


    }

    private void searchFace(byte[] jpegData, Camera camera) {
        // Without both config values, the retry dialog is shown instead of a search; detection
        // stays detached until onGroupIdReceived resumes it.
        if (accessToken == null || groupId == null) {
            onInitFailed("");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("access_token", accessToken);
        params.put("image_type", "BASE64");
        // The image type is declared as BASE64 while the raw JPEG bytes go to the presenter as a
        // separate argument.
        params.put("group_id_list", groupId);
        params.put("quality_control", "NORMAL");
        presenter.searchFace(params, jpegData, cameraOrientation);
        tvFaceTips.setText("人脸识别中...");
        // The preview stays stopped until onSearchResult or resumeFaceDetection restarts it, so no
        // frames pile up during the request.
        CameraHelper.stopPreview();
    }

    @Override
    public void onSearchResult(SearchFaceBean searchFaceBean) {
        int errCode = searchFaceBean.getError_code();
        // Code 0 is the only success path; every other code gets a tip and a prompt clip below.
        if (errCode == 0) {
            tvFaceTips.setText("请对准扫描区域刷脸投递");
            List<SearchFaceBean.ResultBean.UserListBean> userListBeanList = searchFaceBean
                    .getResult().getUser_list();
            // An empty user list quietly resumes detection, with no tip and no sound.
            if (!userListBeanList.isEmpty()) {
                // Only the first user's score is checked. For example, 85 opens the delivery
                // screen, while 79 restarts the preview and plays the not-clear clip, whose
                // completion re-attaches the frame listener.
                if (userListBeanList.get(0).getScore() >= 80) {
                    if (gson == null) gson = new Gson();
                    // The result part is passed to the next screen as a JSON string; the Gson
                    // instance is created once and reused.
                    startActivityForResult(DeliverDetailActivity.newIntent(this,
                            gson.toJson(searchFaceBean.getResult()),
                            fairId), REQUEST_DELIVER);

                    playSound(R.raw.face_verify_success_and_deliver);

                } else {
                    CameraHelper.startPreview();
                    playSound(R.raw.face_not_clear);
                }
            } else resumeFaceDetection();
        } else {
            String tip;
            // Several codes share one tip and clip, and any code not listed falls to the default,
            // which reuses the incomplete-face tip and clip.
            switch (errCode) {
                case 222202: // 未检测到人脸
                    tip = "未检测到人脸,请重试";
                    playSound(R.raw.face_not_detect);
                    break;
                case 222203: // 无法解析图片(半张脸)
                    tip = "无法解析该人脸...";
                    playSound(R.raw.face_not_complete);
                    break;
                case 223116: // 语音提示 人脸不完整，请确保人脸在框内再试
                    tip = "人脸不完整，请确保人脸在框内再试";
                    playSound(R.raw.face_not_complete);
                    break;
                case 223114: // 语音提示 人脸太模糊，请调整后重试
                    tip = "人脸太模糊，请调整后重试";
                    playSound(R.raw.face_not_clear);
                    break;
                case 223103: // 语音提示 不存在登录信息
                case 222207:
                case 223106:
                    tip = "系统尚无您的信息，请登录青聘果设置再来重试";
                    playSound(R.raw.face_not_found_user);
                    break;
                case 223113: // 语音提示 请不要遮挡脸部
                    tip = "请不要遮挡脸部";
                    playSound(R.raw.face_was_covered);
                    break;
                case 223115: // 语音提示 光线太弱，请调整后重试
                    tip = "光线太弱，请调整后重试";
                    playSound(R.raw.face_light_dusky);
                    break;
                default:
                    tip = "人脸不完整，请确保人脸在框内再试";
                    playSound(R.raw.face_not_complete);
                    break;
            }
            tvFaceTips.setText(String.format("识别失败，%s", tip));
            // The preview restarts right away, but the frame listener is re-attached only when the
            // prompt clip finishes, so no new search starts while the prompt is still playing.
            CameraHelper.startPreview();
        }
    }

    private void playSound(int rawId) {
        // Releasing first cuts off a clip that is still playing, so prompts never overlap.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, rawId);
        mediaPlayer.start();
        // On completion the frame listener is re-attached. This is how scanning resumes after the
        // score-below-80 branch and after every error code, and it also happens after the success
        // clip.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                cameraPreview.setPreviewCallbackListener
                        (ScanFaceActivity.this);
                mp.release();
                mediaPlayer = null;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releasing here stops a clip that is still playing from outliving the activity.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Restarts both the preview and the frame listener. It is used after the group id arrives,
     * after the exit dialog is cancelled, after an empty user list, and on a successful return
     * from the delivery screen.
     */
    private void resumeFaceDetection() {
        CameraHelper.startPreview();
        cameraPreview.setPreviewCallbackListener(this);
    }

    public boolean containsFace(Bitmap rgb) {
        // android.media.FaceDetector only accepts RGB_565 bitmaps, so the decoded frame is copied
        // into that format first.
        Bitmap rgb565 = rgb.copy(Bitmap.Config.RGB_565, true);
        FaceDetector fd = new FaceDetector(rgb565.getWidth(), rgb565
                .getHeight(), 1);
        // The detector looks for at most one face, so n is 0 or 1 and any hit counts as a face.
        FaceDetector.Face[] faces = new FaceDetector.Face[1];
        int n = fd.findFaces(rgb565, faces);
        if (n >= 1) return true;
        else {
            Log.i("info", "检测到人脸：n = " + n);
            return false;
        }
    }

    @Override
    public void onAccessTokenReceived(String accessToken) {
        this.accessToken = AesUtils.decrypt(accessToken);
    }

    @Override
    public void onGroupIdReceived(String groupId) {
        // Only a non-empty group id is stored and starts detection; an empty one leaves scanning
        // off.
        if (!TextUtils.isEmpty(groupId)) {
            this.groupId = groupId;
            resumeFaceDetection();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for REQUEST_DELIVER resumes detection; any other result leaves the frame
        // listener as it was.
        if (resultCode == RESULT_OK)
            if (requestCode == REQUEST_DELIVER)
                resumeFaceDetection();
    }
}
