/*
 * Handles the server's reply to an enterprise audit submission and decides which step
 * AuditComActivity shows next. A successful Feedback switches straight to the success fragment.
 * Otherwise the message is split into a reason and two counters, and the code picks the branch:
 * low score offers company-info editing, AuditError dispatches on the integer state in the vo, and
 * "error" shows a closing dialog. Several branches check the activity intent's "from" extra. When
 * it is "CommonErrorActivity", the next fragment is shown at once; otherwise a SweetAlertDialog is
 * shown whose confirm listener performs the same switch later. Any exception is logged with the
 * activity's logTag and swallowed.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.torvivan.android.common.dt.AuditState;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.jobenterprise.comauditing.audit.AuditBaseInfoFragment2;
import com.torvivan.android.jobenterprise.comauditing.audit.AuditCloseFragmentImpl;
import com.torvivan.android.jobenterprise.comauditing.audit.AuditPhotoFragmentImpl;
import com.torvivan.android.jobenterprise.comauditing.audit.AuditSuccessFragmentImpl;
import com.torvivan.android.jobenterprise.comauditing.audit.AuditWaitFragment;
import com.torvivan.android.jobenterprise.comauditing.audit.VerifyCodeFragmentViews;

/**
 * 企业信息审核提交监听器
 */
final class AuditComFeedbackHandler extends ObjectRequestHandler<Feedback>{
	/**
	 * The activity whose fragment fields are overwritten before each showFragment call; the dialog
	 * listeners reach the activity through this field.
	 */
	final AuditComActivity activity;
	
	AuditComFeedbackHandler(AuditComActivity activity,Context context){
		super(context, false);
		this.activity=activity;
	}

	@Override
	public void onSuccess(Object data) {
		try {
			// Any reply object that is not a Feedback throws ClassCastException here, which the
			// outer catch only logs.
			Feedback feedback = (Feedback) data;
			feedback.getCode();
			if(feedback != null){
				//成功则显示审核通过页面
				if(feedback.isSuccess()){

					activity.thirdFragment = new AuditSuccessFragmentImpl();
					activity.showFragment(activity.thirdFragment);
				}
				else{
					String code = feedback.getCode();
					String msg = feedback.getMsg();

					// chances stays -1 unless both counters parse, so a retry that finishes the
					// activity happens only when the computed value is exactly 0.
					int chances = -1;
					//解析失败原因&错误次数&上限次数
					String failMsg = "";
					int errorCount = -1;
					int gateCount = -1;
					// The msg is read as "reason&errorCount&gateCount". For example, "wrong
					// code&2&5" gives failMsg "wrong code", errorCount 2 and gateCount 5. Any
					// other number of parts keeps all three defaults, and a counter that does not
					// parse becomes -1.
					if(!StringUtils.isEmpty(msg)){
						String[] array = msg.split("&");
						if(array != null && array.length == 3){
							failMsg = array[0];
							errorCount = StringUtils.parseInt(array[1], -1);
							gateCount = StringUtils.parseInt(array[2], -1);
						}
					}

					// The enum id is turned into its decimal string before comparison because code
					// arrives as text.
					if(code.equals(DTEnum.FeedBackCode.lowScore.getId()+ "")){
						SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE);
						// This dialog shows the raw msg, including any '&' separated parts, not
						// the parsed failMsg.
						sweetAlertDialog.setContentText(feedback.getMsg())
								.setCancelText("取消")
								.setConfirmText("去完善")
								.showCancelButton(true)
								.setCancelClickListener(new AuditCancelListener(this))
								.setConfirmClickListener(new ComInfoEditListener(this))
								.show();
					}

					if (code.equals(DTEnum.FeedBackCode.AuditError.getId() + ""))
					{
						// The vo is unboxed as Integer; a null or non-Integer vo throws into the
						// catch block, so no fragment changes.
						int returnCode = (Integer) feedback.getVo();
						// The state checks are separate ifs, not else-ifs, so a returnCode
						// matching two ids would run both branches.
						if (returnCode == AuditState.wait.getId())
						{
							activity.secondFragment = new AuditPhotoFragmentImpl();
							activity.showFragment(activity.secondFragment);
						}
						if (returnCode == AuditState.submitAcount.getId())
						{
							activity.verifyCodeFragment = new VerifyCodeFragmentViews();
							activity.showFragment(activity.verifyCodeFragment);
						}
						if (returnCode == AuditState.verify.getId())
						{
							activity.auditFragment = new AuditWaitFragment();
							activity.showFragment(activity.auditFragment);
						}
						if(returnCode == AuditState.close.getId())
						{
							activity.fourthFragment = new AuditCloseFragmentImpl();
							activity.showFragment(activity.fourthFragment);
						}
						if (returnCode == AuditState.comBankAccountError.getId())
						{
							// When launched with from=CommonErrorActivity, the base-info fragment
							// is shown directly with the "again" argument. Otherwise the same
							// switch is deferred to AgainAuditListener until the user confirms.
							if(activity.getIntent().getStringExtra("from") != null
									&& activity.getIntent().getStringExtra("from").equals("CommonErrorActivity")){
								Bundle bundle = new Bundle();
								bundle.putString("again", "again");
								activity.firstFragment = new AuditBaseInfoFragment2();
								//设置传递数据
								activity.firstFragment.setArguments(bundle);
								activity.showFragment(activity.firstFragment);
							}
							else{
								SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE);
								String alertMsg = "";
								// The reason line is appended only when parsing produced a
								// non-empty failMsg.
								if(!StringUtils.isEmpty(failMsg)){
									alertMsg = "对公账号信息审核不通过,请重新输入,谢谢\n原因：" + failMsg;
								}
								else{
									alertMsg = "对公账号信息审核不通过,请重新输入,谢谢";
								}
								sweetAlertDialog.setContentText(alertMsg)
										.setConfirmText("OK")
										.showCancelButton(false)
										.setConfirmClickListener(new AgainAuditListener(this)).show();
							}
						}

						//银行验证码错误次数及机会
						if(returnCode == AuditState.bankCodeError.getId())
						{
							StringBuffer stringBuffer = new StringBuffer();
							stringBuffer.append("您上次输入的银行验证码错误,请重新输入,谢谢!");
							// Trace: errorCount 2 and gateCount 5 append the count 2 and "还有3次机会".
							// errorCount 2 with gateCount -1 appends only the count, and
							// errorCount -1 leaves just the base sentence.
							if(errorCount != -1){
								stringBuffer.append("\n验证码错误次数:" + errorCount);
								if(gateCount != -1){
									stringBuffer.append(",还有" + (gateCount - errorCount) + "次机会");
								}
							}
							// This is computed only when both counts were parsed, and the same
							// value is passed on to BankCodeRetryListener.
							if(errorCount != -1 && gateCount != -1){
								chances = gateCount - errorCount;
							}

							if(activity.getIntent().getStringExtra("from") != null
									&& activity.getIntent().getStringExtra("from").equals("CommonErrorActivity"))
							{
								Bundle bundle = new Bundle();
								bundle.putString("again", "again");
								activity.verifyCodeFragment = new VerifyCodeFragmentViews();
								activity.verifyCodeFragment.setArguments(bundle);
								activity.showFragment(activity.verifyCodeFragment);

								// The verify-code fragment is shown first, and the activity is
								// then finished when no attempts remain. For example, errorCount 5
								// and gateCount 5 give chances 0.
								if (chances == 0)
								{
									activity.finish();
								}
							}
							else{
								SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE);
								sweetAlertDialog.setContentText(stringBuffer.toString())
										.setConfirmText("OK")
										.showCancelButton(false)
										.setConfirmClickListener(new BankCodeRetryListener(this,chances))
										.show();
							}
						}

						//企业信息和营业执照都有误
						if (returnCode == AuditState.bothComIfoPhotoError.getId()) {

							// This uses the same from=CommonErrorActivity split as above, but puts
							// the "ComAndImage" argument on a new AuditPhotoFragmentImpl; the
							// dialog path defers that switch to ComAndImageListener.
							if(activity.getIntent().getStringExtra("from") != null &&
									activity.getIntent().getStringExtra("from").equals("CommonErrorActivity")){

								Bundle bundle = new Bundle();
								bundle.putString("ComAndImage", "ComAndImage");
								activity.secondFragment = new AuditPhotoFragmentImpl();
								//设置传递数据
								activity.secondFragment.setArguments(bundle);
								activity.showFragment(activity.secondFragment);
							}
							else{
								SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE);
								String alertMsg = "";
								if(!StringUtils.isEmpty(failMsg)){
									alertMsg = "企业信息和营业执照都有误,请重新上传,谢谢\n原因：" + failMsg;
								}
								else{
									alertMsg = "企业信息和营业执照都有误,请重新上传,谢谢";
								}
								sweetAlertDialog.setContentText(alertMsg)
										.setConfirmText("OK")
										.showCancelButton(false)
										.setConfirmClickListener(new ComAndImageListener(this)).show();
							}
						}

						// The pass state reached through AuditError leads to the same success
						// fragment as the isSuccess path.
						if (returnCode == AuditState.pass.getId())
						{
							activity.thirdFragment = new AuditSuccessFragmentImpl();
							activity.showFragment(activity.thirdFragment);
						}
					}

					//出现预料之外的错误,则直接finish
					if(code.equals("error")){
						SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE);
						sweetAlertDialog.setContentText(StringUtils.isEmpty(feedback.getMsg()) ? "企业审核不通过,请联系客服" : feedback.getMsg())
								.setConfirmText("OK")
								.showCancelButton(false)
								.setConfirmClickListener(new AuditErrorFinishListener(this)).show();
						// The toast uses the raw msg, not the dialog's fallback text.
						MessageHelper.showSingleToast(getContext(), msg);
					}
				}
			}
		} catch (Exception e) {
			// The exception is only logged, so the user sees no dialog or fragment change.
			Log.e(activity.logTag, e.getMessage(), e);
		}
	}
}
