/*
 * Lets the user pick a province and then a city, starting from a City passed in the activity
 * intent. init requests provinces through CityDao, whose results come back through CityHandler
 * into regions and cityAdapter. A row tap either sets the province, blanks the old city fields and
 * loads that province's cities, or sets the city; mode says which list is showing. confirm returns
 * the city with result code 65537, and cancel returns null with 65538.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.dt.dao.CityDao;
import com.torvivan.android.job.dt.vo.City;
import com.torvivan.android.job.dt.vo.Region;
import com.torvivan.android.job.publics.frame.adapter.RegionAdapter;
import com.torvivan.android.job.util.AppConstants;
import com.torvivan.android.jobenterprise.R;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

/**
 * 地区选择 背景 选择地区fragment
 */
@EFragment(R.layout.fragment_select_procity)
public class CitySelectFragment extends Fragment implements View.OnClickListener {

	@ViewById(R.id.province_tv)
	TextView provinceView;

	@ViewById(R.id.city_tv)
	TextView cityView;

	@ViewById(R.id.listView_city)
	ListView cityListView;

	/** 模式： 0 省份，1 市  */
	int mode;

	/** 当前选择的城市 */
	private City selectedCity;

	/**区域列表**/
	ArrayList<Region> regions ;

	/**城市列表适配器**/
	RegionAdapter cityAdapter;

	/**Handler**/
	Handler handler;

	/**城市数据访问**/
	CityDao cityDao;

	/**
	 * Values for mode: provinceMode means the rows are provinces, and cityMode means the rows are
	 * the cities of the chosen province.
	 */
	private final int provinceMode = 0;
	private final int cityMode = 1;

	/**是否第一次加载数据**/
	boolean firstLoad = true;
	
	/**是否包含不限**/
	boolean unlimitedIncluded;
	
	String logTag = "SelectAreaFragment";

	/**
	 * Runs once the views are bound. An exception while reading the intent extras is only logged,
	 * and it leaves selectedCity null, so a blank City is built below.
	 */
	@AfterViews
	public final void init() {
		try {
			selectedCity = (City) getActivity().getIntent().getParcelableExtra("city");
			unlimitedIncluded = getActivity().getIntent().getBooleanExtra("isContainUnlimit", false);
		} catch (Exception e) {
			Log.e(logTag, e.getMessage(), e);
		}
		// The handler must exist before CityDao is created, because the DAO is given the handler
		// to deliver its loaded region lists.
		handler = new CityHandler(this);
		cityDao = new CityDao(handler);

		provinceView.setOnClickListener(this);
		cityView.setOnClickListener(this);
		if(selectedCity == null){
			selectedCity = new City();
			selectedCity.setProvince("");
			selectedCity.setCity("");
			selectedCity.setDistrict("");
		}else{
			if(selectedCity.getProvince() != null && !selectedCity.getProvince().equals("")){
				provinceView.setText(selectedCity.getProvince());
			}
			if(selectedCity.getCity() != null && !selectedCity.getCity().equals("")){
				cityView.setText(selectedCity.getCity());
			}
		}
		// The province list is only requested here. CityHandler later writes the result into
		// regions and refreshes cityAdapter.
		cityDao.initProvince(unlimitedIncluded);
		provinceView.setBackgroundColor(getResources().getColor(R.color.current_color));
		// Starts empty, so the list shows nothing until the handler delivers data.
		regions = new ArrayList<Region>();
		cityAdapter = new RegionAdapter(getActivity(), regions);
		cityListView.setAdapter(cityAdapter);
	}


	/**
	 * position indexes regions, the list most recently delivered by the handler.
	 */
	@ItemClick(R.id.listView_city)
	protected final void onRegionClick(int position) {
		if(mode == provinceMode){
			String newProvince = regions.get(position).getName();
			// Tapping the same province again keeps the city fields. A different province blanks
			// every field, then stores the new name and uses the region id as both id and zipCode;
			// for example, rid 42 gives id "42" and zipCode "42".
			if(!newProvince.equals(selectedCity.getProvince())){//选择的区域有变化
				try {
					if(selectedCity != null){
						//清空数据
						selectedCity.setProvince("");
						selectedCity.setZipCode("");
						selectedCity.setCity("");
						selectedCity.setAreaCode("");
						selectedCity.setPhoneCode("");
						selectedCity.setDistrict("");
						selectedCity.setId("");
					}
				} catch (Exception e) {
					Log.e(logTag,e.getMessage(),e);
				}
				selectedCity.setProvince(newProvince);
				Long regionId = regions.get(position).getRid();
				regionId.toString();
				provinceView.setText(regions.get(position).getName());
				selectedCity.setId(regionId+"");
				selectedCity.setZipCode(regionId+"");
				selectedCity.setAreaCode("");
				selectedCity.setPhoneCode("");
				// Resets the city label, because the previously shown city does not belong to the
				// new province.
				cityView.setText("市");
			}
			// Whether or not the province changed, the view switches to city mode. Cities are
			// loaded by zipCode, which holds the province's region id.
			mode = cityMode;
			cityDao.initCities(selectedCity.getZipCode());
			provinceView.setBackgroundColor(getResources().getColor(R.color.other_color));
			cityView.setBackgroundColor(getResources().getColor(R.color.current_color));
		}else if(mode == cityMode){
			// The city's region id is stored in both id and areaCode. areaCode is the value
			// confirm later parses.
			String newCity = regions.get(position).getName();
			if(!newCity.equals(selectedCity.getCity())){//选择的区域有变化
				selectedCity.setCity(newCity);
				cityView.setText(regions.get(position).getName());
				selectedCity.setId(regions.get(position).getRid()+"");
				selectedCity.setAreaCode(regions.get(position).getRid()+"");
				selectedCity.setPhoneCode("");
			}
			// Neither label stays highlighted once a city has been picked.
			provinceView.setBackgroundColor(getResources().getColor(R.color.other_color));
			cityView.setBackgroundColor(getResources().getColor(R.color.other_color));
		}
		// Marks the tapped row. CityHandler resets the mark to -1 when the next list arrives.
		cityAdapter.setSelectedPosition(position);

	}

	//确定
	@Click(R.id.okBtn)
	public final void confirm() {
		Intent result = new Intent();
		try {
			if(selectedCity != null){
				long id = Long.parseLong(selectedCity.getAreaCode());
				if(id == AppConstants.noId){
					selectedCity = null;
				}
			}
		} catch (Exception e) {
			selectedCity = null;
			LogUtil.error(getClass(), e);
		}
		result.putExtra("city", selectedCity);
		getActivity().setResult(65537, result);
		getActivity().finish();
	}

	//取消
	@Click(R.id.cancleBtn)
	protected final void cancel() {
		Intent result = new Intent();
		result.putExtra("city", (Parcelable)null);
		getActivity().setResult(65538, result);
		getActivity().finish();
	}


	/**
	 * Tapping the province label reloads the provinces. Tapping the city label reloads the cities
	 * for the stored zipCode.
	 */
	@Override
	public void onClick(View v) {
		if(provinceView.getId() == v.getId()){//省份
			mode = provinceMode;
			cityDao.initProvince(unlimitedIncluded);
			provinceView.setBackgroundColor(getResources().getColor(R.color.current_color));
			cityView.setBackgroundColor(getResources().getColor(R.color.other_color));
		}else if(cityView.getId() == v.getId()){//市
			// zipCode is filled by the province branch of onRegionClick or by a City passed in the
			// intent. When it is empty, no province has been chosen, so the toast is shown and
			// mode falls back to provinces.
			if(selectedCity.getZipCode() == null || selectedCity.getZipCode().equals("")){
				mode = provinceMode;
				MessageHelper.showSingleToast(getActivity(), "您还没有选择省份");
				return ;
			}
			cityDao.initCities(selectedCity.getZipCode());
			mode = cityMode;
			provinceView.setBackgroundColor(getResources().getColor(R.color.other_color));
			cityView.setBackgroundColor(getResources().getColor(R.color.current_color));
		}
	}
}
