/*
 * Shows a paged list of student talent entries, filtered by work area, education, sex and a search
 * form. All filter criteria live in snapForm. The area, education and sex pickers and the search
 * screen are started for a result, and onActivityResult writes the returned choice into snapForm,
 * updates the filter label and calls onRefresh. loadData posts snapForm's fields with the page
 * size and page number to the talentList_url endpoint through listHandler, and getItemView renders
 * each StudentInvite row. snapForm, resumeRecordDao and listHandler are assigned in
 * TalentListActivity_.onViewChanged, not here.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.dt.JobState;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.bo.StSnapForm;
import com.torvivan.android.job.bo.StudentInvite;
import com.torvivan.android.job.dt.vo.City;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.util.ChooseUtil;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.talent.dao.TalentResumeRecordDao;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.talent_list)
public class TalentListActivity extends SwipeLayoutActivity {

	private final String pageTag = "TalentListActivity";

	@ViewById(R.id.backBtn)
	Button backBtn;
	@ViewById(R.id.headTitle)
	TextView headTitle;
	@ViewById(R.id.searchText)
	TextView searchText;
	@ViewById(R.id.headRight_btn)
	Button headRightBtn;

	@ViewById(R.id.chooseArea)
	TextView chooseArea;
	@ViewById(R.id.chooseEducation)
	TextView chooseEducation;
	@ViewById(R.id.chooseSex)
	TextView chooseSex;

	@ViewById(R.id.talentList)
	TorvivanListView talentList;
	@ViewById(R.id.swipeLayout)
	SwipeRefreshLayout swipeLayout;

	RequestHandler listHandler;

	StSnapForm snapForm;

	TalentResumeRecordDao resumeRecordDao;


	@Override
	public final View getItemView(int position, View convertView) {
		InviteViewHolder viewHolder;
		// Row views are inflated once and their children cached in an InviteViewHolder stored as
		// the row's tag; recycled rows reuse that holder.
		if (convertView == null) {
			viewHolder = new InviteViewHolder(this);
			convertView = getLayoutInflater().inflate(R.layout.item_talent,
					null);
			viewHolder.avatarView = (ImageView) convertView
					.findViewById(R.id.imageV);
			viewHolder.sexView = (TextView) convertView.findViewById(R.id.sex);
			viewHolder.stNameView = (TextView) convertView
					.findViewById(R.id.stName);
			// The name view's original text colors are saved in its tag so that a recycled row can
			// restore them after being shown in gray.
			viewHolder.stNameView.setTag(viewHolder.stNameView.getTextColors());
			viewHolder.educationView = (TextView) convertView
					.findViewById(R.id.education);
			viewHolder.schoolNameView = (TextView) convertView
					.findViewById(R.id.schoolName);
			viewHolder.specialtyNameView = (TextView) convertView
					.findViewById(R.id.specialtyName);
			viewHolder.jobStateView = (TextView) convertView
					.findViewById(R.id.jobState);
			viewHolder.inviteTextView = (TextView) convertView
					.findViewById(R.id.inviteText);
			viewHolder.buyView = (ImageView) convertView
					.findViewById(R.id.isBuy);
			viewHolder.identifiedView = (ImageView) convertView
					.findViewById(R.id.isIdentified);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (InviteViewHolder) convertView.getTag();
		}
		final StudentInvite invite = (StudentInvite) adapter.getItem(position);
		if (invite.getBuyId() != null) {
			viewHolder.buyView.setVisibility(View.VISIBLE);
		} else {
			viewHolder.buyView.setVisibility(View.GONE);
		}
		if (invite.getIdentified() != null && invite.getIdentified() == 1) {
			viewHolder.identifiedView.setVisibility(View.VISIBLE);
		} else {
			viewHolder.identifiedView.setVisibility(View.GONE);
		}
		// A student whose default resume exists in resumeRecordDao gets a gray name; any other row
		// gets the saved original colors back, which matters when the row is recycled from a gray
		// one.
		if(resumeRecordDao.isExist(invite.getDefaultResumeId())){
			viewHolder.stNameView.setTextColor(getResources().getColor(R.color.text_gray_color));
		} else {
			viewHolder.stNameView.setTextColor((ColorStateList) viewHolder.stNameView.getTag());
		}
		
		String stName = invite.getStudentName();
		String schoolName = invite.getSchool();
		String specialty = invite.getSpecialtyName();
		String education = invite.getEducation();
		Integer sexId =invite.getSex();
		// A missing sex is treated as 0, both for the label lookup and for the avatar choice.
		if(sexId==null){
			sexId=0;
		}
		String sex = DTEnum.SexRequire.valueOfId(sexId).getDtName();
		// Sex 0 gets the tx_men avatar; any other value gets tx_ms.
		if (sexId == 0) {
			viewHolder.avatarView.setBackgroundResource(R.drawable.tx_men);
		} else {
			viewHolder.avatarView.setBackgroundResource(R.drawable.tx_ms);
		}
		Integer jobStateId = invite.getJobState();
		String jobState = JobState.valueOfId(jobStateId).getName();

		Long inviteId = invite.getInviteId();
		viewHolder.sexView.setText(sex);
		viewHolder.stNameView.setText(stName);
		viewHolder.educationView.setText(education);
		viewHolder.schoolNameView.setText(schoolName);
		viewHolder.specialtyNameView.setText(specialty);
		viewHolder.jobStateView.setText(jobState);
		int candidateColor = this.getResources().getColor(
				R.color.job_candidate_color);
		int employedColor = this.getResources().getColor(
				R.color.job_employed_color);
		// A null or 0 job state uses the candidate color; any other state uses the employed color.
		if (jobStateId == null || jobStateId == 0) {
			viewHolder.jobStateView.setTextColor(candidateColor);
		} else {
			viewHolder.jobStateView.setTextColor(employedColor);
		}
		// Rows with an invite id show colored invite text; other rows are cleared explicitly so a
		// recycled row does not keep the old text.
		if (inviteId != null) {
			viewHolder.inviteTextView.setText(Html
					.fromHtml("<font color='#13c1db'>已邀请</font>"));
		} else {
			viewHolder.inviteTextView.setText("");
		}
		// A new listener bound to this row's invite and holder is set on every bind, replacing the
		// one left from the row's previous item.
		convertView.setOnClickListener(new InviteClickListener(this, invite,
				viewHolder));
		return convertView;
	}

	/*
	 * 获取页面TAG
	 */
	@Override
	public final String getTag() {
		return pageTag;
	}

	/*
	 * 加载人才列表数据
	 */
	@Override
	public final void loadData() {
		// The refresh indicator is turned on before the request is built; unset filters in
		// snapForm go into the map as null values.
		swipeLayout.setRefreshing(true);
		try {
			StSnapForm form = snapForm;
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("workAreaId", form.getWorkAreaId());
			params.put("schoolId", form.getSchoolId());
			params.put("specialtyId", form.getSpecialtyId());
			params.put("educationId", form.getEducationId());
			params.put("sex", form.getSex());
			params.put("pageSize", this.getPageSize());
			// Page size and current page come from the inherited getPageSize and getPage and are
			// sent under the keys pageSize and currentpage.
			params.put("currentpage", this.getPage());
			HttpRequests.post(Config.getUrl("talentList_url"), params,
					listHandler, "");
		} catch (Exception e) {
			// Exceptions while building or posting the request are only logged.
			Log.e("TalentListActivity", e.getMessage(), e);
		}
	}

	/*
	 * 返回
	 */
	@Click(R.id.backBtn)
	protected final void onBackClick() {
		this.finish();
	}

	/*
	 * 我的人才库
	 */
	@Click(R.id.headRight_btn)
	protected final void onMyListClick() {
		this.startActivity(new Intent(this, MyTalentListActivity_.class));
	}

	/*
	 * 搜索
	 */
	@Click(R.id.searchText)
	protected final void onSearchClick() {
		Intent intent = new Intent();
		intent.setClass(this, TalentSearchActivity_.class);
		// Request code 1 marks the search result in onActivityResult.
		startActivityForResult(intent, 1);
	}

	/*
	 * 城市
	 */
	@Click(R.id.chooseArea)
	protected final void onAreaClick() {
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		// The same value, 110, is sent as whichFragment and also used as the request code for the
		// area result.
		intent.putExtra("whichFragment", 110);
		startActivityForResult(intent, 110);
	}

	/*
	 * 教育背景
	 */
	@Click(R.id.chooseEducation)
	protected final void onEducationClick() {
		List choices = ChooseUtil.buildEducationChoices();
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 120);
		intent.putExtra("list", (Serializable) choices);
		// Education and sex both use request code 120. The clicked view's id, as a string, goes in
		// the from extra and is echoed back, so onActivityResult can tell which filter the choice
		// belongs to.
		intent.putExtra("from", chooseEducation.getId() + "");
		startActivityForResult(intent, 120);
	}

	/*
	 * 性别
	 */
	@Click(R.id.chooseSex)
	protected final void onSexClick() {
		List choices = ChooseUtil.buildSexRequireChoices();
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 120);
		intent.putExtra("list", (Serializable) choices);
		intent.putExtra("from", chooseSex.getId() + "");
		startActivityForResult(intent, 120);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results without data are ignored, and every branch also requires resultCode 65537.
		if (data != null) {
			switch (requestCode) {

			case 1:// 搜索条件返回
				if (resultCode == 65537) {
					try {
						String formJson = data.getStringExtra("formJson");
						// The search result replaces the whole form, including any area, education
						// or sex set earlier through the pickers, while those labels keep their
						// old text.
						snapForm = JsonHelper.fromJson(formJson,
								StSnapForm.class);
						onRefresh();
					} catch (Exception e) {
						Log.e("TalentListActivity", String.valueOf(e.getMessage()));
					}
				}
				break;
			case 110:// 城市选择返回
				if (resultCode == 65537) {
					try {
						City city = data.getParcelableExtra("city");
						if (city != null) {
							// The area code becomes workAreaId. It is parsed with Integer.valueOf,
							// so a non-numeric code throws, the exception is logged and the filter
							// is left unchanged.
							Integer cityCode = Integer.valueOf(city
									.getAreaCode());
							Integer cityId = Integer.valueOf(city
									.getPhoneCode());
							String cityName = city.getCity();
							String districtName = city.getDistrict();
							// The label prefers the district and falls back to the city name when
							// the district is null or empty; for example, a district of "" shows
							// the city name.
							String location = districtName;
							if (districtName == null
									|| "".equals(districtName)) {
								location = cityName;
							}
							chooseArea.setText(location);
							snapForm.setWorkAreaId(cityCode);
							onRefresh();
						}
					} catch (Exception e) {
						Log.e("TalentListActivity", String.valueOf(e.getMessage()));
					}
				}
				break;
			case 120:// 列表选项返回
				try {
					if (resultCode == 65537) {
						String from = data.getStringExtra("from");
						Serializable obj = data.getSerializableExtra("choose");
						if (obj != null) {
							BaseChoose choose = (BaseChoose) obj;
							String text = choose.getChooseName();
							Long id = choose.getChooseId();
							String educationId = chooseEducation.getId() + "";
							String sexId = chooseSex.getId() + "";
							// The two checks are independent; if from matches neither view, no
							// filter changes, but the list is still refreshed.
							if (educationId.equals(from)) {
								chooseEducation.setText(text);
								snapForm.setEducationId(id.intValue());
							}
							if (sexId.equals(from)) {
								chooseSex.setText(text);
								// Only choice ids below 2 are written to the form's sex. Any other
								// id (unrestricted) clears it.
								if (id < 2) {
									snapForm.setSex(id.intValue());
								} else {
									snapForm.setSex(null);
								}
							}
							onRefresh();
						}
					}
				} catch (Exception e) {
					Log.e("TalentListActivity", String.valueOf(e.getMessage()));
				}
				break;
			}
		}

	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
