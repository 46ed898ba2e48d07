/*
 * Reads cities from the local region table off the caller's thread and hands the view three lists:
 * hot cities followed by all cities, all cities alone, and hot cities alone. A city here is any
 * region whose parent is a top-level region, meaning one with parent_id 0. Hot cities are copies
 * carrying '#' and are placed ahead of the full list, so each hot city appears twice in the list
 * that is shown.
 */
package com.torvivan.android.jobenterprise.view.mappingjob.presenter;

import com.activeandroid.query.Select;
import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.database.vo.RegionTab;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.mappingjob.contract.ChooseCityContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * 从字典库读城市（省份的下一级），热门城市以 "#" 为首字母排在最前
 */
public class ChooseCityPresenter extends BasePresenter<ChooseCityContract.View2> {

    @Inject
    public ChooseCityPresenter() {
    }

    public void loadCities() {
        addDisposable(Observable.fromCallable(new Callable<List<RegionTab>>() {
            @Override
            public List<RegionTab> call() throws Exception {
                Set<Long> provinceIds = new HashSet<>();
                // The first pass collects the ids of the top-level regions.
                for (RegionTab province : new Select().from(RegionTab.class).where("parent_id=?", 0).<RegionTab>execute()) {
                    provinceIds.add(province.getRegionId());
                }
                List<RegionTab> cities = new ArrayList<>();
                // The second pass keeps regions whose parent is one of those ids, in id order;
                // deeper levels are left out because their parent is a city, not a top-level
                // region.
                for (RegionTab region : new Select().from(RegionTab.class).orderBy("id").<RegionTab>execute()) {
                    if (provinceIds.contains(region.getParentId())) {
                        cities.add(region);
                    }
                }
                return cities;
            }
        }).compose(RxSchedulers.<List<RegionTab>>applySchedulers()).subscribe(new Consumer<List<RegionTab>>() {
            @Override
            public void accept(List<RegionTab> cities) throws Exception {
                List<RegionTab> hotCities = new ArrayList<>();
                for (RegionTab city : cities) {
                    if (city.getIs_hot() == 1) {
                        // A new object rather than the original, so the '#' entry does not change
                        // the city object kept in the full list.
                        hotCities.add(new RegionTab(city.getName(), city.getRegionId(), city.getParentId(), "#", 1L, false));
                    }
                }
                List<RegionTab> listCities = new ArrayList<>(hotCities);
                listCities.addAll(cities);
                // The view may have been detached by the time the query finishes; the result is
                // then dropped.
                if (view != null) {
                    view.showCities(listCities, cities, hotCities);
                }
            }
        }));
    }
}
