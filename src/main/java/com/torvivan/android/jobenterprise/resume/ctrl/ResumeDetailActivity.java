/*
 * Shows the header of one student's resume: name, sex text and an avatar chosen by sex. The
 * subclass fills the view fields, reads stId and stName from the intent and posts the detail
 * request. showSnap is the static step that writes a returned StSnap into the views of the given
 * activity.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.po.StSnap;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.resume_detail)
public class ResumeDetailActivity extends BaseActivity {

	private final String logTag = "ResumeDetailActivity";
	
	/**
	 * 标题
	 */
	@ViewById(R.id.headTitle)
	TextView titleView;
	
	/**
	 * 头右侧按钮
	 */
	@ViewById(R.id.headRight_btn)
	Button rightButton;

	/**
	 * 头回退按钮
	 */
	@ViewById(R.id.backBtn)
	Button backButton;
	/**
	 * 头像
	 */
	@ViewById(R.id.logoImage)
	ImageView logoView;
	
	/**
	 * 姓名
	 */
	@ViewById(R.id.stName)
	TextView nameView;
	/**
	 *性别
	 */
	@ViewById(R.id.sex)
	TextView sexView;
	/**
	 *年龄
	 */
	@ViewById(R.id.age)
	TextView ageView;
	
	//处理请求
	RequestHandler requestHandler;
	
	//获得点击传过来的值
	Long stId;
	/**
	 * Both are read from the intent extras by the subclass; stName becomes the header title.
	 */
	String stName;
	
	// 显示简历的姓名、性别和对应头像；性别为空时按 0 处理
	static void showSnap(ResumeDetailActivity activity, StSnap snap) {
		String studentName = snap.getStudentName();
		Integer sex = snap.getSex();
		if (sex == null) {
			sex = 0;
		}
		// The same sex value drives both the text lookup and the avatar choice below.
		String sexName = DTEnum.SexRequire.valueOfId(sex).getDtName();
		// Only the value 0 selects tx_meny; any other value, for example 1, selects tx_msy.
		if (sex.intValue() == 0) {
			activity.logoView.setBackgroundResource(R.drawable.tx_meny);
		} else {
			activity.logoView.setBackgroundResource(R.drawable.tx_msy);
		}
		activity.nameView.setText(studentName);
		activity.sexView.setText(sexName);
	}
	
	@Override 
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
	} 
}
