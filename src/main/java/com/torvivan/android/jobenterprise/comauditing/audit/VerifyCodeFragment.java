/*
 * Collects the bank verification code, checks its format, encrypts it and uploads it, and the
 * reply goes to verifyHandler. The screen can also be skipped with a local broadcast or abandoned
 * after a confirm dialog. verifyHandler and broadcastManager are not set here; the subclass
 * assigns them when the view is bound, so the click methods depend on that having happened.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.AesCipher;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.TextUtil;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.jobenterprise.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 填写验证码的界面
 * 
 */
@EFragment(R.layout.fragment_audit_verifycode)
public class VerifyCodeFragment extends Fragment {

	@ViewById(R.id.headTitle)
	TextView titleView;
	@ViewById(R.id.edit_verifyCode)
	EditText verifyCodeField;
	/**
	 * Receives the upload reply. It stays null until the view is bound.
	 */
	RequestHandler verifyHandler;
	/**
	 * 验证码KEY
	 * */
	String verifyCode = "";
	/**
	 * 广播管理器
	 */
	LocalBroadcastManager broadcastManager = null;

	/**
	 * 提交验证码
	 */
	@Click(R.id.next_btn)
	protected final void submitVerifyCode() {
		try {
			if (!TextUtils.isEmpty(verifyCodeField.getText().toString())) {
				// Exactly two letters followed by six digits: "Ab123456" passes, while "A1234567"
				// and "Ab12345" fail and get the format toast.
				if (Pattern.compile("^[a-zA-Z]{2}[0-9]{6}$")
						.matcher(verifyCodeField.getText().toString()).matches()) {
					// 如果格式正确，则加密并上传数据
					verifyCode = AesCipher.encryptToBase64(verifyCodeField
							.getText().toString().toLowerCase());

					// The code was lowercased before encryption, so "AB123456" and "ab123456"
					// upload the same value. The Base64 ciphertext is kept in verifyCode.
					try {
						Map<String, Object> params = new HashMap<String, Object>();
						params.put("bankVerifyCode", verifyCode);
						/* 提交验证码 */
						HttpRequests
								.uploadWithDialog(
										Config.getUrl("saveBankCode_url"),
										params,
										verifyHandler,
										"正在上传...");
					} catch (Exception e) {
						LogUtil.error(getClass(), e);
						// A failure while setting up the upload gets a retry toast, whereas
						// failures caught by the outer block are only logged.
						MessageHelper.showSingleToast(getActivity(), "验证码上传失败，请重试！");
					}

				} else {
					// 如果格式不正确，提醒用户重新输入

					MessageHelper.showSingleToast(getActivity(), "输入验证码的格式不正确，请重新输入！");
				}

			} else {

				MessageHelper.showSingleToast(getActivity(), "请输入验证码");
			}
		} catch (Exception e) {
			LogUtil.error(getClass(), e);
		}

	}

	/**
	 * 暂跳过提交验证码界面
	 */
	@Click(R.id.experience)
	protected final void toEmployment() {
		Intent intent = new Intent(
				"toemploment");

		// The broadcast reaches only receivers registered with LocalBroadcastManager in this app.
		// The activity is finished right after it.
		broadcastManager.sendBroadcast(intent);
		getActivity().finish();
	}

	/**
	 * 放弃编辑，关闭当前界面
	 */
	@Click(R.id.backBtn)
	protected final void showAbandonDialog() {
		TextUtil.hideKeyboard(getActivity());

		SweetAlertDialog dialog = new SweetAlertDialog(getActivity(),
				SweetAlertDialog.WARNING_TYPE);

		// The confirm button goes to FinishConfirmListener, which finishes the activity. No cancel
		// listener is set.
		dialog.setContentText("确定要放弃编辑吗?").setCancelText("取消")
				.setConfirmText("关闭").setCancelClickListener(null)
				.showCancelButton(true)
				.setConfirmClickListener(new FinishConfirmListener(this))
				.show();

	}

}
