/*
 * Lets the user take a photo or pick one from the gallery, crop it, preview it, and upload it as
 * the company logo. Each image source is started with its own request code. Its result is handed
 * to ClipPictureActivity under request code 300, and the crop result sets cropPath and shows the
 * bitmap. The upload button posts the file at cropPath through httpHandler. photoPath serves as
 * both the camera output file and the crop destination, so a crop overwrites the captured photo.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.ImageUtil;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.util.LoginPrefs;
import com.torvivan.android.job.view.clippicture.ClipPictureActivity;
import com.torvivan.android.job.view.dialog.PhotoPickerDialog;
import com.torvivan.android.jobenterprise.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@Deprecated
@EActivity(R.layout.activity_upload_logo)
public class UpLoadLogoActivity extends BaseActivity {

	@ViewById(R.id.headTitle)
	TextView titleView;
	@ViewById(R.id.image)
	ImageView logoImage;

	/**
	 * Created by the subclass's onViewChanged. It receives the upload response.
	 */
	RequestHandler httpHandler;
	LoginPrefs uploadHelper;

	String tag = UpLoadLogoActivity.class.getSimpleName();

	/**
	 * Empty until ensurePhotoPath fills it. After that it is reused for every capture and crop.
	 */
	String photoPath = "";
	private final int photoKindOne = 1;
	private final int photoKindTwo = 2;
	private final int captureRequestCode = 100;
	private final int pickRequestCode = 200;

	String uploadPath = "";
	/**
	 * Set only from the crop result. The upload button requires it to name an existing file.
	 */
	String cropPath = "";

	// 重新加载企业 Logo 图片
	static void reloadLogo(UpLoadLogoActivity activity) {
		// The URL is built from the logged-in user id, the entPhoto kind, and 1. deleteAndReload
		// drops the cached copy so the newly uploaded logo is fetched.
		String url = Config.getPhotoUrl(LoginCmd.userId,
				Integer.valueOf(DTEnum.KindType.entPhoto.getId()), Integer.valueOf(1));
		ImageLoadRequest request = new ImageLoadRequest(url, activity.logoImage, (byte) 0);
		ImageLoaderManager.getInstance(activity).deleteAndReload(request);
	}

	@Click(R.id.backBtn)
	protected final void onBackClick() {
		finish();
	}

	@Click(R.id.uploadLogo)
	protected final void onUploadClick() {
		// Uploading needs a crop result whose file still exists. Otherwise the user only sees a
		// toast asking them to pick an image.
		if ((!StringUtils.isEmpty(cropPath)) && new File(cropPath).exists()) {
			uploadPath = cropPath;
			// 上传
			try {
				File file = new File(uploadPath);
				// 上传头像
				Map<String, Object> params = new HashMap<String, Object>();
				// The file is sent under the form field "pictureFile". Exceptions from building or
				// posting the request are logged and not rethrown.
				params.put("pictureFile", file);
				HttpRequests.uploadWithDialog(Config.getUrl("uploadLogo_url"), params, httpHandler,
						"正在上传...");
			} catch (Exception e) {
				LogUtil.logError(getClass(), e);
			}
		} else {
			MessageHelper.showSingleToast(this, "请选择图片上传");
		}
	}

	@Click(R.id.exmine_photo)
	protected final void onPhotoSourceClick() {
		new PhotoPickerDialog(this, new UpLoadLogoPageListener(this)).show();
	}
	
	

	// 拍照
	public final void takePhoto() {
		try {
			// The path must exist before the intent is built, because the camera writes its
			// full-size image to EXTRA_OUTPUT.
			ensurePhotoPath();
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoPath)));
			intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1); // 设置视频录像的质量
			startActivityForResult(intent, captureRequestCode);
		} catch (Exception e) {
			Log.e(tag, e.getMessage(), e);
		}
	}

	public final void pickFromGallery() {
		try {
			// The gallery pick does not write to photoPath, but the later crop uses it as its
			// destination, so it is prepared here.
			ensurePhotoPath();
			Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction("android.intent.action.PICK");

			startActivityForResult(intent, pickRequestCode);
		} catch (Exception e) {
			Log.e(tag, e.getMessage(), e);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			// A cancelled capture is ignored silently. Any other non-OK code is only logged.
			if (requestCode == captureRequestCode) { // 拍照返回
				if (resultCode == Activity.RESULT_OK) {
					Log.e(tag, "获取图片成功，path=" + photoPath);

					startClipPicture(photoPath);
				} else if (resultCode == Activity.RESULT_CANCELED) {
				} else {
					Log.e(tag, "拍照失败");
				}
			}
			// 从相册获取
			if (requestCode == pickRequestCode && resultCode == Activity.RESULT_OK) {
				// Gallery picks must return a content Uri. It is turned into a file path before
				// cropping, because the crop screen takes a path.
				Uri uri = data.getData();
				if (uri != null) {
					String path = ImageUtil.getRealPathFromUri(this, uri);

					Log.e(tag, "获取图片成功，path=" + path);

					startClipPicture(path);
				} else {
					Log.e(tag, "从相册获取图片失败");
				}
			}
			// Request code 300 is the crop started by startClipPicture. Any failure here, such as
			// a null data, is caught below and logged.
			if (requestCode == 300) {
				cropPath = data.getStringExtra("desPath");
				Bitmap bm = ImageUtil.decodeFile(cropPath);
				logoImage.setImageBitmap(bm);

			}
		} catch (Exception e) {
			Log.e(tag, e.getMessage(), e);
		}
	}

	/**
	 * The source may be the camera file or a gallery path. The destination is always photoPath,
	 * which the crop result later returns as "desPath".
	 */
	private void startClipPicture(final String srcPath) {
		Intent intent = new Intent(UpLoadLogoActivity.this, ClipPictureActivity.class);
		intent.putExtra("srcPath", srcPath);
		intent.putExtra("desPath", photoPath);
		startActivityForResult(intent, 300);
	}

	/**
	 * The path is computed only once. Example: for package "com.torvivan.android.jobenterprise",
	 * appName becomes "jobenterprise", so the file is <external
	 * storage>/jobenterprise/image_cache/headimage/uplogo.jpg. Without mounted external storage,
	 * the app cache dir is the root. If the package name has no dot, lastIndexOf returns -1 and
	 * the whole name is used.
	 */
	private void ensurePhotoPath() {
		if (photoPath == null || photoPath.length() == 0) {
			File dirRoot;
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				String packageName = getApplicationContext().getPackageName();
				String appName = packageName
						.substring(packageName.lastIndexOf(".") + 1, packageName.length());
				dirRoot = new File(Environment.getExternalStorageDirectory(), appName);
			} else {
				dirRoot = getApplicationContext().getCacheDir();
			}
			File dir = new File(dirRoot, "/image_cache/headimage/");
			if (!dir.exists()) {
				dir.mkdirs();
			}
			File file = new File(dir, "uplogo.jpg");
			photoPath = file.getAbsolutePath();
		}
	}
}
