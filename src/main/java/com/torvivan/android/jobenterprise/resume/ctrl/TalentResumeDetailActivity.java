/*
 * Shows a read-only talent resume from a HashMap passed in the launching intent's "bundle" extra
 * under "talentMap". bindResume runs once the views are bound and fills the header and activation
 * badge. It also fills the masked name, the gender photo, icon and text, and the education and
 * background fields, using empty text where a value is absent. Map values are cast to String or
 * Integer, so a value of another type throws inside the try and leaves the later fields as the
 * layout shows them.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.activeandroid.util.Log;
import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.jobenterprise.R;

import java.util.HashMap;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_talent_resume_detail)
public class TalentResumeDetailActivity extends BaseActivity {

	@ViewById(R.id.headTitle)
	TextView headTitleView;
	
    @ViewById(R.id.personphoto)
    ImageView photoView;
    
    @ViewById(R.id.personfile_name)
    TextView nameView;
    
    @ViewById(R.id.personfile_gendle)
    TextView genderView;

	@ViewById(R.id.notverifyState)
	TextView verifyStateView;

	@ViewById(R.id.school_value)
	TextView schoolView;

	@ViewById(R.id.major_value)
	TextView majorView;

	@ViewById(R.id.graduate_year_value)
	TextView graduateYearView;

	@ViewById(R.id.where_from_value)
	TextView whereFromView;

	@ViewById(R.id.great_graduate_value)
	TextView excellentView;

	@ViewById(R.id.is_graduate_value)
	TextView isGraduateView;

	@ViewById(R.id.how_tran_value)
	TextView trainingModeView;

	@ViewById(R.id.political_landscape_value)
	TextView politicsView;
	
	/**
	 * Raw map keyed by server field names; bindResume sets it and is the only code shown that
	 * reads it.
	 */
	HashMap talentMap;
	
	private String TAG = "TalentResumeDetailActivity";

	@Click(R.id.backBtn)
	protected final void onBackClick() {
		finish();
	}
	
	/**
	 * 绑定简历数据
	 */
	@AfterViews
	public final void bindResume() {

		headTitleView.setText("简历");
		
		// The intent must carry this bundle: a missing bundle throws here outside the try, while a
		// missing map fails at the first get inside it and is only logged.
		Bundle bundle = getIntent().getBundleExtra("bundle");
		talentMap = (HashMap)bundle.getSerializable("talentMap");

		try
		{
			/**
			 * 激活信息
			 */
			Integer bindNum = (Integer) talentMap.get("studentBindNum");// 判断是否绑定
			// Any positive bind count shows the activated badge; zero, a negative count or a
			// missing value shows the not-activated badge.
			if (bindNum != null) {
				if (bindNum > 0) {
					verifyStateView.setText("已激活");
					verifyStateView.setBackgroundResource(R.drawable.shape_areadly_activation);
				} else {
					verifyStateView.setText("未激活");
					verifyStateView.setBackgroundResource(R.drawable.shape_no_activation);
				}
			}else{
				verifyStateView.setText("未激活");
				verifyStateView.setBackgroundResource(R.drawable.shape_no_activation);
			}
			
	        /**
	         * 名称、性别、头像信息
	         */
	        String studentName = (String)talentMap.get("studentName");
	        // Only the first character is kept, e.g. "abc" becomes "a**"; an empty or missing name
	        // shows "***".
	        if (StringUtils.isEmpty(studentName)) {
				nameView.setText("***");
			}else{
				nameView.setText(studentName.substring(0, 1)+ "**");
			}
	        
	        Integer studentSex = (Integer)talentMap.get("sex");//性别 0=男
	        // Sex 0 picks the tx_men photo and any other value picks tx_ms; with no value the
	        // photo stays as the layout defines it.
	        if (studentSex != null) {
				if (studentSex == 0) {
					photoView.setImageResource(R.drawable.tx_men);
				}else{
					photoView.setImageResource(R.drawable.tx_ms);
				}
			}
			
	        DTEnum.Sex studentSexEnum = DTEnum.Sex.valueOfId((Integer)talentMap.get("sex"));
	        // When the id maps to no enum value, the text falls back to 男.
	        genderView.setText(studentSexEnum == null ? "男":DTEnum.Sex.valueOfId((Integer)talentMap.get("sex")).getDtName());
	        //根据性别，动态修改genderView图标
	        if ((Integer)talentMap.get("sex")!= null && (Integer)talentMap.get("sex") != 0) {
				genderView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.xt4), null,null, null);
			}else{
				genderView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.xt5), null,null, null);
			}

			/**
			 * 学校信息
			 */
			String schoolName = (String) talentMap.get("firshSchoolName");
			// A missing school or specialty name shows as empty text rather than "null".
			schoolView.setText(schoolName == null ? "" : schoolName);
			/**
			 * 专业信息
			 */
			String specialtyName = (String)talentMap.get("firshSpecialtyName");
			majorView.setText(specialtyName == null ? "" : specialtyName);

			/**
			 * 毕业年份信息
			 */
			Integer graduateYear = (Integer)talentMap.get("firshSpecialtyGraduationYear");
			if (graduateYear != null) {
				// A year is shown with 毕业 appended; without a year the field is cleared.
				graduateYearView.setText(graduateYear + "毕业");
			}else{
				graduateYearView.setText("");
			}

			/**
			 *	宿籍所在地
			 */
			String addrName = (String)talentMap.get("addrName");
			whereFromView.setText(addrName == null ? "" : addrName);
			
			/**
			 * 	是否为优秀毕业生
			 */
			Integer isExcellent = (Integer)talentMap.get("isExcellent");
			
			if (isExcellent != null) {
				// isExcellent 0 shows 优秀毕业生, any other value shows 良好, and a missing value shows
				// nothing.
				if (isExcellent == 0) {
					excellentView.setText("优秀毕业生");
				} else{
					excellentView.setText("良好");
				}
			}else {
				excellentView.setText("");
			}
			/**
			 *	是否为应届毕业生
			 */
			String statusName = (String)talentMap.get("statusName");
			isGraduateView.setText(statusName == null ? "" : statusName);
			/**
			 *	培养方式
			 */
			String trainingModeName = (String)talentMap.get("trainingModeName");
			trainingModeView.setText(trainingModeName == null ? "" : trainingModeName);
			/**
			 *	政治面貌
			 */
			String politicsStatusName = (String)talentMap.get("politicsStatusName");
			politicsView.setText(politicsStatusName == null ? "" : politicsStatusName);
			
		}catch (Exception e){
			// Only the message is logged; String.valueOf turns a null message into "null" so the
			// log call still gets text.
			Log.e(TAG,String.valueOf(e.getMessage()));
		}
	}


}
