/*
 * Shows a searchable, pull-to-refresh list of delivered resumes. loadData copies the search box
 * text and the filter fields of the shared searchForm into a request map and posts it through
 * listHandler, and getItemView binds each ResumeDeliver from the adapter into a reused row view.
 * Filter changes come back through onActivityResult, either as a whole form in JSON from the
 * search screen (request 1) or as one item picked in the dialog (request 120); each accepted
 * change updates searchForm and calls onRefresh. chooseResume stores the resume in selectedResume
 * before posting, for chooseHandler to use. searchForm, recordDao and both handlers are
 * dereferenced here, so they must be set before loading or binding starts.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.dt.JobDeliverState;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.job.bo.StSnapForm;
import com.torvivan.android.job.dt.vo.Choose;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.util.ChooseUtil;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.resume.dao.DeliverResumeRecordDao;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity_;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.EditorAction;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

@Deprecated
@EActivity(R.layout.activity_resume_list)
public class ResumeListActivity extends SwipeLayoutActivity{
	private  final String logTag="ResumeListActivity";
	@ViewById(R.id.backBtn)Button backButton;
	@ViewById(R.id.headTitle)TextView headTitle;
	@ViewById(R.id.headRight_btn)Button headRightButton;
	//查询填写字段
	@ViewById(R.id.chooseEducation)TextView educationText;
	@ViewById(R.id.chooseSex)TextView sexText;
	@ViewById(R.id.searchText)TextView searchText;
	@ViewById(R.id.searchKey)EditText searchKey;
	@ViewById(R.id.chooseJobState)TextView jobStateText;
	//简历列表
	@ViewById(R.id.resumeList)TorvivanListView resumeList;
	@ViewById(R.id.swipeLayout)SwipeRefreshLayout swipeLayout;
	//列表数据获取handler
	RequestHandler listHandler;
	//选择简历请求handler
	RequestHandler chooseHandler;
	//选中的简历
	ResumeDeliver selectedResume;
	//搜索表单数据
	StSnapForm searchForm;
	//数据库记录DAO
	DeliverResumeRecordDao recordDao;
	//学生姓名的默认颜色
	private ColorStateList stNameColors;
	
	//提交选择简历请求
	static void chooseResume(ResumeListActivity activity, ResumeDeliver resume) {
		// Only the resume id is posted. Any exception thrown here, such as one from a null resume,
		// is only logged, so the caller gets no signal that nothing was sent.
		try {
			String url = Config.getUrl("doChooseResume_url");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("id", resume.getId());
			// Set before the post so that whatever handles the reply through chooseHandler can
			// read which resume the request was for.
			activity.selectedResume = resume;
			HttpRequests.post(url, map, activity.chooseHandler, "正在提交数据...");
		} catch (Exception e) {
			Log.e("ResumeListActivity", String.valueOf(e.getMessage()));
		}
	}
	
	@Override
	public final String getTag() {
		return logTag;
	}
	
	@Override
	public final View getItemView(int index, View oldView) {
		ResumeListViewHolder holder = null;
		// Views are inflated and looked up only for a fresh row; a recycled row reuses the holder
		// kept in its tag. Every setter below therefore has to overwrite what the previous resume
		// left in the row.
		if (oldView == null) {
			// nameText shows the job name.
			holder = new ResumeListViewHolder(this);
			oldView = getLayoutInflater().inflate(R.layout.item_resume, null);
			holder.photoImage = (ImageView) oldView.findViewById(R.id.imageV);
			holder.nameText = (TextView) oldView.findViewById(R.id.jobName);
			holder.studentNameText = (TextView) oldView.findViewById(R.id.stName);
			// The default name colors are taken from the first inflated row. Rows that are not
			// recorded can then get them back after a recycled row was grayed.
			if (stNameColors == null) stNameColors = holder.studentNameText.getTextColors();
			holder.deliverTimeText = (TextView)oldView.findViewById(R.id.deliverTime);
			holder.schoolText = (TextView) oldView.findViewById(R.id.schoolName);
			holder.specialtyText = (TextView) oldView.findViewById(R.id.specialtyName);
			holder.sexText = (TextView) oldView.findViewById(R.id.sex);
			holder.educationText = (TextView) oldView.findViewById(R.id.education);
			holder.actionButton = (Button) oldView.findViewById(R.id.chooseResumeBtn);
			holder.stateText = (TextView) oldView.findViewById(R.id.deliverState);
			oldView.setTag(holder);
		} else {
			holder = (ResumeListViewHolder) oldView.getTag();
		}
		ResumeDeliver resume = (ResumeDeliver)adapter.getItem(index);
		// A resume whose code and id exist in recordDao gets a gray name; any other gets the
		// captured default. Without the else branch, a recycled gray row would stay gray.
		if(recordDao.isExist(resume.getResumeCode(), resume.getId())) 
			holder.studentNameText.setTextColor(getResources().getColor(R.color.text_gray_color));
		else if (stNameColors != null)
			holder.studentNameText.setTextColor(stNameColors);
		String jobName = resume.getJobName();
		// Upper-casing is skipped for an empty or null name, so a null name reaches the HTML as
		// the literal text "null".
		if(!StringUtils.isEmpty(jobName)) jobName = jobName.toUpperCase();
		String stName = resume.getStudentName();
		String deliverTime = DateUtil.formatDate(resume.getDeliverTime(),"MM-dd HH:mm");
		String schoolName = resume.getSchoolName();
		String specName = resume.getSpecialtyName();
		Integer sex = resume.getSex();
		// A missing sex counts as 0. That value picks the name from DTEnum.SexRequire and also the
		// tx_men background; any other value, such as 1, gets tx_ms.
		if(null==sex) sex = 0;
		String sexName = DTEnum.SexRequire.valueOfId(sex).getDtName();
		if(sex==0) holder.photoImage.setBackgroundResource(R.drawable.tx_men);
		else holder.photoImage.setBackgroundResource(R.drawable.tx_ms);
		Integer reState = resume.getState();
		String reStateName = resume.getStateName();
		String jobNameHtml = "<font color='#17c3db'>"+jobName+"</font>";
		holder.nameText.setText(Html.fromHtml(jobNameHtml));
		holder.studentNameText.setText(stName);
		holder.deliverTimeText.setText(deliverTime);
		holder.schoolText.setText(schoolName);
		holder.specialtyText.setText(specName);
		holder.sexText.setText(sexName);
		// A new listener is made on each bind so that it carries this row's resume and not the
		// resume of a row that was recycled.
		holder.actionButton.setOnClickListener(new ResumeDeliverItemClick(this, resume));
		// States 0 and 1 show the action button and states 2 and 3 hide it. Any other state leaves
		// the state text and the button visibility as the recycled row last had them.
		if(reState==1) {
			String stateNameHtml = "<font color='#13c1db'>"+reStateName+"</font>";
			holder.stateText.setText(Html.fromHtml(stateNameHtml));
			holder.actionButton.setVisibility(View.VISIBLE);
		}
		else if (reState==2) {
			String stateNameHtml = "<font color='#4ba802'>"+reStateName+"</font>";
			holder.stateText.setText(Html.fromHtml(stateNameHtml));
			holder.actionButton.setVisibility(View.GONE);
		}else if (reState==3) {
			String stateNameHtml = "<font color='#13c1db'>"+reStateName+"</font>";
			holder.stateText.setText(Html.fromHtml(stateNameHtml));
			holder.actionButton.setVisibility(View.GONE);
		}
		else if(reState==0){
			String stateNameHtml = "<font color='#13c1db'>"+reStateName+"</font>";
			holder.stateText.setText(Html.fromHtml(stateNameHtml));
			holder.actionButton.setVisibility(View.VISIBLE);
		}
		// The row click is also rebuilt on each bind with the current resume and holder.
		oldView.setOnClickListener(new ResumeDeliverClick(this, resume, holder));
		return oldView;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result without data is ignored, even when its code means success.
		if (data == null)
			return;
		switch (requestCode) {
		case 1:
			// Only this result code is accepted, here and in the dropdown branch; any other result
			// code drops the result.
			if (resultCode == 65537) {
				try {
					String jsonData = data.getStringExtra("formJson");
					// The whole searchForm is replaced, so any education, sex or state filter set
					// earlier through the dialog is kept only if the returned form has it. If
					// parsing throws, the old form stays and no refresh happens.
					searchForm = JsonHelper.fromJson(jsonData, StSnapForm.class);
					onRefresh();
				} catch (Exception e) {
					Log.e(logTag, String.valueOf(e.getMessage()));
				}
			}
			break;
		// 下拉选择框
		case 120:
			if (resultCode == 65537) {
				try {
					String type = data.getStringExtra("from");
					Serializable resultItem = data.getSerializableExtra("choose");
					if (resultItem != null) {
						BaseChoose choose = (BaseChoose) resultItem;
						String chooseName = choose.getChooseName();
						Long chooseId = choose.getChooseId();
						// The dialog returns the "from" extra that the click handlers sent, which
						// is the view id as a string. Comparing it with each filter view's id
						// tells which filter was picked.
						String edu = educationText.getId()+"";
						String sex = sexText.getId()+"";
						String jS = jobStateText.getId()+"";
						if(edu.equals(type)) {
							educationText.setText(chooseName);
							searchForm.setEducationId(chooseId.intValue());
						}
						if(sex.equals(type)) {
							sexText.setText(chooseName);
							// The label always updates, but only ids below 2 reach the form. A
							// higher id (unrestricted) clears the sex filter.
							if(chooseId<2) searchForm.setSex(chooseId.intValue());
							else searchForm.setSex(null);
						}
						if(jS.equals(type)) {
							jobStateText.setText(chooseName);
							searchForm.setState(chooseId.intValue());
						}
						// This runs for any returned item, even one whose "from" matches none of
						// the three views.
						onRefresh();
					}
				} catch (Exception e) {
					Log.e(logTag, String.valueOf(e.getMessage()));
				}
			}
			break;
		default:
			break;
		}
		
	}
	
	@EditorAction(R.id.searchKey)
	protected final void onSearchEditorAction(int actionId) {
		switch (actionId) {
		// Only the search action applies the key; other editor actions do nothing.
		case EditorInfo.IME_ACTION_SEARCH:
			String name = searchKey.getText().toString();
			searchForm.setJobName(name);
			onRefresh();
			break;
		default:
			break;
		}
	}
	
	@Override
	public final void loadData() {
		// The spinner is turned on before the request is built, so an exception below is only
		// logged and no request is sent.
		swipeLayout.setRefreshing(true);
		StSnapForm searchForm = this.searchForm;
		try{
			// The job name is read from the search box on every load, so text typed without
			// pressing search still filters the next refresh.
			String searchText = this.searchKey.getText().toString();
			searchForm.setJobName(searchText);
			// 请求参数
			Map<String, Object> map = new HashMap<String, Object>();
			// Every filter is sent, including null ones, such as sex after an id of 2 or more was
			// chosen. Page and page size come from the base class.
			map.put("workAreaId", searchForm.getWorkAreaId());
			map.put("schoolId", searchForm.getSchoolId());
			map.put("specialtyId", searchForm.getSpecialtyId());
			map.put("educationId", searchForm.getEducationId());
			map.put("sex", searchForm.getSex());
			map.put("state", searchForm.getState());
			map.put("pageSize", this.getPageSize());
			map.put("currentpage",this.getPage());
			map.put("jobName", searchForm.getJobName());
			// 发异步请求
			String url = Config.getUrl("getDeliverResumeList_url");
			HttpRequests.post(url, map, listHandler, "请稍候...");
		}catch (Exception e) {
			Log.e(logTag, e.getMessage(), e);
		}
	}
	
	@ItemClick(com.torvivan.android.jobenterprise.R.id.resumeList)
	protected final void onItemClick(int position) {
		// This opens the student's detail screen with the student id and name, and with invite set
		// to false.
		ResumeDeliver resume = (ResumeDeliver)adapter.getItem(position);
		Long sId = resume.getStudentId();
		String sName = resume.getStudentName();
		Intent intent = new Intent(); 
		intent.putExtra("stId", sId);
		intent.putExtra("stName", sName);
		intent.putExtra("invite", false);
		intent.setClass(this, TalentPersonDetailActivity_.class);
		startActivity(intent);
	}
	
	@Click(com.torvivan.android.jobenterprise.R.id.backBtn)
	protected final void onBackClick() {
		finish();
	}
	
	@Click(com.torvivan.android.jobenterprise.R.id.searchText)
	protected final void onSearchClick() {
		Intent intent = new Intent();
		intent.setClass(this, ResumeSearchActivity_.class);
		// Request code 1 sends the result to the JSON form branch of onActivityResult.
		startActivityForResult(intent, 1);
	}
	
	@Click(com.torvivan.android.jobenterprise.R.id.chooseEducation)
	protected final void onEducationClick(){
		List list = ChooseUtil.buildEducationChoices();
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		// whichFragment and the request code are both 120, so the result lands in the dropdown
		// branch. "from" holds this view's id so that branch can tell the education filter apart.
		intent.putExtra("whichFragment",120);
		intent.putExtra("list",(Serializable)list);
		intent.putExtra("from",educationText.getId()+"");
		startActivityForResult(intent, 120);
	};
	
	@Click(com.torvivan.android.jobenterprise.R.id.chooseSex)
	protected final void onSexClick(){
		List list = ChooseUtil.buildSexRequireChoices();
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment",120);
		intent.putExtra("list",(Serializable)list);
		// Same dialog as for education; the id sent in "from" marks the result as the sex choice.
		intent.putExtra("from",sexText.getId()+"");
		startActivityForResult(intent, 120);
	};
	
	@Click(com.torvivan.android.jobenterprise.R.id.chooseJobState)
	protected final void onJobStateClick(){
		List<Choose> list = new ArrayList<Choose>();
		// The four choices are built in this order from JobDeliverState ids and names. The id that
		// is picked goes straight into searchForm.setState.
		JobDeliverState d = JobDeliverState.deliver;
		JobDeliverState b = JobDeliverState.browsed;
		JobDeliverState e = JobDeliverState.choosed;
		JobDeliverState y = JobDeliverState.interview;
		list.add(new Choose(d.getId(), d.getName()));
		list.add(new Choose(b.getId(), b.getName()));
		list.add(new Choose(e.getId(), e.getName()));
		list.add(new Choose(y.getId(), y.getName()));
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment",120);
		intent.putExtra("list",(Serializable)list);
		// The jobStateText id tells onActivityResult that the result is the state filter.
		intent.putExtra("from",jobStateText.getId()+"");
		startActivityForResult(intent, 120);
	};
}
