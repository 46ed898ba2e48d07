/*
 * Shows a talent list with a rotating banner and four filter buttons (school, profession,
 * education, graduation year) in a header above the rows. Setup waits until the views are bound
 * (afterViews) and the fragment is shown (setUserVisibleHint). It then runs once in initIfReady,
 * which registers a local receiver, builds the response handlers, adds the filter header, requests
 * up to three banner items and starts the first refresh. Each filter button opens
 * DialogFrameActivity_ for a result, or starts a login first. onActivityResult writes the chosen
 * id into searchForm and refreshes, and loadTalentList posts searchForm with the page. showBanners
 * builds pages from pushTops and starts a Timer, which onDestroy cancels.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.po.PushTop;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.bo.StSnapForm;
import com.torvivan.android.job.bo.StudentInvite;
import com.torvivan.android.job.dt.dao.ProfessionDao;
import com.torvivan.android.job.dt.vo.Choose;
import com.torvivan.android.job.dt.vo.School;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.util.ChooseUtil;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.util.TalentViewHelper;
import com.torvivan.android.job.view.CustomViewPager;
import com.torvivan.android.job.view.JobListAdapter;
import com.torvivan.android.job.view.ScrollSwipeListFragment;
import com.torvivan.android.jobenterprise.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_discovery)
public class DiscoveryFragment extends ScrollSwipeListFragment {
	
	/**
	 * Log tag for the catch blocks below; it does not match the class name.
	 */
	String tag = "DiscoveryHomeFragment";
	
	/**
	 * Drives the banner auto-switch; startBannerTimer replaces it, and onDestroy cancels and
	 * clears it.
	 */
	Timer timer;
	
	/**
	 * Receives "com.buy.resume.callback" local broadcasts; it is created and registered in
	 * initIfReady and unregistered in onDestroy.
	 */
	InviteBuyReceiver resumeReceiver;
	
	/**
	 * One of the three gates checked by initIfReady; setUserVisibleHint sets it when the fragment
	 * is shown.
	 */
	protected boolean visibleToUser;
	
	protected boolean viewsReady;
	
	/**
	 * Current filter criteria; loadTalentList sends all seven of its fields, and a null id means
	 * no limit ("不限").
	 */
	StSnapForm searchForm = new StSnapForm();

    @ViewById(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefresh;

    @ViewById(R.id.goTopBtn)
    Button goTopButton;

    @ViewById(R.id.blank)
    LinearLayout blankLayout;

    @ViewById(R.id.jobList)
    RelativeLayout jobListLayout;

    @ViewById(R.id.load)
    Button loadButton;

    @ViewById(R.id.noThingsTips)
    RelativeLayout noThingsTipsLayout;

    @ViewById(R.id.noItemTips)
    TextView noItemTipsText;

    @ViewById(R.id.jobPostListView)
    TorvivanListView jobListView;

    TextView schoolButton;

    TextView professionButton;

    TextView educationButton;
    
    TextView graduateYearButton;

    View filterView;

    /**
     * Receives talent-list responses; initIfReady also attaches network-error and session-error
     * listeners to it.
     */
    ObjectRequestHandler listHandler;

    ObjectRequestHandler bannerHandler;

    LayoutInflater inflater;

    TimerTask timerTask;

    /**
     * Stays null until initIfReady creates a BannerSwitchHandler for this fragment.
     */
    Handler handler = null;
    
    private List<View> pendingViews = new ArrayList<View>();

    /**
     * Lives inside the filter header, so it scrolls with the list; bannerAdapter feeds it.
     */
    CustomViewPager bannerPager;
    
	@AfterViews
	public final void afterViews() {
		// Views can be bound before or after the fragment becomes visible; whichever event comes
		// last lets initIfReady go ahead.
		viewsReady = true;
		initIfReady();
	}

	@Click(R.id.blank)
    public final void onBlankClick() {
        // The blank layout is hidden after the refresh request has been started.
        onRefresh();
        blankLayout.setVisibility(View.GONE);
    }

    @Click(R.id.goTopBtn)
    public final void onGoTopClick(View btn) {
        // Position 0 is the filter header added in initIfReady, so this also brings the banner and
        // filters back into view; loadMore shows the button again.
        jobListView.setSelection(0);
        btn.setVisibility(View.INVISIBLE);
    }

	/**
	 * 学校/毕业院校
	 */
	public final void onSchoolClick() {
		// When logged out, autoLogin gets a callback holding this fragment, and the picker is not
		// opened here. Otherwise request code 118 is used, the same number sent as whichFragment,
		// and onActivityResult matches it.
		if (!LoginCmd.loggedIn) {
			LoginCmd.autoLogin(getActivity(), true, new OpenDialogFrameCallback(
					this));
			return;
		}
		final Intent intent = new Intent(getActivity(), DialogFrameActivity_.class);
        intent.putExtra("whichFragment", 118);
        intent.putExtra("isContainUnlimit", true);
        startActivityForResult(intent, 118);
	}

	/**
	 * 专业/专业方向
	 */
	public final void onProfessionClick() {
		// Same login gate as the school picker. This opens a two-level category picker with
		// request code 123 and passes a ProfessionDao in the intent as its data source.
		if (!LoginCmd.loggedIn) {
			LoginCmd.autoLogin(getActivity(), true, new ProfessionPickerCallback(
					this));
			return;
		}
        final Intent intent = new Intent(getActivity(), DialogFrameActivity_.class);
        intent.putExtra("whichFragment", 123);
        intent.putExtra("isContainUnlimit", true);
        intent.putExtra("title", "专业类别");
        intent.putExtra("littleCategoryStr", "专业小类");
        intent.putExtra("bigCategoryStr", "专业大类");
        intent.putExtra("dao", new ProfessionDao());
        startActivityForResult(intent, 123);
	}

	public final void onEducationClick(final View view) {
		// Offers six levels, five labelled "及以上" (and above) and "other" without it. Request code
		// 120 is shared with the graduation-year picker, so the clicked view's id goes out as
		// "from" and comes back to tell the two apart.
		if (!LoginCmd.loggedIn) {
			LoginCmd.autoLogin(getActivity(), true, new EducationPickerCallback(this, view));
			return;
		}
		final List<Choose> list = new ArrayList<Choose>();
        list.add(new Choose(Integer.valueOf(DTEnum.Education.doctor.getId()),
                DTEnum.Education.doctor.getDtName() + "及以上"));
        list.add(new Choose(Integer.valueOf(DTEnum.Education.graduate.getId()),
                DTEnum.Education.graduate.getDtName() + "及以上"));
        list.add(new Choose(Integer.valueOf(DTEnum.Education.ungraduate.getId()),
                DTEnum.Education.ungraduate.getDtName() + "及以上"));
        list.add(new Choose(Integer.valueOf(DTEnum.Education.academy.getId()),
                DTEnum.Education.academy.getDtName() + "及以上"));
        list.add(new Choose(Integer.valueOf(DTEnum.Education.senior.getId()),
                DTEnum.Education.senior.getDtName() + "及以上"));
        list.add(new Choose(Integer.valueOf(DTEnum.Education.other.getId()),
        		DTEnum.Education.other.getDtName()));
        final Intent intent = new Intent(getActivity(), DialogFrameActivity_.class);
        intent.putExtra("whichFragment", 120);
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("isContainUnlimit", true);
        intent.putExtra("title", "学历");
        // The id is turned into a String so it can be compared as text with
        // educationButton.getId() + "" in onActivityResult.
        intent.putExtra("from", view.getId() + "");
        startActivityForResult(intent, 120);
	}
	
	@Click(R.id.graduatYear)
    public final void onGraduateYearClick(final View view) {
        // Shares request code 120 and the "from" routing with onEducationClick; the choices come
        // from ChooseUtil.buildGraduateTimeChoices.
        if (!LoginCmd.loggedIn) {
            LoginCmd.autoLogin(getActivity(), true, new GraduatePickerCallback(this, view));
            return;
        }
        final List<?> list = ChooseUtil.buildGraduateTimeChoices();
        final Intent intent = new Intent(getActivity(), DialogFrameActivity_.class);
        intent.putExtra("whichFragment", 120);
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("title", "毕业区间");
        intent.putExtra("isContainUnlimit", true);
        intent.putExtra("from", view.getId() + "");
        startActivityForResult(intent, 120);
    }

	private void initIfReady() {
		// All three flags must hold, and initPending is cleared at the end, so the body runs at
		// most once. Example: views bound while hidden gives viewsReady true and visibleToUser
		// false, so nothing happens until a later setUserVisibleHint(true) call.
		if (viewsReady && visibleToUser && initPending) {
	        inflater = LayoutInflater.from(getActivity());
	        noItemTipsText.setText("sorry,暂无找到符合筛选条件的简历");
	        
	        resumeReceiver = new InviteBuyReceiver(this);
	        // A failed registration is only logged and setup goes on; onDestroy still unregisters
	        // whenever resumeReceiver is non-null.
	        try {
                final IntentFilter filter = new IntentFilter("com.buy.resume.callback");
                LocalBroadcastManager.getInstance(getActivity()).registerReceiver(resumeReceiver, filter);
            } catch (Exception e) {
                LogUtil.logError(getClass(), e);
            }
	        
	        handler = new BannerSwitchHandler(this);
	        
	        listHandler = new GridLoadCallback(this, getActivity());
	        if (listHandler != null) {
                listHandler.setNetworkErrorListener(new LoadStateCallback(this));
                listHandler.setSessionErrorListener(new SessionErrorCallback(this));
            }
	        
	        bannerHandler = new PushTopResponseHandler(this, getActivity());
	        
	        // Inflated without a parent, then added as a non-selectable list header so the banner
	        // and filters scroll with the rows.
	        filterView = inflater.inflate(R.layout.home_position_filter, null);
            bannerPager = (CustomViewPager) filterView.findViewById(R.id.homefragment_viewpager);
            schoolButton = (TextView) filterView.findViewById(R.id.schoolBtn);
            professionButton = (TextView) filterView.findViewById(R.id.professionBtn);
            educationButton = (TextView) filterView.findViewById(R.id.eduBtn);
            graduateYearButton = (TextView) filterView.findViewById(R.id.graduatYear);
            schoolButton.setOnClickListener(new DiscoverySchoolClickListener(this));
            
            professionButton.setOnClickListener(new DiscoveryProfessionClickListener(this));
            
            educationButton.setOnClickListener(new DiscoveryEducationClickListener(this));
            graduateYearButton.setOnClickListener(new DiscoveryGraduateYearClickListener(this));
	        
            loadButton.setOnTouchListener(new ButtonTouchColorListener(this));
            // bannerAdapter exists from field initialisation, so the pager has an adapter before
            // any banner data arrives; showBanners fills it later.
            bannerPager.setAdapter(bannerAdapter);
            bannerPager.setOnPageChangeListener(new BannerPageChangeListener(this));
            
            jobListView.addHeaderView(filterView, null, false);
          
            // An existing adapter is kept and not attached again.
            if (adapter == null) {
                adapter = new JobListAdapter(this, null);
                jobListView.setAdapter(adapter);
            }
            
            bindViews(swipeRefresh, jobListView);
            
          
            // Asks for three banner items and routes the reply to bannerHandler; a failure is only
            // logged and the list still loads.
            try {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("pageSize", 3);
                HttpRequests.post(Config.getUrl("getTopScNewsList_url"),
                    params, bannerHandler, null);
            } catch (Exception e) {
                Log.e(tag, e.getMessage(), e);
            }
	        
	        onRefresh();
	        // Cleared only after the whole body has run, so a completed setup is never repeated.
	        initPending = false;
		}
	}

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a true hint has an effect: it marks the fragment visible and retries initIfReady; a
        // false hint leaves visibleToUser as it was.
        if (getUserVisibleHint()) {
            if (getUserVisibleHint()) {
                visibleToUser = true;
                initIfReady();
            } else {
                visibleToUser = false;
            }
        }
    }

    public final void startBannerTimer() {
        // Cancelling any previous timer keeps one timer at a time. The task first fires after
        // bannerInterval (4000 ms) and then every 4000 ms.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timerTask = new RefreshTimerTask(this);
        timer.schedule(timerTask, bannerInterval, bannerInterval);
    }
    
    
    /**
     * 加载人才库
     */
    final void loadTalentList() {
        // Sends the page size, the current page and every searchForm criterion; null criteria go
        // in as null values. The reply goes to listHandler, and "加载中..." is passed where the
        // banner request passes null.
        try {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("pageSize", getPageSize());
            params.put("currentpage", getPage());
            params.put("schoolId", searchForm.getSchoolId());
            params.put("specialtyId", searchForm.getSpecialtyId());
            params.put("educationId", searchForm.getEducationId());
            params.put("sex", searchForm.getSex());
            params.put("workAreaId", searchForm.getWorkAreaId());
            params.put("experienceId", searchForm.getExperienceId());
            params.put("graduatYear", searchForm.getGraduatYear());
            HttpRequests.post(Config.getUrl("talentFirstPageList_url"),
                    params, listHandler, "加载中...");
        } catch (Exception e) {
            Log.e(tag, e.getMessage(), e);
        }

    }
    
    @Override
    public final View getItemView(final int position, View convertView) {
    	View view = convertView;
    	// If binding throws, the original convertView is returned unchanged, and it can be null.
    	try {
            final StudentInvite invite = (StudentInvite) adapter.getItem(position);
            view = TalentViewHelper.bindTalentView(convertView, getActivity(), invite);
            
            // Each bind attaches a new listener that carries this row's position and
            // StudentInvite.
            view.setOnClickListener(new InviteClickListener(this, position, invite));
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
        return view;
    }

    
    @Override
    public final void loadData() {
    	// The swipe spinner is turned on before the request is posted.
    	swipeRefresh.setRefreshing(true);
        loadTalentList();
    }

    @Override
    public final void onScroll(int lastVisibleItem) {
        // This only hides the go-top button; loadMore is where it is shown again.
        if (lastVisibleItem == 0) {
            goTopButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void loadMore() {
        // In this override the only effect is showing the go-top button.
        if (goTopButton.getVisibility() != View.VISIBLE) {
            goTopButton.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// Request code 0 replaces the whole searchForm from the JSON "form" extra, with no
    	// result-code check and no refresh. Codes 118, 120 and 123 act only when resultCode is
    	// 65537: a null "choose" resets that filter to "不限", then the list refreshes. A null data
    	// is caught and logged in every case.
    	String from = null;
        switch (requestCode) {
        case 0:
        	try {
        		final String json = data.getStringExtra("form");
                searchForm = JsonHelper.fromJson(json, StSnapForm.class);
            } catch (Exception e) {
                Log.e(tag, e.getMessage(), e);
            }
        	break;
        case 118:
            if (resultCode == 65537) {
                try {
                    final School school = (School) data.getSerializableExtra("choose");
                    if (school != null) {
                        schoolButton.setText(school.getChooseName());
                        // A choice whose id is null clears the filter while still showing the
                        // chosen name.
                        searchForm.setSchoolId(school.getChooseId() == null ? null : Integer.valueOf(school.getChooseId().intValue()));
                    } else {
                        schoolButton.setText("不限");
                        searchForm.setSchoolId(null);
                    }
                    onRefresh();
                } catch (Exception e) {
                   Log.e(tag, e.getMessage(), e);
                }
            }
            break;
        case 120:
            try {
            	// Read before the result-code check; it is the view id string that
            	// onEducationClick or onGraduateYearClick sent. If it matches neither button, no
            	// filter changes, but the list still refreshes.
            	from = data.getStringExtra("from");
                if (resultCode == 65537) {
                    final BaseChoose choose = (BaseChoose) data.getSerializableExtra("choose");
                    if (choose != null) {
                    	String name = choose == null ? "" : choose.getChooseName();
                        Integer id = choose == null ? null : Integer.valueOf(choose.getChooseId().intValue());
                        if (from.equals(educationButton.getId() + "")) {
                        	educationButton.setText(name);
                        	searchForm.setEducationId(id);
                        } else if (from.equals(graduateYearButton.getId()+"")) {
                        	graduateYearButton.setText(name);
                        	searchForm.setGraduatYear(id);
                        }
                    } else {
                    	if (from.equals(educationButton.getId() + "")) {
                    		educationButton.setText("不限");
                    		searchForm.setEducationId(null);
                    	} else if (from.equals(graduateYearButton.getId()+"")) {
                    		graduateYearButton.setText("不限");
                    		searchForm.setGraduatYear(null);
                    	}
                    }
                    onRefresh();
                }
            } catch (Exception e) {
                Log.e(tag, e.getMessage(), e);
            }
            break;
        case 123:
            try {
                if (resultCode == 65537) {
                    final BaseChoose professionChoose = (BaseChoose) data.getSerializableExtra("choose");
                    if (professionChoose != null) {
                        professionButton.setText(professionChoose.getChooseName());
                        // Same rule as the school case: a null choose id clears the specialty
                        // filter while the chosen name stays on the button.
                        searchForm.setSpecialtyId(professionChoose.getChooseId() == null ? null : Integer.valueOf(professionChoose.getChooseId().intValue()));
                    } else {
                        professionButton.setText("不限");
                        searchForm.setSpecialtyId(null);
                    }
                    onRefresh();
                }
            } catch (Exception e) {
            	Log.e(tag, e.getMessage(), e);
            }
        }
    }
    
    ViewGroup.MarginLayoutParams bannerParams = new ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT);
    /**
     * showBanners appends one page per pushTops entry here and never clears the list.
     */
    List<View> bannerViewList = new ArrayList<>();

    BannerPagerAdapter bannerAdapter = new BannerPagerAdapter(this);
    
    private View createBannerView(final int position) {
        // Builds the page for pushTops[position]: a row of guide dots, the item title and its
        // image loaded from a URL. Example: with three banners and position 1, the dots are bf1,
        // bf2, bf1. An error is logged and the partly filled view is still returned.
        final View convertView = this.getActivity().getLayoutInflater().inflate(R.layout.item_flipper, null);
        try {
            ImageView courseImg = (ImageView) convertView.findViewById(R.id.courseImage);
            final TextView titleTv = (TextView) convertView.findViewById(R.id.title);
            final LinearLayout guideLayout = (LinearLayout) convertView.findViewById(R.id.flipper_guide);

            for (int i = 0; i < pushTops.size(); i++) {
                final ImageView iv = new ImageView(this.getActivity());
                iv.setPadding(2, 2, 2, 2);
                if (i == position) {
                    iv.setImageResource(R.drawable.bf2);
                } else {
                    iv.setImageResource(R.drawable.bf1);
                }
                guideLayout.addView(iv);
            }
            titleTv.setText(pushTops.get(position).getPushName());
            // The image URL comes from the item's pushId and the pustTopPhoto kind id.
            String url = Config.getCommonImageUrl(pushTops.get(position).getPushId(),
                    DTEnum.KindType.pustTopPhoto.getId(), 1);
            ImageLoadRequest imageLoadRequest = new ImageLoadRequest(url, courseImg, (byte) 0);
            ImageLoaderManager.getInstance(this.getActivity()).displayImage(imageLoadRequest);
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
        return convertView;
    }

    // Builds one banner page per pushed item, then starts the auto-switch timer
    static void showBanners(DiscoveryFragment fragment) {
        // A null or empty pushTops adds no pages and starts no timer.
        if (fragment.pushTops != null && fragment.pushTops.size() > 0) {
            for (int i = 0; i < fragment.pushTops.size(); i++) {
                fragment.bannerViewList.add(fragment.createBannerView(i));
            }
            fragment.bannerAdapter.notifyDataSetChanged();
            fragment.startBannerTimer();
        }
    }
    
    
   
    /**
     * Banner timer delay and period, in milliseconds.
     */
    long bannerInterval = 4000;

    // 广告顶部
    List<PushTop> pushTops = null;
    
    @Override
    public void onDestroy() {
        // resumeReceiver is non-null only if initIfReady ran. Cancelling the timer stops its
        // background thread from firing after the fragment is gone.
        if (resumeReceiver != null) {
        	LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(resumeReceiver);
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    boolean scrolling = false;
    
    /**
     * Starts true and is cleared when initIfReady finishes, which keeps setup to a single run.
     */
    boolean initPending = true;
    
    
    
}
