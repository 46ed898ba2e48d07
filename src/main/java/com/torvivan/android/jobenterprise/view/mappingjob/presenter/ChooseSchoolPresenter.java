/*
 * Loads every school from the local school table in a deferred call and passes the list to the
 * view if it is still attached.
 */
package com.torvivan.android.jobenterprise.view.mappingjob.presenter;

import com.activeandroid.query.Select;
import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.database.vo.SchoolTab;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.mappingjob.contract.ChooseSchoolContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * 从字典库读全部学校
 */
public class ChooseSchoolPresenter extends BasePresenter<ChooseSchoolContract.ChooseSchoolView> {

    @Inject
    public ChooseSchoolPresenter() {
    }

    public void loadSchools() {
        addDisposable(Observable.fromCallable(new Callable<List<SchoolTab>>() {
            @Override
            public List<SchoolTab> call() throws Exception {
                // Sorting by first_char and then id keeps schools with the same first character
                // together, in a fixed order.
                return new Select().from(SchoolTab.class).orderBy("first_char, id").execute();
            }
        }).compose(RxSchedulers.<List<SchoolTab>>applySchedulers()).subscribe(new Consumer<List<SchoolTab>>() {
            @Override
            public void accept(List<SchoolTab> schools) throws Exception {
                // The result is dropped if the view was detached while the query ran.
                if (view != null) {
                    view.showSchools(schools);
                }
            }
        }));
    }
}
