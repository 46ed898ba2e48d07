/*
 * Loads the specialty groups from ChooseDataSource in a deferred call and passes them to the view
 * if it is still attached.
 */
package com.torvivan.android.jobenterprise.view.mappingjob.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.database.base.ChooseGroup;
import com.torvivan.android.jobenterprise.model.data.ChooseDataSource;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.mappingjob.contract.ChooseProfessionContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * 从字典库读专业（按大类分组）
 */
public class ChooseProfessionPresenter extends BasePresenter<ChooseProfessionContract.View2> {

    @Inject
    public ChooseProfessionPresenter() {
    }

    public void loadProfessions() {
        addDisposable(Observable.fromCallable(new Callable<List<ChooseGroup>>() {
            @Override
            public List<ChooseGroup> call() throws Exception {
                // fromCallable defers this read until subscription, so it runs on whichever thread
                // RxSchedulers.applySchedulers subscribes on, not when loadProfessions is called.
                return ChooseDataSource.getSpecialties();
            }
        }).compose(RxSchedulers.<List<ChooseGroup>>applySchedulers()).subscribe(new Consumer<List<ChooseGroup>>() {
            @Override
            public void accept(List<ChooseGroup> groups) throws Exception {
                // Skips delivery when the view has been detached before the load completes.
                if (view != null) {
                    view.showProfessions(groups);
                }
            }
        }));
    }
}
