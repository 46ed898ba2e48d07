/*
 * Runs a three-step area picker (province, city, district) in one list, which the DAO refreshes
 * through AreaLoadHandler. The level field records which step the list shows. The three header
 * labels act as tabs that go back to a step once its parent code is known. Picks build up in
 * selectedCity, which onConfirm returns under "city". init needs the views already bound.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.dt.dao.CityDao;
import com.torvivan.android.job.dt.vo.City;
import com.torvivan.android.job.dt.vo.Region;
import com.torvivan.android.job.publics.frame.adapter.RegionAdapter;
import com.torvivan.android.jobenterprise.R;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_select_area)
public class SelectAreaFragment extends Fragment implements View.OnClickListener {

	@ViewById(R.id.province_tv)
	TextView provinceText;
	
	@ViewById(R.id.city_tv)
	TextView cityText;
	
	@ViewById(R.id.district_tv)
	TextView districtText;

	@ViewById(R.id.listView_city)
	ListView cityList;
	
	String tag = "SelectAreaFragment";
	
	Handler loadHandler;
	
	ArrayList<Region> regions;
	
	CityDao cityDao;
	
	RegionAdapter regionAdapter;
	
	private City selectedCity;
	
	/**
	 * The current step: 0, 1 or 2, as in the constants below. It starts at 0, so the first list is
	 * treated as provinces.
	 */
	int level;
	
	/**
	 * True until the first list message arrives. AreaLoadHandler uses it to pick the first scroll
	 * row, then clears it.
	 */
	boolean initialLoad = true;
	
	private final int provinceLevel = 0;
	private final int cityLevel = 1;
	private final int districtLevel = 2;
	
	@AfterViews
	public final void init(){
		loadHandler = new AreaLoadHandler(this);
		// The DAO is built around the handler whose handleMessage installs each loaded list.
		cityDao = new CityDao(loadHandler);
		
		try {
			// A missing extra gives null, and a failed read is logged; both leave selectedCity
			// null for the branch below.
			selectedCity = (City) getActivity().getIntent().getParcelableExtra("city");
		} catch (Exception e) {
			Log.e(tag, e.getMessage(), e);
		}
		
		provinceText.setOnClickListener(this);
		cityText.setOnClickListener(this);
		districtText.setOnClickListener(this);
		
		// With no incoming city, an empty one is made. Its zip and area codes are not set here,
		// and onClick treats null or empty codes as not yet chosen.
		if(selectedCity==null){
			selectedCity = new City();
			selectedCity.setProvince("");
			selectedCity.setCity("");
			selectedCity.setDistrict("");
		}else{
			if(selectedCity.getProvince()!=null&&!selectedCity.getProvince().equals("")){
				provinceText.setText(selectedCity.getProvince());
			}
			if(selectedCity.getCity()!=null&&!selectedCity.getCity().equals("")){
				cityText.setText(selectedCity.getCity());
			}
			if(selectedCity.getDistrict()!=null&&!selectedCity.getDistrict().equals("")){
				districtText.setText(selectedCity.getDistrict());
			}
		}
		
		// Starts at the province step with that tab highlighted. The adapter starts on an empty
		// list until the handler replaces it.
		cityDao.initProvince(false);
		provinceText.setBackgroundColor(getResources().getColor(R.color.current_color));
		regions = new ArrayList<Region>();
		regionAdapter = new RegionAdapter(getActivity(), regions);
		cityList.setAdapter(regionAdapter);
	}
	
	/**
	 * Moves forward one step from the tapped row. A province's rid becomes the zip code that loads
	 * its cities, and a city's rid becomes the area code that loads its districts. For example, a
	 * province with rid 11 stores "11" as both id and zip code, then cities are requested for
	 * "11".
	 */
	@ItemClick(R.id.listView_city)
	protected final void onListItemClick(int position) {
		if(level==provinceLevel){
			// Every field is cleared first, so the check below differs for any non-empty name.
			// Tapping the same province again still resets the city and district labels and codes.
			try {
				if(selectedCity!=null){
					selectedCity.setProvince("");
					selectedCity.setZipCode("");
					selectedCity.setCity("");
					selectedCity.setAreaCode("");
					selectedCity.setPhoneCode("");
					selectedCity.setDistrict("");
					selectedCity.setId("");
				}
			} catch (Exception e) {
				Log.e(tag, e.getMessage(), e);
			}
			String province = regions.get(position).getName();
			if(!province.equals(selectedCity.getProvince())){
				selectedCity.setProvince(province);
				Long id = regions.get(position).getRid();
				String zipCode = ""+id;
				id.toString();
				provinceText.setText(regions.get(position).getName());
				selectedCity.setId(""+id);
				selectedCity.setZipCode(""+id);
				selectedCity.setAreaCode("");
				selectedCity.setPhoneCode("");
				cityText.setText("市");
				districtText.setText("区 ");
			}
			// The step moves to city and the cities reload even when the province did not change.
			level = cityLevel;
			cityDao.initCities(selectedCity.getZipCode());
			provinceText.setBackgroundColor(getResources().getColor(R.color.other_color));
			districtText.setBackgroundColor(getResources().getColor(R.color.other_color));
			cityText.setBackgroundColor(getResources().getColor(R.color.current_color));
		}else if(level == cityLevel){
			String city = regions.get(position).getName();
			// Tapping the current city again keeps its area code, so the same districts are loaded
			// again.
			if(!city.equals(selectedCity.getCity())){
				selectedCity.setCity(city);
				cityText.setText(regions.get(position).getName());
				selectedCity.setId(""+regions.get(position).getRid());
				selectedCity.setAreaCode(""+regions.get(position).getRid());
				selectedCity.setPhoneCode("");
				districtText.setText("区 ");
			}
			cityDao.initDistricts(selectedCity.getAreaCode());
			level = districtLevel;
			provinceText.setBackgroundColor(getResources().getColor(R.color.other_color));
			cityText.setBackgroundColor(getResources().getColor(R.color.other_color));
			districtText.setBackgroundColor(getResources().getColor(R.color.current_color));
		}else if(level == districtLevel){
			// The district step is the last one. It records the district's rid as id and phone
			// code, and the list stays as it is.
			level = districtLevel;
			selectedCity.setPhoneCode(""+regions.get(position).getRid());
			selectedCity.setId(""+regions.get(position).getRid());
			selectedCity.setDistrict(regions.get(position).getName());
			districtText.setText(regions.get(position).getName());
		}
		// Highlights the tapped row. The handler resets the highlight to -1 when the next list
		// arrives.
		regionAdapter.setSelectedPosition(position);
	}
	/**
	 * Returns the city as built so far, complete or not, under result code 65537.
	 */
	@Click(R.id.okBtn)
	public final void onConfirm() {
		Intent intent = new Intent();
		intent.putExtra("city", selectedCity);
		getActivity().setResult(65537, intent);
		getActivity().finish();
	}

	@Click(R.id.cancleBtn)
	protected final void onCancel() {
		Intent intent = new Intent();
		getActivity().setResult(65538, intent);
		getActivity().finish();
	}

	/**
	 * Handles taps on the three tabs, each of which reloads its step's list. A tab whose parent
	 * code is missing shows a toast instead.
	 */
	@Override
	public void onClick(View source) {
		if(provinceText.getId() == source.getId()){
			level = provinceLevel;
			cityDao.initProvince(false);
			provinceText.setBackgroundColor(getResources().getColor(R.color.current_color));
			cityText.setBackgroundColor(getResources().getColor(R.color.other_color));
			districtText.setBackgroundColor(getResources().getColor(R.color.other_color));
		}else if(cityText.getId() == source.getId()){
			// With no zip code the step resets to province, but the list on screen is not
			// reloaded.
			if(selectedCity.getZipCode()==null||selectedCity.getZipCode().equals("")){
				level = provinceLevel;
				MessageHelper.showSingleToast(getActivity(), "您还没有选择省份");
				return;
			}
			cityDao.initCities(selectedCity.getZipCode());
			level = cityLevel;
			provinceText.setBackgroundColor(getResources().getColor(R.color.other_color));
			districtText.setBackgroundColor(getResources().getColor(R.color.other_color));
			cityText.setBackgroundColor(getResources().getColor(R.color.current_color));
		}else if(districtText.getId() == source.getId()){
			// The province code is checked before the city code. If neither is set, the province
			// list reloads rather than the cities.
			if(selectedCity.getZipCode()==null||selectedCity.getZipCode().equals("")){
				MessageHelper.showSingleToast(getActivity(), "您还没有选择省份");
				level = provinceLevel;
				cityDao.initProvince(false);
				return;
			}
			if(selectedCity.getAreaCode()==null||selectedCity.getAreaCode().equals("")){
				MessageHelper.showSingleToast(getActivity(), "您还没有选择城市");
				level = cityLevel;
				cityDao.initCities(selectedCity.getZipCode());
				return;
			}
			level = districtLevel;
			cityDao.initDistricts(selectedCity.getAreaCode());
			provinceText.setBackgroundColor(getResources().getColor(R.color.other_color));
			cityText.setBackgroundColor(getResources().getColor(R.color.other_color));
			districtText.setBackgroundColor(getResources().getColor(R.color.current_color));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return null;
	}
}
