/*
 * Collects a job fair sign-up form. The user picks jobs on a multi-select screen, and its result
 * fills jobIds and the displayed job names. onSubmitClicked checks the required fields and calls
 * submitSign only if they pass. submitSign then posts the form fields, the fair id and the
 * selected job ids to the sign-up endpoint with submitHandler.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.TextUtil;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.jobpost.ctrl.MutilSelectJobListActivity_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_jobfairsign)
public class JobFairSignActivity extends BaseActivity {
	/**
	 * Request code used to recognise the job selection result in onActivityResult.
	 */
	private static int jobSelectRequestCode = 1;
	
	@ViewById (R.id.headTitle)TextView titleView;
	@ViewById(R.id.headRight_btn)Button rightButton;
	@ViewById (R.id.contactPhone)EditText phoneEdit;
	@ViewById (R.id.positionCount)EditText positionCountEdit;
	@ViewById (R.id.positionTag)EditText  positionTagEdit;
	@ViewById(R.id.jobCount)EditText jobCountEdit;
	@ViewById(R.id.comRemark)EditText remarkEdit;
	@ViewById(R.id.joinJobValue)TextView jobValueView;
	
	ObjectRequestHandler<Object> submitHandler;
	Long fairId;
	private String jobIds = "";
	private String jobNames = "";
	
   
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or non-OK result leaves the previous job selection unchanged.
		if (resultCode == RESULT_OK) {
			if(requestCode == jobSelectRequestCode){
				jobIds =   data.getStringExtra("jobIds");
				jobNames = data.getStringExtra("jobNames");
				this.jobValueView.setText(jobNames);
			}		
		}
	}
	final void submitSign(){
		 try{
			 Map<String, Object> params = new HashMap<String, Object>();
			 String  url  = Config.getUrl("signScFair_url");
			 Map<String, Object> obj = new HashMap<String, Object>();
			 // The form fields use o[...] keys, with is_invite always 0, while jobIds is sent
			 // under its own plain key.
			 obj.put("o[sc_fair_id]",fairId );
			 obj.put("o[com_phone]",TextUtil.getText(phoneEdit));
			 obj.put("o[position_count]", TextUtil.getText(positionCountEdit));
			 obj.put("o[position_tag]",TextUtil.getText(positionTagEdit));
			 obj.put("o[is_invite]", 0);
			 obj.put("o[com_remark]", TextUtil.getText(remarkEdit));
			 obj.put("jobIds", jobIds);
			HttpRequests.post(url,obj,submitHandler,"");

		 }catch(Exception ex){
			 LogUtil.logError(getClass(), ex);
		 }
	}
	@Click(R.id.submitBtn)
	public final void onSubmitClicked(){
		boolean success =true;
		String errorInfo=null;
		// The checks stop at the first failure. For example, if the phone is filled but the
		// position count is empty, only the count prompt appears even when no job was chosen,
		// because the else-if chain never reaches the jobIds test.
		if(TextUtil.isEmpty(phoneEdit)){
			errorInfo = "联系电话";
		}else if(TextUtil.isEmpty(positionCountEdit)){
			errorInfo = "期望摊位数";
		}
		else if(TextUtil.isEmpty(positionTagEdit)){
			errorInfo = "期望摊位号";
		}else if(StringUtils.isEmpty(jobIds)){
			success = false;
			MessageHelper.showSingleToast(this, "请选择职位");
		}
		
		// Only the three text checks set errorInfo, so this shows the prompt for the empty field
		// and blocks submission.
		if(success && !StringUtils.isEmpty(errorInfo)){
			MessageHelper.showSingleToast(this, "请输入" + errorInfo);
			success = false;
		}
		if(success){
			submitSign();
		}
		
	}
	
	@Click(R.id.joinJobValue)
	public final void onSelectJobClicked(){
		Intent it = new Intent(this,MutilSelectJobListActivity_.class);   	
		startActivityForResult(it, jobSelectRequestCode); 	
	}
	
	@Click(R.id.backBtn)
	public final void onBackClicked() {
		finish();	
	}
}
