/*
 * Screen listing the jobs of one interview, where each row can expand into a paged candidate list.
 * loadData posts a fixed interview id to the "interViewJobList" endpoint through requestHandler,
 * which the generated subclass assigns. getItemView builds or reuses a row holder and attaches
 * expand, previous-page and next-page listeners bound to that row's job. The static
 * loadCandidateData and isAllLoaded helpers handle the per-job paging request and its end-of-data
 * test.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.view.MyListView;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.interview.ctrl.vo.JobInterviewVo;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity( R.layout.interview_manager )
public class TestInterviewActivity extends SwipeLayoutActivity
{
    @ViewById( R.id.headTitle )
    TextView titleView;
    
    @ViewById( R.id.backBtn )
    Button backButton;
    
    @ViewById( R.id.swipeLayout )
    SwipeRefreshLayout swipeLayout;
    
    @ViewById( R.id.interviewList )
    TorvivanListView listView;
    
    /**
     * 右边的按钮
     */
    @ViewById( R.id.headRight_btn )
    Button headRightButton;
    
    RequestHandler requestHandler;
    
    @Override
    public final void loadData()
    {
        // The refresh spinner is switched on before posting; nothing in this method switches it
        // off again, not even when the post throws.
        swipeLayout.setRefreshing( true );
        try
        {
            Map<String, Object> params = new HashMap<String, Object>();
            // The interview id is a fixed literal, so every load requests the same interview.
            params.put( "interviewId",new Long("590027"));
            HttpRequests.post( com.torvivan.android.common.util.Config.getUrl( "interViewJobList" ), params, requestHandler, "请稍候..." );
        }
        catch ( Exception e )
        {
            LogUtil.logError( getClass(), e );
        }
    }
    
    @Override
    public final View getItemView( int index, View v )
    {
        TestInterviewViewHolder holder;
        // Rows are recycled: a new view gets a holder and a CandidateListCallback bound to that
        // holder once, while a reused view takes its existing holder from the tag.
        if(v == null) {
            v = this.getLayoutInflater().inflate(R.layout.item_interview_job_child, null);
            holder = new TestInterviewViewHolder(this);
            holder.titleView = (TextView)v.findViewById( R.id.jobName );
            holder.expandButton =(Button)v.findViewById( R.id.hideOrShow );
            holder.pagerLayout =(LinearLayout)v.findViewById( R.id.studentGroup );
            holder.listView = (MyListView)v.findViewById( R.id.studentListView );
            holder.prevButton = (Button)v.findViewById( R.id.preBtn );
            holder.nextButton = (Button)v.findViewById( R.id.nextBtn );
            holder.pageCallback = new CandidateListCallback(this,this,holder);

            v.setTag(holder);
        }else {
            holder = (TestInterviewViewHolder)v.getTag();
        }
        // The adapter item must be a JobInterviewVo, or this cast throws.
        JobInterviewVo vo = (JobInterviewVo)adapter.getItem( index );
        holder.titleView.setText(vo.getJobName()+",人数:"+vo.getStuCount());
        // Listeners are replaced on every bind because a recycled holder may now show a different
        // job, and each listener captures the current vo.
        holder.expandButton.setOnClickListener( new InterViewExpandClickListener(this,holder,vo));
        holder.prevButton.setOnClickListener( new InterViewPrevPageClickListener(this,holder,vo));
        holder.nextButton.setOnClickListener( new InterViewNextPageClickListener(this,holder,vo));
        return v;
    }


    @Override
    public final String getTag()
    {
        return null;
    }

    /**
     * 按页请求某职位的候选人数据
     */
    static void loadCandidateData( TestInterviewActivity activity, RequestHandler handler, long interviewId, long jobId, int currentPage, int pageSize )
    {
        // A page of candidates is requested for one interview and job; the paging keys are
        // "currentpage" and "pageSize".
        try
        {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put( "currentpage", currentPage );
            params.put( "pageSize", pageSize );
            params.put( "interviewId", interviewId );
            params.put( "jobId", jobId );
            // A null progress text is passed here, unlike in loadData's post.
            HttpRequests.post( com.torvivan.android.common.util.Config.getUrl( "candidateData_url" ), params, handler, null );
        }
        catch ( Exception e )
        {
            // Errors building or sending the request are logged under the activity's class and not
            // rethrown.
            LogUtil.logError( activity.getClass(), e );
        }
    }

    /**
     * 页码与每页条数之积不小于总数时,数据已全部加载
     */
    static boolean isAllLoaded( int totalCount, int currentPage, int pageSize )
    {
        // For example, with 23 candidates and 10 per page, page 2 gives 20 < 23, so more remain,
        // and page 3 gives 30 >= 23, so all are loaded. A total of 0 counts as loaded even at page
        // 0.
        return currentPage * pageSize >= totalCount;
    }
}
