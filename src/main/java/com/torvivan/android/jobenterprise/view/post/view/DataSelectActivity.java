/*
 * Shows a picker for promotion routes. initData sets the toolbar title, loads the grouped route
 * list from ChooseDataSource on an Observable switched by RxSchedulers.mainThread, and in the
 * main-thread callback opens a ChooseDialogBuilder dialog over that list. Whatever the dialog
 * reports through onChoose is stored in selectedRoads.
 */
package com.torvivan.android.jobenterprise.view.post.view;

import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.ChooseGroup;
import com.torvivan.android.jobenterprise.model.data.ChooseDataSource;
import com.torvivan.android.jobenterprise.model.data.ChooseDialogBuilder;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback.OnListChooseListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

public class DataSelectActivity extends BaseActivity {

    @BindView(R.id.fl_content)
    FrameLayout mFlContent;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Created in initData before the load starts, so the callback always finds it set.
     */
    private ChooseDialogBuilder roadSelector;

    /**
     * Last list passed to onChoose; null until the user chooses.
     */
    private List<BaseChoose> selectedRoads;

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_road_add_choose;
    }

    @Override
    protected void initData() {
        setToolbar(mToolbar, "选择晋升升职路线");

        roadSelector = new ChooseDialogBuilder();

        // Emits the list once; the dialog is opened inside the consumer because it needs this
        // activity as context.
        Observable.create(new ObservableOnSubscribe<List<ChooseGroup>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ChooseGroup>> emitter) throws Exception {
                emitter.onNext(ChooseDataSource.getRoadList());
            }

        }).compose(RxSchedulers.mainThread()).subscribe(new Consumer<List<ChooseGroup>>() {
            @Override
            public void accept(List<ChooseGroup> chooseList) throws Exception {
                roadSelector.show(DataSelectActivity.this, chooseList, "选择路线", new OnListChooseListener() {
                    @Override
                    public void onChoose(List<BaseChoose> list) {
                        // Each choice replaces the previous list rather than merging with it.
                        selectedRoads = list;
                    }
                });
            }
        });
    }}
