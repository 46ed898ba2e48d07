/*
 * Screen for building a promotion route. The user names it, picks a show type from a grid, and
 * adds an ordered list of at most seven job types, which the presenter then saves. Job categories
 * load asynchronously into chooseList, and after that initDropDownMenu builds the choice menu and
 * addPopup, the bottom dialog that holds it. Picks arrive in showJobTypes, which appends them, or
 * replaces the row at clickedPosition when the item action dialog has set editing. The save menu
 * item checks the name, submitPromotion packs the rows into parameters, and onSaveResult notifies
 * WaySelectActivity over RxBus and closes on success.
 */
package com.torvivan.android.jobenterprise.view.post.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.post.Promotion;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.ChooseGroup;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.data.ChooseDataSource;
import com.torvivan.android.jobenterprise.model.data.ChooseDialogBuilder;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.util.bus.RefreshEvent;
import com.torvivan.android.jobenterprise.util.bus.RxBus;
import com.torvivan.android.jobenterprise.view.post.adapter.ShowTypeAdapter;
import com.torvivan.android.jobenterprise.view.post.contract.AddWayContract;
import com.torvivan.android.jobenterprise.view.post.presenter.AddWayPresenter;
import com.torvivan.android.jobenterprise.wiget.dialog.BottomChoiceDialog;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback.OnListChooseListener;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.menu.ChooseMenu;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddWayActivity extends BaseActivity2<AddWayPresenter>
    implements AddWayContract.WayView, OnListChooseListener {

  @BindView(R.id.toolbar) Toolbar mToolbar;
  @BindView(R.id.gv_list) GridView mGvList;
  @BindView(R.id.rv_list) RecyclerView mRvList;
  @BindView(R.id.tv_name) TextView mTvName;

  /**
   * Job categories offered by the menu; filled inside the Observable in initViews and null until
   * that finishes.
   */
  public List<ChooseGroup> chooseList;
  ShowTypeAdapter wayAdapter;
  BottomChoiceDialog addPopup;
  BottomChoiceDialog actionDialog;
  ChooseMenu dropDownMenu;
  CommonAdapter<BaseChoose> jobTypeAdapter;
  // true while the entry at clickedPosition is being replaced instead of appending
  private boolean editing = false;
  /**
   * Row index chosen in the action dialog; the update and delete handlers read it later, and the
   * dismiss listener resets it to 0 when an edit ends.
   */
  private int clickedPosition;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_post_road_add;
  }

  @Override
  protected void injectDependencies() {
    getActivityComponent().inject(this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_save, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The name is trimmed, so a whitespace-only name counts as empty; that case only shows a toast
    // asking for the route name, and nothing is sent.
    if (TextUtils.isEmpty(mTvName.getText().toString().trim())) {
      ToastUtils.showShort("请输入晋升路线名称！");
    } else {
      submitPromotion();
    }
    return super.onOptionsItemSelected(item);
  }

  public void submitPromotion() {
    // This local list shadows the chooseList field: it holds the rows the user added, not the
    // loaded categories.
    List<BaseChoose> chooseList = jobTypeAdapter.getData();
    if (chooseList.size() > 0) {
      Map<String, Object> params = new HashMap<>();
      params.put("show_type", wayAdapter.getShowType());

      // Joins ids and names with commas, adding a separator only once the string is non-empty;
      // rows with ids 3 and 8 named A and B give "3,8" and "A,B".
      String typeIds = "";
      String typeNames = "";
      for (BaseChoose menu : chooseList) {
        typeIds +=
            (TextUtils.isEmpty(typeIds) ? menu.getChooseId().toString()
                : "," + menu.getChooseId().toString());
        typeNames +=
            (TextUtils.isEmpty(typeNames) ? menu.getChooseName() : "," + menu.getChooseName());
      }

      params.put("job_type_ids", typeIds);
      params.put("job_type_names", typeNames);
      params.put("promotion_name", mTvName.getText().toString().trim());

      // The presenter's answer comes back through onSaveResult.
      mPresenter.savePromotion(params);
    } else {
      // With no rows added, a toast asks for at least one job and no request is made.
      ToastUtils.showShort("请添加晋升职位！");
    }
  }

  @Override
  protected void initViews() {
    initToolbar(mToolbar, getTitle().toString());

    wayAdapter = new ShowTypeAdapter(this);
    mGvList.setAdapter(wayAdapter);

    // load the choosable job types off the main thread, then build the menu
    Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
        chooseList = ChooseDataSource.getJobCategories();
        emitter.onNext(true);
      }
    })
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new Consumer() {
          @Override
          public void accept(Object aBoolean) throws Exception {
            handleResult((Boolean) aBoolean);
          }

          private void handleResult(Boolean o) throws Exception {
            initDropDownMenu();
          }
        });

    // Rows start empty. Each row shows the job name and exposes a more-action icon whose clicks go
    // to the child click listener set below.
    jobTypeAdapter = new CommonAdapter<BaseChoose>(R.layout.item_post_road_item2, new ArrayList()) {
      @Override
      protected void convertItem(BaseViewHolder helper, BaseChoose choose, int i) {
        helper.setText(R.id.tv_name, choose.getChooseName());
        helper.addOnClickListener(R.id.iv_more_action);
      }
    };

    mRvList.setLayoutManager(new LinearLayoutManager(this));
    mRvList.setAdapter(jobTypeAdapter);
    jobTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is the adapter index of the row whose icon was tapped.
        showItemActions(position);
      }
    });
    jobTypeAdapter.openLoadAnimation();
  }

  private void initDropDownMenu() {
    // Builds the menu from the loaded categories with this activity as its choice listener, then
    // wraps the menu in a bottom dialog.
    dropDownMenu = new ChooseDialogBuilder().createMenu(this, chooseList, "选择职位", 1, this);
    addPopup = new BottomChoiceDialog(this, dropDownMenu);
    // Closing the dialog ends any edit in progress, so the next add appends instead of replacing.
    addPopup.setOnDismissListener(new BottomChoiceDialog.DismissListener() {
      @Override public void onDismiss() {
        if (editing) {
          editing = false;
          clickedPosition = 0;
        }
      }
    });
  }

  @OnClick(R.id.tv_add)
  public void addWayClick() {
    // Refuses to open the picker once the list holds seven rows.
    if (jobTypeAdapter.getItemCount() == 7) {
      ToastUtils.showShort("最多添加7个");
      return;
    }
    // addPopup exists only after the categories finish loading; a tap before that is ignored.
    if (addPopup == null) {
      return;
    }
    addPopup.show();
  }

  public void showItemActions(int position) {
    // Stored before the dialog shows, because its listeners are created once and read this field
    // at click time.
    clickedPosition = position;
    // The action dialog and its listeners are built on first use and reused for every later row.
    if (actionDialog == null) {
      View favActionView = LayoutInflater.from(this).inflate(R.layout.dialog_favorite_action, null);
      actionDialog = new BottomChoiceDialog(this, favActionView);

      TextView tvFavName = (TextView) favActionView.findViewById(R.id.tv_fav_name);
      TextView tvUpdate = (TextView) favActionView.findViewById(R.id.tv_update);
      TextView tvDelete = (TextView) favActionView.findViewById(R.id.tv_delete);

      tvUpdate.setText("修改");
      tvDelete.setText("删除");
      tvFavName.setText("可选择的操作");

      tvUpdate.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          actionDialog.dismiss();
          // Edit mode is set before reopening the picker, so showJobTypes replaces this row rather
          // than appending.
          editing = true;
          addPopup.show();
        }
      });

      tvDelete.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          jobTypeAdapter.remove(clickedPosition);
          actionDialog.dismiss();
        }
      });
    }

    actionDialog.show();
  }


  @Override
  public void showJobTypes(List<BaseChoose> list) {
    // Clears the menu's selection so the next opening starts fresh.
    dropDownMenu.reset();
    if (!editing) {
      jobTypeAdapter.addData(list);
    } else {
      // In edit mode only the first chosen entry is used; it overwrites the row at
      // clickedPosition.
      BaseChoose choose = list.get(0);
      jobTypeAdapter.setData(clickedPosition, choose);
    }
    // Dismissing runs the dismiss listener, which clears editing; this comes after the update
    // above, so the branch still saw the correct mode.
    addPopup.dismiss();
  }

  @Override public void onSaveResult(FeedResult<Promotion> result) {
    if (result.isStatus()) {
      ToastUtils.showShort("保存成功!");
      // Sends the saved promotion to subscribers registered under WaySelectActivity's simple name,
      // then closes this screen.
      RxBus.getInstance().post(WaySelectActivity.class.getSimpleName(),
          new RefreshEvent("WaySelectActivity_VALUE", result.getResult()));
      finish();
    } else {
      ToastUtils.showShort("保存失败!");
    }
  }
}
