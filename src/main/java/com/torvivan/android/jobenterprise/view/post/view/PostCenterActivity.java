/*
 * Runs the employer's job list screen: the list itself is a PostCenterFragment found in the
 * layout, and a right-side drawer, opened from the toolbar menu, collects filters for it. The
 * drawer takes a keyword, a fair picked in ChooseFairActivity, a start date from a picker, and
 * job-nature and publish-state tags whose options come from the presenter through
 * showFilterOptions. Chosen values are held in fields and only reach the fragment when confirm
 * calls search, which hands all five to applyFilter. Reset puts the fields back to empty strings
 * and -1 but does not reload the list.
 */
package com.torvivan.android.jobenterprise.view.post.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.bean.fair.FairListBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.model.data.DropDownMenuManager;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.view.employ.ChooseFairActivity;
import com.torvivan.android.jobenterprise.view.post.contract.PostContract;
import com.torvivan.android.jobenterprise.view.post.fragment.PostCenterFragment;
import com.torvivan.android.jobenterprise.view.post.presenter.PostCenterPresenter;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;
import com.torvivan.android.jobenterprise.wiget.pickerView.view.TimePickerView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

/*
详细说明：MVP - 职位业务的管理
        
 */

public class PostCenterActivity extends BaseActivity2<PostCenterPresenter> implements PostContract.PostView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.tv_fair)
    TextView tvFair;
    @BindView(R.id.ll_fair)
    LinearLayout llFair;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.ll_create_time)
    LinearLayout llCreateTime;
    @BindView(R.id.fl_publish_state)
    TagFlowLayout flPublishState;
    @BindView(R.id.fl_jobNature)
    TagFlowLayout flJobNature;
    @BindView(R.id.bt_reset)
    Button btReset;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    /**
     * Links the fair chooser launch in showFairChooser to the result handled in onActivityResult.
     */
    private static final int FAIR_REQUEST_CODE = 100;
    /**
     * Kept as fields because the select listeners look up the tapped item by position through
     * them.
     */
    private TagAdapter<BaseChoose> jobNatureAdapter;
    private TagAdapter<BaseChoose> publishStateAdapter;
    private LayoutInflater inflater;
    private PostCenterFragment postFragment;

    /**
     * Filter state waiting for confirm; an empty string or -1 is what resetFilters restores for a
     * value that has not been chosen.
     */
    private String searchKeyword = "";
    private int fairId = -1;
    private String startDate = "";
    private long jobNatureId = -1;
    /**
     * Starts at the posted state's id, while resetFilters sets it to -1, so the first search
     * filters by publish state but a search after reset does not.
     */
    private long jobStateId = DTEnum.JobState.posted.getId();

    public static void start(Context context) {
        context.startActivity(new Intent(context, PostCenterActivity.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the filter item opens the drawer, yet true is returned for every item, so any item
        // counts as handled.
        if (item.getItemId() == R.id.menu_filter) {
            //打开右侧的Drawer
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
        return true;
    }

    @Override
    protected void initView() {
        setupToolbar(toolbar, getTitle().toString());
        presenter.start();
        inflater = LayoutInflater.from(this);
        // Locking closed stops the user swiping the drawer open; openDrawer from the menu can
        // still open it from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        //查找职位列表Fragment
        postFragment = (PostCenterFragment) getSupportFragmentManager().findFragmentById(R.id.frgmentContainer);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_center;
    }

    @Override
    protected void injectDependencies() {
        getComponent().inject(this);
    }


    @OnClick(R.id.bt_add)
    public void addJob() {
        AddPositionActivity.start(this);
    }

    /**
     * Keeps the typed keyword in searchKeyword but empties the box, so the text no longer shows
     * after confirming even though the filter still uses it.
     */
    private void search() {
        searchKeyword = etSearch.getText().toString();
        etSearch.getText().clear();

        //关闭右侧的Drawer
        drawerLayout.closeDrawers();

        postFragment.applyFilter(searchKeyword, fairId, startDate, jobNatureId, jobStateId);

    }

    /**
     * Only clears state and labels; the list keeps its old filter until confirm runs search again.
     */
    private void resetFilters() {
        etSearch.getText().clear();
        searchKeyword = "";
        jobNatureId = -1;
        tvFair.setText("");
        tvCreateTime.setText("");
        fairId = -1;
        startDate = "";

        flPublishState.onChanged();
        // Clears the publish-state tags, and jobStateId becomes -1 to match; the job-nature tags
        // are only refreshed, not cleared here.
        publishStateAdapter.setSelectedList(Collections.<Integer>emptySet());
        flJobNature.onChanged();
        jobStateId = -1;
    }


    /**
     * One handler for the four views wired to it, chosen by view id.
     */
    @OnClick({R.id.bt_reset, R.id.bt_confirm, R.id.ll_fair, R.id.ll_create_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_fair:
                showFairChooser();
                break;
            case R.id.ll_create_time:
                showDatePicker();
                break;
            case R.id.bt_reset:
                resetFilters();
                break;
            case R.id.bt_confirm:
                search();
                break;
        }
    }

    /**
     * The picker writes startDate in yyyy-MM-dd form and shows that same string in the label.
     */
    private void showDatePicker() {
        new DropDownMenuManager().show(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                startDate = DateUtils.format(date, "yyyy-MM-dd");
                tvCreateTime.setText(startDate);
            }
        });
    }

    private void showFairChooser() {
        startActivityForResult(ChooseFairActivity.newIntent(this), FAIR_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results for other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == FAIR_REQUEST_CODE) {
            // The chooser returns the whole FairListBean under "selected_result"; only its id is
            // kept for filtering, and its name goes to the label through nullToEmpty.
            FairListBean fairListBean = (FairListBean) data.getSerializableExtra("selected_result");
            fairId = fairListBean.getId();
            tvFair.setText(StringUtils2.nullToEmpty(fairListBean.getName()));
        }
    }

    /**
     * Expects args[0] to be the job-nature list and args[1] the publish-state list; both are cast
     * without checks.
     */
    @Override
    public void showFilterOptions(Object... args) {
        List<BaseChoose> jobNatureList = (List<BaseChoose>) args[0];
        List<BaseChoose> publishStateList = (List<BaseChoose>) args[1];

        jobNatureAdapter = new TagAdapter<BaseChoose>(jobNatureList) {
            @Override
            public View getView(FlowLayout parent, int position, BaseChoose s) {
                // Each tag is the item_draw_education layout inflated as a TextView that shows
                // getChooseName.
                TextView tv = (TextView) inflater.inflate(R.layout.item_draw_education, parent, false);
                tv.setText(s.getChooseName());
                return tv;
            }
        };
        flJobNature.setAdapter(jobNatureAdapter);

        flJobNature.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // If several positions are selected, the last one iterated wins. An empty set
                // sets jobNatureId back to -1.
                jobNatureId = -1;
                for (Integer position : selectPosSet) {
                    BaseChoose choose = jobNatureAdapter.getItem(position);
                    jobNatureId = choose.getChooseId();
                }
            }
        });

        publishStateAdapter = new TagAdapter<BaseChoose>(publishStateList) {
            @Override
            public View getView(FlowLayout parent, int position, BaseChoose s) {
                TextView tv = (TextView) inflater.inflate(R.layout.item_draw_education, parent, false);
                tv.setText(s.getChooseName());
                return tv;
            }
        };
        flPublishState.setAdapter(publishStateAdapter);
        // Preselects the tag at index 1; the listener is attached after this, so jobStateId keeps
        // its initial value until the user changes the selection.
        publishStateAdapter.setSelectedList(1);
        flPublishState.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // As with job nature, the last iterated position decides, and an empty set sets
                // jobStateId back to -1.
                jobStateId = -1;
                for (Integer position : selectPosSet) {
                    BaseChoose choose = publishStateAdapter.getItem(position);
                    jobStateId = choose.getChooseId();
                }
            }
        });
    }
}
