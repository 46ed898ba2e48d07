/*
 * Lets the user search a loaded list of schools by name and returns the chosen school to the
 * caller. initView builds the adapter over schoolList and asks the presenter to load schools.
 * showSchools refills that same list, which the adapter keeps as its search source. Each edit of
 * the search box runs the adapter's filter. Tapping a row of the filtered results sends its id and
 * name back with RESULT_OK. The cancel menu item closes the screen without a result.
 */
package com.torvivan.android.jobenterprise.view.mappingjob;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.database.vo.SchoolTab;
import com.torvivan.android.jobenterprise.view.mappingjob.adapter.ChooseSchoolAdapter;
import com.torvivan.android.jobenterprise.view.mappingjob.contract.ChooseSchoolContract;
import com.torvivan.android.jobenterprise.view.mappingjob.presenter.ChooseSchoolPresenter;
import com.torvivan.android.jobenterprise.wiget.decoration.DividerDecoration;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索学校
 */

public class ChooseSchoolActivity extends BaseActivity2<ChooseSchoolPresenter> implements ChooseSchoolContract.ChooseSchoolView {

    @BindView(R.id.toolbar)
    Toolbar toolBar;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * This is the same list instance the adapter filters. showSchools replaces its contents in
     * place, so the adapter's reference stays valid.
     */
    private List<SchoolTab> schoolList = new ArrayList<>();
    private ChooseSchoolAdapter schoolAdapter;
    @BindView(R.id.tv_keyword)
    TextView tvKeyword;

    public static Intent newIntent(Context context) {
        return new Intent(context, ChooseSchoolActivity.class);
    }

    @Override
    protected void initView() {
        initToolbar(toolBar, "学校名称");
        etSearch.setHint("请输入学校名称");
        initRecyclerView();
        presenter.loadSchools();
    }

    private void initRecyclerView() {
        schoolAdapter = new ChooseSchoolAdapter(R.layout.item_search_text, schoolList);
        recyclerView.setAdapter(schoolAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerDecoration(this, 3));
        schoolAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's displayed, filtered data. During a search, position 0
                // is the typed text itself with id -1, so picking it returns the id "-1".
                SchoolTab item = schoolAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("id", item.getSchoolId() + "");
                intent.putExtra("name", item.getSchoolName());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.cancel, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled. Only the cancel entry closes the screen, and it
        // sets no result.
        if (item.getItemId() == R.id.menu_cancel) {
            finish();
        }
        return true;
    }

    @Override
    public void showSchools(List<SchoolTab> schools) {
        // Clearing first makes repeated loads replace the list rather than append to it.
        schoolList.clear();
        schoolList.addAll(schools);
        schoolAdapter.notifyDataSetChanged();
    }

    @OnTextChanged(R.id.et_search)
    public void onTextChange(CharSequence keyword, int start, int befor, int count) {
        // The text watcher is attached while views are bound, so an edit that arrives before
        // initRecyclerView creates the adapter is ignored.
        if (schoolAdapter != null) {
            schoolAdapter.getFilter().filter(keyword);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_school;
    }
}
