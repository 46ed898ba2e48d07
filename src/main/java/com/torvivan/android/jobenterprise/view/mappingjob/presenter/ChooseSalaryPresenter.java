/*
 * Reads salary rows of type 1 from the local salary table, in stored order, and passes them to the
 * view as SearchType items. The query runs in a deferred call on the schedulers set by
 * RxSchedulers, and the result is dropped if the view has been detached.
 */
package com.torvivan.android.jobenterprise.view.mappingjob.presenter;

import com.activeandroid.query.Select;
import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.database.vo.SalaryTab;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.mappingjob.SearchType;
import com.torvivan.android.jobenterprise.view.mappingjob.contract.ChooseSalaryContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * 从字典库读月薪范围
 */
public class ChooseSalaryPresenter extends BasePresenter<ChooseSalaryContract.ChooseSalaryView> {

    @Inject
    public ChooseSalaryPresenter() {
    }

    public void loadSalaries() {
        addDisposable(Observable.fromCallable(new Callable<List<SearchType>>() {
            @Override
            public List<SearchType> call() throws Exception {
                // Only rows with type_id 1 are taken, ordered by order_id, so the picker shows
                // them in the stored order.
                List<SalaryTab> salaries = new Select().from(SalaryTab.class).where("type_id=?", 1).orderBy("order_id").execute();
                // The copy widens List<SalaryTab> to List<SearchType>; a plain cast would not
                // compile, because Java generics are invariant.
                return new ArrayList<SearchType>(salaries);
            }
        }).compose(RxSchedulers.<List<SearchType>>applySchedulers()).subscribe(new Consumer<List<SearchType>>() {
            @Override
            public void accept(List<SearchType> salaries) throws Exception {
                // Delivery is skipped if the view has been detached before the query finishes.
                if (view != null) {
                    view.showSearchTypes(salaries);
                }
            }
        }));
    }
}
