/*
 * Lets the user pick a profession from grouped, expandable lists or type a free-text name, then
 * returns the choice as "id" and "name" extras. The presenter calls showProfessions with the
 * groups, and that method builds the adapter. Typing filters the adapter and shows the typed text
 * as an option that can be tapped. A list pick returns the item's id as a string; the typed option
 * returns "-1" as the id.
 */
package com.torvivan.android.jobenterprise.view.mappingjob;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.ChooseGroup;
import com.torvivan.android.jobenterprise.view.mappingjob.contract.ChooseProfessionContract;
import com.torvivan.android.jobenterprise.view.mappingjob.adapter.ChooseProfessionAdapter;
import com.torvivan.android.jobenterprise.view.mappingjob.presenter.ChooseProfessionPresenter;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;

import java.util.List;

/**
 * 选择专业
 */
public class ChooseProfessionActivity
    extends BaseActivity2<ChooseProfessionPresenter>
    implements ExpandableListView.OnChildClickListener, ChooseProfessionContract.View2 {

  @BindView(R.id.toolbar)
  Toolbar toolBar;
  @BindView(R.id.el_post_list)
  ExpandableListView elPostList;
  @BindView(R.id.et_search)
  ClearEditText etSearch;
  @BindView(R.id.tv_search_input)
  TextView tvSearchInput;

  private ChooseProfessionAdapter professionAdapter;

  public static Intent getStartIntent(Context context) {
    Intent intent = new Intent(context, ChooseProfessionActivity.class);
    return intent;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_choose_profession;
  }

  @Override
  protected void initInjector() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void initView() {
    setupToolbar(toolBar, "专业名称");
    //完成标题搜索等
    etSearch.setHint("请输入专业名称");
    // professionAdapter exists only after the presenter calls back showProfessions.
    presenter.loadProfessions();
  }

  @OnTextChanged(R.id.et_search)
  public void onTextChange(CharSequence text, int start, int lengthBefore, int lengthAfter) {
    // Filters through the adapter's Filter and copies the typed text into tvSearchInput, which is
    // visible only while the text is not empty.
    professionAdapter.getFilter().filter(text);
    if (!TextUtils.isEmpty(text)) {
      tvSearchInput.setVisibility(View.VISIBLE);
    } else {
      tvSearchInput.setVisibility(View.GONE);
    }
    tvSearchInput.setText(text);
  }

  /** 搜索键的效果 */
  @OnClick(R.id.tv_search_input)
  public void searchClick() {
    //返回搜索框内容
    Intent intent = new Intent();
    // An id of "-1" marks the result as typed text rather than a list entry. The name is trimmed,
    // so typing "  Law " returns "Law".
    intent.putExtra("id", "-1");
    intent.putExtra("name", tvSearchInput.getText().toString().trim());
    setResult(RESULT_OK, intent);
    finish();
  }

  //这个界面是请求专业数据
  @Override
  public void showProfessions(List<ChooseGroup> data) {
    professionAdapter = new ChooseProfessionAdapter(data, this);
    professionAdapter.setGroupExpandListener(
        new ChooseProfessionAdapter.GroupExpandListener() {
          @Override
          public void onGroupExpand(boolean isEmpty) {
            // Expands the first group whenever the adapter reports this event and has at least one
            // group; isEmpty is not used.
            if (professionAdapter.getGroupCount() > 0) {
              elPostList.expandGroup(0);
            }
          }
        });

    elPostList.setAdapter(professionAdapter);
    elPostList.setOnChildClickListener(this);
  }

  @Override
  public boolean onChildClick(
      ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
    // groupPosition and childPosition index into the adapter's current groups, which may be
    // filtered.
    BaseChoose baseChoose = ((ChooseGroup) professionAdapter.getGroup(groupPosition)).items.get(childPosition);
    Intent intent = new Intent();
    // The id is turned into a string, so both result paths put "id" as a String.
    intent.putExtra("id", baseChoose.getChooseId() + "");
    intent.putExtra("name", baseChoose.getChooseName());
    setResult(RESULT_OK, intent);
    finish();
    return false;
  }
}
