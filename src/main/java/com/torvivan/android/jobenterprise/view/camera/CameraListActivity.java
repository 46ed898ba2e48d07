/*
 * Shows the camera devices for one fair in a pull-to-refresh list and opens live playback when a
 * tapped device reports status 1. start() puts the fair id in the intent, initView() reads it and
 * asks the presenter for devices, and the presenter answers through showDevices(). showDevices()
 * builds the adapter on the first result and passes later results to refreshData(). Each row is
 * filled by bindDeviceItem(), which shows or hides the offline label and attaches a
 * DeviceClickListener that holds that row's device.
 */
package com.torvivan.android.jobenterprise.view.camera;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.camera.activity.EZRealPlayActivity;
import com.torvivan.android.camera.bean.EzPlayDeviceInfo;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseMvpActivity;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.camera.DeviceBean;
import com.torvivan.android.jobenterprise.bean.camera.EzDeviceInfoBean;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.camera.contract.CameraListContract;
import com.torvivan.android.jobenterprise.view.camera.presenter.CameraListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class CameraListActivity extends BaseMvpActivity<CameraListPresenter> implements CameraListContract.View {
	/**
	 * start() writes this key and initView() reads the value back.
	 */
	private static final String EXTRA_FAIR_ID = "fairId";
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.recyclerview)
	RecyclerView recyclerview;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	private CommonAdapter<DeviceBean> adapter;
	private String className = CameraListActivity.class.getSimpleName();
	/**
	 * Set once in initView() and reused by every onRefresh() call.
	 */
	private Integer fairId;
	public static void start(Context context, Integer fairId) {
		Intent intent = new Intent(context, CameraListActivity.class);
		intent.putExtra(EXTRA_FAIR_ID, fairId);
		context.startActivity(intent);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_camera_list;
	}

	@Override
	protected void initView() {
		initToolbar(toolbar,"摄像头列表");
		// A launch without this extra reads as 0, and that 0 is sent to the presenter as it is.
		fairId = getIntent().getIntExtra(EXTRA_FAIR_ID,0);
		initRefreshLayout(refreshLayout);
		// First load. onRefresh() requests the same list again with the same fairId.
		presenter.getDeviceList(fairId);
	}

	@Override
	public void showDevices(List<DeviceBean> beans) {
		// Runs for every result, the first load included, so the inherited refresh state ends
		// whether or not the adapter already exists.
		finishRefresh();
		// The adapter is built only on the first result. Later results go through refreshData(),
		// together with isRefresh.
		if (adapter == null) {
			adapter = new CommonAdapter<DeviceBean>(R.layout.item_camera_list, beans) {
				@Override
				protected void convertItem(BaseViewHolder helper, DeviceBean item, final int position) {
					CameraListActivity.this.bindDeviceItem(helper, item, position);
				}
			};
			recyclerview.setAdapter(adapter);
			recyclerview.setLayoutManager(new LinearLayoutManager(this));

			// Attached only once, together with the adapter; later results keep the same empty
			// view.
			View emptyView = createEmptyView("暂无数据");
			adapter.setEmptyView(emptyView);
		} else {
			adapter.refreshData(isRefresh, beans);
		}
	}
	// 转换
	private void bindDeviceItem(BaseViewHolder helper, DeviceBean item, final int position) {
		// ezDeviceInfo may be null, and such a device is handled like an offline one, both here
		// and in DeviceClickListener.
		EzDeviceInfoBean ezDeviceInfo = item.getEzDeviceInfo();
		helper.setText(R.id.tv_device_name, item.getDeviceName());

		if (ezDeviceInfo != null) {
			//当前为在线设备
			if (ezDeviceInfo.getStatus() == 1) {
				helper.getView(R.id.tv_status).setVisibility(View.GONE);
			} else {
				helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
			}
		} else {
			helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
		}
		// Nothing is loaded for a null or empty picture URL; the image is cleared instead.
		if (!StringUtils2.isEmpty(item.getPicUrl())) {
			ImageLoader.loadImage(this, item.getPicUrl(), ((ImageView) helper.getView(R.id.iv_play)));
		} else {
			((ImageView) helper.getView(R.id.iv_play)).setImageDrawable(null);
		}
		// A new listener is set on each bind because rows are recycled; an old listener would
		// still hold the device from the row's previous position.
		helper.itemView.setOnClickListener(new DeviceClickListener(item));
	}

	/**
	 * Keeps the device of one bound row, so a tap acts on that device and not on whatever the row
	 * shows later.
	 */
	class DeviceClickListener implements View.OnClickListener {
		private DeviceBean device;

		public DeviceClickListener(DeviceBean device) {
			this.device = device;
		}

		@Override
		public void onClick(View v) {
			EzDeviceInfoBean ezDeviceInfo = device.getEzDeviceInfo();
			if (ezDeviceInfo != null && ezDeviceInfo.getStatus() == 1) {
				// Values come from both the DeviceBean and its EzDeviceInfoBean; the status passed
				// here is always 1 because of the check above.
				EzPlayDeviceInfo deviceInfo = new EzPlayDeviceInfo(device.getDeviceName(),
						device.getDeviceSerial(),
						ezDeviceInfo.getIsEncrypt(),
						ezDeviceInfo.getStatus(),
						1,
						device.getValidateCode());
				EZRealPlayActivity.start(CameraListActivity.this, deviceInfo);
			} else {
				showMessage("当前设备不在线");
			}
		}
	}
	@Override
	protected void injectDependencies() {
		getActivityComponent().inject(this);
	}

	@Override
	protected void onRefresh() {
		// Uses the fairId stored in initView(); the answer comes back through showDevices(), which
		// now takes the refreshData() branch.
		presenter.getDeviceList(fairId);
	}

	@Override
	protected void initListener() {

	}

}
