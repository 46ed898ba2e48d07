/*
 * Looks up Region rows by parent id to serve a province, city and district hierarchy. Synchronous
 * methods query ActiveAndroid directly. initProvince, initCities and initDistricts each start a
 * background thread that runs the matching query and posts the list to the Handler given to the
 * constructor. That handler must tell the results apart by Message.what: 1 for provinces, 2 for
 * cities and 3 for districts.
 */
package com.torvivan.android.job.dt.dao;

import android.os.Handler;
import android.util.Log;

import com.activeandroid.query.Select;
import com.torvivan.android.job.base.BaseDao;
import com.torvivan.android.job.dt.vo.Region;
import com.torvivan.android.job.util.AppConstants;

import java.util.List;

public class CityDao extends BaseDao {
    private static final String TAG = "CityDao";
    /**
     * 处理数据返回
     */
    Handler handler;

    public CityDao(Handler handler) {
        this.handler = handler;
    }

    @Override
    public List getChildList(String pid) {
        return getCitys(pid);
    }

    public List getCitys(String provinceId) {
        List<Region> allCitys = null;
        try {
            allCitys = new Select().from(Region.class).where("parent_id=?",
                    provinceId).execute();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return allCitys;
    }

    /**
     * 根据地区id获得地区名
     *
     * @param id
     * @return
     */
    @Override
    public String getNameById(String id) {
        // Long.valueOf throws NumberFormatException for a non-numeric id, and that is not caught
        // here; a missing row gives "".
        Region temp = (Region) getItem(Region.class, Long.valueOf(id));
        return temp == null ? "" : temp.getChooseName() + "";
    }

    /**
     * 获得上级地区名称
     *
     * @param childId
     * @return
     */
    public String getPNameByChildId(String childId) {
        // Two lookups: first the child row, then the row whose id is the child's parent_id. If
        // either row is missing the result is "".
        Region region = (Region) getItem(Region.class, Long.valueOf(childId));
        String pName = "";
        if (region != null) {
            Region pRegion = (Region) getItem(Region.class, Long.valueOf(region.getParent_id()));
            pName = pRegion == null ? "" : pRegion.getName();
        }
        return pName;
    }

    @Override
    public List getParentList() {
        List<Region> allProvinces = null;
        // Parent id "0" selects the same rows as getProvinces, but here a query failure propagates
        // instead of giving null.
        String languageId = "0";
        allProvinces = new Select().from(Region.class).where("parent_id=?",
                languageId).execute();
        return allProvinces;
    }

    @Override
    public List getParentListWithUnlimit(Boolean flag) {
        if (flag) {
            // The inherited unlimit is set, to a Region carrying AppConstants.noId, only when flag
            // is true, before delegating to the superclass.
            unlimit = new Region(AppConstants.noId, "不限", AppConstants.noId.intValue());
        }
        return super.getParentListWithUnlimit(flag);
    }

    @Override
    public String getPidByChildId(String childId) {
        Region temp = (Region) getItem(Region.class, new Long(childId));
        return temp == null ? "" : temp.getParent_id() + "";
    }

    public List getProvinces() {
        List<Region> allProvinces = null;
        try {
            allProvinces = new Select().from(Region.class).where("parent_id=?",
                    "0").execute();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return allProvinces;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    public void initCities(String provinceId) {
        new CityLoadThread(this, provinceId).start();
    }

    public void initDistricts(final String cityId) {
        new DistrictLoadThread(this, cityId).start();
    }

    /**
     * 加载省份数据
     */
    public void initProvince(final Boolean flag) {
        new ProvinceLoadThread(this, flag).start();
    }
}
