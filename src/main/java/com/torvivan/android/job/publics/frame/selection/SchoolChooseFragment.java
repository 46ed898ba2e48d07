/*
 * Lets the user pick a school in two steps: a province list on the left and that province's
 * schools on the right, loaded through SchoolDao1. Selection state lives in fields shared with the
 * listener classes. onProvinceSelected fills the school list and clears the chosen name. A school
 * click sets selectedChoose and calls confirm. confirm or cancel then ends the hosting activity
 * with a result. Views, adapters and listeners are attached by the subclass once its layout
 * exists.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.common.view.SideBar;
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.dt.dao.SchoolDao1;
import com.torvivan.android.job.dt.vo.Province;
import com.torvivan.android.job.dt.vo.School;
import com.torvivan.android.job.util.AppConstants;
import com.torvivan.android.jobenterprise.R;

import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Touch;
import org.androidannotations.annotations.ViewById;

/**
 * 院校选择，两级嵌套
 */
@EFragment(R.layout.fragment_school)
public class SchoolChooseFragment extends Fragment {
    @ViewById(R.id.listview1)
    ListView provinceListView;

    @ViewById(R.id.listview2)
    ListView schoolListView;

    @ViewById(R.id.sidrbar)
    SideBar sideBar;

    @ViewById(R.id.dialog)
    TextView dialogText;

    @ViewById(R.id.dialog_title)
    TextView dialogTitle;

    @ViewById(R.id.big_caty_tv)
    TextView bigCategoryTv;

    @ViewById(R.id.little_caty_tv)
    TextView littleCategoryTv;

    SchoolDao1 schoolDao;

    List<Province> provinces;

    List<School> schools;

    Province selectedProvince;

    BaseChoose selectedChoose;

    Boolean containUnlimit;

    ProvinceAdapter provinceAdapter = null;

    SchoolAdapter schoolAdapter = null;

    /**
     * Empty until a province is picked; confirm compares it with "" to tell whether one was.
     */
    String provinceName = "";

    String chooseName = "";

    Long chooseId = null;

    @Click(R.id.okBtn)
    public final void confirm() {
        // 如果选择了省，没有院校则默认为不限
        if (!provinceName.equals("") && chooseName.equals("")) {
            chooseName = "不限";
            chooseId = null;
            selectedChoose = null;
        }
        // A choice whose id equals AppConstants.noId is returned as null, the same as no choice.
        if (null != selectedChoose
                && selectedChoose.getChooseId() == AppConstants.noId) {
            selectedChoose = null;
        }
        Intent intent = new Intent();
        intent.putExtra("choose", selectedChoose);
        // The caller receives result code 65537, with the chosen item, possibly null, under the
        // "choose" extra.
        getActivity().setResult(65537, intent);
        getActivity().finish();
    }

    @Click(R.id.cancleBtn)
    public final void cancel() {
        Intent intent = new Intent();
        // Cancel returns result code 65538 with an empty intent.
        getActivity().setResult(65538, intent);
        getActivity().finish();
    }

    /**
     * Only ACTION_DOWN recolors the two headers; returning false leaves the event to the list for
     * scrolling and clicks.
     */
    @Touch(R.id.listview1)
    protected final boolean onBigCategoryTouch(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            bigCategoryTv.setBackgroundColor(getResources().getColor(
                    R.color.current_color));
            littleCategoryTv.setBackgroundColor(getResources().getColor(
                    R.color.other_color));
        }
        return false;
    }

    @Touch(R.id.school_listview)
    protected final boolean onLittleCategoryTouch(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            bigCategoryTv.setBackgroundColor(getResources().getColor(
                    R.color.other_color));
            littleCategoryTv.setBackgroundColor(getResources().getColor(
                    R.color.current_color));
        }
        return false;
    }

    /**
     * 省改变事件的响应逻辑
     */
    public final void onProvinceSelected(AdapterView<?> parent, int position) {
        provinceAdapter.setSelectedPosition(position);
        selectedProvince = (Province) parent.getItemAtPosition(position);
        String parentCode = selectedProvince.getProvince_id() + "";
        provinceName = selectedProvince.getProvince();
        List children = schoolDao.getChildList(parentCode);
        schoolAdapter.setSchools(children);
        // Clearing the school highlight and chooseName here means confirm treats the new province
        // as having no school picked until a school row is tapped.
        schoolAdapter.setSelectedPosition(-1);
        chooseName = "";
        chooseId = null;
        provinceAdapter.setSelectedPosition(position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Returning null makes the subclass inflate fragment_school itself.
        return null;
    }
}
