/*
 * Shows a paged, pull-to-refresh list of entered employees, filtered by area, education and sex.
 * loadData posts the filters held in searchForm, and EntryEmployLoadHandler fills the adapter
 * whose rows getItemView draws. Each filter label starts a chooser for a result. onActivityResult
 * writes the picked value into searchForm and the label, then calls onRefresh to load again. The
 * EntryEmployViewsFragment subclass binds the views and click listeners and creates both handlers
 * before the first refresh. The host activity must be an EmployManagerActivity.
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
import com.torvivan.android.job.bo.Noticed;
import com.torvivan.android.job.bo.StSnapForm;
import com.torvivan.android.job.dt.vo.City;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.util.ChooseUtil;
import com.torvivan.android.job.view.SwipeLayoutFragment;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.employ.ctrl.EmployManagerActivity;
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
 * 入职人员信息
 *
 */
@SuppressWarnings("deprecation")
@Deprecated
@EFragment(R.layout.employ_fragment)
public class EntryEmployFragment extends SwipeLayoutFragment {

    private final String tag = "EnterEmployFragment";

    @ViewById(R.id.swipeLayout)
    SwipeRefreshLayout refreshLayout4;
    @ViewById(R.id.employList)
    TorvivanListView employList;
    @ViewById(R.id.chooseArea)
    TextView areaText;
    @ViewById(R.id.chooseSex)
    TextView sexText;
    @ViewById(R.id.chooseEducation)
    TextView educationText;

    /**
     * Created by the subclass in onViewChanged before the first onRefresh. loadData passes it to
     * every request, and it adds the response rows to the adapter.
     */
    RequestHandler loadHandler;
    /**
     * Created next to loadHandler. On a successful save it shows a toast and refreshes the list.
     */
    RequestHandler saveHandler;
    /**
     * Host activity, cast in onAttach.
     */
    EmployManagerActivity activity;

    private Map<Long, Noticed> noticeds = new HashMap<Long, Noticed>();
    /** Filters sent with every load: the talent search's form, then the area, education and sex picked. */
    StSnapForm searchForm = new StSnapForm();

    /**
     * Draws one row for the Noticed at position. A row is inflated only when no recycled view is
     * given. Its sub-views are looked up once into an EntryViewHolder stored in the view's tag, so
     * recycled rows skip findViewById. Every holder field is set on each call, so nothing from the
     * item the row showed before is left on it.
     */
    @Override
    public final View getItemView(final int position, View convertView) {
        final EntryViewHolder holder;
        if(null == convertView){
            // Inflated with a null parent, so the layout params on the row root are not taken from
            // the list.
            convertView = getActivity().getLayoutInflater().inflate(R.layout.item_entry_employ, null);
            holder = new EntryViewHolder();
            holder.avatarView = (ImageView) convertView.findViewById(R.id.imageV);
            holder.jobNameText = (TextView) convertView.findViewById(R.id.jobName);
            holder.sexText = (TextView) convertView.findViewById(R.id.sex);
            holder.stNameText = (TextView) convertView.findViewById(R.id.stName);
            holder.interviewStateText = (TextView) convertView.findViewById(R.id.interviewState);
            holder.schoolNameText = (TextView) convertView.findViewById(R.id.schoolName);
            holder.specialtyNameText = (TextView) convertView.findViewById(R.id.specialtyName);
            holder.employDateText = (TextView) convertView.findViewById(R.id.employDate);
            holder.employAddrText = (TextView) convertView.findViewById(R.id.employAddr);


            convertView.setTag(holder);
        }else{
            holder = (EntryViewHolder) convertView.getTag();
        }

        final Noticed noticed = ((Noticed)adapter.getItem(position));
        //设置性别
        Integer sex = noticed.getSex();
        // A missing sex counts as 0, both for the name lookup and for the avatar.
        if(null == sex){
            sex = 0;
        }
        String sexName = DTEnum.SexRequire.valueOfId(sex).getDtName();
        // Only sex 0 gets tx_men; every other value, 1 included, gets tx_ms.
        if (sex == 0){
            holder.avatarView.setBackgroundResource(R.drawable.tx_men);
        }else{
            holder.avatarView.setBackgroundResource(R.drawable.tx_ms);
        }
        holder.jobNameText.setText(noticed.getJobName());//应聘岗位
        holder.stNameText.setText(noticed.getStudentName());//姓名
        holder.sexText.setText(sexName);//性别
        holder.schoolNameText.setText(noticed.getSchoolName());//毕业院校
        holder.specialtyNameText.setText(noticed.getSpecialtyName());//所学专业
        holder.interviewStateText.setText(noticed.getStateName());//状态
        //入职时间
        String startTime = DateUtil.formatDate(noticed.getStartTime(), "MM-dd HH");
        String endTime = DateUtil.formatDate(noticed.getEndTime(), "MM-dd HH");
        String emplDate = "入职时间:" +("".equals(startTime) || "".equals(endTime) ? "":startTime+"~"+endTime);
        holder.employDateText.setText(Html.fromHtml(emplDate));



        //入职地址
        String addr = noticed.getEntryAddr();
        // Without this, a null address would be shown as the text null, because string
        // concatenation turns null into "null".
        if(addr == null) addr = "";
        String emploAddrHtml = "入职地址:" + addr;
        // Html.fromHtml parses the text as markup, so any tags inside the address are rendered
        // rather than shown.
        holder.employAddrText.setText(Html.fromHtml(emploAddrHtml));
        return convertView;
    }

    /**
     * Turns the refresh spinner on, then posts the filters, page size and current page to the
     * "entryEmployed_url" address. loadHandler receives the response. An exception while building
     * the request is only logged.
     */
    @Override
    public final void loadData() {
        refreshLayout4.setRefreshing(true);
        String url;
        try {
            url = Config.getUrl("entryEmployed_url");
            Map<String,Object> params = new HashMap<String,Object>();
            params.put("pageSize", getPageSize());
            params.put("currentpage", getPage());
            params.put("workAreaId", searchForm.getWorkAreaId());
            params.put("schoolId", searchForm.getSchoolId());
            params.put("educationId", searchForm.getEducationId());
            params.put("sex", searchForm.getSex());
            HttpRequests.post(url, params, loadHandler, null);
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
        // The choices and this label's view id travel as extras. The result comes back with
        // request code 120, which the sex chooser also uses, and the returned from id tells the
        // two apart.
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
        // A result with null data is ignored in every case. Each case acts only when resultCode is
        // 65537. Each case catches and logs its own exceptions, so a failure keeps any change made
        // before it and skips the refresh.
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
                                // When the district is null or empty the city name is shown, so
                                // the label is never left blank while the city has a name.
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
                // 学历，性别
                case 120:{
                    try{
                        if(resultCode == 65537){
                            // from is the view id the chooser was opened with, sent back in the
                            // result. It is compared as a string with both labels' ids.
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
        // Returns null so that EntryEmployViewsFragment.onCreateView inflates employ_fragment
        // itself.
        return null;
    }
}
