/*
 * Shows one student's album photos in a three-column grid that supports pull-to-refresh and
 * load-more, and opens a full-screen image browser when a photo is tapped. The student id comes
 * from the launching intent. It is read once in initViews and sent with every page request.
 * Refresh and load-more both build the same request. The presenter answers through showAlbums,
 * which builds the adapter and grid on the first reply and afterwards passes each page to the
 * adapter together with the base class's refresh flag.
 */
package com.torvivan.android.jobenterprise.view.resume;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.ActivityTransition;
import com.torvivan.android.jobenterprise.base.activity.BaseMvpActivity;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.resume.StuAlbumBean;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.view.home.adapter.GridSpacingItemDecoration;
import com.torvivan.android.jobenterprise.view.image.ImageBrowserActivity;
import com.torvivan.android.jobenterprise.view.image.ImageBrowserData;
import com.torvivan.android.jobenterprise.view.resume.contract.AlbumListContract;
import com.torvivan.android.jobenterprise.view.resume.presenter.AlbumListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 简历相册Activity
 */

public class AlbumListActivity extends BaseMvpActivity<AlbumListPresenter> implements AlbumListContract.AlbumListView {

    /**
     * Intent key written by start and read back by readStudentId.
     */
    public static final String EXTRA_STUDENT_ID = "student_id";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * Holds -1 when the intent lacks the extra, and that value is still sent as the request id.
     */
    private int studentId;

    private CommonAdapter<StuAlbumBean> albumAdapter;

    /**
     * The id passed here is included in every album page request this screen makes.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, AlbumListActivity.class);
        intent.putExtra(EXTRA_STUDENT_ID, id);
        context.startActivity(intent);
    }

    /**
     * Refresh and load-more send identical requests, so which page arrives depends only on what
     * the base class returns from getCurrentPage.
     */
    @Override
    protected void onRefreshData() {
        loadAlbums();
    }

    @Override
    protected void onLoadMoreData() {
        loadAlbums();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViews() {
        setupToolbar(toolbar, getTitle().toString());
        readStudentId();
        setupRefreshLayout(refreshLayout);
    }

    private void readStudentId() {
        Intent intent = getIntent();
        studentId = intent.getIntExtra(EXTRA_STUDENT_ID, -1);
    }

    /**
     * These keys go to the presenter exactly as written, including the lowercase currentpage.
     */
    private void loadAlbums() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", getPageSize());
        params.put("currentpage", getCurrentPage());
        params.put("id", studentId);
        presenter.requestAlbums(params);
    }

    @Override
    public void showAlbums(List<StuAlbumBean> data) {
        hideLoading();
        // The adapter exists only after the first reply. That reply becomes its initial data, and
        // the layout manager and spacing decoration are added only in this branch, so later
        // replies never stack extra decorations.
        if (albumAdapter == null) {
            albumAdapter = new CommonAdapter<StuAlbumBean>(R.layout.item_album_list, data) {
                @Override
                protected void convertItem(BaseViewHolder helper, StuAlbumBean item, final int position) {
                    ImageLoader.load(AlbumListActivity.this, item.getPic_url(), (ImageView) helper.getView(R.id.iv_photo));
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The list is copied when the photo is tapped, not when it is bound,
                            // so the browser gets every page loaded so far and position indexes
                            // into that full list.
                            List list = new ArrayList<>();
                            list.addAll(albumAdapter.getData());
                            // The browser takes its images and start index from these static
                            // fields, so both must be set before the activity is started.
                            ImageBrowserData.images = list;
                            ImageBrowserData.currentIndex = position;
                            Intent intent = new Intent(AlbumListActivity.this, ImageBrowserActivity.class);
                            AlbumListActivity.this.startActivityWithTransition(intent, ActivityTransition.SCALE);
                        }
                    });
                }
            };
            recyclerview.setAdapter(albumAdapter);
            recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
            // The span count of 3 matches the grid layout manager, and the 10 dp gap is converted
            // to pixels for the current screen density.
            recyclerview.addItemDecoration(new GridSpacingItemDecoration((3), ConvertUtils.dp2px(10.0F), true));
        } else {
            // Later pages are passed along with the base class's isRefresh flag, so the adapter
            // can tell a refresh apart from a further page.
            albumAdapter.refreshData(isRefresh, data);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_refresh;
    }
}
