package com.torvivan.android.jobenterprise.home.ctrl;

import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torvivan.android.common.base.BaseFragmentActivity;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.qrcode.decoding.ScanActivity;
import com.torvivan.android.common.view.BadgeView;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.comauditing.ctrl.NewAuditComActivity_;
import com.torvivan.android.jobenterprise.entinfo.ctrl.QuickMarkActivity_;
import com.torvivan.android.jobenterprise.home.position.HomeFragmentWithViews;
import com.torvivan.android.jobenterprise.home.position.HomeListFragment;
import com.torvivan.android.jobenterprise.home.position.MessageFragment;
import com.torvivan.android.jobenterprise.home.position.PositionFragmentHelper;
import com.torvivan.android.jobenterprise.msg.dao.IsCheckTableDao;
import com.torvivan.android.jobenterprise.msg.dao.MsgTableDao;
import com.torvivan.android.jobenterprise.msg.vo.IsCheckTable;
import com.torvivan.android.jobenterprise.resume.ctrl.ResumeSearchActivity_;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity_;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.json.JSONObject;

@EActivity(value = R.layout.activity_home)
public class HomeActivity extends BaseFragmentActivity {

	private final String logTag = "HomeActivity";
	private final int indexFirst = 0;
	private final int indexSecond = 1;
	private final int indexThird = 2;
	private final int indexFourth = 3;
	private long lastActionTime = 0;
	public ArrayList<android.support.v4.app.Fragment> fragments = new ArrayList<android.support.v4.app.Fragment>();

	/** 碎片管理类 */
	FragmentManager fragmentManager = null;
	/** 首页碎片 */
	HomeListFragment homeFragment = null;
	/** 职位碎片 */
	PositionFragmentHelper fragment3 = null;
	/** 个人碎片 */
	HomeFragmentWithViews fragment4 = null;
	/** 消息碎片 */
	MessageFragment fragment2 = null;
	/** 碎片列表 */
	protected List<Fragment> fragmentList = new ArrayList<Fragment>();
	/** 按钮组的按钮列表 */
	protected List<RadioButton> radioButtons = new ArrayList<RadioButton>();
	/** 本地广播 */
	LocalBroadcastManager broadcastManager = null;
	@ViewById(R.id.viewpager)
	protected ViewPager viewPager;
	/** 底部按钮组 */
	@ViewById(R.id.homebottombar_radiogroup)
	protected RadioGroup radioGroup;
	/** page适配器 */
	HomePagerAdapter pagerAdapter;
	/** radioButton***************************** */
	@ViewById(R.id.firstbtn)
	RadioButton firstBtn;
	@ViewById(R.id.msg_btn)
	RadioButton msgBtn;
	@ViewById(R.id.position_btn)
	RadioButton positionBtn;
	@ViewById(R.id.my_btn)
	RadioButton myBtn;
	// 未读消息数量气泡相关控件
	@ViewById(R.id.showBadgeView)
	Button badgeButton;
	BadgeView badgeView;
	Integer badgeCount = 0;
	HomeMessageReceiver receiver;

	MsgTableDao msgTableDao = new MsgTableDao();

	public HomeActivity() {
		super();
		receiver = new HomeMessageReceiver(this);
		
	}

	/**
	 * 切换到指定页并选中对应按钮
	 */
	void selectPage(int index) {
		viewPager.setCurrentItem(index, false);
		radioButtons.get(index).setChecked(true);
	}

	final void updateBadge() {
		try {
			// 得到未读信息数量
			badgeCount = msgTableDao.getCountByMsgTypeId("1 , 2 , 3,6",
					new String[] { LoginCmd.userId + "" }, false);
			if (badgeView == null) {
				badgeView = new BadgeView(this);
				badgeView.setTargetView(badgeButton);
				badgeView.setBadgeGravity(Gravity.CENTER);
				badgeView.setBadgeMargin(14, 0, 0, 15);
				badgeView.setBadgeCount(0);
			}
			badgeView.setBadgeCount(badgeCount);
			if (badgeCount == 0) {
				badgeView.setVisibility(View.INVISIBLE);
			} else {
				badgeView.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			Log.e(logTag, e.getMessage(), e);
		}
	}

	@AfterViews
	public final void initViews() {
		if (broadcastManager == null) {
			broadcastManager = LocalBroadcastManager.getInstance(this);
		}
		// 添加页切换监听事件
		viewPager.setOnPageChangeListener(new HomePageChangeListener(this));
		// 添加按钮组切换监听事件
		radioGroup.setOnCheckedChangeListener(new HomeTabCheckListener(this));
		/** 初始化所有的碎片 */
		homeFragment = new HomeListFragment();
		fragment2 = new MessageFragment();
		fragment3 = new PositionFragmentHelper();
		fragment4 = new HomeFragmentWithViews();
		/** 给碎片数组添加四个碎片 */
		fragmentList.add(homeFragment);
		fragmentList.add(fragment2);
		fragmentList.add(fragment3);
		fragmentList.add(fragment4);
		/** 把四个按钮加到按钮数组 */
		radioButtons.add(firstBtn);
		radioButtons.add(msgBtn);
		radioButtons.add(positionBtn);
		radioButtons.add(myBtn);
		/** 将广播接收器注册到广播上面 */
		try {
			IntentFilter filter2 = new IntentFilter();
			filter2.addAction("com.torvivan.ent.update.msg_list");
			filter2.addAction("toemploment");
			filter2.addAction("toaddPosition");
			// 注册本地广播监听信息
			broadcastManager.registerReceiver(receiver, filter2);
		} catch (Exception e) {
			LogUtil.printException(getClass(), e);
		}

		/** 得到碎片管理类 */
		fragmentManager = getSupportFragmentManager();
		/** 实例化适配器 */
		pagerAdapter = new HomePagerAdapter(this,
				getSupportFragmentManager());
		// 设置viewPager适配器
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOffscreenPageLimit(4);
		/** 初始化适配器 */
		pagerAdapter.addFragments();
		// 设置当前item
		viewPager.setCurrentItem(indexFirst, false);
		// 检查更新
		new ApkUpdater(this).checkVersion(false);
		if (LoginCmd.userId != null) {
			IsCheckTableDao iscd = new IsCheckTableDao();
			iscd.insertIsCheck(new IsCheckTable(LoginCmd.userId, true, true));
		}
		Intent intent = new Intent("intent.filter.ent_get_msg_count_service");
		intent.setPackage(getPackageName());
		startService(intent);
		// 判断登录是否有效
		if (LoginCmd.loggedIn == false) {
			LoginCmd.autoLogin(this, false, new HomeUpdateCallback(this));
		} else {
			this.updateBadge();
		}
		// 如果点击的是未审核通过返回到Home页面，在跳转到审核页面
		if (getIntent().getStringExtra("toEntAudit") != null && getIntent().getStringExtra("toEntAudit").equals("toEntAudit")) {
			Intent auditIntent = new Intent(HomeActivity.this,NewAuditComActivity_.class);
			startActivity(auditIntent);
		}
	}

	/**
	 * 扫码按钮，跳转到二维码扫描界面，并获取信息
	 */
	@Click(R.id.swapBtn)
	public final void onScanClick() {
		Intent intent = new Intent(this, ScanActivity.class);
		intent.putExtra("class", QuickMarkActivity_.class);
		intent.putExtra("from", "ent");
		startActivityForResult(intent, 1);
	}

	/**
	 * 搜索按钮，跳转到搜索页面
	 */
	@Click(R.id.searchBtn)
	public final void onSearchClick() {
		Intent intent = new Intent(this, ResumeSearchActivity_.class);
		startActivityForResult(intent, 0);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			String str = data.getStringExtra("result");
			switch (requestCode) {
			case 1:
				if (resultCode == 1) {
					try {
						JSONObject json = new JSONObject(str);
						Long stId = Long.parseLong(json.getString("id"));
						int qrCodeId = Integer.parseInt(json.getString("typeId"));
						int studentInfoId = DTEnum.QrCodeType.StudentInfo.getId();
						if(DTEnum.QrCodeType.valueOfId(qrCodeId)!=null){
							if (qrCodeId == studentInfoId) {
								// 二维码传入学生ID
								Intent detailIntent = new Intent(this, TalentPersonDetailActivity_.class);
								detailIntent.putExtra("stId", stId);
								detailIntent.putExtra("isScan", true);
								startActivity(detailIntent);
							} else {
								Intent reScanIntend = new Intent(this, ScanActivity.class);
								reScanIntend.putExtra("class", QuickMarkActivity_.class);
								reScanIntend.putExtra("from", "ent");
								reScanIntend.putExtra("fause", "fause");
								startActivityForResult(reScanIntend, 1);
							}
						}else{
							Intent reScanIntend = new Intent(this, ScanActivity.class);
							reScanIntend.putExtra("class", QuickMarkActivity_.class);
							reScanIntend.putExtra("from", "ent");
							reScanIntend.putExtra("fause", "fause");
							startActivityForResult(reScanIntend, 1);
						}
					} catch (Exception e) {
						LogUtil.printException(getClass(), e);
						Intent reScanIntend = new Intent(this, ScanActivity.class);
						reScanIntend.putExtra("class", QuickMarkActivity_.class);
						reScanIntend.putExtra("from", "ent");
						reScanIntend.putExtra("fause", "fause");
						startActivityForResult(reScanIntend, 1);
					}

				}
				break;
			}
		} catch (Exception e) {
			Log.e(logTag, e.getMessage(), e);
		}

	}

	@Override
	protected void onDestroy() {
		try {
			// 注销本地广播
			broadcastManager.unregisterReceiver(receiver);
		} catch (Exception e) {
			LogUtil.printException(getClass(), e);
		}
		super.onDestroy();
	}


	/**
	 * 按返回键时回到桌面
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean isOnKeyDown = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				Intent backHome = new Intent("android.intent.action.MAIN");
				backHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				backHome.addCategory("android.intent.category.HOME");
				startActivity(backHome);
				isOnKeyDown = true;
			}
		}
		return isOnKeyDown ? true : super.onKeyDown(keyCode, event);
	}
}
