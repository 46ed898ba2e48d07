/*
 * Lets the user take or pick a photo of the business license and upload it. Either source ends up
 * as a JPEG at licensePath: the camera writes there directly, while a gallery pick is rotated and
 * re-encoded there in onActivityResult. The upload button then checks that file and either hands
 * its path to the company-info edit screen or posts it to the upload URL, with uploadHandler
 * receiving the reply. sourceType and againFlag steer that choice; the subclass fills them from
 * the fragment arguments.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.ImageView;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.http.handler.UploadRequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.ImageUtil;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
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

@EFragment(R.layout.fragment_audit_photo)
public class AuditPhotoFragment extends Fragment {
	private String logTag = "AuditUploadPhotoFragment";
	String label = "";
	/**
	 * Stays empty until ensureLicensePath fills it on the first camera or gallery request; upload
	 * and result handling both read the file at this path.
	 */
	String licensePath = "";
	@ViewById(R.id.image)
	ImageView imageView;
	private final int REQUEST_CAPTURE = 1;

	private final int REQUEST_PICK = 2;
	/**
	 * When it equals ComAndImage, the upload button forwards the photo path instead of uploading.
	 */
	String sourceType;
	/**
	 * When it equals again, the upload also sends isAgain set to 1.
	 */
	String againFlag;
	RequestHandler feedbackHandler;
	UploadRequestHandler uploadHandler;

	public AuditPhotoFragment() {
		this.againFlag = "";
		this.sourceType = "";

	}

	/**
	 * Builds licensePath once and reuses it. With mounted external storage the base is a directory
	 * named after the last package segment, otherwise the app cache dir. For example,
	 * com.torvivan.android.jobenterprise gives
	 * <external>/jobenterprise/image_cache/headimage/License.jpg.
	 */
	private void ensureLicensePath() {
		if (licensePath == null || licensePath.length() == 0) {
			File file;
			if (Environment.getExternalStorageState().equals("mounted")) {
				String storageDirName = this.getActivity()
						.getApplicationContext().getPackageName();
				storageDirName = storageDirName.substring(storageDirName
						.lastIndexOf(".") + 1, storageDirName.length());
				file = new File(Environment.getExternalStorageDirectory(),
						storageDirName);
			} else {
				file = this.getActivity().getApplicationContext()
						.getCacheDir();
			}
			file = new File(file, "/image_cache/headimage/");
			if (!file.exists())
				file.mkdirs();
			// The file name is fixed, so each new capture or pick overwrites the same License.jpg.
			file = new File(file, "License"+".jpg");
			licensePath = file.getAbsolutePath();
		}
	}

	@Click(2131493645)
	protected final void showPhotoPicker() {
		PhotoPickerDialog dialog = new PhotoPickerDialog(this.getActivity(),
				new PickerListener(this));
		dialog.show();
	}

	public final void launchCamera() {
		try {
			// The path must exist before the intent is built, because the output extra tells the
			// camera to write its full-size image to this file.
			ensureLicensePath();
			Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
			Uri uri = Uri.fromFile(new File(licensePath));
			intent.putExtra("output", uri);
			intent.putExtra("android.intent.extra.videoQuality", 1);
			intent.putExtra("orientation", 0);
			startActivityForResult(intent, this.REQUEST_CAPTURE);
		} catch (Exception exception) {
			Log.e(this.logTag, exception.getMessage(), exception);
		}
	}

	public final void pickFromGallery() {
		try {
			// onActivityResult copies the picked image to licensePath, so the path is prepared
			// here as well.
			ensureLicensePath();
			Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction("android.intent.action.PICK");
			this.startActivityForResult(intent, this.REQUEST_PICK);
		} catch (Exception exception) {
			Log.e(this.logTag, exception.getMessage(), exception);
		}

	}

	@Click(2131493644)
	protected final void uploadLicense() {
		try {
			File picFile = new File(licensePath);

			// No file at licensePath means no photo has been taken or saved, or a successful
			// upload already deleted it; in either case the user gets a toast asking for a
			// picture.
			if (picFile.exists()) {
				// 查看来自哪个上传图片的接口，
				if (sourceType.equals("ComAndImage")) {
					// The edit screen receives the local path plus the both and from markers, and
					// this screen's activity then finishes.
					Intent intent = new Intent(this.getActivity(),
							ComInfoEditActivity_.class);
					intent.putExtra("both", "bothComIfoPhotoError");
					intent.putExtra("photoPath", licensePath);
					intent.putExtra("from", "AuditUploadPhotoFragment");
					this.getActivity().startActivity(intent);
					this.getActivity().finish();

				} else {
					// 上传图片
					try {
						Map<String, Object> param = new HashMap<String, Object>();
						if(againFlag.equals("again")){
							param.put("isAgain", 1);
						}
						param.put("businessLicensePhoto", picFile);
						// The file is sent under businessLicensePhoto; the request shows a
						// progress message and passes the reply to uploadHandler.
						HttpRequests.requestWithProgress(
								Config.getUrl("uploadBusinessLicenseImg_url"),
								param, uploadHandler, "正在上传图片");
					} catch (Exception e) {
						LogUtil.logException(getClass(), e);
					}
				}
			} else {
				MessageHelper.showSingleToast(getActivity(), "请上传图片");
			}

		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only Activity.RESULT_OK (-1) is handled; a cancelled camera or picker leaves the preview
		// and the file as they were.
		if (resultCode != -1)
			return;
		switch (requestCode) {
		case 2:
			try {
				Uri uri = data.getData();
				if (uri == null)
					return;
				String path = ImageUtil.getPathFromUri(getActivity(), uri);
				Log.e(this.logTag, "获取图片成功，path=" + path);
				try {
					Bitmap bitmap = ImageUtil.loadBitmap(path);
					int degree = ImageUtil.readRotation(path);
					// The bitmap is turned by the degree value read from the same file, and that
					// turned copy is both shown and saved.
					Bitmap correctBitmap = ImageUtil.rotateBitmap(degree, bitmap);
					imageView.setImageBitmap(correctBitmap);

					if (correctBitmap != null) {
						FileOutputStream fOut = null;
						File file = new File(licensePath);
						boolean exists = file.exists();

						try {
							// Writing the rotated copy to licensePath makes a gallery pick look
							// the same to uploadLicense as a camera shot.
							fOut = new FileOutputStream(file);
							// 第二个参数是图片质量，0~100，100表示不压缩
							correctBitmap.compress(Bitmap.CompressFormat.JPEG, 100,
									fOut);
						} catch (FileNotFoundException e) {
							Log.e(logTag, e.getMessage(), e);
						}
						try {
							if (fOut != null) {
								fOut.close();
							}
						} catch (IOException e) {
							Log.e(logTag, e.getMessage(), e);
						}
					} else {
						return;
					}

				} catch (Exception exception) {
					LogUtil.logException(getClass(), exception);
				}
			} catch (Exception e) {
				Log.e(logTag, e.getMessage(), e);
			}
			break;

		case 1:
			try {
				// The camera already wrote to licensePath, so only the preview is rotated; the
				// file on disk keeps the camera's orientation.
				Bitmap bmp = ImageUtil.loadBitmap(licensePath);
				int degree = ImageUtil.readRotation(licensePath);
				Bitmap correctBmp = ImageUtil.rotateBitmap(degree, bmp);
				imageView.setImageBitmap(correctBmp);
			} catch (Exception e) {
				Log.e(logTag, e.getMessage(), e);
			}
			break;
		}

	}

}
