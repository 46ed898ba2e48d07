/*
 * Lets an employer create or edit a job posting. Form fields are bound by Butter Knife. Chooser
 * taps ask the presenter for list data, which comes back through showChooser, and picks return
 * through applyChoice. Saving runs validateInput, then submit: it resets the coordinate strings
 * that onAddressVerified appends to, asks the presenter to verify the work addresses, and in that
 * callback builds the shared params map with fillParams and sends it. When a jobId extra is
 * present, the stored job is loaded and shown by fillJobInfo. Values from the promotion,
 * description and benefits screens arrive over an RxBus subscription held from initData until
 * onDestroy.
 */
package com.torvivan.android.jobenterprise.view.post.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.base.app.AppContextHolder;
import com.torvivan.android.jobenterprise.bean.company.VerifyAddressBean;
import com.torvivan.android.jobenterprise.bean.post.AllBaseChoose;
import com.torvivan.android.jobenterprise.bean.post.JobInfo;
import com.torvivan.android.jobenterprise.bean.post.Promotion;
import com.torvivan.android.jobenterprise.database.dao.BenefitDao;
import com.torvivan.android.jobenterprise.database.dao.ExperienceDao;
import com.torvivan.android.jobenterprise.database.dao.LanguageDao;
import com.torvivan.android.jobenterprise.database.dao.PostCategoryLookup;
import com.torvivan.android.jobenterprise.database.dao.ProfessionDao;
import com.torvivan.android.jobenterprise.database.dao.RegionDao;
import com.torvivan.android.jobenterprise.database.dao.SalaryRangeDao;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.vo.BenefitTab;
import com.torvivan.android.jobenterprise.database.vo.ExperienceTab;
import com.torvivan.android.jobenterprise.database.vo.LanguageTab;
import com.torvivan.android.jobenterprise.database.vo.PostCategoryTab;
import com.torvivan.android.jobenterprise.database.vo.ProfessionTab;
import com.torvivan.android.jobenterprise.database.vo.RegionTab;
import com.torvivan.android.jobenterprise.database.vo.SalaryTab;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.data.ConfirmDialog;
import com.torvivan.android.jobenterprise.model.data.DropDownMenuManager;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.model.enums.DTEnumItem;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.util.bus.RefreshEvent;
import com.torvivan.android.jobenterprise.util.bus.RxBus;
import com.torvivan.android.jobenterprise.view.post.contract.AddPostContract;
import com.torvivan.android.jobenterprise.view.post.fragment.PostCenterFragment;
import com.torvivan.android.jobenterprise.view.post.presenter.AddPostPresenter;
import com.torvivan.android.jobenterprise.wiget.ItemInfoLayout;
import com.torvivan.android.jobenterprise.wiget.dialog.BottomChoiceDialog;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback.OnChooseListener;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback.OnListChooseListener;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.menu.ChooseMenu;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 新增职位
 */

public class AddPositionActivity extends BaseActivity2<AddPostPresenter>
        implements AddPostContract.AddPostView, OnChooseListener, OnListChooseListener {

    /**
     * Extra keys written by startWithJob and read back by readIntentExtras; if a key is missing,
     * the matching field falls back to 0.
     */
    private static final String PAGER_TYPE_KEY = "pagerCurrType";
    private static final String JOB_ID_KEY = "jobId";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.il_job_title)
    ItemInfoLayout mJobTitle;
    @BindView(R.id.il_key)
    ItemInfoLayout mIlKey;
    @BindView(R.id.il_occupation_category)
    ItemInfoLayout mIlOccupationCategory;
    @BindView(R.id.il_occupation_nature)
    ItemInfoLayout mIlOccupationNature;
    @BindView(R.id.il_salary_type)
    ItemInfoLayout mIlSalaryType;
    @BindView(R.id.il_salary)
    ItemInfoLayout mIlSalary;
    @BindView(R.id.il_recruiting_numbers)
    ItemInfoLayout mIlRecruitingNumbers;
    @BindView(R.id.il_education)
    ItemInfoLayout mIlEducation;
    @BindView(R.id.il_experience)
    ItemInfoLayout mIlExperience;
    /**
     * Holds one address EditText per chosen work area, each followed by a divider view;
     * validateInput and getWorkPlaces read only the EditText children, in layout order.
     */
    @BindView(R.id.ll_address)
    LinearLayout mAddressLinearLayout;
    /**
     * Shows the job description; a tap opens InputActivity, and the edited text returns over the
     * bus.
     */
    @BindView(R.id.tv_position)
    TextView mEdInputPosition;
    @BindView(R.id.il_way)
    ItemInfoLayout mIlWay;
    @BindView(R.id.tv_bind_email)
    ItemInfoLayout mIlEmail;
    /**
     * Validity in days, sent as vilidDay only when not blank; fillJobInfo fills it from the loaded
     * job.
     */
    @BindView(R.id.ed_vilid_day)
    EditText mIlViliDday;
    @BindView(R.id.iv_switch_icon)
    ImageView mIvSwitchIcon;
    @BindView(R.id.tv_switch)
    TextView mTvSwitch;
    @BindView(R.id.ll_switch_layout)
    LinearLayout mLlSwitchLayout;
    @BindView(R.id.il_language)
    ItemInfoLayout mIlLanguage;
    @BindView(R.id.il_sex)
    ItemInfoLayout mIlSex;
    @BindView(R.id.il_benefits)
    ItemInfoLayout mIlBenefits;
    @BindView(R.id.il_major)
    ItemInfoLayout mIlMajor;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.il_school)
    ItemInfoLayout mIlSchool;
    @BindView(R.id.il_address)
    ItemInfoLayout mIlAddress;
    /**
     * Created in initData and used by showChooser to build each chooser dialog.
     */
    DropDownMenuManager chooseMenuFactory;
    Observable<RefreshEvent> busSubscription;
    /**
     * The chooser most recently shown; applyChoice switches on its id, so a chooser must have been
     * shown before any pick is applied.
     */
    AllBaseChoose currentChoose;
    /**
     * The open chooser dialog; applyChoice dismisses it and onChooseItems reads its menu.
     */
    BottomChoiceDialog dropDownMenu;
    /**
     * One map reused by every submit and preview; keys stay between calls unless overwritten, and
     * only the language keys are ever removed.
     */
    Map<String, Object> params = new HashMap<>();
    /**
     * School, work-area, area-id and province-id values are comma-joined strings in pick order,
     * rebuilt by applyChoice.
     */
    private String schoolIds = "";
    private String schoolNames = "";
    private String workAreas = "";
    private String workAreaIds = "";
    private String provinceIds = "";
    /**
     * Language and level ids from the language chooser; set back to null when the choice is
     * cleared, so fillParams then falls back to the loaded job.
     */
    private String languageId;
    private String languageLevelId;
    /**
     * Read from the extras, default 0: 1 locks several fields, 2 and 3 hide the publish button,
     * and 3 also leaves the job id out of params.
     */
    private int pageType;
    /**
     * Set from the WaySelectActivity bus event; fillParams prefers it over the loaded job's
     * promotion.
     */
    private Promotion promotion;
    /**
     * The benefit items and their list positions, both set together by the BenefitsActivity bus
     * event; the positions go back to BenefitsActivity when it is reopened.
     */
    private List<BaseChoose> benefitList;
    private Set<Integer> benefitPositions;
    private ConfirmDialog confirmDialog;
    /**
     * 0 means a new job. Any other value loads that job in initData and lets publishing skip the
     * quota check.
     */
    private int jobId;
    private int fairState = -1;
    /**
     * Null for a new job. Once fillJobInfo sets it, it is the fallback source for language,
     * promotion, work area and id.
     */
    private JobInfo jobInfo;
    /**
     * 0 when publishing and 1 when saving, which is the reverse of the jobState value put into
     * params; onSaveResult posts it to PostCenterActivity.
     */
    private int jobState;
    private String workplace;

    /**
     * Starts the screen with no extras, so jobId and pageType stay 0 and a new job is created.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AddPositionActivity.class));
    }

    /**
     * Opens the screen for an existing job; pageType decides which fields and buttons stay usable.
     */
    public static void startWithJob(Context context, int pageType, int jobId) {
        Intent intent = new Intent(context, AddPositionActivity.class);
        intent.putExtra(PAGER_TYPE_KEY, pageType);
        intent.putExtra(JOB_ID_KEY, jobId);
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity, or the cast throws; after a successful save, onSaveResult
     * sets RESULT_OK.
     */
    public static void startForResult(Context context, int code) {
        Intent intent = new Intent(context, AddPositionActivity.class);
        ((Activity) context).startActivityForResult(intent, code);
    }

    @OnClick(R.id.tv_switch)
    public void switchMenu() {
        // Shows or hides the optional section and switches the toggle label between expand and
        // collapse.
        if (mLlSwitchLayout.getVisibility() == View.VISIBLE) {
            mLlSwitchLayout.setVisibility(View.GONE);
            mTvSwitch.setText("展开");
        } else {
            mLlSwitchLayout.setVisibility(View.VISIBLE);
            mTvSwitch.setText("收起");
        }
    }

    /**
     * pageType = 1 时,需要禁止修改的信息项
     */
    @OnClick({2131296626, 2131296627, 2131296630, 2131296629, 2131296619, 2131296620, 2131296617, 2131296625,
            2131296623, 2131296624, 2131296632, 2131296631})
    public void chooseClick(View view) {
        // With pageType 1, taps on address, category and nature do nothing; any other chooser tap
        // asks the presenter for that field's list data, which arrives in showChooser.
        if (pageType == 1) {
            switch (view.getId()) {
                case R.id.il_address:
                case R.id.il_occupation_category:
                case R.id.il_occupation_nature:
                    return;
                default:
                    break;
            }
        }
        presenter.loadChooseData(view.getId());
    }

    @OnClick(R.id.tv_position)
    public void onOpenInput() {
        // Passes a title, a hint string resource and the current description, so the input screen
        // opens with the existing text.
        InputActivity.start(this, "职位描述",
                AppContextHolder.getInstance().getResources().getString(
                        R.string.post_way_introduce), mEdInputPosition.getText().toString());
    }

    @OnClick(R.id.il_benefits)
    public void onOpenBenefits() {
        Intent intent = new Intent(this, BenefitsActivity.class);
        // Positions are passed only once a benefit pick has happened, because both fields are set
        // by the same bus event.
        if (benefitList != null) intent.putIntegerArrayListExtra("positions", new ArrayList<Integer>(benefitPositions));
        startActivity(intent);
    }

    @OnClick(R.id.il_way)
    public void onOpenWaySelect() {
        startActivity(new Intent(this, WaySelectActivity.class));
    }

    @OnClick({R.id.tv_confirm, R.id.tv_save})
    public void saveJob(View view) {
        // Nothing is sent unless validation passes. Publishing an existing job submits at once;
        // publishing a new job first asks for the remaining quota, which onRemainingCount handles.
        // Save always submits as a draft.
        if (!validateInput(view.getId())) return;

        if (view.getId() == R.id.tv_confirm){
            if (jobId != 0) {
                submit(R.id.tv_confirm);
            } else presenter.loadPostQuota();

        }else
        submit(R.id.tv_save);
    }


    /**
     * Checks fields in a fixed order and stops at the first empty or invalid one with a toast.
     * Chosen fields are checked through getTextValue and typed fields through getInputValue.
     */
    public boolean validateInput(int viewId) {
        if (TextUtils.isEmpty(mJobTitle.getInputValue())) {
            showToast("请输入职位名称");
            return false;
        }

        if (TextUtils.isEmpty(mIlKey.getInputValue())) {
            showToast("请输入职位关键词");
            return false;
        }

        if (TextUtils.isEmpty(mIlOccupationCategory.getTextValue())) {
            showToast("请选择职位类别");
            return false;
        }

        if (TextUtils.isEmpty(mIlOccupationNature.getTextValue())) {
            showToast("请选择职位性质");
            return false;
        }

        if (TextUtils.isEmpty(mIlSalaryType.getTextValue())) {
            showToast("请选择薪资类型");
            return false;
        }

        if (TextUtils.isEmpty(mIlSalary.getTextValue())) {
            showToast("请选择薪资待遇");
            return false;
        }

        if (TextUtils.isEmpty(mIlRecruitingNumbers.getInputValue())) {
            showToast("请输入招聘人数");
            return false;
        }


        if (TextUtils.isEmpty(mIlEducation.getTextValue())) {
            showToast("请选择学历要求");
            return false;
        }

        if (TextUtils.isEmpty(mIlExperience.getTextValue())) {
            showToast("请选择经验要求");
            return false;
        }

        if (TextUtils.isEmpty(mIlAddress.getTextValue())) {
            showToast("请选择发布的城市");
            return false;
        }

        /**
         * 工作详细地址
         */
        if (mAddressLinearLayout.getChildCount() != 0) {
            // Every address input must be non-blank; its own hint is used as the toast text.
            // Divider views are skipped by the instanceof check.
            for (int i = 0; i < mAddressLinearLayout.getChildCount(); i++) {
                if (mAddressLinearLayout.getChildAt(i) instanceof EditText) {
                    EditText editText = (EditText) mAddressLinearLayout.getChildAt(i);
                    if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                        showToast(editText.getHint().toString().trim());
                        return false;
                    }
                }
            }
        }

        if (TextUtils.isEmpty(mEdInputPosition.getText().toString().trim())) {
            showToast("请输入职位描述");
            return false;
        }

        // Email is optional and checked for format only when something was entered.
        if (!TextUtils.isEmpty(mIlEmail.getInputValue()) && !RegexUtils.isEmail(mIlEmail.getInputValue())) {
            ToastUtils.showLong(R.string.bind_input_right_email);
            showToast("请输入正确的邮箱地址");
            return false;
        }
        return true;
    }

    /**
     * Fills the shared params map from the form. Display names are turned back into ids through
     * DAO or DTEnum lookups. It returns false with a toast when a name has no matching row,
     * leaving the entries already written in the map.
     */
    public boolean fillParams(int viewId) {
        // Publish puts jobState 1 into params; save puts 0.
        if (viewId == R.id.tv_confirm) {
            params.put("jobState", 1);
            jobState = 0;
        } else {
            jobState = 1;
            params.put("jobState", 0);
        }

        // The description is stored as the CharSequence returned by getText, not as a String.
        params.put("jobDesCn", mEdInputPosition.getText());
        String jobEmail = mIlEmail.getInputValue();
        if (!TextUtils.isEmpty(jobEmail)) {
            params.put("jobEmail", jobEmail);
        }
        params.put("jobKey", mIlKey.getInputValue());
        params.put("jobName", mJobTitle.getInputValue());
//        takeNum 招聘人数
        params.put("takeNum", mIlRecruitingNumbers.getInputValue());

        String day = mIlViliDday.getText().toString().trim();
        if (!TextUtils.isEmpty(day)) {
            params.put("vilidDay", day);
        }

        // Defaults sexRequire to "-1" only when the key is absent; further down, a chosen sex
        // overwrites it.
        if (params.get("sexRequire") == null) {
            // 如果性别没有选择,则设置为不限
            params.put("sexRequire", "-1");
        }
        // Each comma-separated benefit name is looked up by name; names with no row add no id but
        // stay in "benefit". Example: "A,B,C" with only A and C known gives benefitId "idA,idC"
        // and benefit "A,B,C".
        String beneftNames = mIlBenefits.getTextValue();
        if (!TextUtils.isEmpty(beneftNames)) {
            String[] beneftName = beneftNames.split(",");
            String benefit = "";
            for (String chooseName : beneftName) {
                BenefitTab benefitTab = BenefitDao.findByName(chooseName);
                if (benefitTab != null) {
                    benefit += !TextUtils.isEmpty(benefit) ? "," + benefitTab.getChooseId() :
                            benefitTab.getChooseId();
                }
            }
            params.put("benefitId", benefit); // 福利 id
            params.put("benefit", beneftNames); // 自定义福利
        }

        params.put("dtSchoolIds", schoolIds);
        params.put("schoolNames", schoolNames);
        // Ids from this session's language pick come first; otherwise the first language of the
        // loaded job is used, and if there is none, no language keys are added.
        if (!TextUtils.isEmpty(languageId) && !TextUtils.isEmpty(languageLevelId)) {
            params.put("languageId", languageId);
            params.put("languageLevelId", languageLevelId); // 语言等级要求 id
        } else {
            if (jobInfo != null && jobInfo.getJobInfo() != null) {
                List<JobInfo.JobInfoBean.LanguagesBean> languages = jobInfo.getJobInfo().getLanguages();
                if (languages != null && languages.size() > 0) {
                    params.put("languageId", languages.get(0).getLanguageId());
                    params.put("languageLevelId", languages.get(0).getLevelId()); // 语言等级要求 id
                }

            }
        }
        String experienceName = mIlExperience.getTextValue();
        params.put("experience", experienceName); // 工作经验
        // Experience must match a stored row by its exact display name.
        ExperienceTab unique = ExperienceDao.findByName(experienceName);
        if (unique == null) {
            showToast("经验要求无效,请重新选择!");
            return false;
        }
        params.put("experienceId", unique.getChooseId()); // 经验id
        params.put("jobNature", DTEnum.JobNature.valueOfName(mIlOccupationNature.getTextValue()).getId()); // 职位性质
        String educationName = mIlEducation.getTextValue();
        params.put("minEducationName", educationName);
        params.put("minEducationId", DTEnum.Education.valueOfName(educationName).getId()); // 学历id
        String postTypeName = mIlOccupationCategory.getTextValue();
        // The category name shown in the field must match a stored category.
        PostCategoryTab tab = PostCategoryLookup.findByName(postTypeName);
        if (tab == null) {
            showToast("职业类别无效,请重新选择!");
            return false;
        }

        params.put("postTypeId", tab.getChooseId());
        params.put("postTypeName", postTypeName); // 职位类别名称
        // The major is optional; when one is shown, it must still match a stored profession.
        String pfName = mIlMajor.getTextValue();
        if (!TextUtils.isEmpty(pfName)) {
            ProfessionTab professionTab = ProfessionDao.findByName(pfName);
            if (professionTab == null) {
                showToast("专业要求无效,请重新选择!");
                return false;
            }
            params.put("professionId", professionTab.getChooseId());
            params.put("professionName", pfName);
        }

        String salaryName = mIlSalary.getTextValue();
        // The salary range is looked up by its display name, like the other choices.
        SalaryTab salaryTab = SalaryRangeDao.findByName(salaryName);
        if (salaryTab == null) {
            showToast("专业要求无效,请重新选择!");
            return false;
        }
        params.put("salaryId", salaryTab.getChooseId());
        params.put("salaryName", salaryName); // 薪资名字
        params.put("salaryType", DTEnum.SalaryType.valueOfName(mIlSalaryType.getTextValue())
                .getChooseId()); // 薪资类型
        String textValue = mIlSex.getTextValue();
        if (!TextUtils.isEmpty(textValue)) {
            params.put("sexRequire", DTEnum.Sex.valueOfName(textValue).getId());  // 性别要求
        }

        // 套餐id
        if (promotion != null) {
            params.put("promotionId", promotion.getId());
        } else {
            if (jobInfo != null && jobInfo.getPromotion() != null) {
                params.put("promotionId", jobInfo.getPromotion().getId());
            }
        }

        // If no area was picked this session, the loaded job's area, area id and province id are
        // copied into the fields, so later calls reuse them.
        if(TextUtils.isEmpty(workAreaIds) && jobInfo != null && jobInfo.getJobInfo() != null){
            JobInfo.JobInfoBean jobInfoBean = jobInfo.getJobInfo();
            workAreas = jobInfoBean.getWorkArea();
            workAreaIds = String.valueOf(jobInfoBean.getWorkAreaId());
            provinceIds = String.valueOf(jobInfoBean.getProvinceId());
        }

        params.put("workAreaIds", workAreaIds);
        params.put("workAreas", workAreas);
        params.put("provinceIds", provinceIds);
        // One entry per address input, in the same order as workAreas, so the presenter can pair
        // each area with its detail text.
        params.put("workPlaces",getWorkPlaces());

        params.put("workplace",presenter.combineCodes(workAreas, getWorkPlaces()));
        // Comma-joined coordinates built by onAddressVerified, with "0" for any address that
        // failed.
        params.put("lats", lats);
        params.put("lons", lons);
        // The id is sent only when a job is loaded and pageType is not 3.
        if (jobInfo != null && jobInfo.getJobInfo() != null && pageType != 3) {
            params.put("id", jobInfo.getJobInfo().getId());
        }
        return true;
    }

    /**
     * Uses the same area fallback as fillParams, so verification has the loaded job's area when
     * none was picked.
     */
    public void submit(int viewId){
        if(TextUtils.isEmpty(workAreaIds) && jobInfo != null && jobInfo.getJobInfo() != null){
            workAreas = jobInfo.getJobInfo().getWorkArea();
        }
        // Cleared so that coordinates from an earlier attempt are not appended to again.
        lats = "";
        lons = "";
        // fillParams runs only inside the verification callback, so params get lats and lons as
        // they stand when it fires; viewId is captured from the enclosing call.
        presenter.verifyAddress(workAreas, getWorkPlaces(), new Consumer<Boolean>() {
            @Override
            public void accept(Boolean flag) throws Exception {
                showToast("已定位");
                if (fillParams(viewId)) {
                    presenter.submitPost(params);
                }
            }
        });
    }


    /**
     * Coordinate lists appended to by onAddressVerified and reset by submit.
     */
    private String lats = "";
    private String lons = "";

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_preview, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Validates the form and fills params as if publishing, then asks the presenter to build a
        // preview; the result comes back through openPreview.
        if (validateInput(R.id.tv_save) && fillParams(R.id.tv_confirm)){
            presenter.previewJobInfo(benefitList, jobInfo, promotion, params);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_add;
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        // readIntentExtras must run before the button visibility and jobId checks below, because
        // both read the fields it sets.
        chooseMenuFactory = new DropDownMenuManager();
        confirmDialog = new ConfirmDialog(this);
        readIntentExtras();
        // Page types 2 and 3 can only save, not publish.
        if (pageType == 2 || pageType == 3) mTvConfirm.setVisibility(View.GONE);
        presenter.reloadChooseLists();
        // Registers under this class's simple name, the same key onDestroy unregisters.
        busSubscription = RxBus.getDefault().register(AddPositionActivity.class.getSimpleName());
        busSubscription.subscribe(new Consumer<RefreshEvent>() {
            @Override
            public void accept(RefreshEvent refreshEvent) throws Exception {
                // Three tags are handled: the chosen promotion, the edited description, and the
                // benefit selection.
                if (refreshEvent.getTag().equals("WaySelectActivity_VALUE")) {
                    promotion = (Promotion) refreshEvent.getValue();
                    mIlWay.setTextValue(promotion.getPromotion_name());
                } else if (refreshEvent.getTag().equals(InputActivity.TAG)) {
                    mEdInputPosition.setText(refreshEvent.getText());
                } else if (refreshEvent.getTag().equals(BenefitsActivity.TAG)) {
                    // The benefit event carries the picked items under "item" and their positions
                    // under "position". Names are comma-joined for display; items with id -1 keep
                    // their name but add no id. Example: items (1,"A"), (-1,"X"), (4,"B") give
                    // names "A,X,B" and ids "1,4", which are written back into the event map.
                    Map<String, Object> map = (Map<String, Object>) refreshEvent.getValue();
                    benefitList = (List<BaseChoose>) map.get("item");
                    benefitPositions = (Set<Integer>) map.get("position");
                    String benefitNames = "";
                    String benefitIds = "";
                    for (BaseChoose chooseName : benefitList) {
                        benefitNames += TextUtils.isEmpty(benefitNames) ?
                                chooseName.getChooseName() : "," + chooseName.getChooseName();
                        if (chooseName.getChooseId() == -1 ){
                            continue;
                        }
                        benefitIds += TextUtils.isEmpty(benefitIds) ?
                                chooseName.getChooseId() : "," + chooseName.getChooseId();
                    }

                    mIlBenefits.setTextValue(benefitNames);
                    map.put("benefits", benefitNames);
                    map.put("benefitIds", benefitIds);
                }
            }
        });
        // Keeps the default title for a new job; for an existing one it switches to the edit title
        // and starts loading the job.
        String title = getTitle().toString();
        if (jobId != 0) {
            title = "编辑职位";
            presenter.loadJobInfo(jobId);
        }
        setupToolbar(mToolbar, title);
    }

    /**
     * fairState defaults to -1 and the other two to 0 when the extras are missing.
     */
    private void readIntentExtras() {
        jobId = getIntent().getIntExtra(JOB_ID_KEY, 0);
        pageType = getIntent().getIntExtra(PAGER_TYPE_KEY, 0);
        fairState = getIntent().getIntExtra("fairState", -1);
    }

    /**
     * 填充职位信息
     */
    public void fillJobInfo(JobInfo jobInfo) {
        // A null job is ignored; a job without the inner info object only stores jobInfo and the
        // workplace string.
        if (jobInfo != null) {
            this.jobInfo = jobInfo;
            JobInfo.JobInfoBean info = jobInfo.getJobInfo();
            workplace = StringUtils2.orDefault(jobInfo.getWorkplace(),"");
            if (info != null) {
                mJobTitle.setInputValue(StringUtils2.orEmpty(info.getJobName()));
                mIlKey.setInputValue(StringUtils2.orEmpty(info.getJobKey()));
                mIlOccupationCategory.setTextValue(StringUtils2.orEmpty(info.getPostTypeName()));
                DTEnumItem jobNature = DTEnum.JobNature.valueOfId(info.getJobNature());
                if (jobNature != null) {
                    mIlOccupationNature.setTextValue(jobNature.getDtName());
                }
                mIlSalaryType.setTextValue(StringUtils2.orEmpty(DTEnum.SalaryType.valueOfId(info.getSalaryType())));
                mIlSalary.setTextValue(StringUtils2.orEmpty(info.getSalaryName()));
                // The head count is shown as a number string, so 0 appears as "0".
                mIlRecruitingNumbers.setInputValue(String.valueOf(info.getTakeNum()));
                mIlEducation.setTextValue(StringUtils2.orEmpty(info.getMinEducationName()));
                mIlExperience.setTextValue(StringUtils2.orEmpty(info.getExperience()));

                mIlAddress.setTextValue(StringUtils2.orEmpty(info.getWorkArea()));
                String workplace = info.getWorkPlace();
                // Builds a single address input for the saved work area and fills it with the
                // saved detail address.
                EditText editText = presenter.createAddressInput(StringUtils2.orEmpty(info.getWorkArea()), this);
                editText.setText(StringUtils2.orEmpty(workplace));
                mAddressLinearLayout.addView(editText);

                mEdInputPosition.setText(StringUtils2.orEmpty(info.getJobDesCn()));
                JobInfo.PromotionBean promotion = jobInfo.getPromotion();
                if (promotion != null) {
                    mIlWay.setTextValue(StringUtils2.orEmpty(promotion.getPromotion_name()));
                }
                mIlEmail.setInputValue(StringUtils2.orEmpty(info.getJobEmail()));
                // The stored vilidDay is shown first and is replaced by the day count between
                // start and end when both times are non-zero.
                mIlViliDday.setText(String.valueOf(jobInfo.getVilidDay()));
                mIlEmail.setTextValue(StringUtils2.orEmpty(info.getJobEmail()));
                List<JobInfo.JobInfoBean.LanguagesBean> languages = info.getLanguages();

                if (languages != null && languages.size() > 0) {
                    // Language is shown as "name|level"; the ids are not set here, so fillParams
                    // takes them from jobInfo.
                    mIlLanguage.setTextValue(StringUtils2.orEmpty(languages.get(0).getLanguageName()) + "|"
                            + StringUtils2.orEmpty(languages.get(0).getLevelName()));
                }
                mIlSex.setTextValue(DTEnum.Sex.valueOfId(info.getSexRequire()).getDtName());
                mIlBenefits.setTextValue(StringUtils2.orEmpty(info.getCustomBenefits()));
                mIlMajor.setTextValue(StringUtils2.orEmpty(info.getProfessionName()));
                mIlSchool.setTextValue(StringUtils2.orEmpty(jobInfo.getSchoolNames()));

                long startTime = info.getStartTime();
                long endTime = info.getEndTime();

                if(startTime != 0 && endTime != 0){
                    int daysBetween = DateUtils.daysBetween(startTime, endTime);
                    mIlViliDday.setText(String.valueOf(daysBetween));
                }
                // In pageType 1, title, keywords and address cannot be edited, the locked fields
                // are greyed out and save is hidden. This works together with the tap filter in
                // chooseClick.
                if(pageType ==1){
                    mJobTitle.getEdInput().setEnabled(false);
                    mIlKey.getEdInput().setEnabled(false);
                    editText.setEnabled(false);
                    mIlAddress.getTvHint().setTextColor(ContextCompat.getColor(this, R.color.color_bbb));
                    mIlOccupationCategory.getTvHint().setTextColor(ContextCompat.getColor(this, R.color.color_bbb));
                    mIlOccupationNature.getTvHint().setTextColor(ContextCompat.getColor(this, R.color.color_bbb));
                    mJobTitle.getEdInput().setTextColor(ContextCompat.getColor(this, R.color.color_bbb));
                    mIlKey.getEdInput().setTextColor(ContextCompat.getColor(this, R.color.color_bbb));
                    editText.setTextColor(ContextCompat.getColor(this, R.color.color_bbb));
                    mTvSave.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public void showChooser(AllBaseChoose choose) {
        // Type 1 builds a single-pick list that reports to onChooseItem. Type 2 builds a filter
        // menu that reports to onChooseItems, with x passed as 3 for schools and for the address
        // of a new job, and 1 otherwise. Any other type shows nothing.
        currentChoose = choose;
        switch (choose.getType()) {
            case 1:
                if (choose.getBaseChooses() != null) {
                    dropDownMenu = chooseMenuFactory.create((Context) this, choose.getBaseChooses(),
                            choose.getTitle(), (OnChooseListener) this);
                }
                break;
            case 2:
                /**
                 * jobInfo 为null 为新增页面  不为null，为编辑页面
                 */
                int x = 1;
                if (choose.getId() == R.id.il_school ||
                        (choose.getId() == R.id.il_address && jobInfo == null) )
                    x = 3;
                dropDownMenu = chooseMenuFactory.create(this, choose.getFilterTypes(),
                        choose.getTitle(), x,this);
                break;
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Leaving needs confirmation; only the confirm button runs the normal back behaviour.
        new ConfirmDialog(this).show("退出页面后所编辑的内容将不会保存，确定要退出吗？",
                "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AddPositionActivity.super.onBackPressed();
                    }
                });
    }

    @Override
    public void onSaveResult(FeedResult result) {
        ToastUtils.showShort(result.getMessage());
        if (result.isStatus()) {
            RxBus.getDefault().post(PostCenterFragment.class.getSimpleName(), new RefreshEvent(3));
            RxBus.getDefault().post(JobPreviewActivity.class.getSimpleName(), new RefreshEvent(1));
            RxBus.getDefault().post(PostCenterActivity.class.getSimpleName(), new RefreshEvent(jobState));
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void openPreview(JobInfo jobInfo) {
        // Hands the built JobInfo to the preview screen as an extra.
        Intent intent = new Intent(this, JobPreviewActivity.class);
        intent.putExtra("jobInfo", jobInfo);
        startActivity(intent);
    }


    @Override
    public void onJobLoaded(FeedResult<JobInfo> jobResult) {
        // A failed load leaves the form empty without a message.
        if (jobResult.isStatus()) {
            fillJobInfo(jobResult.getResult());
        }
    }

    @Override
    public void onAddressVerified(VerifyAddressBean value) {
        // Status 0 appends the location; any other status appends "0" to both lists. Example: a
        // success at lng 116.4, lat 39.9 followed by a failure gives lons "116.4,0" and lats
        // "39.9,0".
        if (value.getStatus() == 0) {
            String lngString = String.valueOf(value.getResult().getLocation().getLng());
            String latString = String.valueOf(value.getResult().getLocation().getLat());
            lons += !TextUtils.isEmpty(lons) ?
                    "," + lngString : lngString ;
            lats += !TextUtils.isEmpty(lats) ?
                    "," + latString : latString ;
        } else {
            // 定位失败是发送 0
            lons += TextUtils.isEmpty(lons) ?
                    "0" : ",0" ;
            lats += TextUtils.isEmpty(lats) ?
                    "0" : ",0" ;
        }

    }

    @Override
    public void onRemainingCount(FeedResult<Integer> result) {
        // With no quota left, nothing is submitted. Otherwise the dialog's two listeners submit as
        // a published job and as a draft.
        if (result.isStatus()) {
            if (result.getResult() == 0) {
                showToast("您当前套餐发布次数已用完");
            } else {
                confirmDialog.showDialog("您当前套餐剩余" + String.valueOf(result.getResult()) + "个职位,确定是否直接发布",
                        "先保存,以后再发布", "发布", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                submit(R.id.tv_confirm);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                submit(R.id.tv_save);
                            }
                        });
            }
        } else showToast(result.getMessage());
    }

    /**
     * Single-pick lists pass choose with a null list; filter menus pass a null choose with the
     * list. Each case reads only the argument its chooser sends, and the dialog is dismissed at
     * the end.
     */
    public void applyChoice(BaseChoose choose,List<BaseChoose> choices) {
        switch (currentChoose.getId()) {
            case R.id.il_sex:
                mIlSex.setTextValue(choose.getChooseName());
                break;
            case R.id.il_address:
                // A new pick replaces all earlier areas. For each city, the parent region supplies
                // the province id, and one address input plus a divider are added. Example:
                // picking cities A and B gives workAreas "A,B", two inputs and two dividers; an
                // empty pick leaves the field reset.
                clearAddress();

                if (choices.size() > 0) {
                    for (BaseChoose item : choices) {
                        RegionTab parent = RegionDao.findById(item.getParentId());

                        workAreas += TextUtils.isEmpty(workAreas) ?
                                item.getChooseName() : "," +item.getChooseName();
                        workAreaIds += TextUtils.isEmpty(workAreaIds) ?
                                item.getChooseId() : "," + item.getChooseId();
                        provinceIds += TextUtils.isEmpty(provinceIds) ?
                                parent.getChooseId() : "," + parent.getChooseId();

                        EditText addressInput = presenter.createAddressInput(StringUtils2.orEmpty(item.getChooseName()),this);
                        mAddressLinearLayout.addView(addressInput);
                        mAddressLinearLayout.addView(View.inflate(this, R.layout.item_view_line, null));
                    }
                    mIlAddress.setTextValue(workAreas);
                }

                break;
            case R.id.il_experience:
                mIlExperience.setTextValue(choose.getChooseName());
                break;
            case R.id.il_education:
                mIlEducation.setTextValue(choose.getChooseName());
                break;
            case R.id.il_major:
                if (choices.size() > 0) mIlMajor.setTextValue(choices.get(0).getChooseName());
                break;
            case R.id.il_language:
                if (choices.size() > 0) {
                    BaseChoose baseChoose = choices.get(0);
                    // The level's parent row is the language, so the field shows "language|level"
                    // and both ids are kept.
                    LanguageTab parent = LanguageDao.findById(choices.get(0).getParentId());
                    mIlLanguage.setTextValue(parent.getChooseName() + "|" + baseChoose.getChooseName());
                    languageLevelId = baseChoose.getChooseId().toString();
                    languageId = parent.getChooseId().toString();
                }
                else {
                    mIlLanguage.setTextValue("");
                    languageId = null;
                    languageLevelId = null;
                    params.remove("languageId");
                    params.remove("languageLevelId");
                }
                break;
            case R.id.il_salary_type:
                mIlSalaryType.setTextValue(choose.getChooseName());
                // The presenter is told the new salary type, and the salary field is cleared, so a
                // salary must be picked again.
                int chooseId = choose.getChooseId().intValue();
                presenter.setSalaryType(chooseId);
                mIlSalary.resetContent();
                break;
            case R.id.il_salary:
                mIlSalary.setTextValue(choose.getChooseName());
                break;
            case R.id.il_occupation_category:
                if (choices.size() != 0)
                mIlOccupationCategory.setTextValue(choices.get(0).getChooseName());
                break;
            case R.id.il_occupation_nature:
                mIlOccupationNature.setTextValue(choose.getChooseName());
                break;
            case R.id.il_school:
                // Schools are rebuilt from scratch on every pick; an empty pick leaves the field
                // blank.
                schoolIds = "";
                schoolNames = "";
                if (choices != null && choices.size() > 0){
                    for (BaseChoose tab : choices) {
                        schoolNames += TextUtils.isEmpty(schoolNames) ?
                                tab.getChooseName() : "," + tab.getChooseName();
                        schoolIds += TextUtils.isEmpty(schoolIds) ?
                                tab.getChooseId() : "," + tab.getChooseId();
                    }
                }

                mIlSchool.setTextValue(schoolNames);
                break;
        }
        if (dropDownMenu != null) dropDownMenu.dismiss();
    }

    /**
     * Resets the area strings, removes every address input and divider, and clears the field.
     */
    public void clearAddress() {
        workAreas = "";
        workAreaIds = "";
        provinceIds = "";
        mAddressLinearLayout.removeAllViews();
        mIlAddress.resetContent();
    }

    /**
     * Joins the trimmed text of each address input with commas in layout order; returns an empty
     * string when there are none.
     */
    public String getWorkPlaces(){
        String workPlaces = "";
        for (int i = 0; i < mAddressLinearLayout.getChildCount(); i++) {
            if (mAddressLinearLayout.getChildAt(i) instanceof EditText) {
                String addressStr = ((EditText) mAddressLinearLayout.getChildAt(i)).getText().toString().trim();
                workPlaces += TextUtils.isEmpty(workPlaces) ? addressStr : "," + addressStr;
            }
        }
        return workPlaces;
    }

    @Override
    public void onChooseItem(int position, BaseChoose chooseItem) {
        applyChoice(chooseItem,null);
    }

    @Override
    public void onChooseItems(List<BaseChoose> choose) {
        // The menu is read before applyChoice dismisses the dialog, and closed after the choice is
        // applied.
        ChooseMenu chooseMenu = (ChooseMenu) dropDownMenu.getMenu();
        applyChoice(null ,choose);

        chooseMenu.close();
    }

    @Override
    protected void onDestroy() {
        // Drops the bus subscription under the same key used in initData.
        RxBus.getDefault().unregister(AddPositionActivity.class.getSimpleName(), busSubscription);
        super.onDestroy();
    }
}
