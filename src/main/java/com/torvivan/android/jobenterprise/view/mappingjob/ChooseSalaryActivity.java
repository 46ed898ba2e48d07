/*
 * Shows the salary options as a tappable list and returns the chosen one to the caller. initView
 * sets the toolbar title and asks the presenter to load salaries. The presenter answers through
 * showSearchTypes, which builds the adapter. Tapping a row puts that row's id and name into the
 * result Intent and closes the screen.
 */
package com.torvivan.android.jobenterprise.view.mappingjob;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.view.mappingjob.contract.ChooseSalaryContract;
import com.torvivan.android.jobenterprise.view.mappingjob.presenter.ChooseSalaryPresenter;
import com.torvivan.android.jobenterprise.wiget.decoration.DividerDecoration;

import java.util.List;

/**
 * 选择薪水
 */

public class ChooseSalaryActivity extends BaseActivity2<ChooseSalaryPresenter> implements ChooseSalaryContract.ChooseSalaryView {

    @BindView(R.id.toolbar)
    Toolbar toolBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Start this screen with startActivityForResult, then read the "id" and "name" string extras
     * from the RESULT_OK data.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, ChooseSalaryActivity.class);
    }

    @Override
    protected void initView() {
        initToolbar(toolBar, "期望薪酬");
        loadData();
    }

    private void loadData() {
        presenter.loadSalaries();
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    /**
     * The presenter calls back here with the options to list. The anonymous adapter hands row
     * binding to convert, which lets the click handler reach the activity's setResult and finish.
     */
    @Override
    public void showSearchTypes(List<SearchType> searchTypes) {
        CommonAdapter<SearchType> adapter = new CommonAdapter<SearchType>(R.layout.item_search_text, searchTypes) {
            @Override
            protected void convertItem(BaseViewHolder holder, SearchType searchType, int position) {
                ChooseSalaryActivity.this.convert(holder, searchType, position);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerDecoration(this));
    }

    private void convert(BaseViewHolder holder, SearchType searchType, int position) {
        holder.setText(R.id.tv_text, searchType.getDataName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The id is sent as a string, so a null id becomes the text "null" through
                // concatenation.
                intent.putExtra("id", searchType.getDataId() + "");
                intent.putExtra("name", searchType.getDataName());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_salary;
    }
}
