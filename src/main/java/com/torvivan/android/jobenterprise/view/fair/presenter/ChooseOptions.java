/*
 * Static helpers that build filter option lists for the fair screens. One helper queries the
 * database for hot regions; the others wrap fixed DTEnum values as BaseChoose items. load wraps
 * any of these suppliers in an Observable so presenters can run them asynchronously.
 */
package com.torvivan.android.jobenterprise.view.fair.presenter;

import com.activeandroid.query.Select;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.BaseChooseImpl;
import com.torvivan.android.jobenterprise.database.vo.RegionTab;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.model.enums.DTEnumItem;
import com.torvivan.android.jobenterprise.util.RxSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * 招聘会各页面的筛选项：字典库中的热门城市，DTEnum 中的固定项（读库在 io 线程）
 */
public final class ChooseOptions {

    private ChooseOptions() {
    }

    /** 在 io 线程取数据，在主线程接收 */
    public static <T> Observable<T> load(Callable<T> source) {
        // fromCallable defers the call until subscription. An exception thrown by the source
        // arrives as onError instead of being thrown to the caller.
        return Observable.fromCallable(source).compose(RxSchedulers.<T>applySchedulers());
    }

    public static List<RegionTab> hotCities() {
        // ActiveAndroid query: region rows whose is_hot column equals 1, ordered by id.
        return new Select().from(RegionTab.class).where("is_hot=?", 1).orderBy("id").execute();
    }

    /** 学历，第一项为“不限” */
    public static List<BaseChoose> educations() {
        return of(DTEnum.Education.values());
    }

    /** 学历，不含“不限”（页面自己加第一项） */
    public static List<BaseChoose> educationsOnly() {
        List<BaseChoose> list = educations();
        // Works because educations builds a new ArrayList on every call. Removing the first entry
        // here never affects another caller's list.
        list.remove(0);
        return list;
    }

    /** 有无头像 */
    public static List<BaseChoose> imageOptions() {
        return of(DTEnum.HasImage.values());
    }

    /** 举办状态 */
    public static List<BaseChoose> fairStates() {
        return of(DTEnum.FairState.values());
    }

    /** 报名状态 */
    public static List<BaseChoose> fairApplyStates() {
        return of(DTEnum.FairApplyState.values());
    }

    /**
     * Wraps each enum item in order into a fresh mutable list, so callers may change the result.
     */
    private static List<BaseChoose> of(DTEnumItem... items) {
        List<BaseChoose> list = new ArrayList<>();
        for (DTEnumItem item : items) {
            list.add(new BaseChooseImpl(item));
        }
        return list;
    }
}
