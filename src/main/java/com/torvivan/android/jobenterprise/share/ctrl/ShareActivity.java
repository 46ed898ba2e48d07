/*
 * Share page with three click actions. The SMS entry opens a messaging app with shareText as the
 * body, the other-apps entry offers a chooser limited to certain social apps, and the back entry
 * closes the page. ShareActivity_ binds these handlers and the views, fills the title, hides the
 * right button and shows a QR code stored under qrCodeFileName. Failures in the two share actions
 * are logged or shown as a toast rather than rethrown.
 */
package com.torvivan.android.jobenterprise.share.ctrl;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.job.util.AppConstants;
import com.torvivan.android.jobenterprise.R;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 分享界面控制器
 */
@EActivity(R.layout.activity_share)
public class ShareActivity extends BaseActivity {
	// 异常log
	private String logTag = "ShareActivity";
	/**
	 * These views are assigned by ShareActivity_ once the content view is set, so they are null
	 * before that.
	 */
	@ViewById(R.id.headTitle)
	TextView titleView;
	@ViewById(R.id.headRight_btn)
	Button rightButton;
	@ViewById(R.id.quickmark)
	ImageView quickMarkView;
	/**
	 * This holds only the file name; ShareActivity_ joins it to the image cache directory to build
	 * the path it passes to QrCodeUtil.createQrCode.
	 */
	String qrCodeFileName = "webUrlQrcode.png";
	/**
	 * The text is built once when the class loads, so the appended AppConstants.commonDir is the
	 * value present at that moment.
	 */
	private static String shareText = "我在安卓市场发现了个好东东【青聘果_企业版】，快来......下载吧:" + AppConstants.commonDir;

	/**
	 * 调用系统发短信组件
	 */
	@Click(R.id.smsRoot)
	protected final void sendSms() {
		try {
			// An smsto: URI with no recipient plus the sms_body extra asks a messaging app to open
			// with the text filled in; if no app can handle it, the start call throws and the
			// exception is only logged.
			Uri smsToUri = Uri.parse("smsto:");
			Intent intent = new Intent(android.content.Intent.ACTION_VIEW, smsToUri);
			intent.putExtra("sms_body", shareText);
			startActivityForResult(intent, 1002);
		} catch (Exception e) {
			Log.e(logTag, e.getMessage(), e);
		}
	}

	/**
	 * 分享到其他应用组件
	 */
	@Click(R.id.otherRoot)
	protected final void shareToApps() {
		try {
			Activity activity = this;
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			// Lists every activity that accepts plain-text ACTION_SEND so that explicit intents
			// can be built for the wanted apps only.
			List<ResolveInfo> resolveInfos = activity.getPackageManager().queryIntentActivities(intent,
					PackageManager.MATCH_DEFAULT_ONLY);
			if (!resolveInfos.isEmpty()) {
				List<Intent> shareIntents = new ArrayList<>();
				for (ResolveInfo info : resolveInfos) {
					Intent shareIntent = new Intent(Intent.ACTION_SEND);
					shareIntent.setType("text/plain");
					ActivityInfo activityInfo = info.activityInfo;
					// 只保留微博、QQ空间、QQ、陌陌、微信的分享入口，并排除其中的收藏及文件类入口
					boolean supported = activityInfo.packageName.contains("weibo")
							|| activityInfo.packageName.contains("qzone")
							|| activityInfo.packageName.contains("com.tencent.mobileqq")
							|| activityInfo.packageName.contains("momo")
							|| activityInfo.packageName.contains("com.tencent.mm");
					// Example: an entry from package com.tencent.mm whose activity name contains
					// AddFavoriteUI passes the package test but is skipped by the name test. An
					// entry whose package matches none of the substrings is skipped as well.
					if (!supported
							|| activityInfo.name.contains("AddFavoriteUI")
							|| activityInfo.name.contains("qfileJumpActivity")
							|| activityInfo.name.contains("QfavJumpActivity")
							|| activityInfo.name.contains("QlinkShareJumpActivity")) {
						continue;
					}
					shareIntent.putExtra(Intent.EXTRA_SUBJECT, "共享软件");
					shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
					// setPackage and setClassName make each intent explicit, so it targets exactly
					// that one activity.
					shareIntent.setPackage(activityInfo.packageName);
					shareIntent.setClassName(activityInfo.packageName, activityInfo.name);
					shareIntents.add(shareIntent);
				}
				try {
					if (shareIntents.size() == 0) {
						Toast.makeText(activity, "不存在分享组件", Toast.LENGTH_SHORT).show();
						return;
					}
					// The chooser wraps the first explicit intent and lists the rest as initial
					// intents. With three matches, one becomes the target and two go into
					// EXTRA_INITIAL_INTENTS.
					Intent chooser = Intent.createChooser(shareIntents.remove(0), "选择分享类型");
					if (chooser != null) {
						chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,
								shareIntents.toArray(new Parcelable[0]));
						activity.startActivity(chooser);
					}
					return;
				} catch (Exception e) {
					// Any failure while building or starting the chooser falls back to the same
					// no-component toast.
					Toast.makeText(activity, "不存在分享组件", Toast.LENGTH_SHORT).show();
					return;
				}
			}
			// Reached only when the query returned no activities at all, because every path inside
			// the non-empty branch returns.
			Toast.makeText(activity, "不存在分享组件", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			Log.e(logTag, e.getMessage(), e);
		}
	}

	/**
	 * 关闭当前页面
	 */
	@Click(R.id.backBtn)
	protected final void closeScreen() {
		finish();
	}
}
