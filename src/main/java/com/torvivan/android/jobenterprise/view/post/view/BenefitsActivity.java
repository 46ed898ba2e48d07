/*
 * Lets the user pick job benefit tags from a list loaded through ChooseDataSource and shown in a
 * TagFlowLayout, then sends the choice back over RxBus. initData reads the positions chosen
 * earlier from the intent, loads the list on an Observable and, on the main thread, hands it to
 * initFlowLayout, which builds the adapter and preselects only those positions the list actually
 * has. The options menu opens an input dialog whose listener appends a custom entry to the same
 * list while keeping the current checks. Saving maps the flow layout's selected positions to items
 * and posts both, keyed to AddPositionActivity's simple name, then finishes.
 */
package com.torvivan.android.jobenterprise.view.post.view;

import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.BaseChooseImpl;
import com.torvivan.android.jobenterprise.model.data.ChooseDataSource;
import com.torvivan.android.jobenterprise.model.data.ConfirmDialog;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.util.bus.RefreshEvent;
import com.torvivan.android.jobenterprise.util.bus.RxBus;
import com.torvivan.android.jobenterprise.wiget.dialog.CustomDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 描述：招聘职位 -- 添加福利特色
 */
public class BenefitsActivity extends BaseActivity {

    /**
     * Sent as the sender tag inside the RefreshEvent posted on save.
     */
    public static final String TAG = BenefitsActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.flowLayout)
    TagFlowLayout mFlowLayout;

    @BindView(R.id.tv_confirm)
    Button mTvConfirm;

    /**
     * Indexes passed in under "positions"; getIntegerArrayListExtra gives null when the extra is
     * absent, and then nothing is preselected.
     */
    ArrayList<Integer> positions;

    TagAdapter<BaseChoose> adapter;

    /**
     * The same list object the adapter was built on, so entries added through the dialog show up
     * after notifyDataChanged; null until the load callback runs.
     */
    List<BaseChoose> choices;

    /**
     * First holds the validated preselection from initFlowLayout, then is overwritten with the
     * flow layout's selection on save.
     */
    private Set<Integer> selectedPositions;

    List<BaseChoose> selectedItems = new ArrayList<>();

    Disposable disposable;
    /**
     * Payload of the saved event: "item" maps to the chosen BaseChoose objects, "position" to
     * their indexes.
     */
    Map<String, Object> params = new HashMap<>();
    CustomDialog inputDialog;
    ConfirmDialog dialogFactory;

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_add_benefits;
    }

    /**
     * 保存
     */
    @OnClick(R.id.tv_confirm)
    public void onSaveClick() {
        // The returned values are indexes into choices, so they stay valid only because custom
        // entries are appended at the end and never shift earlier items.
        selectedPositions = mFlowLayout.getSelectedList();
        for (Integer selectedPosition : selectedPositions) {
            BaseChoose chooseItem = choices.get(selectedPosition);
            selectedItems.add(chooseItem);
        }
        params.put("item", selectedItems);
        params.put("position", selectedPositions);
        // Posted on the channel named after AddPositionActivity, with TAG identifying this screen
        // as the sender.
        RxBus.getDefault().post(AddPositionActivity.class.getSimpleName(), new RefreshEvent<>(TAG, params));
        finish();
    }

    @Override
    protected void initData() {
        setToolbar(mToolbar, getTitle().toString());

        positions = getIntent().getIntegerArrayListExtra("positions");

        dialogFactory = new ConfirmDialog(this);

        // The emitter calls onNext once with the whole list; the subscription is kept so onDestroy
        // can cancel it.
        disposable = Observable.create(new ObservableOnSubscribe<List<BaseChoose>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<BaseChoose>> emitter) throws Exception {
                emitter.onNext(ChooseDataSource.getBenefitList());
            }
        }).compose(RxSchedulers.mainThread()).subscribe(new Consumer<List<BaseChoose>>() {
            @Override
            public void accept(List<BaseChoose> chooseList) throws Exception {
                initFlowLayout(chooseList);
            }

        }, new Consumer<Throwable>() {
            // Load failures are printed and passed to showError; the flow layout then stays
            // without an adapter.
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                showError(throwable);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home keeps its base behaviour; any other menu item goes on to the custom-entry dialog.
        if (item.getItemId() == android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // The dialog is built once with a 5-character limit and reused; later taps only call show
        // on it.
        if (inputDialog == null) {
            inputDialog = dialogFactory.create("自定义添加", 5, "请输入职位福利（不超过5个字）", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new entry gets id -1 and its text from the clicked view's tag; appending
                    // keeps the indexes of earlier entries unchanged.
                    choices.add(new BaseChooseImpl(-1, v.getTag().toString()));
                    // 刷新标签时保留当前选中项
                    Set<Integer> currentChecked = mFlowLayout.getSelectedList();
                    // The current checks are pushed back into the adapter before notifyDataChanged
                    // so the rebuilt tags keep their selected state.
                    adapter.setSelectedList(currentChecked);
                    adapter.notifyDataChanged();
                }
            });
        } else {
            inputDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        // Cancels a load still in flight so its callback does not reach views of a destroyed
        // activity.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
        super.onDestroy();
    }

    private void initFlowLayout(List<BaseChoose> chooseList) {
        this.choices = chooseList;
        // Each tag inflates item_tag and shows getChooseName of the item at that position.
        adapter = new TagAdapter<BaseChoose>(chooseList) {
            @Override
            public View getView(FlowLayout parent, int position, BaseChoose baseChoose) {
                View view = View.inflate(BenefitsActivity.this, R.layout.item_tag, null);
                TextView mTvText = view.findViewById(R.id.tv_text);
                mTvText.setText(baseChoose.getChooseName());
                return view;
            }
        };
        // Only indexes that choices.get accepts are kept: with 10 items and positions [2, 15],
        // get(15) throws, the catch skips it, and only 2 is preselected.
        if (positions != null) {
            selectedPositions = new HashSet<>();
            for (Integer position : positions) {
                try {
                    BaseChoose chooseItem = choices.get(position);
                    selectedPositions.add(position);
                } catch (Exception e) {
                    // 忽略超出范围的位置
                }
            }
            adapter.setSelectedList(selectedPositions);
        }
        // Set after setSelectedList so the first layout pass already draws the preselected tags.
        mFlowLayout.setAdapter(adapter);
    }
}
