/*
 * Displays the student matched by a face-scan result and closes itself after a stretch without
 * touches. initView keeps the screen on, builds the two-tab pager from the injected fragments,
 * reads the face result and fair id from the intent, then asks the presenter to load the student.
 * The presenter answers through showStudentInfo, which fills the header and hands the student and
 * fair ids to the job tab. An Rx interval drives the idle countdown: onResume and every finger-up
 * start it, while other touch events and onPause dispose it and hide the tip. Leaving by back or
 * by confirming exit returns RESULT_OK.
 */
package com.torvivan.android.jobenterprise.view.employ;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.bean.employ.StudentInfoBean;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.model.data.ConfirmDialog;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.util.DensityUtils;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.employ.contract.DeliverDetailContract;
import com.torvivan.android.jobenterprise.view.employ.fragment.HuntingJobFragment;
import com.torvivan.android.jobenterprise.view.employ.fragment.IntroduceFragment;
import com.torvivan.android.jobenterprise.view.employ.presenter.DeliverDetailPresenter;
import com.torvivan.android.jobenterprise.base.adapter.FragmentTabAdapter;
import com.torvivan.android.jobenterprise.wiget.CircleImageView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 简历详情界面
 */
public class DeliverDetailActivity extends BaseActivity2<DeliverDetailPresenter> implements DeliverDetailContract.View {

    /**
     * Seconds of idleness before the first countdown tick, and so before the tip appears.
     */
    public static final long INITIAL_DELAY_SECONDS = 3L;
    /**
     * The number shown on the first tick; with the 3-second delay the screen closes about 13
     * seconds after the last touch, as ticks 0 to 10 arrive one per second.
     */
    public static final long EXIT_COUNTDOWN_SECONDS = 10L;

    /**
     * Extra keys shared by newIntent and readIntentExtras, so both sides read and write the same
     * strings.
     */
    private static final String FAIR_ID_EXTRA  = "fair_id";
    private static final String FACE_RESULT_EXTRA = "face_result";

    @BindView(R.id.iv_logo) CircleImageView ivLogo;
    @BindView(R.id.tl_tab_layout) TabLayout tlTabLayout;
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.tv_user_name) TextView tvUserName;
    @BindView(R.id.tv_job_state) TextView tvJobState;
    @BindView(R.id.tv_deliver_count_today) TextView tvDeliverCountToday;

    @BindView(R.id.tv_exit_tips) TextView tvExitTips;
    @BindView(R.id.bt_exit) Button btExit;

    @Inject IntroduceFragment introduceFragment;
    @Inject HuntingJobFragment huntingJobFragment;

    /**
     * Stays -1 when the intent carried no fair id; it is passed on to the job tab once the student
     * loads.
     */
    private int fairId;
    private String faceResult;

    /**
     * Seeded from the loaded student and raised by refreshDeliverCount(true).
     */
    private int todayDeliverCount;

    /**
     * Holds the running idle interval; each startCountdown overwrites it, and the touch-down path
     * in dispatchTouchEvent disposes the previous one before the next finger-up starts a new one.
     */
    private Disposable countdownDisposable;
    private int studentId;

    /**
     * Builds the launch intent: the presenter resolves the face result to a student, and the fair
     * id is forwarded to the job tab.
     */
    public static Intent newIntent (Context context, String faceResult, int fairId) {
        Intent intent = new Intent(context, DeliverDetailActivity.class);
        intent.putExtra(FACE_RESULT_EXTRA, faceResult);
        intent.putExtra(FAIR_ID_EXTRA, fairId);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deliver_detail;
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Keeps the display awake while the page waits for touches or counts down.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setupViewPager();
        // The extras must be read before reportFaceResult, which sends faceResult to the
        // presenter.
        readIntentExtras();
        reportFaceResult();
    }

    private void reportFaceResult() {
        // The result comes back later through showStudentInfo.
        presenter.loadStudentInfo(faceResult);
    }

    private void readIntentExtras() {
        faceResult = getIntent().getStringExtra(FACE_RESULT_EXTRA);
        fairId = getIntent().getIntExtra(FAIR_ID_EXTRA, -1);
    }

    private void startCountdown() {
        // Emits 0, 1, 2 and so on, one second apart, after INITIAL_DELAY_SECONDS; updateCountdown
        // turns each value into the seconds remaining.
        countdownDisposable = Observable.interval(INITIAL_DELAY_SECONDS, 1L, TimeUnit.SECONDS)
                .compose(RxSchedulers.<Long>applySchedulers())
                .subscribe(new Consumer<Long>() {

                    @Override
                    public void accept(Long l) throws Exception {
                        onTimerTick(l);
                    }

                    public void onTimerTick(Long l) throws Exception {
                        updateCountdown(l);
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onTimerError(throwable);
                    }

                    public void onTimerError(Throwable throwable) throws Exception {
                        DeliverDetailActivity.this.showError(throwable);
                    }
                });
    }

    private void updateCountdown(Long l) {
        // For example, tick 0 gives 10, tick 7 gives 3 and tick 10 gives 0.
        long countdown = EXIT_COUNTDOWN_SECONDS - l;
        // Only the number is wrapped in a red span; Html.fromHtml turns that markup into styled
        // text.
        String tip = String.format("当前无任何操作，将在%s秒后自动退出", "<span style='color:red'>" + countdown + "</span>");
        tvExitTips.setText(Html.fromHtml(tip));
        // Touches and onPause hide the tip, so the first tick after a restart makes it visible
        // again.
        if (tvExitTips.getVisibility() == View.INVISIBLE) tvExitTips.setVisibility(View.VISIBLE);
        // At zero the interval is disposed before finish, so no further tick runs against the
        // closing activity.
        if (countdown == 0) {
            countdownDisposable.dispose();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (countdownDisposable != null && countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    private void setupViewPager() {
        // Index 0 is the introduction tab and index 1 the job tab, matched by position to the
        // titles from comDetailTitleArray.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(introduceFragment);
        fragments.add(huntingJobFragment);

        String[] mTitles = getResources().getStringArray(R.array.comDetailTitleArray);

        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, mTitles));
        tlTabLayout.setupWithViewPager(viewPager);

        // Styling waits for layout because it needs the measured TabLayout width.
        styleTabStrip(tlTabLayout);

        // Opens on the job tab instead of the first one.
        viewPager.setCurrentItem(1);
    }

    // Reads the private tab strip by reflection and spaces the tabs to fit their longest title
    private void styleTabStrip(final TabLayout tabLayout) {
        final ViewTreeObserver observer = tabLayout.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onGlobalLayout() {
                // Removed first, so the spacing runs only on the first layout pass and setting
                // margins cannot trigger it again.
                tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Class<?> tabLayoutClass = tabLayout.getClass();
                Field tabStrip = null;
                try {
                    // Relies on the private field name slidingTabIndicator of the support TabLayout
                    // (28.0.0; older versions named it mTabStrip).
                    tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }
                tabStrip.setAccessible(true);
                LinearLayout layout = null;
                try {
                    layout = (LinearLayout) tabStrip.get(tabLayout);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

                int tabStripChildCount = layout.getChildCount();
                // Running maxima of text size in pixels and title length in characters; they are
                // declared outside the tab loop, so each tab's margin uses the largest values
                // found in that tab and in the tabs before it.
                int textMaxSize = 0;
                int textMaxLength = 0;
                for (int i = 0; i < tabStripChildCount; i++) {
                    View tabView = layout.getChildAt(i);

                    // Clears the default tab padding so that only the margins set below control
                    // the spacing.
                    tabView.setPadding(0, 0, 0, 0);

                    if (tabView instanceof ViewGroup) {
                        ViewGroup group = (ViewGroup) tabView;
                        for (int k = 0; k < layout.getChildCount(); k++) {
                            // Only TextView children count toward the size and length.
                            if (!(group.getChildAt(k) instanceof TextView)) continue;
                            TextView mChildAt = (TextView) group.getChildAt(k);

                            int textLength = mChildAt.getText().length();
                            if ((int) mChildAt.getTextSize() > textMaxSize)
                                textMaxSize = (int) mChildAt.getTextSize();
                            if (textLength > textMaxLength)
                                textMaxLength = textLength;
                        }
                    }

                    // Margin = (tab share of width - estimated title width) / 2 - 2dp, where the
                    // title width is taken as (text size + 2dp) per character. With 1080 px, 2
                    // tabs, 42 px text, 2dp = 6 px and 4 characters, this gives (540 - 48*4) / 2 -
                    // 6 = 168 px on each side. A title wider than its share gives a negative
                    // margin.
                    int left = (tabLayout.getWidth() / tabStripChildCount - (textMaxSize + DensityUtils.dp2px(DeliverDetailActivity.this, 2f)) * textMaxLength) / 2 - DensityUtils.dp2px(DeliverDetailActivity.this, 2f);
                    // Width 0 with weight 1 splits the strip equally between the tabs before the
                    // margins apply.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
                    params.leftMargin = left;
                    params.rightMargin = left;
                    tabView.setLayoutParams(params);

                    tabView.invalidate();
                }
            }
        });
    }

    @Override
    public void showStudentInfo(StudentInfoBean info) {

        // Stored, and handed with the fair id to the job tab so that it works for this student at
        // this fair.
        this.studentId = info.getStudent_id();
        huntingJobFragment.setIds(studentId, fairId);

        // The photo URL is built from the student id and the photo kind id; the trailing 1 is
        // passed as is.
        ImageLoader.load(this, ImageUrlBuilder.build(info.getStudent_id(), DTEnum.KindType.stuPhoto.getId(), 1), ivLogo);

        tvUserName.setText(StringUtils2.formatName(info.getStudent_name()));

        // Shows the male icon when sex equals DTEnum.Sex.man's id and the female icon for any
        // other value, drawn to the right of the name.
        Drawable drawable = info.getSex() == DTEnum.Sex.man.getId() ? getResources().getDrawable(R.mipmap.ic_male) : getResources().getDrawable(R.mipmap.ic_female);
        tvUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        todayDeliverCount = info.getToday_deliver_count();

        DTEnum.WorkState workState = DTEnum.WorkState.valueOfId(info.getJob_state());
        String stateName = workState.getDtName();
        String education = StringUtils2.defaultIfEmpty(info.getEducation(), "未知");
        // Shows work experience and job state, for example "3年 | " followed by the state name.
        tvJobState.setText(String.format("%s | %s", formatWorkYear(info.getWork_year()), stateName));

        // Passing false only redraws the loaded count without adding to it.
        refreshDeliverCount(false);
    }

    /**
     * Treats workYear as the year work began: three years before the current year gives "3年",
     * while zero, a negative value or a year not earlier than the current one gives "应届毕业生".
     */
    private String formatWorkYear(int workYear) {

        int year = Calendar.getInstance().get(Calendar.YEAR);
        int compare = 0;
        if (workYear > 0) compare = year - workYear;
        if (compare <= 0) return "应届毕业生";
        return compare + "年";
    }

    /**
     * Passing true adds one delivery to today's count; in either case the label is rewritten from
     * the field.
     */
    public void refreshDeliverCount(boolean shouldAdd) {
        if (shouldAdd) todayDeliverCount++;
        tvDeliverCountToday.setText(getString(R.string.face_deliver_count, todayDeliverCount));
    }

    @OnClick(R.id.bt_exit)
    public void exit() {
        // Confirming sets RESULT_OK and closes the page; the second listener is empty, so the
        // other button takes no action of its own here.
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.show(100,
                getString(R.string.face_exit_tip), "确定退出", "继续投递",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger-up restarts the idle timer; down, move and other actions stop it and hide the
        // tip, so the countdown runs only while the screen is untouched.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            startCountdown();
        } else {
            countdownDisposable.dispose();
            tvExitTips.setVisibility(View.INVISIBLE);
        }
        // The event is always passed on, so the timer handling never swallows a touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // Set before super so that going back reports the same result as confirming exit.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground starts a fresh countdown.
        startCountdown();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the timer while the page is hidden so it cannot finish the activity in the
        // background.
        countdownDisposable.dispose();
        tvExitTips.setVisibility(View.INVISIBLE);
    }
}
