/*
 * Lists a company's saved talent records, filtered by a StSnapForm that holds work area, school,
 * specialty, education and sex. The search, area, education and sex controls each open another
 * activity for a result. onActivityResult writes the returned choice into searchForm, updates the
 * matching label and calls onRefresh. loadData posts the form together with the page size and page
 * number, and httpHandler receives the reply. getItemView fills each row from a CompanyReserveVo,
 * and a row click opens the person's detail screen. searchForm and httpHandler must be created, as
 * the subclass does, before any result or load arrives.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.bo.CompanyReserveVo;
import com.torvivan.android.job.bo.StSnapForm;
import com.torvivan.android.job.dt.vo.City;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.util.ChooseUtil;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.talent_list)
public class MyTalentListActivity extends SwipeLayoutActivity {

	/**
	 * Tag passed to Log.e by this class's error handlers.
	 */
	String logTag = "MyTalentListActivity";
	/**
	 * Filter sent by loadData. A search result replaces the whole object, while the area,
	 * education and sex pickers change single fields in place, so it must never be null when a
	 * result arrives.
	 */
	StSnapForm searchForm;
	/**
	 * Receives the server reply to the list request posted in loadData; it is assigned before the
	 * first refresh.
	 */
	RequestHandler httpHandler;

	// 头部
	@ViewById(R.id.backBtn)
	Button backButton;

	@ViewById(R.id.headTitle)
	TextView headTitleView;

	@ViewById(R.id.headRight_btn)
	Button rightButton;

	/**
	 * The back button only closes this activity; it returns no result.
	 */
	@Click(R.id.backBtn)
	protected final void onBackClick() {
		finish();
	}

	// 头部结束

	// 搜索
	@ViewById(R.id.searchText)
	TextView searchTextView;

	/**
	 * Request code 1 brings back a complete form as JSON under "formJson", which onActivityResult
	 * parses into searchForm.
	 */
	@Click(R.id.searchText)
	protected final void onSearchClick() {
		Intent intent = new Intent();
		intent.setClass(this, TalentSearchActivity_.class);
		this.startActivityForResult(intent, 1);
	}

	// 选择工作地点
	@ViewById(R.id.chooseArea)
	TextView areaView;

	/**
	 * The value 110 is used both to pick the dialog's fragment and as the request code; the result
	 * is expected as a City parcelable under "city".
	 */
	@Click(R.id.chooseArea)
	protected final void onChooseAreaClick() {
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 110);
		this.startActivityForResult(intent, 110);
	}

	// 学历
	@ViewById(R.id.chooseEducation)
	TextView educationView;

	/**
	 * Education and sex share request code 120, so the view id is sent as the "from" string and
	 * echoed back to tell which field the choice belongs to. The list is cast to Serializable so
	 * it can travel in the intent.
	 */
	@Click(R.id.chooseEducation)
	protected final void onChooseEducationClick() {
		List list = ChooseUtil.buildEducationChoices();
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 120);
		intent.putExtra("list", (Serializable) list);
		intent.putExtra("from", educationView.getId() + "");
		this.startActivityForResult(intent, 120);
	}

	// 性别
	@ViewById(R.id.chooseSex)
	TextView sexView;

	/**
	 * Same flow as education, but with the sex choices and this view's id as "from".
	 */
	@Click(R.id.chooseSex)
	protected final void onChooseSexClick() {
		List list = ChooseUtil.buildSexRequireChoices();
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 120);
		intent.putExtra("list", (Serializable) list);
		intent.putExtra("from", sexView.getId() + "");
		this.startActivityForResult(intent, 120);
	}

	// 1: 搜索条件, 110: 工作地点, 120: 学历或性别; 65537 为选择成功的结果码
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A picker closed without a result returns no intent, and nothing changes.
		if (data == null) {
			return;
		}
		// Any exception from parsing, casting or number conversion is logged and swallowed, so
		// labels or form fields set before the failing step stay changed.
		try {
			switch (requestCode) {
			case 1:
				if (resultCode == 65537) {
					// The parsed form replaces the old one, so any area, education or sex value
					// set earlier is not carried over into it.
					searchForm = JsonHelper.fromJson(data.getStringExtra("formJson"), StSnapForm.class);
					this.onRefresh();
				}
				break;
			case 110:
				if (resultCode == 65537) {
					City city = (City) data.getParcelableExtra("city");
					if (city != null) {
						// Integer.valueOf throws on a non-numeric code, and the catch below
						// handles it. Only the area id is written to the form.
						Integer areaId = Integer.valueOf(city.getAreaCode());
						Integer cityId = Integer.valueOf(city.getPhoneCode());
						this.searchForm.setWorkAreaId(areaId);
						String cityName = city.getCity();
						String districtName = city.getDistrict();
						// An empty or null district shows the city name instead. For example, a
						// city with district "" labels the view with the city.
						if (districtName == null || "".equals(districtName)) {
							districtName = cityName;
						}
						areaView.setText(districtName);
						this.onRefresh();

					}
				}
				break;
			case 120:
				if (resultCode == 65537) {
					// The "from" string is the view id that the launching click handler sent.
					String from = data.getStringExtra("from");
					Serializable chooseObj = data.getSerializableExtra("choose");
					if (chooseObj != null) {
						BaseChoose choose = (BaseChoose) chooseObj;
						String chooseName = choose.getChooseName();
						Long chooseId = choose.getChooseId();

						// These strings are built the same way as at launch, so equals matches the
						// field that opened the picker.
						String educationId = educationView.getId() + "";
						String sexId = sexView.getId() + "";

						if (educationId.equals(from)) {
							this.educationView.setText(chooseName);
							this.searchForm.setEducationId(chooseId.intValue());
						}
						if (sexId.equals(from)) {
							this.sexView.setText(chooseName);
							// Only ids below 2 are written to the form. Any other choice resets
							// the sex filter to the form's unset value.
							if (chooseId < 2L) {
								this.searchForm.setSex(chooseId.intValue());
							} else {
								this.searchForm.setSex(new StSnapForm().getSex());
							}
						}
						// The refresh runs only when a choice object came back, even if "from"
						// matched neither view.
						this.onRefresh();
					}
				}
				break;
			default:
				break;
			}
		} catch (Exception ex) {
			// String.valueOf keeps a null exception message from reaching Log.e as null.
			Log.e(logTag, String.valueOf(ex.getMessage()));
		}
	}

	/**
	 * The head-right button has no action, and the subclass hides it.
	 */
	@Click(R.id.headRight_btn)
	protected static void onExtraClick() {

	}

	// 人才库列表
	@ViewById(R.id.talentList)
	TorvivanListView talentListView;

	@ViewById(R.id.swipeLayout)
	SwipeRefreshLayout swipeRefreshLayout;

	/**
	 * Turns on the refresh spinner, then posts every filter field with the paging values from the
	 * base class. Unset form fields are placed in the map as they are, and a failure while
	 * building or posting is only logged.
	 */
	@Override
	public final void loadData() {
		swipeRefreshLayout.setRefreshing(true);
		StSnapForm form = this.searchForm;
		try {
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("workAreaId", form.getWorkAreaId());
			params.put("schoolId", form.getSchoolId());
			params.put("specialtyId", form.getSpecialtyId());
			params.put("educationId", form.getEducationId());
			params.put("sex", form.getSex());
			params.put("pageSize", getPageSize());
			params.put("currentpage", getPage());
			HttpRequests.post(Config.getUrl("companyReserveList_url"), params, httpHandler, "请稍候...");
		} catch (Exception ex) {
			Log.e(logTag, ex.getMessage(), ex);
		}

	}

	/**
	 * Uses the view-holder pattern: a new row inflates item_com_reserve and stores its child views
	 * in a holder as the tag, while a recycled row reuses that holder.
	 */
	@Override
	public final View getItemView(int itemIndex, View convertView) {
		TalentListViewHolder holder = null;
		if (convertView == null) {
			holder = new TalentListViewHolder(this);
			convertView = getLayoutInflater().inflate(R.layout.item_com_reserve, null);
			holder.avatarView = (ImageView) convertView.findViewById(R.id.imageV);
			holder.genderView = (TextView) convertView.findViewById(R.id.sex);
			holder.nameView = (TextView) convertView.findViewById(R.id.stName);
			holder.educationView = (TextView) convertView.findViewById(R.id.education);
			holder.schoolView = (TextView) convertView.findViewById(R.id.schoolName);
			holder.specialtyView = (TextView) convertView.findViewById(R.id.specialtyName);
			holder.graduateTimeView = (TextView) convertView.findViewById(R.id.graduateTimeV);
			holder.intentionView = (TextView) convertView.findViewById(R.id.intensionV);
			holder.jobNameView = (TextView) convertView.findViewById(R.id.jobNameV);
			convertView.setTag(holder);
		} else {
			holder = (TalentListViewHolder) convertView.getTag();
		}

		CompanyReserveVo pvo = (CompanyReserveVo) this.adapter.getItem(itemIndex);
		String stName = pvo.getStudentName();

		String spName = pvo.getSchool();
		String specialtyName = pvo.getSpecialtyName();
		String eduName = pvo.getEducation();

		Integer gender = pvo.getSex();
		// A null sex is treated as 0. The value 0 gives the tx_men avatar, and any other value
		// gives tx_ms.
		if (gender == null) {
			gender = 0;
		}
		DTEnum.SexRequire sex = DTEnum.SexRequire.valueOfId(gender);
		String sexName = sex.getDtName();
		if (gender == 0) {

			holder.avatarView.setBackgroundResource(R.drawable.tx_men);
		} else {
			holder.avatarView.setBackgroundResource(R.drawable.tx_ms);
		}

		holder.genderView.setText(sexName);
		holder.nameView.setText(stName);

		holder.educationView.setText(eduName);

		holder.schoolView.setText(spName);
		holder.specialtyView.setText(specialtyName);
		String time = "";
		// The graduation date is formatted as year-month inside a font tag, and Html.fromHtml
		// turns it into colored text.
		time = "<font color='#f59320'>毕业时间:" + DateUtil.formatDate(pvo.getGraduateTime(), "yyyy-MM") + "</font>";
		CharSequence citySpan = Html.fromHtml(time);
		holder.graduateTimeView.setText(citySpan);

		// A null intention shows only the label prefix.
		String intension = pvo.getIntension() == null ? "" : pvo.getIntension();

		String dates = "求职意向:" + intension;

		holder.intentionView.setText(dates);

		String salary = pvo.getJobName();


		holder.jobNameView.setText(salary);

		int statusColor = getResources().getColor(R.color.job_candidate_color);
		int employColor = getResources().getColor(R.color.job_employed_color);

		return convertView;
	}
	/**
	 * Opens the detail activity with the row's student id and name, and sets "invite" to false.
	 */
	@ItemClick(R.id.talentList)
	protected final void onTalentItemClick(int position) {
		CompanyReserveVo item = (CompanyReserveVo) adapter.getItem(position);
		Long studentId = item.getStudentId();
		String stName = item.getStudentName();
		Intent intent = new Intent();
		intent.putExtra("stId", studentId);
		intent.putExtra("stName", stName);

		intent.putExtra("invite", false);
		intent.setClass(this, TalentPersonDetailActivity_.class);
		this.startActivity(intent);
	}

	@Override
	public final String getTag() {
		return "MyTalentListActivity";
	}

	/**
	 * Only calls super. The subclass wraps this call to register its view listener.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
