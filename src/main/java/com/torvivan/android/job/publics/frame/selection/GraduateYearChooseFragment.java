/*
 * Single-wheel year picker whose confirm returns the chosen year as text. initViews sets the
 * bounds from the intent, with the current year as the default top, fills years in wrap-around
 * order, and installs YearWheelAdapter and a listener that ignores changes. Because the adapter's
 * getItem returns null, the chosen year is found by reading the wheel's selected position and
 * indexing years. Confirm and cancel both echo the intent's "from" extra and finish the activity,
 * with result codes 65537 and 65538.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvivan.android.job.publics.frame.date.OnPositionChangedListener;
import com.torvivan.android.job.publics.frame.date.WheelView;
import com.torvivan.android.jobenterprise.R;

import java.util.Calendar;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_select_graducate_year)
public class GraduateYearChooseFragment extends Fragment {

    @FragmentArg("whichFragment")
    int fragmentType;

    @ViewById(R.id.dialog_title)
    TextView titleLabel;

    @ViewById(R.id.wheel_month)
    WheelView yearWheel;

    /**
     * 最大年份(当前时间)
     */
    int maxYear = 2015;

    /**
     * 最小年份
     */
    int minYear = 1965;

    /**
     * 列表起始年份
     */
    int baseYear = 2016;

    // 时间排序
    int[] years;

    // 数据是否改变
    boolean isDirty = false;

    // 上下文
    Context hostContext = null;

    /**
     * 返回数据来源
     */
    String source;
    /** 选中年份所在索引 **/
    private int selectedIndex;
    /**
     * 年份适配器
     */
    YearWheelAdapter yearAdapter = null;

    /**
     * 强制更新选中位置索引，无需调用刷新数据适配器
     */
    private void updateSelectedIndex() {
        selectedIndex = yearWheel.getSelectedItemPosition();
    }

    @AfterViews
    public final void initViews() {
        // hostContext must be set before the adapter is created, since YearWheelAdapter builds its
        // TextViews from it.
        hostContext = getActivity();
        titleLabel.setText("选择毕业年份");
        source = getActivity().getIntent().getStringExtra("from");
        // maxYear defaults to the current year and minYear to 1965 unless the intent carries
        // "maxYear" or "minYear".
        maxYear = Calendar.getInstance().get(Calendar.YEAR);
        maxYear = ((Activity) hostContext).getIntent().getIntExtra("maxYear",
                maxYear);
        minYear = ((Activity) hostContext).getIntent().getIntExtra("minYear",
                minYear);

        // The range is inclusive, so minYear 1965 and maxYear 2015 give 51 entries.
        int diff = maxYear - minYear + 1;
        years = new int[diff];
        // 从起始年份开始排列，超过最大年份后回绕到最小年份
        for (int index = 0; index < diff; index++) {
            // With maxYear 2020 and minYear 1965 the start is 2016: indexes 0-4 hold 2016-2020,
            // index 5 wraps to 0 and becomes 1965, and the last gives 2015; with maxYear 2015 the
            // start clamps to 2016, wraps at once and the list is plain ascending.
            years[index] = (Math.min(Math.max(baseYear, minYear), maxYear + 1) + index) % (maxYear + 1);
            if (years[index] < diff) {
                years[index] += minYear;
            }
        }
        yearWheel.initWheel();
        yearWheel.setAdapter(new YearWheelAdapter(this,years));
        yearWheel.setOnPositionChangedListener(itemSelectedListener);
        // 刷新选中项索引
        updateSelectedIndex();
    }

    /**
     * 位置变化监听（不做处理）
     */
	private OnPositionChangedListener itemSelectedListener = new IgnoreSelectionListener(this);

    /**
     * 确认按钮
     */
    @Click(R.id.okBtn)
    public final void onConfirmClick() {
        updateSelectedIndex();
        Intent intent = new Intent();
        // selectedIndex was refreshed just above, so it matches the wheel at the moment of the
        // click.
        int year = years[selectedIndex];
        String result = year + "";

        intent.putExtra("from", source);
        intent.putExtra("time", result);
        getActivity().setResult(65537, intent);
        getActivity().finish();
    }

    /**
     * 点击取消
     */
    @Click(R.id.cancleBtn)
    protected final void onCancelClick() {
        Intent intent = new Intent();
        intent.putExtra("from", source);
        getActivity().setResult(65538, intent);
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Returning null makes the subclass inflate the layout itself.
        return null;
    }
}
