/*
 * Fetches the company's audit state from the server and shows the fragment for that state in a
 * single container. Setup in initViews creates the fragment manager and the HTTP handler,
 * registers a receiver for "AuditState" broadcasts, and then requests the state. Each call to
 * showStateFragment creates a new fragment for the state it is given, and replaceFragment swaps it
 * into the container. After a successful login result the state is requested again. The back key
 * asks the user to confirm unless the global LoginCmd.auditState is pass or close.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;

import com.torvivan.android.common.base.BaseFragmentActivity;
import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.dt.AuditState;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.TextUtil;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.comauditing.audit.BaseInfoAuditViewFragment;
import com.torvivan.android.jobenterprise.comauditing.audit.VerifyCodeViewFragment;
import com.torvivan.android.jobenterprise.comauditing.audit.WaitLicenseViewFragment;
import com.torvivan.android.jobenterprise.comauditing.audit.FirstAuditSuccessFragment;
import com.torvivan.android.jobenterprise.comauditing.audit.PerfectComInfoFragment;
import com.torvivan.android.jobenterprise.comauditing.audit.SecondAuditSuccessFragmentImpl;
import com.torvivan.android.jobenterprise.comauditing.audit.UploadLicenseViewFragment;
import com.torvivan.android.jobenterprise.comauditing.audit.WaitVerifyCodeViewFragment;
import com.torvivan.android.jobenterprise.comauditing.audit.AuditCloseFragmentImpl;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;

/**
 * 企业认证信息 Activity
 */
@EActivity(R.layout.activity_new_audit_com)
public class NewAuditComActivity extends BaseFragmentActivity {
	/**
	 * Inside showStateFragment, its parameters of the same names shadow these fields, so that
	 * method never reads them.
	 */
	int state;
	int stateCode;

	String tag = NewAuditComActivity.class.getSimpleName();

	private NewAuditBroadcastReceiver stateReceiver;

	/**
	 * Each fragment field holds the last instance created for its state; every showStateFragment
	 * call builds a new instance and overwrites the reference.
	 */
	FragmentManager fragmentManager = null;
	PerfectComInfoFragment registerFragment = null;
	UploadLicenseViewFragment waitFragment = null;
	WaitLicenseViewFragment verifyFragment = null;
	FirstAuditSuccessFragment firstPassFragment = null;
	BaseInfoAuditViewFragment bankAccountErrorFragment = null;
	VerifyCodeViewFragment bankCodeErrorFragment = null;
	WaitVerifyCodeViewFragment submitAccountFragment = null;
	SecondAuditSuccessFragmentImpl passFragment = null;
	AuditCloseFragmentImpl closeFragment = null;

	/**
	 * Shared by every loadComState request. It is created in initViews, so loadComState must not
	 * run before initViews.
	 */
	RequestHandler httpHandler;

	/**
	 * 初始化控件
	 */
	@AfterViews
	protected final void initViews() {
		fragmentManager = getSupportFragmentManager();
		httpHandler = new NewAuditStateHandler(NewAuditComActivity.this, NewAuditComActivity.this);
		// The session-error listener is attached before any request is sent, so the first state
		// request is already covered.
		httpHandler.setSessionErrorListener(new NewAuditSessionErrorHandler(this));

		stateReceiver = new NewAuditBroadcastReceiver(this);

		// The receiver listens only for the "AuditState" action. onDestroy unregisters it when it
		// was registered.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("AuditState");
		registerReceiver(stateReceiver, intentFilter);
		loadComState();
	}

	/**
	 * Maps an audit state id, plus a sub-code for the verify state, to a new fragment. A state
	 * that matches no branch leaves the container unchanged.
	 */
	void showStateFragment(int state, int code){
		if (state == AuditState.register.getId()) { // 填写基本信息
			registerFragment = new PerfectComInfoFragment();
			replaceFragment(registerFragment);
		}
		else if (state == AuditState.wait.getId()) { // 上传营业执照
			waitFragment = new UploadLicenseViewFragment();
			replaceFragment(waitFragment);
		}
		else if (state == AuditState.verify.getId() && code == AuditState.fristPass.getId()) { // 初级审核通过
			firstPassFragment = new FirstAuditSuccessFragment();
			replaceFragment(firstPassFragment);
		}
		else if (state == AuditState.verify.getId()) { // 等待初级审核结果
			verifyFragment = new WaitLicenseViewFragment();
			replaceFragment(verifyFragment);
		}
		else if (state == AuditState.submitAcount.getId()) { // 提交打款账号
			submitAccountFragment = new WaitVerifyCodeViewFragment();
			replaceFragment(submitAccountFragment);
		}
		else if (state == AuditState.pass.getId()) { // 终审通过
			passFragment = new SecondAuditSuccessFragmentImpl();
			replaceFragment(passFragment);
		}
		else if (state == AuditState.bankCodeError.getId()) { // 检验验证码
			bankCodeErrorFragment = new VerifyCodeViewFragment();
			replaceFragment(bankCodeErrorFragment);
		}
		else if (state == AuditState.close.getId()) {  //审核关闭
			closeFragment = new AuditCloseFragmentImpl();
			replaceFragment(closeFragment);
		}
		else if(state == AuditState.bothComIfoPhotoError.getId()){  //企业基本信息错误&&营业执照错误
			registerFragment = new PerfectComInfoFragment();
			replaceFragment(registerFragment);
		}
		else if(state == AuditState.comBankAccountError.getId()){ //银行基本信息有误-重新填写
			bankAccountErrorFragment = new BaseInfoAuditViewFragment();
			replaceFragment(bankAccountErrorFragment);
		}
	}


	/**
	 * 更换界面
	 * @param rootFragment
	 */
	public final void replaceFragment(Fragment rootFragment) {
		// Replacing removes whatever fragment currently sits in exmine_container, so only one
		// state screen is shown at a time.
		FragmentTransaction transaction = fragmentManager.beginTransaction();
	    int container_id = R.id.exmine_container;
		transaction.replace(container_id, rootFragment);
		// The commit is queued and runs later. It is allowed after the activity has saved its
		// instance state, so a late state response does not throw.
		transaction.commitAllowingStateLoss();
	}


	/**
	 * 获取认证状态
	 */
	void loadComState() {
		try {
			// The request sends an empty parameter map. The server works out the state from the
			// session, and the result goes to httpHandler.
			Map<String, Object> params = new HashMap<String, Object>();
			HttpRequests.post(Config.getUrl("getComState_url"), params, httpHandler, "请稍候...");
		} catch (Exception e) {
			// String.valueOf turns a null message into the text "null", so logging never receives
			// a null string.
			Log.e(tag, String.valueOf(e.getMessage()));
		}
	}

	/**
	 * 登录回调
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The state is reloaded only when the login screen returns the agreed success code. Any
		// other result is ignored.
		if (requestCode == CommonCmd.LoginRequestCode) {
			if (resultCode == CommonCmd.LoginResultCode) {
				loadComState();
			}
		}
	}

	/**
	 * Activity 销毁
	 */
	@Override
	protected void onDestroy() {
		TextUtil.clearActivity(this);
		// stateReceiver is set only in initViews. The null check skips unregistering when the
		// activity is destroyed before views were bound.
		if(stateReceiver!=null){
			unregisterReceiver(stateReceiver);
		}
		super.onDestroy();
	}

	/**
	 * 监听 KeyDown 事件，捕获返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back-key down event is handled here. Other keys and actions go to the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

			// The check reads the global LoginCmd.auditState, not the state this activity last
			// displayed. Only pass and close let the screen finish without asking.
			if (LoginCmd.auditState!=AuditState.pass.getId()
					&&LoginCmd.auditState!=AuditState.close.getId()){


				new SweetAlertDialog(
						this,
						SweetAlertDialog.WARNING_TYPE)
						.setContentText("确定要放弃编辑吗?")
						.setCancelText("取消")
						.setConfirmText("关闭")
						.setCancelClickListener(null)
						.showCancelButton(true)
						.setConfirmClickListener(new NewAuditDismissListener(this))
						.show();

			}else {
				finish();
			}


			// The back key is consumed in both branches, so the default back handling never runs
			// here.
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
