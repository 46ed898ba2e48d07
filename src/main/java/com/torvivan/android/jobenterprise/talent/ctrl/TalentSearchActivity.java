/*
 * An older advanced talent-search screen that collects four filters (school, education, sex
 * requirement and work area) and returns them as JSON. Each filter row opens DialogFrameActivity_
 * for a result, using a request code equal to its whichFragment value. onActivityResult writes the
 * reply into a label and, for the four filters, into one of the Integer fields. onSearchClick
 * packs those fields into a StSnapForm and finishes with it as the result.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.bo.StSnapForm;
import com.torvivan.android.job.dt.vo.City;
import com.torvivan.android.job.dt.vo.School;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.util.ChooseUtil;
import com.torvivan.android.jobenterprise.R;

import java.io.Serializable;
import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 高级搜索人才.
 */
@EActivity(R.layout.talent_search)
@Deprecated
public class TalentSearchActivity extends BaseActivity {

	@ViewById(R.id.headRight_btn)
	Button headRightButton;
	@ViewById(R.id.backBtn)
	Button backButton;
	@ViewById(R.id.headTitle)
	TextView headTitleView;
	@ViewById(R.id.specialtyName)
	TextView specialtyNameView;
	@ViewById(R.id.schoolName)
	TextView schoolNameView;
	@ViewById(R.id.education)
	TextView educationView;
	@ViewById(R.id.sexRequest)
	TextView sexRequestView;
	@ViewById(R.id.searchArea)
	TextView searchAreaView;

	/**
	 * These stay null until a dialog returns a choice, and any unset filter goes into the
	 * StSnapForm as null.
	 */
	Integer schoolId;
	Integer educationId;
	Integer sexId;
	Integer workAreaId;

	private final String logTag = "TalentSearchActivity";

	@Click(R.id.backBtn)
	protected final void onBackClick() {
		finish();
	}

	@Click(R.id.searchButton)
	protected final void onSearchClick() {
		// Only the four Integer ids are copied into the form; the specialty label is not part of
		// it.
		StSnapForm snap = new StSnapForm();
		snap.setSex(sexId);
		snap.setSchoolId(schoolId);
		snap.setEducationId(educationId);
		snap.setWorkAreaId(workAreaId);
		// The form travels as a JSON string in the "formJson" extra, so the receiver must parse it
		// back into a form object.
		String formJson = JsonHelper.toJson(snap);
		Intent intent = new Intent();
		// This intent only carries the form back through setResult. Finishing returns to the
		// caller, which gets result code 65537 (the one its search case reads) and the formJson extra.
		intent.setClass(this, TalentListActivity_.class);
		intent.putExtra("formJson", formJson);
		setResult(65537, intent);
		finish();
	}

	@Click(R.id.specialtyName)
	protected final void onPostCategoryClick() {
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		// The request code equals the whichFragment value, which is how onActivityResult tells
		// which picker replied.
		intent.putExtra("whichFragment", 111);
		startActivityForResult(intent, 111);
	}

	@Click(R.id.schoolName)
	protected final void onSchoolClick() {
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 118);
		startActivityForResult(intent, 118);
	}

	@Click(R.id.education)
	protected final void onEducationClick() {
		// The raw list from ChooseUtil is cast to Serializable for putExtra, so its runtime type
		// must be serializable or the cast throws.
		List choices = ChooseUtil.buildEducationChoices();
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 120);
		intent.putExtra("list", (Serializable) choices);
		// The view id turned into a string, e.g. "42", tells the shared request code 120 that the
		// education row asked.
		intent.putExtra("from", educationView.getId() + "");
		startActivityForResult(intent, 120);
	}

	@Click(R.id.sexRequest)
	protected final void onSexClick() {
		List choices = ChooseUtil.buildSexRequireChoices();
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 120);
		intent.putExtra("list", (Serializable) choices);
		// Education and sex both use request code 120, so only this "from" value separates their
		// replies.
		intent.putExtra("from", sexRequestView.getId() + "");
		startActivityForResult(intent, 120);
	}

	@Click(R.id.searchArea)
	protected final void onAreaClick() {
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 110);
		startActivityForResult(intent, 110);
	}

	/**
	 * requestCode returnData resultCode 110 区域 65537 /
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A missing data Intent is ignored, so every case below can read extras without checking
		// for null.
		if (null == data) {
			return;
		}
		// Any exception in the cases is logged and swallowed, for instance NumberFormatException
		// from Integer.valueOf on a non-numeric area code, so a bad reply leaves the previous
		// filter values unchanged.
		try {
			switch (requestCode) {
			case 110:
				if (resultCode == 65537) {
					City city = data.getParcelableExtra("city");
					searchAreaView.setText(city.getFullName());
					// The area code string becomes the workAreaId search filter; "3201" gives
					// 3201.
					workAreaId = Integer.valueOf(city.getAreaCode());
				}
				break;
			case 111:
				if (resultCode == 65537) {
					String postCategoryName = data.getStringExtra("postCategory");
					// Only the label changes here; no id field is set, so the search form is
					// unaffected.
					specialtyNameView.setText(postCategoryName);
				}
				break;
			case 120:
				if (resultCode == 65537) {
					// The "from" value is compared with each view's id string. With educationView
					// id 42, a reply with "42" updates educationView and educationId and leaves
					// the sex filter alone.
					String from = data.getStringExtra("from");
					BaseChoose choose = (BaseChoose) data.getSerializableExtra("choose");
					String chooseName = null;
					if (choose != null) {
						chooseName = choose.getChooseName();
						if (from.equals(educationView.getId() + "")) {
							educationView.setText(chooseName);
							this.educationId = choose.getChooseId().intValue();
						}
						if (from.equals(sexRequestView.getId() + "")) {
							sexRequestView.setText(chooseName);
							this.sexId = choose.getChooseId().intValue();
						}
					}
				}
				break;
			case 118:
				if (resultCode == 65537) {
					// The school picker uses the same "choose" key as the shared picker but casts
					// the value to School; any other type throws and is logged by the catch below.
					School school = (School) data.getSerializableExtra("choose");
					if (school != null) {
						schoolNameView.setText(school.getChooseName());
						this.schoolId = school.getChooseId().intValue();
					}
				}
				break;
			default:
				break;

			}
		} catch (Exception e) {
			Log.e(logTag, e.getMessage(), e);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
