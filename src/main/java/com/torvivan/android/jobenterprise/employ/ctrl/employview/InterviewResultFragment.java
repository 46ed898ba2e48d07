/*
 * Shows a paged, pull-to-refresh list of candidates waiting to start, with a checkbox on each row.
 * loadData posts the filters held in searchForm, and InterviewLoadHandler adds the returned
 * Candidate rows to the adapter that getItemView draws. Chooser activities return results to
 * onActivityResult, which updates searchForm and a label and then calls onRefresh. The checkbox on
 * each row reflects whether the candidate's id is a key of candidates. openInterviewNotice sends
 * those entries to the interview notice screen. The host activity must be an
 * EmployManagerActivity.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.bo.Candidate;
import com.torvivan.android.job.bo.StSnapForm;
import com.torvivan.android.job.dt.vo.City;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.util.ChooseUtil;
import com.torvivan.android.job.view.SwipeLayoutFragment;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.employ.ctrl.EmployManagerActivity;
import com.torvivan.android.jobenterprise.employ.ctrl.InterviewNoticeActivity_;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentSearchActivity_;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 *
 * 待入职人员信息
 *
 */
@SuppressWarnings("deprecation")
@Deprecated
@EFragment(R.layout.employ_fragment)
public class InterviewResultFragment extends SwipeLayoutFragment {

    private final String tag = "InterviewFragment";

    @ViewById(R.id.swipeLayout)
    SwipeRefreshLayout refreshLayout3;
    @ViewById(R.id.employList)
    TorvivanListView employList;
    @ViewById(R.id.chooseArea)
    TextView areaText;
    @ViewById(R.id.chooseSex)
    TextView sexText;
    @ViewById(R.id.chooseEducation)
    TextView educationText;


    /**
     * Passed to every load request. InterviewLoadHandler, built for this fragment, adds the
     * response rows to the adapter.
     */
    RequestHandler loadHandler;
    /**
     * Host activity, cast in onAttach.
     */
    EmployManagerActivity activity;
    /**
     * 可被选择的候选人(待入职)
     */
    Map<Long,Candidate> candidates = new HashMap<Long,Candidate>();
    /** Filters sent with every load: the talent search's form, then the area, education and sex picked. */
    StSnapForm searchForm = new StSnapForm();


    /**
     * Draws one row for the Candidate at position. A row is inflated only when no recycled view is
     * given, and its sub-views are kept in a CandidateViewHolder stored in the tag. Every text and
     * the checkbox are set on each call, so a recycled row shows nothing from its earlier
     * candidate.
     */
    @Override
    public final View getItemView(final int position, View convertView) {
        final CandidateViewHolder holder;
        if(null == convertView){
            // Inflated with a null parent, so the layout params on the row root are not taken from
            // the list.
            convertView = getActivity().getLayoutInflater().inflate(R.layout.item_interview_result, null);
            holder = new CandidateViewHolder(this);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
            holder.nameText = (TextView) convertView.findViewById(R.id.jobName);
            holder.sexText = (TextView) convertView.findViewById(R.id.sex);
            holder.studentNameText = (TextView) convertView.findViewById(R.id.stName);
            holder.stateText = (TextView) convertView.findViewById(R.id.interviewState);
            holder.schoolText = (TextView) convertView.findViewById(R.id.schoolName);
            holder.specialtyText = (TextView) convertView.findViewById(R.id.specialtyName);
            holder.scoreText = (TextView) convertView.findViewById(R.id.interviewscore);

            convertView.setTag(holder);
        }else{
            holder = (CandidateViewHolder) convertView.getTag();
        }

        final Candidate candidate = ((Candidate)adapter.getItem(position));
        //性别
        Integer sex = candidate.getSex();
        // A missing sex counts as 0 for the name lookup.
        if(null == sex){
            sex = 0;
        }
        String sexName = DTEnum.SexRequire.valueOfId(sex).getDtName();

        //状态
        String stateName = candidate.getStateName();
        // State 4 always shows 已通知入职 in place of the server's state name. Every other state shows
        // stateName as received.
        if( candidate.getState() == 4){
            stateName = "已通知入职";
        }
        holder.nameText.setText(candidate.getJobName());//应聘岗位
        holder.studentNameText.setText(candidate.getStudentName());//姓名
        holder.sexText.setText(sexName);//性别
        holder.schoolText.setText(candidate.getSchoolName());
        holder.specialtyText.setText(candidate.getSpecialtyName());
        //状态
        holder.stateText.setText(stateName);
        // A null score shows as 0. For example, score 85 renders as 面试评分: 85, with the number in
        // green #41c400.
        Integer score = 0;
        if(candidate.getScore() !=null){
            score = candidate.getScore();
        }
        String scoreHtml = "面试评分: <font color='#41c400'>" + score +"</font>";
        holder.scoreText.setText(Html.fromHtml(scoreHtml));

        //勾选状态变化监听
        holder.checkBox.setOnCheckedChangeListener(null);
        // The old listener is removed first, because setChecked on a recycled row would otherwise
        // fire the listener of the previous candidate. The box is checked only when this
        // candidate's id is a key of candidates.
        holder.checkBox.setChecked(candidates.containsKey(candidate.getId()));
        // The new listener is bound to this row's candidate and attached only after the checked
        // state is set.
        holder.checkBox.setOnCheckedChangeListener(new CandidateCheckListener(this, candidate));
        return convertView;
    }

    /**
     * Turns the spinner on and posts the filters, page size and current page to "employList_url"
     * with a loading message. loadHandler receives the response. An exception while building the
     * request is only logged.
     */
    @Override
    public final void loadData() {
        refreshLayout3.setRefreshing(true);
        String url;
        try {
            url = Config.getUrl("employList_url");
            Map<String,Object> params = new HashMap<String,Object>();
            params.put("pageSize", getPageSize());
            params.put("currentpage", getPage());
            params.put("workAreaId", searchForm.getWorkAreaId());
            params.put("schoolId", searchForm.getSchoolId());
            params.put("educationId", searchForm.getEducationId());
            params.put("sex", searchForm.getSex());
            // This post also passes a loading message.
            HttpRequests.post(url, params, loadHandler, "数据加载中...");
        } catch (Exception e) {
            Log.e(tag, String.valueOf(e.getMessage()));
        }
    }

    @Click(R.id.chooseArea)
    protected final void openAreaChooser()
    {
        // whichFragment 110 selects the city chooser. Request code 110 sends the chosen City to
        // case 110 of onActivityResult.
        Intent intent = new Intent(getActivity(), DialogFrameActivity_.class);
        intent.putExtra("whichFragment", 110);
        startActivityForResult(intent, 110);
    }

    @Click(R.id.chooseEducation)
    protected final void openEducationChooser()
    {
        // The choices and this label's view id travel as extras. Request code 120 is shared with
        // the sex chooser, and the returned from id tells the two apart.
        List<BaseChoose> choices = ChooseUtil.buildEducationChoices();
        Intent intent = new Intent(getActivity(), DialogFrameActivity_.class);
        intent.putExtra("whichFragment", 120);
        intent.putExtra("list", (Serializable)choices);
        intent.putExtra("from", educationText.getId()+"");
        startActivityForResult(intent, 120);
    }

    @Click(R.id.chooseSex)
    protected final void openSexChooser()
    {
        // Same flow as openEducationChooser, but with the sex choices, and from carries sexText's
        // id so that case 120 updates the sex filter.
        List<BaseChoose> choices = ChooseUtil.buildSexRequireChoices();
        Intent intent = new Intent(getActivity(), DialogFrameActivity_.class);
        intent.putExtra("whichFragment", 120);
        intent.putExtra("list", (Serializable)choices);
        intent.putExtra("from", sexText.getId()+"");
        startActivityForResult(intent, 120);
    }
    //简历搜索的事件
    @Click(R.id.searchText)
    protected final void openTalentSearch()
    {
        // Request code 1 sends the search's result to case 1 of onActivityResult.
        Intent intent = new Intent();
        intent.setClass(getActivity(), TalentSearchActivity_.class);
        startActivityForResult(intent, 1);
    }
    @Click(R.id.backBtn)
    protected final void goBack()
    {
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with null data is ignored. Each case acts only when resultCode is 65537. Each
        // case catches and logs its own exceptions, so a failure keeps any change made before it
        // and skips the refresh.
        if(null != data){
            switch(requestCode){
                // 简历搜索返回
                case 1:{
                    try{
                        if(resultCode == 65537){
                            // Replaces the whole form with the one parsed from the search's JSON.
                            // Area, education and sex picked earlier are then no longer sent,
                            // though their labels keep their text.
                            searchForm = JsonHelper.fromJson(data.getStringExtra("formJson"), StSnapForm.class);
                            onRefresh();
                        }
                    }catch(Exception e){
                        Log.e(tag, String.valueOf(e.getMessage()));
                    }
                    break;
                }
                // 城市选择
                case 110:{
                    try{
                        if(resultCode == 65537){
                            Parcelable obj = data.getParcelableExtra("city");
                            if(obj!=null){
                                City city = (City) obj;
                                String areaCode = city.getAreaCode();
                                String phoneCode = city.getPhoneCode();
                                String areaName = city.getCity();
                                String districtName = city.getDistrict();
                                // When the district is null or empty the city name is shown
                                // instead.
                                if (districtName == null || "".equals(districtName)) {
                                    districtName = areaName;
                                }
                                // Integer.valueOf throws NumberFormatException on a null or
                                // non-numeric area code. The catch logs it before the label
                                // changes, so the filter and the label both stay as they were.
                                searchForm.setWorkAreaId(Integer.valueOf(areaCode));
                                areaText.setText(districtName);
                                onRefresh();
                            }
                        }
                    }catch(Exception e){
                        Log.e(tag, String.valueOf(e.getMessage()));
                    }
                    break;
                }
                // 学历,性别
                case 120:{
                    try{
                        if(resultCode == 65537){
                            // from is the view id the chooser was opened with. It is compared as a
                            // string with both labels' ids to decide which filter to set.
                            String from = data.getStringExtra("from");
                            Serializable choose = data.getSerializableExtra("choose");
                            if(choose != null){
                                BaseChoose baseChoose = (BaseChoose) choose;
                                String chooseName = baseChoose.getChooseName();
                                // A null chooseId makes intValue or longValue throw. If education
                                // was chosen, its label has already changed by then, but the
                                // filter has not, and no refresh runs.
                                Long chooseId = baseChoose.getChooseId();

                                String from_employDate = this.educationText.getId()+"";//学历
                                String from_sex = this.sexText.getId()+"";//性别

                                // Sets both the label and the filter. For example, a choice with
                                // id 3 sends educationId 3 on the next load.
                                if (from_employDate.equals(from)){
                                    this.educationText.setText(chooseName);
                                    searchForm.setEducationId(chooseId.intValue());
                                }
                                //性别
                                if (from_sex.equals(from)){
                                    sexText.setText(chooseName);
                                    // Ids below 2 are sent unchanged, so id 1 sends sex 1. Any id
                                    // of 2 or more sends null.
                                    long sexCode = chooseId.longValue();
                                    // 男女不限 (2) sends no sex.
                                    searchForm.setSex(sexCode < 2 ? (int) sexCode : null);
                                }

                                // Runs even when from matches neither label, and then reloads with
                                // an unchanged form.
                                onRefresh();
                            }
                        }
                    }catch(Exception e){
                        Log.e(tag, String.valueOf(e.getMessage()));
                    }
                    break;
                }
            }
        }
    }



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host is not an EmployManagerActivity.
        this.activity = (EmployManagerActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns null, so the fragment shows no view of its own unless a subclass supplies one.
        return null;
    }


    /**
     * 跳转到面试通知页面
     */
    public final void openInterviewNotice(){
        // The extra named idsJson holds the whole Candidate objects in candidates, not just their
        // ids.
        String idsJson = JsonHelper.toJson(candidates.values());
        Intent intent = new Intent();
        intent.putExtra("idsJson", idsJson);
        intent.setClass(getActivity(), InterviewNoticeActivity_.class);
        // Started with plain startActivity, so no result comes back and neither the list nor the
        // selection is refreshed here.
        startActivity(intent);
    }
}
