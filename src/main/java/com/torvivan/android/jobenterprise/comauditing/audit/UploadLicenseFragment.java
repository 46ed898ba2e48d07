/*
 * Lets a company choose a business license photo, from the camera or the gallery, previews it and
 * submits it. Both sources leave the image at photoPath. The camera writes there directly, while a
 * gallery pick is loaded, rotated and re-encoded as JPEG into that file in onActivityResult.
 * submitLicense then either hands the path to the company info editor, when fromPage is
 * ComAndImage, or posts the file through uploadStringCallback, whose success handler deletes it.
 * UploadLicenseViewFragment assigns the views, the broadcast manager and both callbacks, so they
 * must be set before any click handler runs.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.http.handler.UploadRequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.ImageUtil;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.job.view.dialog.LicenseTipsDialog;
import com.torvivan.android.job.view.dialog.PhotoPickerDialog;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.entinfo.ctrl.ComInfoEditActivity_;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_new_uploadlicense)
public class UploadLicenseFragment extends Fragment {

	@ViewById(R.id.headTitle)
	TextView titleView;
	@ViewById(R.id.headRight_btn)
	Button rightButton;
	@ViewById(R.id.image)
	ImageView photoView;
	/**
	 * Preview of the chosen license photo. onActivityResult fills it with the rotated bitmap.
	 */
	@ViewById(R.id.licenseImag)
	ImageView licenseImageView;
	private String logTag = "NewUpLoadlicenseImageFragment";

	/**
	 * 编辑的来源
	 */
	String fromPage = "";
	String auditInfo = "";
	String extraText = "";
	/**
	 * Absolute path of the local license image. It stays empty until ensurePhotoPath fills it, and
	 * submitLicense and both upload callbacks read it.
	 */
	String photoPath = "";
	/**
	 * UploadLicenseViewFragment assigns this once the views are bound. openEmploymentAndFinish
	 * dereferences it, so that click must come after binding.
	 */
	LocalBroadcastManager localBroadcastManager = null;
	/**
	 * Request codes that let onActivityResult tell a camera result from a gallery pick.
	 */
	private final int captureRequestCode = 1, pickRequestCode = 2;
	/**
	 * 拍照上传/从本地上传
	 */
	@Click(R.id.audit_photo)
	protected final void showPhotoChooser() {
		// PhotoSourceListener calls back with 0 for the camera or 1 for the gallery.
		PhotoPickerDialog dialog = new PhotoPickerDialog(getActivity(), new PhotoSourceListener(this));
		dialog.show();
	}
	/**
	 * 拍照上传
	 */
	public final void takePhoto() {
		try {
			// The camera writes its output to photoPath, so the path must be set before the intent
			// is built.
			ensurePhotoPath();
			// MediaStore.ACTION_IMAGE_CAPTURE = android.media.action.IMAGE_CAPTURE
			Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

			// 将拍照结果保存至photoPath对应的Uri中
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoPath)));
			// 高画质
			intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
			intent.putExtra("orientation", 0);
			// onActivityResult reads the captured image back from photoPath, not from the returned
			// intent.
			startActivityForResult(intent, captureRequestCode);


		} catch (Exception ex) {
			// Failures, such as no app being able to handle the capture intent, are only logged.
			Log.e(logTag, ex.getMessage(), ex);
		}
	}
	/**
	 * 从本地选择图片
	 */
	public final void pickPhoto() {
		try {
			// This runs even though the gallery returns its own URI, because onActivityResult
			// later copies the picked image into photoPath.
			ensurePhotoPath();
			Intent it = new Intent();
			it.setType("image/*");
			it.setAction(Intent.ACTION_PICK);
			startActivityForResult(it, pickRequestCode);

		} catch (Exception ex) {
			Log.e(logTag, ex.getMessage(), ex);
		}

	}
	/**
	 * 判断临时的照片路径是否被赋值，没有的话生成一个。
	 */
	private void ensurePhotoPath() {
		// Only the first call builds a path. Later calls keep the same file, so each new photo
		// overwrites License.jpg.
		if (photoPath == null || photoPath.length() == 0) {
			File imagePath = null;
			String IMAGE_CACHE_PATH = "/image_cache/headimage/";// 图片路径
			String IMAGE_FILE_NAME = "License.jpg";
			// With external storage mounted, the folder is named after the last segment of the
			// package name: com.example.app gives app/image_cache/headimage/License.jpg under
			// external storage. Otherwise the app's cache directory is the base.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				String url = getActivity().getApplicationContext().getPackageName();
				String path = url.substring(url.lastIndexOf(".") + 1,
						url.length());
				imagePath = new File(Environment.getExternalStorageDirectory(),
						path);
			} else {
				imagePath = getActivity().getApplicationContext()
						.getCacheDir();
			}
			// File(parent, child) resolves even a child with a leading slash under parent, so the
			// folder stays inside imagePath.
			imagePath = new File(imagePath, IMAGE_CACHE_PATH);
			if (!imagePath.exists()) {
				imagePath.mkdirs();
			}
			File imageFile = new File(imagePath, IMAGE_FILE_NAME);

			this.photoPath = imageFile.getAbsolutePath();

		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results leave the preview and photoPath unchanged.
		if (resultCode == Activity.RESULT_OK) {
			Bitmap originalBitmap = null;
			Bitmap newBitmap = null;
			try {
				switch (requestCode) {
					case captureRequestCode: {
						// The camera saved the full image at photoPath. It is rotated by the
						// degree that readPictureDegree reports, so the preview shows it upright.
						originalBitmap = ImageUtil.loadBitmap(photoPath);
						newBitmap = ImageUtil.rotateBitmap(ImageUtil.readPictureDegree(photoPath), originalBitmap);
						licenseImageView.setImageBitmap(newBitmap);

						break;
					}
					case pickRequestCode: {
						// A gallery result carries a URI. It is resolved to a file path, and the
						// rotated bitmap is then written over photoPath, so submitLicense always
						// uploads from one place.
						Uri outUri = data.getData();
						if (outUri != null) {
							String imagePath = ImageUtil.getImagePath(getActivity(), outUri);
							Log.e(logTag, "获取图片成功，path=" + imagePath);
							try {
								originalBitmap = ImageUtil.loadBitmap(imagePath);
								newBitmap = ImageUtil.rotateBitmap(ImageUtil.readPictureDegree(imagePath), originalBitmap);
								licenseImageView.setImageBitmap(newBitmap);
								if (newBitmap != null) {
									FileOutputStream imageOut = null;
									File imageFile = new File(photoPath);
									imageFile.exists();
									try {
										imageOut = new FileOutputStream(imageFile);
										// Quality 100 re-encodes at the highest JPEG quality. The
										// picked file at imagePath is left untouched.
										newBitmap.compress(CompressFormat.JPEG, 100,imageOut);
									} catch (FileNotFoundException ex) {
										Log.e(logTag, ex.getMessage(), ex);
									}
									// imageOut is null when the file could not be opened, so only
									// an opened stream is closed.
									if (imageOut != null) {
										try {
											imageOut.close();
										} catch (IOException ex) {
											Log.e(logTag, ex.getMessage(), ex);
										}
									}
								}
							} catch (Exception e) {
								LogUtil.logException(getClass(), e);
							}

						}
						break;
					}
				}
			} catch (Exception ex) {
				// Any other error is logged and leaves the preview as it was, for example a null
				// intent on a gallery result.
				Log.e(logTag, ex.getMessage(), ex);
			}
		}
	}

	/**
	 * UploadLicenseViewFragment assigns these when the views are bound. submitLicense sends the
	 * upload through uploadStringCallback.
	 */
	UploadRequestHandler uploadStringCallback;
	RequestHandler uploadCallback;

	@Click(R.id.next_btn)
	protected final void submitLicense() {
		try {
			File imageFile = new File(photoPath);
			// A photo file must already exist at photoPath, from a capture or a saved gallery
			// pick. Otherwise the user is asked to add one.
			if (imageFile.exists()) {
				// When company info and photo are edited together, nothing is uploaded here. The
				// path goes to the info editor, and this activity closes.
				if (fromPage.equals("ComAndImage")) {
					Intent intent = new Intent(getActivity(), ComInfoEditActivity_.class);
					intent.putExtra("both", "bothComIfoPhotoError");
					intent.putExtra("photoPath", photoPath);
					intent.putExtra("from", "AuditUploadPhotoFragment");
					getActivity().startActivity(intent);
					getActivity().finish();
					return;
				}


				try {
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("businessLicensePhoto", imageFile);
					// The file is sent as the businessLicensePhoto field.
					// LicenseUploadStringCallback gets the response and deletes the file on
					// success.
					HttpRequests.requestWithProgress(Config.getUrl("upLoadImage_url"), params, uploadStringCallback, "正在上传图片");
				} catch (Exception e) {
					LogUtil.logException(getClass(), e);
				}
			} else {
				MessageHelper.showSingleToast(getActivity(), "请上传图片");
			}

		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}
	}

	@Click(R.id.example)
	protected final void showExample() {
		LicenseTipsDialog dialog = new LicenseTipsDialog(getActivity());
		dialog.showExample();
	}

	@Click(R.id.instructions)
	protected final void showInstructions() {
		LicenseTipsDialog dialog = new LicenseTipsDialog(getActivity());
		dialog.showInstructions();
	}

	@Click(R.id.backBtn)
	protected final void confirmDiscard() {
		// Only the confirm button has a handler, FinishActivityClickListener, which dismisses the
		// dialog and finishes the activity.
		new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
				.setContentText("确定要放弃编辑吗?")
				.setCancelText("取消")
				.setConfirmText("关闭")
				.setCancelClickListener(null)
				.showCancelButton(true)
				.setConfirmClickListener(new FinishActivityClickListener(this))
				.show();


	}


	@Click(R.id.experience)
	protected final void openEmploymentAndFinish() {
		// This goes through the local broadcast manager, so only receivers registered with it in
		// this app see it.
		Intent intent = new Intent("toemploment");
		localBroadcastManager.sendBroadcast(intent);
		getActivity().finish();
	}

	@Click(R.id.headRight_btn)
	protected final void sendAuditStateBroadcast() {
		// A global broadcast, unlike openEmploymentAndFinish. It carries from set to toComInfo to
		// AuditState receivers and leaves the activity open.
		Intent intent = new Intent();
		intent.setAction("AuditState");
		intent.putExtra("from", "toComInfo");
		getActivity().sendBroadcast(intent);

	}
}
