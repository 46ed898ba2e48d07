/*
 * Prepares a face-scan delivery session: the user picks a job fair and may switch on an exit
 * password, then start launches ScanFaceActivity. A fair arrives either from ChooseFairActivity
 * through onActivityResult or from the presenter through onFairsLoaded. Both paths go through
 * showFairInfo, which sets selectedFairId and fills the fair card. The password switch drives
 * passwordEnabled and the field's state. start checks both, then saves the password to shared
 * preferences and passes the fair id and the flag on.
 */
package com.torvivan.android.jobenterprise.view.employ;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.bean.fair.FairListBean;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.employ.contract.FaceDeliveryContract;
import com.torvivan.android.jobenterprise.view.employ.presenter.FaceDeliveryPresenter;

import java.util.Date;
import java.util.List;

/**
 * 刷脸投递界面
 */
public class FaceDeliveryActivity extends BaseActivity2<FaceDeliveryPresenter> implements FaceDeliveryContract.View {

    /**
     * Public preference key under which start saves the exit password.
     */
    public static final String EXIT_PWD_EXTRA = "exit_pwd";
    private static final String FAIR_ID_EXTRA = "fair_id";

    @BindView(R.id.tv_title) TextView tvTitle;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tb_switch) ToggleButton tbSwitch;
    @BindView(R.id.divider) View divider;
    @BindView(R.id.et_exit_pwd) EditText etExitPwd;
    @BindView(R.id.bt_start) Button btStart;

    @BindView(R.id.ll_fair_info) LinearLayout llFairInfo;
    @BindView(R.id.tv_choose_fair) TextView tvChooseFair;
    @BindView(R.id.tv_fair_title) TextView tvFairTitle;
    @BindView(R.id.tv_fair_addr) TextView tvFairAddr;
    @BindView(R.id.tv_fair_time) TextView tvFairTime;

    /**
     * Follows the switch, and stays false until the user turns it on.
     */
    private boolean passwordEnabled;
    /**
     * Tells the fair chooser's result apart in onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT_FAIR = 100;
    /**
     * -1 means no fair is chosen and blocks start; the value may also come from the launch intent.
     */
    private int selectedFairId = -1;

    public static void launch (Context context, int fairId) {
        Intent intent = new Intent(context, FaceDeliveryActivity.class);
        intent.putExtra(FAIR_ID_EXTRA, fairId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_delivery;
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @OnClick(R.id.bt_start)
    public void start() {

        // A fair id taken from the launch intent passes this check even though no fair card has
        // been shown.
        if (selectedFairId == -1) {
            ToastUtils.showLong("请选择一场招聘会");
            return;
        }

        String password = etExitPwd.getText().toString().trim();
        // An empty password is rejected only while the switch is on; with the switch off, start
        // goes ahead.
        if (passwordEnabled && TextUtils.isEmpty(password)) {
            ToastUtils.showLong("请至少输入一位密码");
            return;
        }
        // Saved on every start, which overwrites any earlier password.
        SPUtils.getInstance().put(EXIT_PWD_EXTRA, password);
        startActivity(ScanFaceActivity.createIntent(FaceDeliveryActivity.this, selectedFairId, passwordEnabled));
    }

    @OnClick(R.id.tv_choose_fair)
    public void chooseFair() {
        startActivityForResult(ChooseFairActivity.newIntent(this), REQUEST_CODE_SELECT_FAIR);
    }

    @OnCheckedChanged(R.id.tb_switch)
    public void openSwitch(CompoundButton buttonView, boolean isChecked) {
        // Turning the switch off clears the text, so a password typed earlier is not saved while
        // the switch is off.
        passwordEnabled = isChecked;
        if (isChecked) {
            etExitPwd.setEnabled(true);
            etExitPwd.setHint("请输入退出密码");
            etExitPwd.setHintTextColor(getResources().getColor(R.color.color_999));
        } else {
            etExitPwd.getText().clear();
            etExitPwd.setEnabled(false);
            etExitPwd.setHint("已关闭");
            etExitPwd.setHintTextColor(getResources().getColor(R.color.color_e7e7e7));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the chooser is handled; a cancelled chooser leaves the
        // current fair unchanged.
        if (requestCode == REQUEST_CODE_SELECT_FAIR && resultCode == RESULT_OK) {
            FairListBean fairListBean = (FairListBean)data.getSerializableExtra("selected_result");
            showFairInfo(fairListBean);
        }
    }

    private void showFairInfo(FairListBean fair) {
        // The chosen fair replaces the picker label with the fair card.
        selectedFairId = fair.getId();
        llFairInfo.setVisibility(View.VISIBLE);
        tvChooseFair.setVisibility(View.GONE);
        tvFairTitle.setText(StringUtils2.defaultIfEmpty(fair.getName(), ""));
        tvFairAddr.setText(StringUtils2.defaultIfEmpty(fair.getAddr(), ""));
        // The card dates use the onsite start and end times, while the status icon below uses
        // start_time and end_time.
        String start = DateUtils.formatDate(fair.getOnsite_strat_time(), "MM月dd日");
        String end = DateUtils.formatDate(fair.getOnsite_end_time(), "MM月dd日");
        tvFairTime.setText(String.format("%s - %s", start, end));

        Date now = new Date();
        Date startTime = new Date(fair.getStart_time());
        Date endTime = new Date(fair.getEnd_time());

        Drawable drawable;
        // Before the start the icon is not-started, or today if the start falls on today's date
        // (compared as yyyyMMdd strings). From the start on it is in progress, and after the end
        // it is ended. For example, a fair starting at 18:00 and viewed at 09:00 the same day gets
        // the today icon.
        if (now.compareTo(startTime) < 0) {
            // 未开始
            drawable = getResources().getDrawable(R.mipmap.ic_not_start);

            String today = DateUtils.formatDate(System.currentTimeMillis(), "yyyyMMdd");
            String fairStartDay = DateUtils.formatDate(fair.getStart_time(), "yyyyMMdd");
            if (today.equals(fairStartDay)) {
                drawable = getResources().getDrawable(R.mipmap.ic_today);
            }

        } else {
            // 招聘中
            drawable = getResources().getDrawable(R.mipmap.ic_fairing);

            if (now.compareTo(endTime) > 0) {
                // 已结束
                drawable = getResources().getDrawable(R.mipmap.ic_over);
            }
        }

        tvFairTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    @Override
    protected void initView() {
        setupToolbar(toolbar, "刷脸投递");

        // Only the id is read; the card stays hidden until a fair is shown.
        readFairIdExtra();
    }

    private void readFairIdExtra() {
        selectedFairId = getIntent().getIntExtra(FAIR_ID_EXTRA, -1);
    }

    @Override
    public void onFairsLoaded(List<FairListBean> data) {
        // Null or empty lists are ignored; otherwise the first fair becomes the selection.
        if (data != null && !data.isEmpty()) {
            showFairInfo(data.get(0));
        }
    }
}
