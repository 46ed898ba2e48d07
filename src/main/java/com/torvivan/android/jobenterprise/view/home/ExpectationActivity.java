/*
 * Collects search criteria (major, minimum education, school, city and resume refresh time) and
 * saves them. On start it reads whether it was opened as a guide step, then asks the presenter for
 * picker options, which arrive through setOptionData, and for the saved criteria, which arrive
 * through onLoadSuccess. Each picker stores the chosen IDs in a field and shows the chosen names
 * in its row. findGenius gathers the fields that are set into a map for the presenter, and
 * onSaveSuccess then either opens MainActivity or posts a refresh event before closing.
 */
package com.torvivan.android.jobenterprise.view.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.bean.home.Expectations;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.ChooseGroup;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.model.enums.DTEnumItem;
import com.torvivan.android.jobenterprise.model.data.DropDownMenuManager;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.util.ChooseUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.util.bus.RefreshEvent;
import com.torvivan.android.jobenterprise.util.bus.RxBus;
import com.torvivan.android.jobenterprise.view.home.contract.ExpectationContract;
import com.torvivan.android.jobenterprise.view.home.fragment.DiscoveryFragment;
import com.torvivan.android.jobenterprise.view.home.presenter.ExpectationPresenter;
import com.torvivan.android.jobenterprise.wiget.ItemInfoLayout;
import com.torvivan.android.jobenterprise.wiget.dialog.BottomChoiceDialog;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback.OnChooseListener;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback.OnListChooseListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 求职意向页(查找牛人前置页)
 */

public class ExpectationActivity extends BaseActivity2<ExpectationPresenter> implements ExpectationContract.View {

    /**
     * Boolean extra; when it is absent it defaults to true, so the page then acts as a guide step.
     */
    public final static String INTENT_PAGE_EXTRA_KEY = "need_to_go_intent_page";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.il_major)
    ItemInfoLayout mIlMajor;
    @BindView(R.id.il_education)
    ItemInfoLayout mIlEducation;
    @BindView(R.id.il_school)
    ItemInfoLayout mIlSchool;
    @BindView(R.id.il_address)
    ItemInfoLayout mIlAddress;
    @BindView(R.id.il_time)
    ItemInfoLayout mIlTime;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.il_occupation_category)
    ItemInfoLayout mIlOccupationCategory;

    /**
     * Builds every picker dialog; it is created in initView before any click handler can use it.
     */
    private DropDownMenuManager expectationModel;

    /**
     * Each option list stays null until setOptionData runs, and each picker handler returns early
     * while its list is null, so taps before loading do nothing.
     */
    private List<ChooseGroup> professionOptions;//专业类别选项
    private List<BaseChoose> educationOptions;//学历选项
    private List<ChooseGroup> schoolOptions;//学校名称选项
    private List<ChooseGroup> addressOptions;//地址选项
    private List<BaseChoose> refreshTimeOptions;//简历更新时间选项
    private BottomChoiceDialog refreshTimePicker;

    /**
     * Filled with the chosen IDs joined by commas, e.g. picks with IDs 3 and 8 give "3,8"; an
     * empty or null value is left out when saving.
     */
    private String professionIds;//专业类别id(多选,逗号分割)
    private String cityIds;
    private String schoolIds;
    /**
     * -1 means unset, and findGenius omits any of these three that is still -1.
     */
    private int intentionId = -1;//意向ID
    private long minEducationId = -1;//最小学历ID
    private long refreshTimeId = -1;//简历更新时间

    private boolean needToGoIntentPage;//是否需要去到意向页

    private BottomChoiceDialog professionPicker;
    private BottomChoiceDialog educationPicker;
    private BottomChoiceDialog schoolPicker;
    private BottomChoiceDialog addressPicker;

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        expectationModel = new DropDownMenuManager();
        /**跳转过来是需要去到意向页吗? */
        readIntentExtras();
        // Runs after readIntentExtras because the toolbar style depends on needToGoIntentPage.
        setupToolbar();

        // Results come back through setOptionData and onLoadSuccess.
        mPresenter.loadOptionData();
        mPresenter.loadExpectations();
    }

    private void setupToolbar() {
        if (needToGoIntentPage) {
            initToolbar(toolbar, "", false);
        } else {
            initToolbar(toolbar, "");
        }
    }

    private void readIntentExtras() {
        needToGoIntentPage = getIntent().getBooleanExtra(INTENT_PAGE_EXTRA_KEY, true);
        // The session flag is only ever set to true here, never cleared.
        if (needToGoIntentPage) {
            //标识：是第一次去意向页
            UserSession.setFirstIntentionPage(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu_dont_set item appears only in guide mode; otherwise the base class decides the
        // menu.
        if (needToGoIntentPage) {
            getMenuInflater().inflate(R.menu.menu_dont_set, menu);
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //不要设置
        if (item.getItemId() == R.id.menu_dont_set) {
            // Skipping marks the guide as done only in guide mode, then returns RESULT_OK without
            // saving. Every item returns true without calling super, so the base class never
            // handles any menu item.
            if(needToGoIntentPage){
                mPresenter.completeIntentionGuide();
            }
            setResult(Activity.RESULT_OK);
            finish();
        }
        return true;
    }

    @OnClick(R.id.tv_confirm)
    public void findGenius() {
        // Only fields that were picked or loaded are sent. When all of them are empty or -1, the
        // toast asks for at least one and nothing is saved. The save request and the
        // guide-completion request are both sent without waiting for the save result.
        Map<String, Object> params = new HashMap<>();
        if (!StringUtils2.isEmpty(cityIds)) {
            params.put("cityIds", cityIds);
        }
        if (intentionId != -1) {
            params.put("intentionId", intentionId);
        }
        if (minEducationId != -1) {
            params.put("minEducationId", minEducationId);
        }
        if (!StringUtils2.isEmpty(professionIds)) {
            params.put("professionIds", professionIds);
        }
        if (refreshTimeId != -1) {
            params.put("refreshTime", refreshTimeId);
        }
        if (!StringUtils2.isEmpty(schoolIds)) {
            params.put("schoolIds", schoolIds);
        }
        if (params.isEmpty()) {
            ToastUtils.showLong("请至少填写一项");
        } else {
            mPresenter.saveExpectations(params);
            mPresenter.completeIntentionGuide();
        }
    }

    @OnClick(R.id.il_major)
    public void chooseProfession() {
        if (professionOptions == null) {
            return;
        }
        if (professionPicker == null) {
            // The multi-choice dialog is built on the first tap and kept, so later taps call show
            // on the same dialog.
            professionPicker = expectationModel.showMultiChoiceDialog(this, professionOptions, "请选择专业类别", 3, new OnListChooseListener() {
                @Override
                public void onChoose(List<BaseChoose> chooses) {
                    professionPicker.dismiss();
                    // A new pick replaces the earlier IDs and shown names entirely, rather than
                    // adding to them.
                    professionIds = ChooseUtils.join(chooses, ",");
                    mIlMajor.setTextValue(ChooseUtils.names(chooses));
                }
            });
        } else {
            professionPicker.show();
        }
    }

    @OnClick(R.id.il_education)
    public void chooseEducation() {
        if (educationOptions == null) {
            return;
        }
        // Unlike the multi-choice pickers, this dialog is rebuilt on every tap; the field always
        // points to the newest one, so the listener dismisses the dialog that is showing.
        educationPicker = expectationModel.showSingleChoiceDialog(this, educationOptions, "请选择学历", new OnChooseListener() {
            @Override
            public void onChoose(int position, BaseChoose choose) {
                //更新界面
                educationPicker.dismiss();
                // Replacing -1 with the chosen ID makes findGenius include minEducationId.
                minEducationId = choose.getChooseId();
                mIlEducation.setTextValue(choose.getChooseName());
            }
        });
    }

    @OnClick(R.id.il_school)
    public void chooseSchool() {
        if (schoolOptions == null) {
            return;
        }
        if (schoolPicker == null) {
            schoolPicker = expectationModel.showMultiChoiceDialog(this, schoolOptions, "请选择学校名称", 3, new OnListChooseListener() {
                @Override
                public void onChoose(List<BaseChoose> chooses) {
                    schoolPicker.dismiss();
                    schoolIds = ChooseUtils.join(chooses, ",");
                    mIlSchool.setTextValue(ChooseUtils.names(chooses));
                }
            });
        } else {
            schoolPicker.show();
        }
    }

    @OnClick(R.id.il_address)
    public void chooseAddress() {
        if (addressOptions == null) {
            return;
        }
        if (addressPicker == null) {
            addressPicker = expectationModel.showMultiChoiceDialog(this, addressOptions, "请选择目前居住地", 3, new OnListChooseListener() {
                @Override
                public void onChoose(List<BaseChoose> chooses) {
                    addressPicker.dismiss();
                    cityIds = ChooseUtils.join(chooses, ",");
                    mIlAddress.setTextValue(ChooseUtils.names(chooses));
                }
            });
        } else {
            addressPicker.show();
        }
    }

    @OnClick(R.id.il_time)
    public void chooseRefreshTime() {
        if (refreshTimeOptions == null) {
            return;
        }

        // Rebuilt on every tap like the education dialog; the chosen ID is later sent as
        // refreshTime.
        refreshTimePicker = expectationModel.showSingleChoiceDialog(this, refreshTimeOptions, "请选择简历更新时间", new OnChooseListener() {
            @Override
            public void onChoose(int position, BaseChoose choose) {
                refreshTimePicker.dismiss();
                refreshTimeId = choose.getChooseId();
                mIlTime.setTextValue(choose.getChooseName());
            }
        });
    }

    @Override
    public void onSaveSuccess(FeedResult result) {
        // On a failed save the page stays open; the server's message is shown as a toast in both
        // cases.
        if (result.isStatus()) {
            //保存成功
            if (needToGoIntentPage) {
                // Guide mode continues to MainActivity; otherwise a RefreshEvent with code 17 is
                // posted under DiscoveryFragment's simple name before the page closes.
                startActivity(new Intent(this, MainActivity.class));
            } else {
                //刷新发现的推荐牛人
                RxBus.getInstance().post(DiscoveryFragment.class.getSimpleName(), new RefreshEvent(17));
            }
            finish();
        }
        ToastUtils.showLong(result.getMessage());
    }

    @Override
    public void onLoadSuccess(FeedResult<Expectations> res) {
        // Saved criteria are applied only when the status is true and the error code is 10005;
        // otherwise the fields keep their defaults. orDefault turns null strings into blank text.
        if (res.isStatus() && res.getErrorCode() == 10005) {
            Expectations exp = res.getResult();
            professionIds = StringUtils2.orDefault(exp.getProfession_ids(), "");
            minEducationId = exp.getMin_education_id();
            schoolIds = StringUtils2.orDefault(exp.getSchool_ids(), "");
            cityIds = StringUtils2.orDefault(exp.getCity_ids(), "");
            refreshTimeId = exp.getRefresh_time();
            mIlMajor.setTextValue(StringUtils2.orDefault(exp.getProfession_names(), ""));//专业类别
            mIlEducation.setTextValue(StringUtils2.orDefault(exp.getMin_education(), ""));//最低学历
            mIlSchool.setTextValue(StringUtils2.orDefault(exp.getSchool_names(), ""));//学校名称
            mIlAddress.setTextValue(StringUtils2.orDefault(exp.getCity_names(), ""));//目前居住地
            // Once loaded, intentionId is sent by findGenius along with the other fields.
            intentionId = exp.getId();//意向ID
            // The refresh-time row shows the name that DTEnum looks up for the ID, rather than a
            // name from the response.
            DTEnumItem refreshItem = DTEnum.ResumeRefreshTime.valueOfId(exp.getRefresh_time());
            mIlTime.setTextValue(refreshItem.getDtName());//简历更新时间
        } else {
            res.getErrorCode().intValue();
        }
    }

    @Override
    public void setOptionData(Object... options) {
        // Relies on the presenter passing exactly five lists in this order: profession, education,
        // school, address and refresh time.
        professionOptions = (List<ChooseGroup>) options[0];
        educationOptions = (List<BaseChoose>) options[1];
        schoolOptions = (List<ChooseGroup>) options[2];
        addressOptions = (List<ChooseGroup>) options[3];
        refreshTimeOptions = (List<BaseChoose>) options[4];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_expectations;
    }
}
