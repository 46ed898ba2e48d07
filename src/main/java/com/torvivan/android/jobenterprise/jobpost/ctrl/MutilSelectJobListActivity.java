/*
 * Lists job posts with a check image per row and returns the chosen ones to the caller. The base
 * class drives the list. loadData shows the refresh indicator and calls requestData, which posts
 * search and paging fields to getPostList_url with jobListHandler as receiver, and getItemView
 * renders each JobInfo from the adapter. Selected ids (as strings) and titles live in two lists:
 * getItemView reads the id list to pick each row's image, and onConfirmClick joins both into the
 * RESULT_OK intent. A search action sets the title filter and refreshes, and a login result
 * repeats the current query.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.dt.DT;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.JobInfo;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.jobpost.po.JobPostInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.EditorAction;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_jobpost_list)
public class MutilSelectJobListActivity extends SwipeLayoutActivity {
    /** 日志Tag */
    private final String logTag = "MutilSelectJobListActivity";
    
    /** 下拉刷新，上拉加载 */
    @ViewById(R.id.swipeLayout) SwipeRefreshLayout refreshLayout10;
    /** List view  */
    @ViewById(R.id.result_list) TorvivanListView resultList;
    /** 返回按钮 */
    @ViewById(R.id.backBtn) Button backButton;
    /** headTitle */
    @ViewById(R.id.headTitle) TextView titleView;
    /** 发布按钮 */
    @ViewById(R.id.publicsBtn) Button publishButton;
    /** 暂停  */
    @ViewById(R.id.stopBtn) Button stopButton;
    /** 搜索框 */
    @ViewById(R.id.searchKey) EditText searchInput;
    /** 确定*/
    @ViewById(R.id.headRight_btn) Button rightButton;
    /** linerButton  */
    @ViewById(R.id.linerButton) LinearLayout buttonLayout;
    /** 无数据显示 */
    @ViewById(R.id.noThingsTips) RelativeLayout emptyTipsLayout;
    /** 与服务器交互对象 */
    ObjectRequestHandler jobListHandler;
    /** 数据查询 */
    JobPostInfo searchParams = new JobPostInfo();
    /** loadMsg */
    String loadMsg = "";
    /** 已经选中的职位ID */
    List<String> selectStrs = new ArrayList<String>();
    /** 已经选中的职位名称 */
    List<String> selectTittles = new ArrayList<String>();
    
    @Override
    public final String getTag() {
        return logTag;
    }
    
    @Override
    public final void loadData() {
        // The refresh indicator is switched on before the request is sent, so it shows while the
        // list loads.
        this.refreshLayout10.setRefreshing(true);
        this.requestData(searchParams);
    }
    
    @Override
    public final View getItemView(int position, android.view.View convertView) {
        MutilSelectViewHolder holder = null;

        View tmp = convertView;
        // Rows are recycled. A view is inflated and its holder stored as the tag only when
        // convertView is null; otherwise the holder comes back from the tag. Every field below is
        // therefore set on each call, or a reused row would show the previous job's values.
        if (tmp == null) {
            tmp = LayoutInflater.from(MutilSelectJobListActivity.this).inflate(
                    R.layout.item_selectjob_tojobfair, null);
            holder = new MutilSelectViewHolder(this);
            holder.text1 = (TextView) tmp.findViewById(R.id.postName);
            holder.text2 = (TextView) tmp.findViewById(R.id.jobType);
            holder.text3 = (TextView) tmp.findViewById(R.id.issueTime);
            holder.text4 = (TextView) tmp.findViewById(R.id.workplace);
            holder.text6 = (TextView) tmp.findViewById(R.id.salary);
            holder.text5 = (TextView) tmp.findViewById(R.id.selectState);
            tmp.setTag(holder);
        } else {
            holder = (MutilSelectViewHolder) tmp.getTag();
        }
        
        //1、职位名称
        //2、当前状态：
        //3、工作区域
        //4、发布时间
        
        JobInfo jobInfo = (JobInfo)adapter.getItem(position);
        DT jobNature = DTEnum.JobNature.valueOfId(jobInfo.getJobNature());
        DTEnum.JobState.valueOfId(jobInfo.getJobState());
        DTEnum.SalaryType salaryType = DTEnum.SalaryType.valueOfId(jobInfo.getSalaryType());
        // A null name or start time shows as empty text instead of "null".
        String jobTitle = jobInfo.getJobName() == null?"":jobInfo.getJobName();
        String jobStartTime = jobInfo.getStartTime()==null?"":
                                    DateUtil.formatMillisMinute(jobInfo.getStartTime().getTime());
        holder.text1.setText(jobTitle);
        holder.text2.setText(jobNature ==null?"":jobNature.getDtName());
        // Nature ids 1, 2 and 3 pick a badge. Other ids clear the background.
        switch(jobNature==null?-1:jobNature.getId()){
            case 1:
                holder.text2.setBackgroundResource(R.drawable.shape_worktype_blue);
                break;
            case 2:
                holder.text2.setBackgroundResource(R.drawable.shape_worktype_green);
                
                break;
            case 3:
                holder.text2.setBackgroundResource(R.drawable.shape_worktype_zong);
                break;
            default:
                // Clearing with 0 matters for recycled rows, which would otherwise keep the badge
                // of the job shown there before.
                holder.text2.setBackgroundResource(0);
                break;
        }
        holder.text3.setText(jobStartTime);
        String wordArea = jobInfo.getWorkArea();
        String[] workAreas = StringUtils.split(wordArea, "-");
        // Only the last area level is kept: "A-B-C" shows "C" and "A-B" shows "B". If the split
        // yields null, the full workArea string is shown.
        if(workAreas != null){
            if(workAreas.length>=3){
                wordArea = workAreas[2];
            }
            if(workAreas.length==2){
                wordArea = workAreas[1];
            }
            if(workAreas.length==1){
                wordArea = workAreas[0];
            }
        }
        holder.text4.setText(wordArea);
        // A missing salary type or a type id of 0 shows 面议. Otherwise a present salary name is
        // followed by a slash, so name "8000" with type name "T" gives "8000/T", and an empty name
        // gives just "T".
        if(salaryType == null || salaryType.getId() == 0){
            holder.text6.setText("面议");
        }else{
            String salaryStr = jobInfo.getSalaryName() == null || jobInfo.getSalaryName().equals("")?"":
                                                            jobInfo.getSalaryName() +"/";
            holder.text6.setText(salaryStr+salaryType.getDtName()); 
        }
        
        
        // Selected ids are stored as strings, so the long id is converted before the lookup (42 is
        // matched as "42"). Selected rows get pyf and all others get py.
        if(selectStrs.contains(jobInfo.getId()+"")){
            holder.text5.setBackgroundResource(R.drawable.pyf);
        }else{
            holder.text5.setBackgroundResource(R.drawable.py);
        }
        
        // A new listener carrying this row's JobInfo is set on every bind, replacing the one left
        // from a recycled row.
        tmp.setOnClickListener(new MutilSelectJobListItemClickListener(this, jobInfo));
        
        return tmp;
    }
    
    @EditorAction(R.id.searchKey)
    protected final void onSearchAction(int actionId){
        switch (actionId) {
            // Only the search IME action does anything; other action ids fall to default.
            case EditorInfo.IME_ACTION_SEARCH:
                String searchDesc = searchInput.getText().toString();
                this.searchParams.setJobTitle(searchDesc);
                // loadMsg holds the wait text only around onRefresh and is nulled right after.
                // requestData shows it only if it runs within that call, so later loads pass no
                // message.
                loadMsg = "正在匹配查询...";
                onRefresh();
                loadMsg = null;
            default:
                break;
        }
    }
    
    /**
     * 请求数据
     * 
     * @param param
     * @Title: MutilSelectJobListActivity.java
     * @return void
     */
    void requestData(JobPostInfo param) {
        try {
            Map<String, Object> params = new HashMap<String, Object>();
            // Paging values come from the base class and are copied into the param object before
            // being sent as pageSize and currentpage. If param is null, the request is still
            // posted with an empty map.
            if (param != null) {
                param.setPage(this.getPage());
                param.setPageSize(this.getPageSize());
                params.put("jobName", param.getJobTitle());
                params.put("jobState", param.getSalaryMin());
                params.put("jobNature", param.getSalaryMax());
                params.put("startDate", param.getStartDate());
                params.put("endDate", param.getEndDate());
                params.put("workAreaId", param.getEducateLevel());
                params.put("workPlace", param.getWorkPlace());
                
                params.put("pageSize", param.getPageSize());
                params.put("currentpage", param.getPage());
            }
            // This local shadows the field: a null or empty field value is passed to the request
            // as null.
            String loadMsg = null;
            if (this.loadMsg != null && !this.loadMsg.equals("")) {
                loadMsg = this.loadMsg;
            }

            HttpRequests.post(Config.getUrl("getPostList_url"),
                    params, jobListHandler, loadMsg);
        } catch (Exception e) {
            Log.e(logTag, e.getMessage(), e);
        }
    }
    @Click(R.id.backBtn)
    protected final void onBackClick() {
        finish();
    }
    
    @Click(R.id.headRight_btn)
    public final void onConfirmClick(){
        // Ids and names are each joined with commas in their list order and returned with
        // RESULT_OK just before the activity closes.
        Intent intent = new Intent();
        intent.putExtra("jobIds", StringUtils.join(this.selectStrs,","));
        intent.putExtra("jobNames", StringUtils.join(this.selectTittles,","));
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //重载加载后回调得参数
        switch(requestCode){
            // Only the login request code is handled. A LoginResultCode result reloads the list
            // with the current searchParams, and any other result or request code is ignored.
            case CommonCmd.LoginRequestCode: {
                //若为登录更多，登录之后返回结果
                if(resultCode==CommonCmd.LoginResultCode) {
                    this.requestData(searchParams);
                } 
                break;
            }
            default: 
                break;
        }
    }
}
