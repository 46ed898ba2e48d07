/*
 * Handles the reply to the company audit-state request. It copies auditState and dataState from
 * the feedback's map into LoginCmd, using -1 for either when it is missing. If the company counts
 * as audited, it shows a tip, disables the name and registration number fields and tints the
 * locked rows. It then asks the activity to load the company info, so that load always follows the
 * state check.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.torvivan.android.common.dt.AuditState;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;

import java.util.HashMap;

/**
 * 读取企业审核状态的处理器
 */
final class ComInfoEditAuditHandler extends ObjectRequestHandler<Feedback> {
    
    /** Parent activity */
	final ComInfoEditActivity activity;
	/**
	 * Construct instance with owner activity
	 * @param activity
	 */
	ComInfoEditAuditHandler(ComInfoEditActivity activity,Context context) {
		super(context, false);
		this.activity = activity;
	}
	@Override
	@SuppressWarnings("unchecked")
	public void onSuccess(Object response) {
		try {
			Feedback fb = (Feedback)response;
			HashMap<String,Object> hs = (HashMap<String, Object>) fb.getVo();
			// A null map is replaced by an empty one, so the lookups below return null and fall
			// back to -1.
			if (hs == null) hs = new HashMap<String, Object>();
			// A missing key becomes -1. For example, a map that holds only dataState 2 leaves
			// auditState at -1 and dataState at 2.
			LoginCmd.auditState = (Integer)hs.get("auditState") == null ? -1 : (Integer)hs.get("auditState");
			LoginCmd.dataState = (Integer)hs.get("dataState") == null ? -1 : (Integer)hs.get("dataState");
			// Either test locks the fields: LoginCmd.isAudited() or an auditState equal to the
			// pass state's id.
			if(LoginCmd.auditState != null && 
					(LoginCmd.isAudited() || LoginCmd.auditState == AuditState.pass.getId())){
            //已审核,更新提示语并锁定部分信息
                activity.tipsText.setVisibility(View.VISIBLE);
                activity.tipsText.setText("企业信息一审通过后将不能修改部分信息");

                // Only the two edit fields are disabled; the industry and company type rows just
                // get the theme background like the others.
                activity.companyNameEdit.setEnabled(false);
                activity.companySignNumEdit.setEnabled(false);
                activity.comNameLayout.setBackgroundColor(activity.getResources().getColor(R.color.theme_bg_color));
                activity.companySignNumLayout.setBackgroundColor(activity.getResources().getColor(R.color.theme_bg_color));
                activity.industryLayout.setBackgroundColor(activity.getResources().getColor(R.color.theme_bg_color));
                activity.comTypeLayout.setBackgroundColor(activity.getResources().getColor(R.color.theme_bg_color));
			}
            
			// The info load runs whether or not the fields were locked, unless an exception above
			// jumps to the catch first.
			activity.loadComInfo();
		} catch (Exception e) {
			// Any failure, such as a wrong cast of the reply, is only logged, and the company info
			// load is then skipped.
			Log.e("ComInfoEditActivity", e.getMessage(), e);
		}
		
	}
	
}
