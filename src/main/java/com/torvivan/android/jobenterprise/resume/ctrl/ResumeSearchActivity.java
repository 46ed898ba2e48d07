/*
 * Runs the enterprise advanced resume search screen. Each filter view opens DialogFrameActivity_
 * for a result, and onActivityResult writes the picked label into the view and the picked id into
 * a filter field, where null means no restriction. Searching copies those fields into searchForm,
 * serializes it to JSON and passes it to AfterSeachResumeListActivity_ under "form". When the user
 * is not logged in, auto-login starts first and the login result branch repeats the launch.
 * Education, sex and work experience share request code 120 and are told apart by the "from" view
 * id that travels through the picker.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.content.Intent;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.bo.StSnapForm;
import com.torvivan.android.job.dt.dao.ProfessionDao;
import com.torvivan.android.job.dt.vo.Choose;
import com.torvivan.android.job.dt.vo.City;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.util.ChooseUtil;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_resume_search)
public class ResumeSearchActivity extends BaseActivity {

	private final String TAG = "ResumeSearchActivity";
	
	@ViewById(R.id.headTitle)
	TextView headTitle;

	@ViewById(R.id.sexRequest)
	TextView sexRequestView;

	@ViewById(R.id.specialtyName)
	TextView specialtyNameView;

	@ViewById(R.id.schoolName)
	TextView schoolNameView;

	@ViewById(R.id.education)
	TextView educationView;

	@ViewById(R.id.searchArea)
	TextView searchAreaView;
	
	@ViewById(R.id.workExp)
	TextView workExpView;

	@ViewById(R.id.headRight_btn)
	Button headRight_btn;

	@ViewById(R.id.backBtn)
	Button backBtn;

	/**
	 * sexId：性别id
	 * schoolId：学校id
	 * educationId：学历id
	 * workAreaId：工作地点id
	 * workAreaName：工作地点label
	 * specialtyId：专业类别id
	 * experienceId：工作经验id
	 */
	Integer sexId;
	/**
	 * Each id stays null until a picker returns a concrete choice, and is reset to null by 不限 or
	 * by onClearClick; null leaves that criterion unset in searchForm.
	 */
	Integer schoolId;
	Integer educationId;
	Integer workAreaId;
	String workAreaName;
	Integer specialtyId;
	Integer experienceId;

	/**
	 * Reused for every search; each search overwrites the seven filter properties, so no earlier
	 * value survives into the JSON.
	 */
	StSnapForm searchForm = new StSnapForm();
	@Click(R.id.backBtn)
	protected final void onBackClick() {
		finish();
	}
	
	/**
	 * 执行搜索
	 */
	@Click(R.id.searchButton)
	protected final void onSearchClick() {

		// 页面信息绑定到searchForm中
		searchForm.setSex(sexId);
		searchForm.setSchoolId(schoolId);
		searchForm.setEducationId(educationId);
		searchForm.setWorkAreaId(workAreaId);
		searchForm.setWorkAreaName(workAreaName);
		searchForm.setSpecialtyId(specialtyId);
		searchForm.setExperienceId(experienceId);
		
		// 封装searchForm
		String queryParamJson = JsonHelper.toJson(searchForm);
		// 查询数据
		Intent resumeIntent = new Intent(ResumeSearchActivity.this,
				AfterSeachResumeListActivity_.class);
		// The list screen is given the filters as this JSON string under the "form" key.
		resumeIntent.putExtra("form", queryParamJson);
		// When not logged in, the prepared intent is dropped and auto-login starts; the
		// LoginRequestCode branch of onActivityResult rebuilds and launches it once login returns
		// LoginResultCode.
		if (!LoginCmd.loggedIn) { // 未登录
			LoginCmd.autoLogin(this, true, null);
		} else {
			startActivity(resumeIntent);
		}
	}
	
	/**
	 * 点击专业类别触发
	 */
	@Click(R.id.specialtyName)
	public final void onSpecialtyClick() {
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("isContainUnlimit", true);
		intent.putExtra("whichFragment", 123);
		intent.putExtra("title", "专业类别");
		intent.putExtra("littleCategoryStr", "专业小类");
		intent.putExtra("bigCategoryStr", "专业大类");
		intent.putExtra("dao", new ProfessionDao());
		// Request code 123 matches the fragment selector above, and case 123 of onActivityResult
		// reads the chosen specialty back.
		startActivityForResult(intent, 123);
	}

	/**
	 * 点击学校名称触发
	 */
	@Click(R.id.schoolName)
	protected final void onSchoolClick() {
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 118);
		intent.putExtra("isContainUnlimit", true);
		// The result comes back under request code 118 and is handled by the school case of
		// onActivityResult.
		startActivityForResult(intent, 118);
	}

	/**
	 * 点击学历触发
	 */
	@Click(R.id.education)
	protected final void onEducationClick() {
		List<Choose> list = ChooseUtil.buildEducationChoices();
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 120);
		intent.putExtra("list", (Serializable) list);
		intent.putExtra("title", "学历");
		intent.putExtra("isContainUnlimit", true);
		// "from" carries this view's id as text, so the shared request code 120 result can be
		// routed back to the education filter.
		intent.putExtra("from", educationView.getId() + "");
		startActivityForResult(intent, 120);
	}

	/**
	 * 点击性别要求触发
	 */
	@Click(R.id.sexRequest)
	protected final void onSexClick() {
		// Unlike education and experience, no 不限 option or title is requested here, and a null
		// choice on return leaves sexId unchanged.
		List<Choose> list = ChooseUtil.buildSexRequireChoices();
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 120);
		intent.putExtra("list", (Serializable) list);
		intent.putExtra("from", sexRequestView.getId() + "");
		startActivityForResult(intent, 120);
	}
	
	/**
	 * 点击搜索区域触发
	 */
	@Click(R.id.searchArea)
	protected final void onSearchAreaClick() {
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 109);
		intent.putExtra("isContainUnlimit", true);
		// The result returns as a City parcelable under request code 109.
		startActivityForResult(intent, 109);
	}
	
	/**
	 * 点击工作经验触发
	 */
	@Click(R.id.workExp)
	protected final void onWorkExpClick() {
		// Five experience levels are offered in this fixed order, each Choose wrapping one
		// DTEnum.ExperienceType value.
		List<Choose> list = new ArrayList<Choose>();
		list.add(new Choose(DTEnum.ExperienceType.graduates));
		list.add(new Choose(DTEnum.ExperienceType.experience_three));
		list.add(new Choose(DTEnum.ExperienceType.experience_five));
		list.add(new Choose(DTEnum.ExperienceType.experience_eight));
		list.add(new Choose(
				DTEnum.ExperienceType.experience_aboveEight));
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 120);
		intent.putExtra("list", (Serializable) list);
		intent.putExtra("title", "工作经验");
		intent.putExtra("isContainUnlimit", true);
		intent.putExtra("from", workExpView.getId() + "");
		startActivityForResult(intent, 120);
	}

	/**
	 * 清空筛选条件
	 */
	@Click(R.id.clear)
	protected final void onClearClick() {
		// Each filter view gets empty text and its placeholder hint back, and the fields are
		// nulled; the next search copies these null fields into searchForm in any case.
		try
		{
			specialtyNameView.setHint("专业类别");
			specialtyNameView.setText("");
			searchForm.setSpecialtyId(null);
			
			schoolNameView.setHint("选择学校");
			schoolNameView.setText("");
			searchForm.setSchoolId(null);
			
			educationView.setHint("选择学历");
			educationView.setText("");
			searchForm.setEducationId(null);
			
			sexRequestView.setHint("选择性别");
			sexRequestView.setText("");
			searchForm.setSex(null);
			
			searchAreaView.setHint("选择所在区域");
			searchAreaView.setText("");
			
			workExpView.setHint("选择工作经验");
			workExpView.setText("");
			searchForm.setWorkAreaId(null);
			
			// 强制将值固定为空
			workAreaId = null;
			workAreaName = null;

			specialtyId = null;
			educationId = null;
			schoolId = null;
			sexId = null;
			workAreaId = null;
			workAreaName = null;
			specialtyId = null;
			experienceId = null;
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null result intent is ignored for every request code, so closing a picker without data
		// keeps the current filters.
		if (data != null) {
			try {
				BaseChoose chooseItem;
				switch (requestCode) {
				// 根据搜索区域
				case 109:
					// Only result code 65537 is acted on; any other code leaves the area filter as
					// it was.
					if (resultCode == 65537) {

						City city = (City)data.getParcelableExtra("city");
						if (city != null) {
							String cityFullName = city.getFullName() == null ? "" : city.getFullName();
							searchAreaView.setText(cityFullName);
							// The area code string is parsed to an int, e.g. "310" gives 310; a
							// non-numeric code throws into the outer catch after the label has
							// already been set.
							workAreaId = city.getAreaCode() == null ? null : Integer.valueOf(city.getAreaCode());
							// An empty city name is stored as null rather than as an empty string.
							workAreaName = StringUtils.isEmpty(city.getCity()) ? null : city.getCity();
						} else {
							// 不限
							searchAreaView.setText("不限");
							workAreaId = null;
							workAreaName = null;
						}

					}
					break;
				case 118:// 学校
					if (resultCode == 65537) {
						chooseItem = (BaseChoose) data
								.getSerializableExtra("choose");
						if (chooseItem != null) {
							String schoolName = chooseItem == null ? "" : chooseItem.getChooseName();
							schoolNameView.setText(schoolName);
							schoolId = chooseItem.getChooseId().intValue();
						}else{
							// 不限
							schoolNameView.setText("不限");
							schoolId = null;
						}
					}
					break;
				case 120:
					// from is the view id string sent by onEducationClick, onSexClick or
					// onWorkExpClick; comparing it with each view's id picks the filter this
					// result sets.
					String from = data.getStringExtra("from");
					chooseItem = (BaseChoose) data
							.getSerializableExtra("choose");
					if (resultCode == 65537) {
						String chooseName = chooseItem == null ? "" : chooseItem.getChooseName();
						Integer chooseId = chooseItem == null ? null : chooseItem.getChooseId().intValue(); 
						if (chooseItem != null) {
							if (from.equals(educationView.getId() + "")) {
								educationView.setText(chooseName);
								educationId = chooseId;
							}
							if (from.equals(sexRequestView.getId() + "")) {
								sexRequestView.setText(chooseName);
								
								// id为2时，性别条件置为空
								if (chooseItem.getChooseId().intValue() == 2) {
									sexId = null;
								} else {
									// Any other id, e.g. 0, is stored as the sex filter unchanged.
									sexId = chooseId;
								}
							}
							if (from.equals(workExpView.getId() + "")) {
								workExpView.setText(chooseName);
								experienceId = chooseId;
							}
						}else{
							//不限
							if (from.equals(educationView.getId() + "")) {
								// A null choice resets only education or experience to 不限; there
								// is no such branch for sex.
								educationView.setText("不限");
								educationId = null;
							}
							if (from.equals(workExpView.getId() + "")) {
								workExpView.setText("不限");
								experienceId = null;
							}
						}
					}
					break;
				case 123:
					if (resultCode == 65537) {
						chooseItem = (BaseChoose) data
								.getSerializableExtra("choose");
						if (chooseItem != null) {
							String specialtyName = chooseItem == null ? "" : chooseItem.getChooseName();
							specialtyNameView.setText(specialtyName);
							// A choice without an id still shows its name but clears the specialty
							// filter.
							specialtyId = chooseItem.getChooseId() == null ? null : chooseItem.getChooseId().intValue();
						}else{
							specialtyNameView.setText("不限");
							specialtyId = null;
						}
					}
					break;
				// 登录页返回后继续搜索
				case CommonCmd.LoginRequestCode: 
					// This branch only runs on a login result, so it repeats the binding and
					// launch of onSearchClick without the login check.
					if (resultCode == CommonCmd.LoginResultCode) {
						Log.i(TAG, "登录后返回目标页面，继续执行");
						// 页面信息绑定到searchForm中
						searchForm.setSex(sexId);
						searchForm.setSchoolId(schoolId);
						searchForm.setEducationId(educationId);
						searchForm.setWorkAreaId(workAreaId);
						searchForm.setWorkAreaName(workAreaName);
						searchForm.setSpecialtyId(specialtyId);
						searchForm.setExperienceId(experienceId);
						
						// 封装searchForm
						String queryParamJson = JsonHelper.toJson(searchForm);
						// 查询数据
						Intent resumeIntent = new Intent(ResumeSearchActivity.this,
								AfterSeachResumeListActivity_.class);
						resumeIntent.putExtra("form", queryParamJson);
						startActivity(resumeIntent);
					}
					break;
				}
			} catch (Exception e) {
				// A failure inside a case, such as a cast or parse error, is only logged; fields
				// set before the failure stay set.
				Log.e(TAG, e.getMessage(), e);
			}
		}

	}
}
