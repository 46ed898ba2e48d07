package com.torvivan.android.jobenterprise.view.mappingjob.contract;

import com.torvivan.android.jobenterprise.database.vo.RegionTab;

import java.util.List;

/**
 * 选择城市
 */
public interface ChooseCityContract {

    interface View2 {
        /**
         * @param listCities  列表显示的城市（热门城市在前）
         * @param data        可搜索的全部城市
         * @param hotCityArray 热门城市
         */
        void showCities(List<RegionTab> listCities, List<RegionTab> data, List<RegionTab> hotCityArray);
    }
}
