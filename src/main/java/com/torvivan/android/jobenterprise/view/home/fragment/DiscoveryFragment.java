/*
 * Drives the employer home screen: a pull-to-refresh list of searchable resumes, with a header
 * holding an ad carousel, a fair entrance, search-group chips, interest-matched resumes and
 * outstanding students. initData wires the toolbar and refresh layout, starts every presenter
 * request through loadHomeAdvertisements, hooks scroll, refresh and RxBus listeners, and prepares
 * the invite paging map. Results come back through the DiscoveryContract.DiscoveryView callbacks,
 * which fill the header views created once in initHeaderView. The invite flow carries state across
 * calls: tapping a resume's invite button resets paging and the job list, onInviteJobsLoaded
 * appends pages and opens the dialog, and onInviteSuccess marks the row at selectedPosition.
 */
package com.torvivan.android.jobenterprise.view.home.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.AppConstants;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.base.fragment.BaseMvpFragment;
import com.torvivan.android.jobenterprise.bean.home.AdvertisementBean;
import com.torvivan.android.jobenterprise.bean.home.GraduateBean;
import com.torvivan.android.jobenterprise.bean.home.PlatformJobListBean;
import com.torvivan.android.jobenterprise.bean.home.SearchGroupBean;
import com.torvivan.android.jobenterprise.bean.home.SimpleResume;
import com.torvivan.android.jobenterprise.bean.resume.SearchResumeBean;
import com.torvivan.android.jobenterprise.bean.user.LoginResultBean;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.model.data.ConfirmDialog;
import com.torvivan.android.jobenterprise.model.helper.NoticeDialog;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.util.AnalyticsUtils;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StatusBarUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.util.bus.RefreshEvent;
import com.torvivan.android.jobenterprise.util.bus.RxBus;
import com.torvivan.android.jobenterprise.view.fair.FairDetailActivity;
import com.torvivan.android.jobenterprise.view.fair.FairListActivity;
import com.torvivan.android.jobenterprise.view.home.ExpectationActivity;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.jobenterprise.view.home.adapter.DiscoveryExcellentStudentAdapter;
import com.torvivan.android.jobenterprise.view.home.adapter.DiscoveryResumeAdapter;
import com.torvivan.android.jobenterprise.view.home.adapter.GridSpacingItemDecoration;
import com.torvivan.android.jobenterprise.view.home.contract.DiscoveryContract;
import com.torvivan.android.jobenterprise.view.home.presenter.DiscoveryPresenter;
import com.torvivan.android.jobenterprise.view.qrcode.ScanActivity;
import com.torvivan.android.jobenterprise.view.resume.InterestResumeActivity;
import com.torvivan.android.jobenterprise.view.resume.PreviewResumeActivity;
import com.torvivan.android.jobenterprise.view.resume.SearchGroupListActivity;
import com.torvivan.android.jobenterprise.view.resume.SearchResumeActivity;
import com.torvivan.android.jobenterprise.view.user.LoginActivity;
import com.torvivan.android.jobenterprise.view.webview.CommonWebViewActivity;
import com.torvivan.android.jobenterprise.wiget.dialog.CustomDialog;
import com.torvivan.android.jobenterprise.wiget.loopviewpager.AutoSwitchView;
import com.torvivan.android.jobenterprise.wiget.loopviewpager.LoopPageItem;
import com.torvivan.android.jobenterprise.wiget.loopviewpager.LoopPagerAdapter;
import com.torvivan.android.jobenterprise.wiget.loopviewpager.listener.OnPageClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 首页
 */
public class DiscoveryFragment extends BaseMvpFragment<DiscoveryPresenter> implements
        View.OnClickListener, DiscoveryContract.DiscoveryView {

    /**
     * RxBus event code that makes this fragment reload the interest-matched resumes; any other
     * code received on this fragment's channel is ignored.
     */
    public final static int EVENT_REFRESH_RESUME = 17;
    /**
     * Map keys shared by every paged request built here: the resume search, outstanding students,
     * interest resumes and the invite job list.
     */
    public static final String PARAM_CURRENT_PAGE = "currentpage";
    public static final String PARAM_PAGE_SIZE = "pageSize";
    /**
     * Request code for ExpectationActivity. onActivityResult shows the guide overlay only when
     * that activity returns RESULT_OK under this code.
     */
    private static final int REQUEST_CODE_EXPECTATION = 18;
    //解决滑动隐藏导航栏
    private int scrollOffset;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.recyclerview)
    RecyclerView mainRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private Observable<RefreshEvent> eventDisposable;

    /**
     * True from onRefresh until the next refresh state change. onHeaderMoving reads it so that
     * releasing the header while a pull-down load is running does not bring the toolbar back.
     */
    private boolean isRefreshing;


    /**
     * Main list adapter. It is created once in initResumeList, and its single header view holds
     * every other home section, so all header fields below are null until it exists.
     */
    private CommonAdapter<SearchResumeBean> resumeAdapter;
    private CommonAdapter<SearchGroupBean> searchGroupAdapter;

    private RecyclerView searchGroupView;

    private DiscoveryResumeAdapter interestResumeAdapter;

    private DiscoveryExcellentStudentAdapter excellentStudentAdapter;

    private RecyclerView outstandingStudentView;

    private RecyclerView interestResumeView;

    private ImageView adImage;

    /**
     * Position of the visible guide image in showGuideOverlay. It starts at 0, each tap on the
     * overlay raises it by one, and it is reset to 0 when the guide closes.
     */
    private int guideIndex = 0;

    private TextView outstandingTitleText;

    /*邀请投递对话框**/
    private CustomDialog inviteDialog;

    private RecyclerView inviteRecyclerView;

    /**
     * Page number for the invite dialog's job list only. A new invite resets it to 1 and each
     * load-more request raises it by one; it is separate from the main list paging.
     */
    private int currentPage = 1;

    private CommonAdapter inviteAdapter;

    private List<PlatformJobListBean> platformJobs = new ArrayList<>();

    /**
     * Reusable request map for getPlatformJobs. initData creates it with page 1 and size 16, and
     * each invite tap then overwrites the page and adds the chosen studentId.
     */
    private Map<String, Object> requestParams;

    /**
     * Student targeted by the current invite. It is set on the invite tap and sent with the job
     * ids when OK is pressed.
     */
    private int studentId;

    /**
     * Comma-joined ids of the selected jobs. The builder is emptied and rebuilt on every OK press
     * so that earlier choices never leak into a later invite.
     */
    private StringBuilder selectedJobIds = new StringBuilder();

    private AutoSwitchView advertisementSwitch;

    private View specialView;

    private TextView changeConditionText;

    private LinearLayout notSetLayout;

    private LinearLayout notSuitableLayout;

    /**
     * Adapter position of the row whose invite was tapped. onInviteSuccess reads it to mark that
     * resume as invited.
     */
    private int selectedPosition;

    @Inject
    public DiscoveryFragment() {
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected int getLayoutId() {
        // The returned layout must contain the toolbar, recyclerview, refreshLayout and rl_search
        // ids, which the ButterKnife bindings and @OnClick expect.
        return R.layout.fragment_discovery_test;
    }

    protected void onLazyLoad() {

    }

    protected void onFirstVisible() {

    }

    @OnClick(R.id.rl_search)
    public void goSearchPage() {
        // The analytics event is logged before SearchResumeActivity opens.
        AnalyticsUtils.onEvent(getActivity(), "index_search_event");
        startActivity(new Intent(getContext(), SearchResumeActivity.class));
    }

    @Override
    protected void initData() {
        initToolbar(mToolbar, "");
        // The second argument of initRefreshLayout is passed as false.
        initRefreshLayout(refreshLayout, false);

        // Advertisement loading sits inside a try/catch so that an exception there is only printed
        // and setup continues. The steps after it still run: toolbar fitting, listeners, the
        // intention check and the invite map.
        try {
            // This runs before initListeners and also builds the main adapter and its header
            // through initResumeList, so the header views exist before any presenter callback or
            // scroll event touches them.
            loadHomeAdvertisements();
        } catch (Exception e) {
            e.printStackTrace();
        }

        StatusBarUtils.fitToolbar(mToolbar, getContext());
        initListeners();
        // This may open ExpectationActivity or the guide overlay right away, before the invite map
        // below is built; that map is used only after a tap on a resume row.
        checkJobIntention();

        // Page 1 and size 16 are the defaults for the invite job list; bindResumeItem and the
        // load-more listener overwrite the page entry later.
        requestParams = new HashMap<>();
        requestParams.put(PARAM_CURRENT_PAGE, currentPage);
        requestParams.put(PARAM_PAGE_SIZE, 16);
    }

    /**
     * 检查毕业生的求职意向设置
     */
    private void checkJobIntention() {
        // When no expectation is stored, the guide waits until ExpectationActivity returns
        // RESULT_OK with REQUEST_CODE_EXPECTATION; otherwise it is offered at once, and
        // showGuideOverlay still checks its own flag.
        if (!UserSession.hasSetExpectation()) {
            Intent intent = new Intent(getActivity(), ExpectationActivity.class);
            // True here, while both manual entry points in this fragment pass false for the same
            // extra.
            intent.putExtra("need_to_go_intent_page", true);
            startActivityForResult(intent, REQUEST_CODE_EXPECTATION);
        } else {
            showGuideOverlay();
        }
    }


    private void loadHomeAdvertisements() {
        // Two advertisement requests go out. onAdvertisementResult tells them apart by type id:
        // the home type feeds the carousel and the Middle type feeds the fair entrance image.
        presenter.getAdvertisements(DTEnum.AdvertisementType.home.getId());
        presenter.getAdvertisements(DTEnum.AdvertisementType.Middle.getId());
        //查询优秀毕业生
        Map<String, Object> map = new HashMap<>();
        // Only the page size, 5, is sent for outstanding students; no page number is put in this
        // map.
        map.put(PARAM_PAGE_SIZE, 5);
        presenter.getOutstandingStudents(map);
        presenter.getSearchGroups();
        //初始化推荐列表
        initResumeList();
        //加载感兴趣的简历
        if (!UserSession.isLogin()) {
            presenter.refreshLogin();
        } else {
            loadInterestResumes();
            loadSearchResumes();
        }
        // With the guide flag already off, the notice dialog opens now; otherwise showGuideOverlay
        // opens it after the last guide image is tapped.
        if (!UserSession.isShowGuide()) {
            showNoticeDialog();
        }
    }

    private void initResumeList() {
        // The null check makes this idempotent, so calling it again never adds a second header or
        // replaces the adapter.
        if (null == resumeAdapter) {
            // The adapter starts with an empty list; rows arrive through showSearchResumes.
            resumeAdapter = new CommonAdapter<SearchResumeBean>(R.layout.item_jobfairsite_new, Collections.emptyList()) {
                @Override
                protected void convertItem(BaseViewHolder helper, final SearchResumeBean item, final int position) {
                    bindResumeItem(helper, item, position);
                }
            };
            mainRecyclerView.setAdapter(resumeAdapter);
            mainRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The header is added after the adapter is set. It takes adapter position 0, so resume
            // rows start at position 1.
            initHeaderView();
        }
    }

    private void initHeaderView() {
        // The header is inflated with a null parent, so its root layout params are not resolved
        // against the RecyclerView.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.include_discovery_header, null);
        resumeAdapter.addHeaderView(headerView);
        interestResumeView = headerView.findViewById(R.id.rv_interest_resume);
        searchGroupView = headerView.findViewById(R.id.rv_search_group);
        outstandingStudentView = headerView.findViewById(R.id.rv_outstanding_student);
        advertisementSwitch = headerView.findViewById(R.id.asv_advertisement);
        adImage = headerView.findViewById(R.id.iv_ad);
        specialView = headerView.findViewById(R.id.tv_spe);
        changeConditionText = headerView.findViewById(R.id.tv_change_condition);

        TextView setIntentView = headerView.findViewById(R.id.tv_set_intent);
        TextView setNowView = headerView.findViewById(R.id.tv_set_now);

        notSetLayout = headerView.findViewById(R.id.ll_not_set);
        // The interest layout and both "set" texts route to this fragment's onClick, which
        // switches on their view ids.
        LinearLayout interestLayout = headerView.findViewById(R.id.ll_interest_resume);
        notSuitableLayout = headerView.findViewById(R.id.ll_not_suitable);

        outstandingTitleText = headerView.findViewById(R.id.tv_outstanding_title);

        setNowView.setOnClickListener(this);
        interestLayout.setOnClickListener(this);
        setIntentView.setOnClickListener(this);
    }

    private void initListeners() {
        // Fades the toolbar in as the list scrolls. Example: with a 168 px toolbar and a 84 px
        // running offset, scale is 0.5 and alpha is (int)127.5 = 127; beyond 168 px the solid
        // theme color is used.
        mainRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The toolbar may have been hidden by a header drag; any scroll shows it again.
                if (mToolbar.getVisibility() == View.GONE) {
                    mToolbar.setVisibility(View.VISIBLE);
                }
                // scrollOffset adds up the signed dy values, so it falls again as the list scrolls
                // back up.
                scrollOffset += dy;
                int mToolBarHeight = mToolbar.getHeight();
                // With scrollOffset at or below zero, scale is 0 or negative, and the int cast of
                // a negative alpha is passed straight to Color.argb.
                if (scrollOffset <= mToolBarHeight) {
                    float scale = (float) scrollOffset / mToolBarHeight;
                    float alpha = 255 * scale;
                    mToolbar.setBackgroundColor(Color.argb((int) alpha, 156, 200, 19));
                } else {
                    mToolbar.setBackgroundResource(R.color.themeColor);
                }
            }
        });
        refreshLayout.setOnMultiListener(new OnMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // The toolbar is hidden while the user drags the refresh header.
                if (isDragging) {
                    mToolbar.setVisibility(View.GONE);
                } else if (!isRefreshing) {
                    // isRefreshing is set when a pull-down load starts and cleared on the next
                    // refresh state change. While it is set, releasing leaves the toolbar hidden.
                    mToolbar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                // Whatever the outcome, the toolbar is shown again when the header finishes.
                mToolbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载
                loadSearchResumes();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新下拉
                isRefreshing = true;
                loadSearchResumes();
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
                // Every refresh state change clears the flag, including the change that onRefresh
                // itself belongs to.
                isRefreshing = false;
            }


        });
        //事件监听
        eventDisposable = RxBus.getInstance().register(DiscoveryFragment.class.getSimpleName());
        // The channel key is this class's simple name; onDestroy must unregister with the same key
        // and observable.
        eventDisposable.subscribe(new Consumer<RefreshEvent>() {
            @Override
            public void accept(RefreshEvent refreshEvent) throws Exception {
                // 接收到通知, 则更新界面内容并显示
                if (refreshEvent.getCode() == EVENT_REFRESH_RESUME) {
                    loadInterestResumes();
                }
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The toolbar menu is cleared before inflating, so repeated calls do not stack duplicate
        // scan items.
        mToolbar.getMenu().clear();
        mToolbar.inflateMenu(R.menu.menu_scan);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_scan) {
            Intent intent = new Intent(getActivity(), ScanActivity.class);
            // The scan is started through the host activity with request code 155, so its result
            // goes to the activity's onActivityResult and not to this fragment's. True is returned
            // for every item, including ones that are not the scan item.
            getActivity().startActivityForResult(intent, 155);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //请一定不要忘记销毁 !否则rxBus会导致内存泄露的!
        RxBus.getInstance().unregister(DiscoveryFragment.class.getSimpleName(), eventDisposable);
    }

    private void loadSearchResumes() {
        Map<String, Object> map = new HashMap<>();
        // A fresh map is built on each call, so the invite dialog's requestParams and page counter
        // are left untouched.
        map.put(PARAM_PAGE_SIZE, getPageSize());
        map.put(PARAM_CURRENT_PAGE, getCurrentPage());
        presenter.getSearchResumes(map, false);
    }

    @Override
    public void onLoginResult(FeedResult<LoginResultBean> result) {
        // On success the session is saved before the reloads, so those requests see the new login.
        // The host activity must be a MainActivity for the progress dismiss cast to work.
        if (result.isStatus()) {
            //重新加载用户数据
            UserSession.saveLoginResult(result.getResult());
            loadInterestResumes();
            loadSearchResumes();
            ((MainActivity) getActivity()).dismissProgress();
        } else {
            // On failure the server message is shown and the login screen opens; nothing else is
            // loaded.
            ToastUtils.showLong(result.getMessage());
            LoginActivity.start(getActivity());
        }
    }

    private void loadInterestResumes() {
        Map<String, Object> map = new HashMap<>();
        // Interest resumes use a fixed page size of 15 and no page number.
        map.put(PARAM_PAGE_SIZE, 15);
        presenter.getInterestResumes(map);
    }

    /**
     * 展示广告栏
     */
    public void showAdvertisements(List<AdvertisementBean> advertisements) {
        // An empty list hides the carousel and shows specialView, but the loop below still runs
        // and sets an empty adapter.
        if (advertisements.size() == 0) {
            advertisementSwitch.setVisibility(View.GONE);
            specialView.setVisibility(View.VISIBLE);
        }
        List<LoopPageItem> loopPagers = new ArrayList<>();
        for (AdvertisementBean bean : advertisements) {
            // Only the image URL is carried into each page item; the title is passed as an empty
            // string.
            LoopPageItem loopPager = new LoopPageItem("", bean.getImg_url());
            loopPagers.add(loopPager);
        }
        LoopPagerAdapter adapter = new LoopPagerAdapter(getActivity(), loopPagers);
        advertisementSwitch.setAdapter(adapter);
        adapter.setOnPageClickListener(new OnPageClickListener() {
            @Override
            public void onPageClick(int position) {
                // The click handler keeps the list it was built with, so the page index maps back
                // to that same AdvertisementBean.
                onAdvertisementClick(position, advertisements);
            }
        });
    }

    private void onAdvertisementClick(int position, List<AdvertisementBean> list) {
        AdvertisementBean bean = list.get(position);
        int recommend_type = bean.getRecommend_type();
        int detail_id = bean.getDetail_id();
        Intent intent = null;
        // Recommend type 3 opens the fair detail for detail_id. Any other type opens the web view
        // only when detail_url is non-empty, and does nothing otherwise.
        if (recommend_type == 3) {
            // 跳转到招聘会详情
            FairDetailActivity.startWithFairId(getActivity(), detail_id);
        } else if (!TextUtils.isEmpty(bean.getDetail_url())) {
            // 直接跳转到链接
            intent = new Intent(getActivity(), CommonWebViewActivity.class);
            intent.putExtra("webView_title", bean.getTitle());
            intent.putExtra("webView_target_url", bean.getDetail_url());
        }
        if (null != intent) {
            startActivity(intent);
        }
    }

    @Override
    public void onAdvertisementResult(int type, FeedResult<List<AdvertisementBean>> result) {
        // A null result becomes an empty list, so both display methods get a non-null list; the
        // status flag is not checked here.
        List<AdvertisementBean> advertisements = null != result.getResult() ? result.getResult() : Collections.<AdvertisementBean>emptyList();
        if (type == DTEnum.AdvertisementType.home.getId()) {
            showAdvertisements(advertisements);
        } else if (type == DTEnum.AdvertisementType.Middle.getId()) {
            showFairEntrance(advertisements);
        }
    }

    @Override
    public void showOutstandingStudents(FeedResult<PagerResult<GraduateBean>> result) {
        // Students are read only when a result object exists. The section is shown only when the
        // status is true and the list is non-empty; otherwise the grid and its title are hidden.
        List<GraduateBean> students = null != result.getResult() ? result.getResult().getData() : null;
        if (result.isStatus() && null != students && !students.isEmpty()) {
            // The layout manager and spacing decoration are set only when the adapter is first
            // created, so repeated results swap data without stacking decorations.
            if (null == excellentStudentAdapter) {
                //创建一个3列的网格
                int spanCount = 3;
                GridLayoutManager manager = new GridLayoutManager(getActivity(), spanCount, GridLayoutManager.VERTICAL, false);
                // The spacing uses the margin_10 dimension across 3 columns, and the third
                // argument passes true.
                outstandingStudentView.addItemDecoration(new GridSpacingItemDecoration(spanCount, getResources().getDimensionPixelSize(R.dimen.margin_10), true));
                outstandingStudentView.setHasFixedSize(true);
                outstandingStudentView.setLayoutManager(manager);
                excellentStudentAdapter = new DiscoveryExcellentStudentAdapter(students, getActivity());
                outstandingStudentView.setAdapter(excellentStudentAdapter);
            } else {
                // Later results replace the data but do not set the grid and title back to
                // visible.
                excellentStudentAdapter.setNewData(students);
            }
        } else {
            outstandingStudentView.setVisibility(View.GONE);
            outstandingTitleText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSearchGroups(final List<SearchGroupBean> list) {
        // A null or empty list returns early and leaves the section's current visibility
        // unchanged.
        if (null == list || list.isEmpty()) {
            return;
        }
        searchGroupView.setVisibility(View.VISIBLE);
        if (searchGroupAdapter == null) {
            searchGroupAdapter = new CommonAdapter<SearchGroupBean>(R.layout.item_search_group, list) {
                @Override
                protected void convertItem(BaseViewHolder helper, final SearchGroupBean item, final int position) {
                    // Missing theme or thumbnail values fall back to empty strings before being
                    // bound.
                    helper.setText(R.id.tv_title, StringUtils2.getOrDefault(item.getTheme(), ""));
                    ImageView logo = (ImageView) helper.getView(R.id.iv_logo);
                    // The logo is loaded as a rounded image with a corner value of 3.
                    ImageLoader.loadRoundImage(getActivity(), StringUtils2.getOrDefault(item.getThumb_url(), ""), logo, 3);
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AnalyticsUtils.onEvent(getActivity(), "index_search_block_event");
                            Intent intent = new Intent(getActivity(), SearchGroupListActivity.class);
                            // The group id is passed under intent_data to SearchGroupListActivity.
                            intent.putExtra("intent_data", item.getId());
                            startActivity(intent);
                        }
                    });
                }
            };
            searchGroupView.setAdapter(searchGroupAdapter);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            searchGroupView.setLayoutManager(manager);
        } else {
            searchGroupAdapter.setNewData(list);
        }
    }

    @Override
    public void showSearchResumes(List<SearchResumeBean> list) {
        // stopRefresh is called before refreshData, and isRefresh is passed on to the adapter;
        // neither member is declared in this class.
        stopRefresh();
        resumeAdapter.refreshData(isRefresh, list);
    }

    private void bindResumeItem(BaseViewHolder helper, final SearchResumeBean item, final int position) {
        // The invite text is made invisible first, yet its background and click listener are still
        // set further down.
        helper.getView(R.id.tvInvite).setVisibility(View.INVISIBLE);

        //设置logo
        ImageView userImage = (ImageView) helper.getView(R.id.ivUserLogo);

        // The avatar URL is built from the student id with the stuPhoto kind and 1 as the last
        // argument, and falls back to an empty string.
        String userLogUrl = StringUtils2.getOrDefault(ImageUrlBuilder.buildImageUrl(item.getStudentId(),
                DTEnum.KindType.stuPhoto.getId(), 1), "");
        ImageLoader.loadAvatar(getActivity(), userLogUrl, userImage);

        helper.getView(R.id.tvSiteState).setVisibility(View.INVISIBLE);
        helper.setText(R.id.tvUserName, StringUtils2.nullToEmpty(item.getStudentName()))
                .setText(R.id.tvProfession, StringUtils2.nullToEmpty(item.getSpecialtyName()))
                .setText(R.id.tvEducation, StringUtils2.nullToEmpty(item.getEducation()))
                .setText(R.id.tvSchool, StringUtils2.nullToEmpty(item.getSchool()))
                .setText(R.id.tvJob, StringUtils2.nullToEmpty(item.getIntension()).trim().replace("null", ""))
                .setText(R.id.tv_time, DateUtils.formatDate(item.getUpdateTime()));
        // The completion score is formatted into fair_complete_percent, and the first three
        // characters are then recolored with color_666. The formatted string must therefore be at
        // least three characters long, or setSpan throws.
        SpannableString spannableString = new SpannableString(getString(R.string.fair_complete_percent,
                item.getCompleteScore()));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_666));
        spannableString.setSpan(colorSpan, 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.tv_complete, spannableString);

        // The job line is hidden when the intention is null, empty or the literal text "null", and
        // shown in every other case.
        if (item.getIntension() == null || StringUtils2.nullToEmpty(item.getIntension()).equals("") || item.getIntension().equals("null")) {
            helper.getView(R.id.tvJob).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tvJob).setVisibility(View.VISIBLE);
        }
        TextView inviteTextView = helper.getView(R.id.tvInvite);
        // An accost state of 0 gets the green background; any other value gets the orange one.
        if (item.getAccostState() == 0) {
            inviteTextView.setBackgroundResource(R.drawable.selector_button_green_gradient_big_radius);
        } else {
            inviteTextView.setBackgroundResource(R.drawable.selector_button_orange_gradient_big_radius);
        }
        helper.getView(R.id.tvInvite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each invite tap starts over for the chosen student: it remembers the row, resets
                // the page to 1, clears the jobs collected for any earlier student and requests
                // the first page. The true flag differs from the false used on load-more.
                selectedPosition = position;
                currentPage = 1;
                requestParams.put(PARAM_CURRENT_PAGE, currentPage);
                platformJobs.clear();
                studentId = item.getStudentId();
                requestParams.put("studentId", studentId);
                presenter.getPlatformJobs(requestParams, true);
            }

        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreviewResumeActivity.start(getActivity(), item.getStudentId());
            }
        });
    }

    /**
     * 邀请投递
     *
     */
    private void showInviteDialog() {
        // The dialog, its listeners, the adapter and its load-more hook are built once and reused
        // for every later student.
        if (null == inviteDialog) {

            inviteDialog = new ConfirmDialog(getActivity()).create(R.layout.dialog_jobfairsite_invite);
            inviteDialog.setViewClickListener(R.id.tvCancel, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    inviteDialog.dismiss();
                }
            });
            inviteDialog.setViewClickListener(R.id.tvOk, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //遍历获取被选投的职位Id
                    selectedJobIds.delete(0, selectedJobIds.length());
                    for (int i = 0; i < platformJobs.size(); i++) {
                        if (platformJobs.get(i).isSelect()) {
                            selectedJobIds.append(platformJobs.get(i).getId());
                            selectedJobIds.append(",");
                        }
                    }
                    if ("".equals(selectedJobIds.toString())) {
                        ToastUtils.showLong("请选择招聘职位");
                    } else {
                        // The dialog closes as soon as the request is sent, before any answer
                        // arrives; onInviteSuccess handles the outcome.
                        presenter.inviteDelivery(selectedJobIds.toString(), studentId);
                        inviteDialog.dismiss();
                    }
                }
            });
            inviteDialog.setViewClickListener(R.id.iv_close, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    inviteDialog.dismiss();
                }
            });

            inviteRecyclerView = (RecyclerView) inviteDialog.getView(R.id.recyclerView);
            // The adapter is built over the platformJobs field, which the invite tap clears and
            // onInviteJobsLoaded appends to.
            inviteAdapter = new CommonAdapter<PlatformJobListBean>(R.layout.item_invite_positoin, platformJobs) {
                @Override
                protected void convertItem(BaseViewHolder helper, PlatformJobListBean item, int position) {
                    TextView jobTextView = helper.getView(R.id.tvInvitePosition);
                    jobTextView.setText(StringUtils2.nullToEmpty(item.getJob_name()));
                    // An accost state of 1 marks a job as already invited and shows it in the
                    // invited style whatever its select flag is. Other jobs show selected or
                    // unselected colors.
                    if (item.getAccost_state() == 1) {
                        //已邀请
                        jobTextView.setTextColor(Color.WHITE);
                        jobTextView.setBackgroundResource(R.drawable.shape_enableinvite_position);
                    } else {
                        if (item.isSelect()) {
                            jobTextView.setTextColor(Color.WHITE);
                            jobTextView.setBackgroundResource(R.drawable.shape_invite_position);
                        } else {
                            jobTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_333));
                            jobTextView.setBackgroundResource(R.drawable.shape_noinvite_position);
                        }
                    }
                }
            };
            inviteRecyclerView.setAdapter(inviteAdapter);
            inviteRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            inviteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only jobs with accost state 0 react to taps. The tapped job toggles and
                    // every other job is cleared, so at most one job is selected. Example: tapping
                    // job 2 twice selects it and then clears it.
                    if (platformJobs.get(position).getAccost_state() == 0) {
                        //未点击为全false
                        for (int i = 0; i < platformJobs.size(); i++) {
                            if (i == position) {
                                platformJobs.get(i).setSelect(!platformJobs.get(i).isSelect());
                            } else {
                                platformJobs.get(i).setSelect(false);
                            }
                        }
                        inviteAdapter.notifyDataSetChanged();
                    }
                }
            });

            inviteAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The page is raised before the request, so the second load asks for page 2
                    // with the same studentId still in the map.
                    currentPage++;
                    requestParams.put(PARAM_CURRENT_PAGE, currentPage);
                    presenter.getPlatformJobs(requestParams, false);
                }
            }, inviteRecyclerView);
            // The empty view uses the empty_22 string with its logo hidden.
            View emptyView = getEmptyView(getResources().getString(R.string.empty_22));
            emptyView.findViewById(R.id.iv_empty_logo).setVisibility(View.GONE);
            inviteAdapter.setEmptyView(emptyView);
        }

        // The notify runs on every call, so a reused dialog shows the jobs loaded for the current
        // student.
        inviteAdapter.notifyDataSetChanged();
        inviteDialog.show();
    }

    @Override
    public void showInterestResumes(FeedResult<PagerResult<SimpleResume>> result) {
        // On success, the not-set prompt is hidden and the not-suitable area is shown. An empty
        // page shows the home_not_fit text in place of the list. The result and its data must be
        // non-null here.
        if (result.isStatus()) {
            notSetLayout.setVisibility(View.GONE);
            notSuitableLayout.setVisibility(View.VISIBLE);
            if (result.getResult().getData().size() == 0) {
                interestResumeView.setVisibility(View.GONE);
                changeConditionText.setVisibility(View.VISIBLE);
                changeConditionText.setText(getString(R.string.home_not_fit));
            } else {
                changeConditionText.setVisibility(View.GONE);
                interestResumeView.setVisibility(View.VISIBLE);
                // The horizontal adapter is created on the first non-empty page and only gets new
                // data afterwards.
                if (null == interestResumeAdapter) {
                    interestResumeAdapter = new DiscoveryResumeAdapter(result.getResult().getData(), getActivity());
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    interestResumeView.setLayoutManager(manager);
                    interestResumeView.setAdapter(interestResumeAdapter);
                } else {
                    interestResumeAdapter.setNewData(result.getResult().getData());
                }
            }
        } else {
            //未完全设置
            if (result.getErrorCode() == 10004) {
                changeConditionText.setVisibility(View.GONE);
                notSetLayout.setVisibility(View.VISIBLE);
                notSuitableLayout.setVisibility(View.GONE);
            }
            interestResumeView.setVisibility(View.GONE);
        }
    }

    /**
     * 展示招聘会活动
     */
    private void showFairEntrance(List<AdvertisementBean> list) {
        // Only whether the list is empty matters here: the image shown is a fixed mipmap resource,
        // and a click opens the fair list, not any advertisement's target.
        if (null == list || list.size() <= 0) {
            adImage.setVisibility(View.GONE);
            return;
        }
        adImage.setVisibility(View.VISIBLE);
        ImageLoader.loadResImage(getActivity(), R.mipmap.ic_fair_entrance, adImage);
        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.onEvent(getActivity(), "index_fair_entrance_event");
                FairListActivity.start(getActivity());
            }
        });
    }

    @Override
    public void onResume() {
        // Auto-switching runs only while the fragment is resumed; the null check covers resumes
        // before initHeaderView has assigned the carousel.
        startAdvertisementSwitch();
        super.onResume();
    }

    @Override
    public void onPause() {
        stopAdvertisementSwitch();
        super.onPause();
    }

    /**
     * 开始广告轮播
     */
    public void startAdvertisementSwitch() {
        if (null != advertisementSwitch) {
            advertisementSwitch.startAutoSwitch();
        }
    }

    /**
     * 结束广告轮播
     */
    public void stopAdvertisementSwitch() {
        if (null != advertisementSwitch) {
            advertisementSwitch.stopAutoSwitch();
        }
    }

    @Override
    public void showGuideOverlay() {
        // The overlay is shown only while the session guide flag is set; it returns at once
        // otherwise, so repeated calls after completion do nothing.
        if (!UserSession.isShowGuide()) {
            return;
        }
        final Dialog dialog = new Dialog(getActivity(), R.style.commonDialogStyle);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_guide, null);
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        // The dialog is sized to the full default display width and height, and it cannot be
        // cancelled, so only tapping through the images closes it.
        int width = defaultDisplay.getWidth();
        int height = defaultDisplay.getHeight();
        //设置对话框的宽高
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(width, height));
        dialog.setCancelable(false);
        dialog.show();
        final List<ImageView> guideViews = new ArrayList<>();
        RelativeLayout container = (RelativeLayout) dialog.findViewById(R.id.rl_container);
        final ImageView guide01 = (ImageView) dialog.findViewById(R.id.iv_guide_01);
        final ImageView guide02 = (ImageView) dialog.findViewById(R.id.iv_guide_02);
        final ImageView guide03 = (ImageView) dialog.findViewById(R.id.iv_guide_03);
        final ImageView guide04 = (ImageView) dialog.findViewById(R.id.iv_guide_04);
        guideViews.add(guide01);
        guideViews.add(guide02);
        guideViews.add(guide03);
        guideViews.add(guide04);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap hides all four images and then shows the one at the raised index. Taps
                // one to three show images 1, 2 and 3, and the fourth tap, at index 4, closes the
                // guide.
                guideIndex++;
                for (ImageView imageView : guideViews) {
                    imageView.setVisibility(View.GONE);
                }
                // Closing resets the index, dismisses the dialog, scrolls smoothly to the
                // outstanding students, clears the guide flag in the session and in
                // SharedPreferences, and then opens the notice dialog.
                if (guideIndex >= guideViews.size()) {
                    guideIndex = 0;
                    dialog.dismiss();
                    scrollToOutstanding(true);
                    UserSession.setShowGuide(false);
                    SPUtils.getInstance().put(AppConstants.KEY_SHOW_GUIDE, false);
                    showNoticeDialog();
                } else {
                    // Before the last image is shown, the list jumps with no animation to the
                    // outstanding students section.
                    if (guideIndex == 3) {
                        scrollToOutstanding(false);
                    }
                    guideViews.get(guideIndex).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onInviteJobsLoaded(List<PlatformJobListBean> list, long total, long fullCount) {
        // A non-empty page is appended and the dialog opens or refreshes. An empty page shows the
        // no-jobs toast only when nothing was collected before, such as a first page with no jobs.
        if (null != list && list.size() != 0) {
            platformJobs.addAll(list);
            showInviteDialog();
        } else if (platformJobs.isEmpty()) {
            //不允许投递
            ToastUtils.showLong("未发布职位，不能邀请投递");
        }
        // The adapter is null until the dialog has been built once. When total is below fullCount,
        // for example 16 against 40, more pages may follow; otherwise loadMoreEnd(true) stops
        // further loading.
        if (null != inviteAdapter) {
            if (total < fullCount) {
                inviteAdapter.loadMoreComplete();
            } else {
                inviteAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void onInviteSuccess(FeedResult result) {
        // selectedPosition is reduced by one before indexing the data list, so it is treated as
        // counting the one header view. The row is marked with accost state 1, which gives its
        // invite view the orange background.
        SearchResumeBean bean =resumeAdapter.getData().get(selectedPosition- 1);
        bean.setAccostState(1);
        resumeAdapter.notifyDataSetChanged();
        ToastUtils.showLong(result.getMessage());
    }

    private void scrollToOutstanding(final boolean isSmooth) {
        final int[] location = new int[2];
        // The measuring is posted to the view's queue so it runs after pending layout, when window
        // coordinates are current.
        outstandingStudentView.post(new Runnable() {
            @Override
            public void run() {
                outstandingStudentView.getLocationInWindow(location);//获取在当前窗口内的绝对坐标
                int[] listLocation = new int[2];
                mainRecyclerView.getLocationInWindow(listLocation);
                // The scroll distance is the window y of the students grid minus the window y of
                // the list. Example: 900 against 200 scrolls by 700 px.
                int dy = location[1] - listLocation[1];
                if (isSmooth) {
                    mainRecyclerView.smoothScrollBy(0, dy);
                } else {
                    mainRecyclerView.scrollBy(0, dy);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, including cancelling the expectation screen.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_EXPECTATION:
                //完成设置意向
                showGuideOverlay();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The three header controls registered in initHeaderView are told apart here by view id.
        switch (v.getId()) {
            case R.id.tv_set_now:
                openExpectationPage();
                break;
            case R.id.ll_interest_resume:
                openInterestResumeList();
                break;
            case R.id.tv_set_intent:
                openRematchExpectation();
                break;
            default:
                break;
        }
    }


    /**
     * 设置意向
     */
    public void openExpectationPage() {
        Intent intent = new Intent(getContext(), ExpectationActivity.class);
        // False here, while checkJobIntention passes true for the same extra. This entry point and
        // openRematchExpectation differ only in the analytics event logged.
        intent.putExtra("need_to_go_intent_page", false);
        startActivityForResult(intent, REQUEST_CODE_EXPECTATION);
    }

    /**
     * 调剂意向
     */
    public void openRematchExpectation() {
        AnalyticsUtils.onEvent(getActivity(), "index_rematch_event");
        Intent intent = new Intent(getContext(), ExpectationActivity.class);
        intent.putExtra("need_to_go_intent_page", false);
        startActivityForResult(intent, REQUEST_CODE_EXPECTATION);
    }

    public void openInterestResumeList() {
        AnalyticsUtils.onEvent(getActivity(), "index_more_event");
        // Opens the full interest-resume list after logging the index_more analytics event; no
        // request code is used, so nothing comes back to this fragment.
        Intent intent = new Intent(getActivity(), InterestResumeActivity.class);
        startActivity(intent);
    }

    private void showNoticeDialog() {
        // The notice is built cancelable, with its title and confirm shown, and a new dialog is
        // created on each call.
        NoticeDialog.NoticeDialogBuilder builder = new NoticeDialog.NoticeDialogBuilder()
                .setCancelable(true)
                .setShowTitle(true)
                .setShowConfirm(true);
        NoticeDialog noticeDialog = new NoticeDialog(getActivity(), builder);
        noticeDialog.show();
    }
}
