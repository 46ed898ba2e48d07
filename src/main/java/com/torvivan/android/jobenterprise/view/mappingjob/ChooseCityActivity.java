/*
 * Lets the user pick up to a limit of cities (3 by default, or an intent extra) from a sorted,
 * searchable, letter-indexed list, and can add the city found by Baidu location; the picks go back
 * to the caller. The presenter hands the city lists to showCities, which builds the list adapter.
 * List taps, tag taps and the current-position button all change the one selectedCities list, then
 * refresh the tag row, the count text and the add-more icon. Each RegionTab carries its own
 * selected flag, which the code keeps in step with membership in selectedCities, including
 * same-named copies in the hot-city list. Confirm returns selectedCities under "selected_result".
 */
package com.torvivan.android.jobenterprise.view.mappingjob;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.database.dao.RegionDao;
import com.torvivan.android.jobenterprise.database.vo.RegionTab;
import com.torvivan.android.jobenterprise.view.mappingjob.contract.ChooseCityContract;
import com.torvivan.android.jobenterprise.view.mappingjob.adapter.ChooseCityAdapter;
import com.torvivan.android.jobenterprise.view.mappingjob.presenter.ChooseCityPresenter;
import com.torvivan.android.jobenterprise.wiget.decoration.DividerDecoration;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ChooseCityActivity extends BaseActivity2<ChooseCityPresenter> implements ChooseCityContract.View2, EasyPermissions.PermissionCallbacks {

    /**
     * Shared by the location permission request, the AfterPermissionGranted annotation on
     * getPermission and the request-code check in onPermissionsDenied.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;

    /**
     * 请求码
     */
    public static final int REQUEST_CODE = 114;
    private static String TAG = "ChooseCityActivity";
    /**
     * 需要展示的城市
     */
    private List<RegionTab> cities;
    /**
     * 热门城市
     */
    private List<RegionTab> hotCities;
    public static final String SINGLE_SELECT="single";
    /**
     * 选择城市的容器Adapter
     */
    private ChooseCityAdapter cityAdapter;

    /**
     * 展示已选城市的Adapter
     */
    private TagAdapter<RegionTab> selectedTagAdapter;

    /**
     * 返回结果所需参数
     */
    private ArrayList<RegionTab> selectedCities;

    // 当前位置文本
    private String currentLocationName;

    // 定位得到的城市
    private RegionTab locationTab;


    @BindView(R.id.toolbar)
    Toolbar toolBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    //已经选择城市的个数
    @BindView(R.id.tv_selected_count)
    TextView tvSelectedCount;
    //当前位置
    @BindView(R.id.tv_current_position)
    TextView tvCurrentPosition;
    /**
     * A new client is made by each startLocation call. It stays null until location permission is
     * held, and it is stopped after the first fix and in onDestroy.
     */
    private LocationClient locationClient;
    @BindView(R.id.side_bar)
    WaveSideBar waveSideBar;
    /**
     * Shows selectedCities as tags that can be tapped to remove, through selectedTagAdapter.
     */
    @BindView(R.id.fl_intent_city)
    TagFlowLayout flIntentCity;

    @BindView(R.id.et_search)
    ClearEditText etSearch;

    /**
     * 添加更多的➕
     */
    @BindView(R.id.iv_add_more)
    ImageView ivAddMore;

    /**
     * 是否选择当前位置
     */
    private boolean locationSelected;
    /**
     * 可选择城市的最大数
     */
    public int maxSelectedCount = 3;



    /**
     * Without the extra, maxSelectedCount keeps its field default of 3.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, ChooseCityActivity.class);
        return intent;
    }


    /**
     * readMaxSelectedCount reads the count back under the same "MAX_SELECTED_COUNT" key.
     */
    public static Intent getStartIntent(Context context, int maxSelectedCount) {
        Intent intent = new Intent(context, ChooseCityActivity.class);
        intent.putExtra("MAX_SELECTED_COUNT", maxSelectedCount);
        return intent;
    }

    public static Intent newIntent(Context context, int maxSelectedCount) {
        return getStartIntent(context, maxSelectedCount);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_city;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        setupToolbar(toolBar, "城市名称");
        etSearch.setHint("请输入城市名称");
        // Must run before initSelectedTags and updateSelectedCount, because both use
        // maxSelectedCount for the list size and the hint text.
        readMaxSelectedCount();
        // cityAdapter and cities exist only once the presenter calls back showCities.
        presenter.loadCities();
        //获取权限
        getPermission();
        //侧边栏
        initSideBar();
        //初始化已选定的内容
        initSelectedTags();
        //更新选定个数
        updateSelectedCount(0);

    }

    /**
     * 获取最大选择个数
     */
    private void readMaxSelectedCount() {
        // Falls back to the current field value, which is 3 unless changed, when the caller put no
        // extra.
        maxSelectedCount = getIntent().getIntExtra("MAX_SELECTED_COUNT", maxSelectedCount);
    }


    private void initSelectedTags() {
        // selectedTagAdapter wraps this same list, so each later add or remove followed by
        // notifyDataChanged is what updates the tag row. The capacity is only an initial size; the
        // limit is checked by the callers.
        selectedCities = new ArrayList<>(maxSelectedCount);
            selectedTagAdapter = new TagAdapter<RegionTab>(selectedCities) {
                @Override
                public View getView(FlowLayout parent, int position, RegionTab regionTab) {
                    View itemView = LayoutInflater.from(ChooseCityActivity.this).inflate(R.layout.item_selected_data, parent, false);
                    TextView tvTag = (TextView) itemView.findViewById(R.id.tv_name);
                    tvTag.setText(regionTab.getChooseName());
                    return itemView;
                }
            };
            flIntentCity.setAdapter(selectedTagAdapter);


        flIntentCity.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes selectedCities, because the tag adapter was built on that list.
                RegionTab tag = selectedTagAdapter.getItem(position);
                //首先需要这是热门城市标签，如果点击了热门城市，就需要把cityAdapter里面的这个热门城市选中去掉
                if (tag.getIs_hot()==1) {
                    // A hot city can exist as a separate object in hotCities with the same name,
                    // so every same-named entry there is unmarked too. Otherwise the hot-city row
                    // would still show as selected.
                    for (RegionTab hotCity: hotCities) {
                        if (tag.getChooseName().equals(hotCity.getChooseName())) {
                            hotCity.setSelected(false);
                        }
                    }
                }
                // The tapped object is removed, and then the tags, the city list, the count and
                // the add-more icon are all refreshed from the new size.
                selectedCities.remove(tag);
                tag.setSelected(false);
                selectedTagAdapter.notifyDataChanged();
                cityAdapter.notifyDataSetChanged();
                updateSelectedCount(selectedCities.size());
                updateAddMoreVisibility();
                // For the located city, the current-position button is reset as well, so the next
                // tap on it adds the city again instead of removing it.
                if (tag.isFromGPS()) {
                    // 取消选择当前位置
                    locationSelected = false;
                    Drawable unselect = getResources().getDrawable(R.mipmap.ic_not_selected);
                    Drawable location = getResources().getDrawable(R.mipmap.ic_location_green);
                    tvCurrentPosition.setCompoundDrawablesWithIntrinsicBounds(unselect, null, location, null);
                }
                return false;
            }
        });
    }

    /**
     * 侧边栏的初始化
     */
    private void initSideBar() {
        waveSideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String str) {
                // cities is sorted by first character, so the first match is the top of that
                // letter's group. For example, touching "B" scrolls the first city starting with
                // "B" to the top with no offset. A letter with no city does nothing.
                for (int j = 0; j < cities.size(); j++) {
                    if (str.equals(cities.get(j).getFirstChar())) {
                        LinearLayoutManager linearLayoutManager
                                = ((LinearLayoutManager) recyclerView.getLayoutManager());
                        linearLayoutManager.scrollToPositionWithOffset(j, 0);
                        return;
                    }
                }
            }
        });
    }

    /**
     * 已选择标签的添加更多
     */
    @OnClick(R.id.iv_add_more)
    public void addMore() {
        // Focuses the search box and opens the keyboard so another city can be searched for.
        etSearch.requestFocus();
        KeyboardUtils.showSoftInput(this);
    }

    /**
     * 更新已经选择的个数
     *
     * @param count 已选择的城市数量
     */
    private void updateSelectedCount(int count) {
        // Formats the count and maxSelectedCount into the selected_count string, for example 2 and
        // 3. Only the character at index 0 gets the red color span.
        SpannableString hintSpannable = new SpannableString(getString(R.string.selected_count, count, maxSelectedCount));
        hintSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FD3D3A)), 0, 1
                , Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvSelectedCount.setText(hintSpannable);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 使用xml创建Menu菜单
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // An empty selection is refused with a toast and the screen stays open. Otherwise the
        // whole list goes back as the result and the activity finishes.
        if(item.getItemId() ==R.id.menu_confirm){
            if (selectedCities.size() < 1) {
                ToastUtils.showShort("至少选择一个城市");
                return true;
            }
            Intent intent = new Intent();
            //将已经选择的城市传回以前的Activity
            intent.putExtra("selected_result", selectedCities);
            setResult(RESULT_OK, intent);
            finish();
        }
        // Every item, confirm or not, is reported as handled.
        return true;
    }

    /**
     * 搜索事件监听
     */
    @OnTextChanged(R.id.et_search)
    public void search(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Filtering runs through the adapter's Filter. The data-change notice that follows also
        // clears the sticky headers, through the observer registered in showCities.
        cityAdapter.getFilter().filter(text);
    }

    /**
     * 城市是否已经被选择
     * @param target 目标名字
     * @return 是否已经被选择
     */
    private boolean isCitySelected(String target) {
        // Matches by choose name, not by object, so the same city reached from the hot list, the
        // main list or location counts as a duplicate.
        for (int i = 0; i < selectedCities.size(); i++) {
            if (selectedCities.get(i).getChooseName().equals(target)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 选择当前位置
     */
    @OnClick(R.id.tv_current_position)
    public void currentPosition() {
        // Does nothing until the location listener has filled in a city name.
        if (currentLocationName == null) {
            return;
        }
        // Drops the last character of the located name; for example, a five-character name becomes
        // four characters. That shortened text is used both for the duplicate check and for the
        // database lookup.
        String position = currentLocationName.substring(0, currentLocationName.length() - 1);
        // The limit and duplicate checks apply only when adding; removing the located city skips
        // them.
        if (!locationSelected) {
            if (selectedCities.size() >= maxSelectedCount) {
                ToastUtils.showShort("最多只能选" + maxSelectedCount + "个");
                return;
            } else {
                // 检测城市是否已经被选择
                if (isCitySelected(position)) {
                    ToastUtils.showShort(String.format(getString(R.string.city_same_selected)));
                    return;
                }
            }
        }
        //从数据库中查询出城市
        locationTab = RegionDao.findByName(position);
        // If the name is not in the database, the button and the selection stay as they were.
        if (locationTab == null) {
            return;
        }
        //定位得到的城市
        if (locationTab != null) {
            locationTab.setFromGPS(true);
        }
        Drawable location = getResources().getDrawable(R.mipmap.ic_location_green);
        Drawable left;
        // locationSelected holds the state before this tap. True means remove; false means insert
        // at the front of selectedCities. It is flipped only after the change is made.
        if (locationSelected) {
            if (selectedCities.contains(locationTab)) {
                selectedCities.remove(locationTab);
            }
            left = getResources().getDrawable(R.mipmap.ic_not_selected);
        } else {
            if (!selectedCities.contains(locationTab)) {
                selectedCities.add(0, locationTab);
            }
            left = getResources().getDrawable(R.mipmap.ic_selected);
        }
        tvCurrentPosition.setCompoundDrawablesWithIntrinsicBounds(left, null, location, null);
        locationSelected = !locationSelected;
        selectedTagAdapter.notifyDataChanged();
        updateSelectedCount(selectedCities.size());
        updateAddMoreVisibility();
    }

    /**
     * The add-more icon is hidden exactly when the limit is reached, for example at 3 of 3, and
     * shown again below it.
     */
    private void updateAddMoreVisibility() {
        if (selectedCities.size() >= maxSelectedCount) {
            ivAddMore.setVisibility(View.GONE);
        } else {
            ivAddMore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCities(List<RegionTab> listCities, List<RegionTab> data, List<RegionTab> hotCityArray) {
        // cities and listCities are the same list, so the in-place sort in sortCities happens
        // before the adapter is given the list.
        this.cities = listCities;
        this.hotCities = hotCityArray;
        sortCities();
        cityAdapter = new ChooseCityAdapter(this, R.layout.item_choose_city, listCities, data);
        final StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(cityAdapter);
        // The decoration caches its sticky headers, so each full data change, such as a search
        // filter, clears them and the letter headers cannot go stale.
        cityAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                decoration.invalidateHeaders();
            }
        });
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                handleCityClick(adapter, view, position);
            }
        });
        recyclerView.setAdapter(cityAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(decoration);
        recyclerView.addItemDecoration(new DividerDecoration(this));
    }

    /**
     * 城市在是否被点击的过程中，需要标记出哪些已经被选择了，
     *
     * @param position The position of the view
     */
    private void handleCityClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the adapter's current data, which may be a filtered subset, not
        // from cities.
        RegionTab city = cityAdapter.getData().get(position);
        TextView tv = (TextView) view.findViewById(R.id.tv_text);
        Drawable left;
        // Tapping a selected city deselects it. Tapping an unselected one selects it, but only if
        // the limit and duplicate checks pass.
        if (city.isSelected()) {
            left = getResources().getDrawable(R.mipmap.ic_not_selected);
            // For a hot city, every same-named entry in hotCities is unmarked and removed, and
            // then the tapped object itself, so no copy of the city stays in selectedCities.
            if (city.getIs_hot()==1) {
                //遍历所有的热门城市
                for (RegionTab hotCity:hotCities) {
                    if (city.getChooseName().equals(hotCity.getChooseName())) {
                        hotCity.setSelected(false);
                        selectedCities.remove(hotCity);
                    }
                }
                city.setSelected(false);
                selectedCities.remove(city);
            } else {
                // A non-hot city is unmarked only if it was actually in the list.
                if (selectedCities.contains(city)) {
                    selectedCities.remove(city);
                    city.setSelected(false);
                }
            }

        } else {
            // For example, with 3 of 3 already picked, a toast reports the limit and nothing
            // changes.
            if (selectedCities.size() >= maxSelectedCount) {
                ToastUtils.showLong(String.format(getString(R.string.city_max_selected), maxSelectedCount));
                return;
            } else {
                // 检测城市是否已经被选择
                if (isCitySelected(city.getChooseName())) {
                    ToastUtils.showShort(String.format(getString(R.string.city_same_selected)));
                    return;
                }
            }
            // New picks go to the front of selectedCities, so the newest city shows as the first
            // tag.
            city.setSelected(true);
            //这里是添加到了最前面
            selectedCities.add(0, city);
            left = getResources().getDrawable(R.mipmap.ic_selected);
            // Marks same-named hot-city entries selected as well, so the hot section shows the
            // city as chosen.
            if (city.getIs_hot()==1) {
                //遍历所有的热门城市,点击了热门城市
                for (RegionTab hotCity:hotCities) {
                    if (city.getChooseName().equals(hotCity.getChooseName())) {
                        hotCity.setSelected(true);
                    }
                }
            }

        }
        //设置标签的
        selectedTagAdapter.notifyDataChanged();
        // Only the tapped row's icon is set here; cityAdapter is not notified on this path.
        tv.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
        updateSelectedCount(selectedCities.size());
        updateAddMoreVisibility();
    }


    /**
     * Starts location at once if fine-location permission is held, and otherwise asks for it.
     * Because of the annotation, EasyPermissions calls this method again after the permission is
     * granted.
     */
    @AfterPermissionGranted(PERMISSION_REQUEST_CODE)// 申请权限
    public void getPermission() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startLocation();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_get_location), PERMISSION_REQUEST_CODE, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // startLocation first stops any earlier client, so starting from both here and the
        // annotated method leaves only the newest client running.
        startLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result to EasyPermissions, which then calls onPermissionsGranted,
        // onPermissionsDenied and the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 开始抓取位置
     */
    private void startLocation() {
        // Stops a client left by an earlier call before replacing it.
        if (locationClient != null) {
            locationClient.stop();
        }
        locationClient = new LocationClient(getApplicationContext()); // 声明LocationClient类
        locationClient.registerLocationListener(new LocationListener()); // 注册监听函数

        LocationClientOption option = new LocationClientOption();
        // Address data is requested because the listener reads the city name from the result.
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        locationClient.start();

    }

    @Override
    protected void onDestroy() {
        // Stops updates that may still be running if no fix arrived before the screen closed.
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * 城市按首字母排序
     */
    private void sortCities() {
        // Sorts in place by comparing the getFirstChar strings. Collections.sort is stable, so
        // cities with the same first character keep their incoming order.
        Collections.sort(cities, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareByFirstChar((RegionTab) o1, (RegionTab) o2);
            }

            public int compareByFirstChar(RegionTab lhs, RegionTab rhs) {
                return lhs.getFirstChar().compareTo(rhs.getFirstChar());
            }
        });
    }

    class LocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Stores the name that currentPosition later trims and looks up. It also makes the
            // button clickable and shows it unselected.
            currentLocationName = bdLocation.getCity();
            tvCurrentPosition.setText(currentLocationName);
            tvCurrentPosition.setClickable(true);
            Drawable dis = getResources().getDrawable(R.mipmap.ic_not_selected);
            Drawable location = getResources().getDrawable(R.mipmap.ic_location_green);
            tvCurrentPosition.setCompoundDrawablesWithIntrinsicBounds(dis, null, location, null);
            // 定位完成后停止定位
            if (locationClient != null) {
                // One fix is enough, so the client stops after the first result.
                locationClient.stop();
            }
        }
    }


}
