/*
 * Loads a company profile from the server, shows it in editable fields and picker rows, and on
 * submit validates the edits, writes them back into the shared comInfo object and posts it as JSON
 * through copyToForm. initViews creates the response handlers and fires the company-state and
 * logo-time requests. Each picker row opens DialogFrameActivity_ with a request code.
 * onActivityResult matches the answer back to its row by the string id of the view that opened it.
 * A logo change runs from the photo picker to the camera or album, then to ClipPictureActivity
 * under request code 300, and then to uploadLogo. When the "both" extra carries the marker value,
 * submitting also sends the license photo in the same multipart request.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.dt.AuditState;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.po.ComInfo;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.ImageUtil;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.TextUtil;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.dt.dao.CityDao;
import com.torvivan.android.job.dt.vo.Choose;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.util.ChooseUtil;
import com.torvivan.android.job.util.GeoLocation;
import com.torvivan.android.job.util.GeocodeTask;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.util.LoginPrefs;
import com.torvivan.android.job.view.clippicture.ClipPictureActivity;
import com.torvivan.android.job.view.dialog.PhotoPickerDialog;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.entinfo.form.ComInfoForm;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * 编辑企业信息
 * */
@EActivity(R.layout.activity_edit_cominfo)
public class ComInfoEditActivity extends BaseActivity
{
	private final String TAG = "ComInfoEditActivity";

	@ViewById(R.id.tipsText)
	TextView tipsText;
	@ViewById(R.id.headTitle)
	TextView headTitle;
	@ViewById(R.id.headRight_btn)
	Button headRightBtn;//提交按钮
	@ViewById(R.id.logo_img)
	ImageView logoImg;//企业logo
	@ViewById(R.id.comNameLayout)
	RelativeLayout comNameLayout;
	@ViewById(R.id.companyName)
	EditText companyNameEdit;//公司名
	@ViewById(R.id.comSmpleName)
	EditText comSimpleNameEdit;//公司简称
	@ViewById(R.id.companySignNumLayout)
	RelativeLayout companySignNumLayout;
	@ViewById(R.id.industryLayout)
	RelativeLayout industryLayout;

	@ViewById(R.id.comTypeLayout)
	RelativeLayout comTypeLayout;
	@ViewById(R.id.companySignNum)
	EditText companySignNumEdit;//企业注册号
	@ViewById(R.id.companyEmail)
	EditText companyEmailEdit;//企业邮箱
	@ViewById(R.id.companyManager)
	EditText companyManagerEdit;//公司负责人名称
	@ViewById(R.id.companyPhone)
	EditText companyPhoneEdit;//负责人电话(手机)
	@ViewById(R.id.companyCall)
	EditText companyCallEdit;//负责人电话(固话)
	@ViewById(R.id.comNatureName)
	TextView comNatureNameText;//公司性质
	@ViewById(R.id.workPlaceV)
	TextView workPlaceText;//所属区域
	@ViewById(R.id.industryName)
	TextView industryNameText;//所属行业

	@ViewById(R.id.companyScale)
	TextView companyScaleText;//公司规模
	@ViewById(R.id.companyWeb)
	TextView companyWebText;//公司网址
	@ViewById(R.id.addr)
	TextView addrText;//公司联系地址
	@ViewById(R.id.companyBrief)
	TextView companyBriefText;//公司简介

	/** 为bothComIfoPhotoError时，企业信息与执照图片一起提交 */
	@Extra("both")
	String both;

	/** 执照图片路径 */
	@Extra("photoPath")
	String photoPath;

	/** 企业信息 */
	ComInfo comInfo;

	/** 所属行业*/
	BaseChoose industryChoose;

	/** 所属区域-省份*/
	BaseChoose provinceChoose;

	/** 所属区域-城市*/
	BaseChoose cityChoose;

	/** 获取企业信息 */
	ObjectRequestHandler<ComInfo> comInfoHandler;

	/** 获取logo更新时间 */
	ObjectRequestHandler<Date> logoTimeHandler;

	/** 获取企业状态 */
	RequestHandler comStateHandler;

	/**
	 * Assigned in initViews after loadComState has already been fired.
	 */
	LoginPrefs loginPrefs;

	/** 上传logo */
	RequestHandler logoUploadHandler;

	long lastClickTime = 0L;

	/** 拍摄或相册图路径*/
	String imagePath = "";

	/** 登录后待执行的操作*/
	Integer loginAction = -1;

	/** 点击 上传Logo */
	Integer actionUploadLogo = 1;

	/** 点击 提交 */
	Integer actionSubmit = 2;

	/** 点击 刷新 */
	Integer actionRefresh = 3;

	/** 待上传的logo路径*/
	String logoPath = "";

	/** 更新企业信息：提交  */
	private ObjectRequestHandler<Feedback> updateHandler;

	/** 企业信息与执照图片一起提交  */
	private ObjectRequestHandler<Feedback> licenseUploadHandler;

	/**
	 * Request codes for camera and album. They stay distinct from the picker codes 119, 120, 124
	 * and 127 and from the crop code 300, which share onActivityResult.
	 */
	private final int cameraRequestCode = 100;
	private final int albumRequestCode = 200;
	private String from = "";
	/**
	 * Ids behind the chosen scale, nature and industry names. They are set by showComInfo or by
	 * picker results, and checkInput copies them into comInfo. They stay null when a picker
	 * returned no choice.
	 */
	Integer companyScaleId;
	Integer enterpriseNatureId;
	Integer industryId;

	/**
	 * 拷贝企业信息到提交表单
	 * */
	private void copyToForm(ComInfo mComInfoTo, ComInfoForm formTo)
	{
		// Does nothing if either argument is null. An exception from a getter or setter is logged
		// and leaves the form only partly filled.
		if (mComInfoTo != null && formTo != null)
		{
			try
			{
				// Only the fields copied below reach the server. The company id is not among them,
				// so a new ComInfo field must also be added here to be submitted.
				formTo.setCompanyName(mComInfoTo.getCompanyName());
				formTo.setCompanyShort(mComInfoTo.getCompanyShort());
				formTo.setComSignNum(mComInfoTo.getComSignNum());
				formTo.setEnterpriseNatureName(mComInfoTo.getEnterpriseNatureName());
				formTo.setEnterpriseNatureId(mComInfoTo.getEnterpriseNatureId());
				formTo.setIndustryName(mComInfoTo.getIndustryName());
				formTo.setIndustryId(mComInfoTo.getIndustryId());
				formTo.setCompanyScaleId(mComInfoTo.getCompanyScaleId());
				formTo.setCompanyScale(mComInfoTo.getCompanyScale());
				formTo.setCompanyEmail(mComInfoTo.getCompanyEmail());
				formTo.setCompanyWeb(mComInfoTo.getCompanyWeb());
				formTo.setCompanyCall(mComInfoTo.getCompanyCall());
				formTo.setCompanyPhone(mComInfoTo.getCompanyPhone());
				formTo.setCompanyManager(mComInfoTo.getCompanyManager());
				formTo.setProvince(mComInfoTo.getProvince());
				formTo.setCity(mComInfoTo.getCity());
				formTo.setAddr(mComInfoTo.getAddr());
				formTo.setLon(mComInfoTo.getLon());
				formTo.setLat(mComInfoTo.getLat());
				formTo.setCompanyBrief(mComInfoTo.getCompanyBrief());
			}
			catch (Exception e2)
			{
				LogUtil.logError(getClass(), e2);
			}
		}
	}

	/**
	 * 将企业信息显示到界面
	 * */
	static void showComInfo(ComInfoEditActivity activity)
	{
		try
		{
			if (activity.comInfo != null)
			{
				// Caching the loaded ids means a resubmit without re-picking sends the original
				// ids alongside the names.
				activity.companyScaleId = activity.comInfo.getCompanyScaleId();
				activity.enterpriseNatureId = activity.comInfo.getEnterpriseNatureId();
				activity.industryId = activity.comInfo.getIndustryId();
				activity.comSimpleNameEdit.setText(activity.comInfo.getCompanyShort());
				activity.companyNameEdit.setText(activity.comInfo.getCompanyName());
				activity.companySignNumEdit.setText(activity.comInfo.getComSignNum());
				activity.companyEmailEdit.setText(activity.comInfo.getCompanyEmail());
				activity.companyManagerEdit.setText(activity.comInfo.getCompanyManager());
				activity.companyPhoneEdit.setText(activity.comInfo.getCompanyPhone());
				activity.companyCallEdit.setText(activity.comInfo.getCompanyCall());
				activity.comNatureNameText.setText(activity.comInfo.getEnterpriseNatureName());

				// 省市
				String area = "";
				// The city is shown only when a province exists. Both are wrapped as Choose
				// objects with a null id, because checkInput reads only their names. For example,
				// province "P" and city "C" display as "P-C".
				if (!StringUtils.isEmpty(activity.comInfo.getProvince()))
				{
					activity.provinceChoose = new Choose(null, activity.comInfo.getProvince());
					area = activity.comInfo.getProvince();
					if (!StringUtils.isEmpty(activity.comInfo.getCity()))
					{
						activity.cityChoose = new Choose(null, activity.comInfo.getCity());
						area = area + "-" + activity.cityChoose.getChooseName();
					}
				}
				activity.workPlaceText.setText(area);
				activity.industryNameText.setText(activity.comInfo.getIndustryName());
				activity.companyScaleText.setText(activity.comInfo.getCompanyScale());
				activity.companyWebText.setText(activity.comInfo.getCompanyWeb());

				// 有经纬度的地址才保存定位信息
				if (activity.comInfo.getLon() != null && activity.comInfo.getLat() != null
						&& !StringUtils.isEmpty(activity.comInfo.getAddr()))
				{
					GeoLocation location = new GeoLocation(activity.comInfo.getLon(), activity.comInfo.getLat(),
							activity.comInfo.getAddr());
					activity.addrText.setText(activity.comInfo.getAddr());
					activity.addrText.setTag(location);
				}
				activity.companyBriefText.setText(activity.comInfo.getCompanyBrief());
			}
		}
		catch (Exception e)
		{
			Log.e("TAG", e.getMessage(), e);
		}
	}

	/**
	 * 上传logo
	 * @param path
	 * */
	final void uploadLogo(String path)
	{
		// The path is stored before the upload so that a post-login retry with actionUploadLogo
		// can resend it.
		logoPath = path;
		File logoFile = new File(logoPath);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pictureFile", logoFile);
		// The file goes as multipart field "pictureFile", and logoUploadHandler receives the
		// response.
		HttpRequests.uploadWithDialog(Config.getUrl("uploadLogo_url"), params, logoUploadHandler, "\u6b63\u5728\u4e0a\u4f20...");
	}

	/**
	 * 图片裁剪
	 */
	private void clipPicture(String srcPath)
	{
		// The cropped image is written to imagePath and reported back under request code 300. For
		// a camera shot the source and destination are the same file.
		Intent intent = new Intent(this, ClipPictureActivity.class);
		intent.putExtra("srcPath", srcPath);
		intent.putExtra("desPath", imagePath);
		startActivityForResult(intent, 300);
	}

	/**
	 * 清除缓存并重新加载logo
	 * */
	static void reloadLogo(ComInfoEditActivity activity)
	{
		// Builds the same URL as displayLogo. deleteAndReload drops the cached copy first, so a
		// freshly uploaded logo replaces the stale one.
		String url = Config.getPhotoUrl(LoginCmd.comId, Integer.valueOf(DTEnum.KindType.entPhoto.getId()),
				Integer.valueOf(1));
		ImageLoadRequest task = new ImageLoadRequest(url, activity.logoImg, (byte) 0);
		ImageLoaderManager.getInstance(activity).deleteAndReload(task);
	}

	/**
	 * 加载logo
	 * */
	static void displayLogo(ComInfoEditActivity activity)
	{
		String url = Config.getPhotoUrl(LoginCmd.comId, Integer.valueOf(DTEnum.KindType.entPhoto.getId()),
				Integer.valueOf(1));
		ImageLoadRequest task = new ImageLoadRequest(url, activity.logoImg, (byte) 0);
		ImageLoaderManager.getInstance(activity).displayImage(task);
	}

	/**
	 * Static bridge that lets code holding only the activity reference trigger the private submit.
	 */
	static void callUpdateComInfo(ComInfoEditActivity activity)
	{
		activity.updateComInfo();
	}

	/**
	 * 提交企业信息
	 * */
	private void updateComInfo()
	{
		try
		{
			Map<String, Object> params = new HashMap<String, Object>();
			// checkInput both validates and writes the screen values into comInfo, so the form
			// copy below sees the edits. A false result has already shown its own toast.
			if (checkInput())
			{
				// An id of 0 or a null profile means no usable profile was loaded, so nothing is
				// posted.
				if (comInfo == null || comInfo.getId() == 0)
				{
					MessageHelper.showSingleToast(this, "\u60a8\u7684\u8d26\u53f7\u51fa\u73b0\u5f02\u5e38,\u8bf7\u8054\u7cfb\u5ba2\u670d");
					return;
				}

				//fromObj to toObj
				ComInfoForm mComInfoForm = new ComInfoForm();//服务器:to
				copyToForm(comInfo, mComInfoForm);

				//json
				String mComInfoFormJson = JsonHelper.toJson(mComInfoForm);
				// The JSON goes under key "form" here. The combined license upload uses
				// "comInfoJson" instead.
				params.put("form", mComInfoFormJson);

				//post
				HttpRequests.post(Config.getUrl("updateComInfo_url"), params, updateHandler, "\u63d0\u4ea4\u4e2d...");
			}
		}
		catch (Exception e)
		{
			Log.e(TAG, e.getMessage(), e);
		}
	}

	/**
	 * 获取企业信息
	 * */
	final void loadComInfo()
	{
		try
		{
			Map<String, Object> params = new HashMap<String, Object>();
			// The company id comes from LoginCmd's static field, so a user must be logged in
			// before this runs.
			params.put("comId", LoginCmd.comId);
			HttpRequests.post(Config.getUrl("getComInfo_url"), params, comInfoHandler, "\u8bf7\u7a0d\u5019...");
		}
		catch (Exception e)
		{
			Log.e(TAG, e.getMessage(), e);
		}
	}

	/**
	 * 获取logo更新时间
	 * */
	final void loadLogoTime()
	{
		try
		{
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("id", LoginCmd.comId);
			// Unlike the other posts, no progress text is passed, and exceptions only print a
			// stack trace.
			HttpRequests.post(Config.getUrl("getLogoTime_url"), params, logoTimeHandler, null);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * 校验数据，并转换成对象
	 * 
	 * @return
	 */
	private boolean checkInput()
	{
		// 1. 收集数据
		String companyName = companyNameEdit.getText().toString();
		String comSignNum = companySignNumEdit.getText().toString();
		String emailStr = companyEmailEdit.getText().toString();
		String phoneStr = companyPhoneEdit.getText().toString();
		String comNatureName = comNatureNameText.getText().toString();
		String workPlaceV = workPlaceText.getText().toString();
		String addr = addrText.getText().toString();
		String industryName = industryNameText.getText().toString();
		String companyScale = companyScaleText.getText().toString();
		String companyBrief = companyBriefText.getText().toString();
		String companyWeb = companyWebText.getText().toString();
		String companyManagerStr = companyManagerEdit.getText().toString();
		String companyCall = companyCallEdit.getText().toString();
		String companyNameShort = comSimpleNameEdit.getText().toString();

		// 2. 信息校验
		if (StringUtils.isEmpty(companyName))
		{
			MessageHelper.showSingleToast(this, "\u8bf7\u8f93\u5165\u516c\u53f8\u540d");
			return false;
		}
		else if (StringUtils.isEmpty(comSignNum))
		{
			MessageHelper.showSingleToast(this, "\u8bf7\u8f93\u5165\u4f01\u4e1a\u6ce8\u518c\u53f7(\u673a\u6784\u4ee3\u7801)");
			return false;
		}
		else if (!StringUtils.isValidCompanyCode(comSignNum))
		{
			MessageHelper.showSingleToast(this, "\u8bf7\u8f93\u51659~22\u4f4d\u4f01\u4e1a\u6ce8\u518c\u53f7(\u673a\u6784\u4ee3\u7801)");
			return false;
		}
		else if (StringUtils.isEmpty(comNatureName))
		{
			MessageHelper.showSingleToast(this, "\u8bf7\u9009\u62e9\u516c\u53f8\u7c7b\u578b");
			return false;
		}
		else if (StringUtils.isEmpty(industryName))
		{
			MessageHelper.showSingleToast(this, "\u8bf7\u9009\u62e9\u6240\u5c5e\u884c\u4e1a");
			return false;
		}
		else if (StringUtils.isEmpty(companyScale))
		{
			MessageHelper.showSingleToast(this, "\u8bf7\u9009\u62e9\u516c\u53f8\u89c4\u6a21");
			return false;
		}
		else if (StringUtils.isEmpty(phoneStr))
		{
			MessageHelper.showSingleToast(this, "\u8bf7\u8f93\u5165\u8054\u7cfb\u624b\u673a");
			return false;
		}
		else if (!StringUtils.isValidMobile(phoneStr))
		{
			MessageHelper.showSingleToast(this, "\u624b\u673a\u53f7\u7801\u683c\u5f0f\u9519\u8bef");
			return false;
		}
		else if (StringUtils.isEmpty(emailStr))
		{
			MessageHelper.showSingleToast(this, "\u8bf7\u8f93\u5165\u516c\u53f8\u90ae\u7bb1");
			return false;
		}
		else if (!StringUtils.isValidEmail(emailStr))
		{
			MessageHelper.showSingleToast(this, "\u90ae\u7bb1\u683c\u5f0f\u9519\u8bef");
			return false;
		}
		else if (StringUtils.isEmpty(workPlaceV))
		{
			MessageHelper.showSingleToast(this, "\u8bf7\u9009\u62e9\u6240\u5c5e\u533a\u57df");
			return false;
		}
		else if (StringUtils.isEmpty(addr))
		{
			MessageHelper.showSingleToast(this, "\u8bf7\u8f93\u5165\u516c\u53f8\u8054\u7cfb\u5730\u5740");
			return false;
		}
		else
		{
			// The tag holds the GeoLocation set by showComInfo or after an address edit. Typed
			// text without a tag is rejected, because the longitude and latitude come only from
			// the tag.
			GeoLocation location = (GeoLocation) addrText.getTag();
			if (location == null)
			{
				MessageHelper.showSingleToast(this, "\u516c\u53f8\u8054\u7cfb\u5730\u5740\u4e0d\u8be6\u7ec6\u6216\u8005\u627e\u4e0d\u5230,\u8bf7\u60a8\u91cd\u65b0\u8f93\u5165\u6b63\u786e\u7684\u5730\u5740");
				return false;
			}
			else if (StringUtils.isEmpty(companyBrief))
			{
				MessageHelper.showSingleToast(this, "\u8bf7\u8f93\u5165\u516c\u53f8\u7b80\u4ecb");
				return false;
			}
			else
			{
				/** 设置取值 */

				// 省市
				if (provinceChoose != null && cityChoose != null)
				{
					comInfo.setProvince(provinceChoose.getChooseName());
					comInfo.setCity(cityChoose.getChooseName());
				}
				else if (cityChoose == null)
				{
					MessageHelper.showSingleToast(this, "\u6240\u5c5e\u533a\u57df\u672a\u9009\u62e9\u57ce\u5e02");
					return false;
				}

				comInfo.setCompanyName(companyName);//公司名

				comInfo.setCompanyShort(companyNameShort);//公司简称

				comInfo.setComSignNum(comSignNum);//企业注册号

				comInfo.setCompanyEmail(emailStr);//企业邮箱

				comInfo.setCompanyManager(companyManagerStr);//负责人姓名

				comInfo.setCompanyPhone(phoneStr);//负责人电话

				comInfo.setCompanyCall(companyCall);

				comInfo.setEnterpriseNatureName(comNatureName);//公司性质

				comInfo.setIndustryName(industryName);//所属行业

				comInfo.setCompanyScale(companyScale);//公司规模

				comInfo.setCompanyWeb(companyWeb);//公司网址

				comInfo.setAddr(addr);//公司联系地址

				// Coordinates come from the geocoded tag, not from the address text.
				comInfo.setLon(location.longitude);
				comInfo.setLat(location.latitude);

				comInfo.setCompanyBrief(companyBrief);//公司简介

				// ========================================================

				comInfo.setCompanyScaleId(companyScaleId);

				comInfo.setEnterpriseNatureId(enterpriseNatureId);

				comInfo.setIndustryId(industryId);

				return true;
			}
		}
	}

	@AfterViews
	protected final void initViews()
	{
		headTitle.setText("\u4f01\u4e1a\u4fe1\u606f");
		headRightBtn.setText("\u63d0\u4ea4");
		/** 返回企业信息数据，并加载*/
		comInfoHandler = new ComInfoLoadHandler(this, this);
		comInfoHandler.setSessionErrorListener(new ComInfoEditLoadSessionHandler(this));

		/** logo更新时间*/
		logoTimeHandler = new LogoTimeCallback(this, this);

		/** 提交企业信息*/
		updateHandler = new CompanyInfoSubmitCallback(this, this);
		updateHandler.setSessionErrorListener(new SessionErrorCallback(this));

		/** 企业信息与执照图片一起提交*/
		licenseUploadHandler = new LicenseUploadCallback(this, this);

		/** 上传logo*/
		logoUploadHandler = new LogoUploadCallback(this, this);
		logoUploadHandler.setSessionErrorListener(new ComInfoEditLogoSessionHandler(this));

		/** 企业状态*/
		comStateHandler = new ComInfoEditAuditHandler(this, this);
		comStateHandler.setSessionErrorListener(new ComInfoEditRefreshHandler(this));

		try
		{
			// Any exception while reading the extra is logged, and from keeps its prior value.
			from = getIntent().getStringExtra("from");
		}
		catch (Exception e2)
		{
			Log.e(TAG, e2.getMessage(), e2);
		}

		loadComState();
		loginPrefs = new LoginPrefs(this, LoginPrefs.DEFAULT_NAME);

		//logo更新时间
		loadLogoTime();
	}

	/**
	 * 编辑企业信息-取消
	 */
	@Click(R.id.headLeft_btn)
	protected final void onCancelClick()
	{
		// Closing happens only through the confirm listener. The cancel listener is null, so the
		// cancel button just dismisses the dialog.
		new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setContentText("\u786e\u5b9a\u8981\u653e\u5f03\u7f16\u8f91\u5417?").setCancelText("\u53d6\u6d88")
				.setConfirmText("\u5173\u95ed").setCancelClickListener(null).showCancelButton(true)
				.setConfirmClickListener(new ComInfoEditExitListener(this)).show();
	}

	/**
	 * 编辑企业信息-提交
	 */
	@Click(R.id.headRight_btn)
	protected final void onSubmitClick()
	{
		//隐藏键盘
		TextUtil.hideKeyboard(this);

		// post
		if (both != null && both.equals("bothComIfoPhotoError"))
		{
			try
			{
				Map<String, Object> params = new HashMap<String, Object>();
				if (checkInput())
				{
					if (comInfo == null || comInfo.getId() == 0)
					{
						MessageHelper.showSingleToast(this, "\u60a8\u7684\u8d26\u53f7\u51fa\u73b0\u5f02\u5e38,\u8bf7\u8054\u7cfb\u5ba2\u670d");
						return;
					}

					// A missing photoPath becomes an empty string, so a File with an empty path is
					// still put in the upload parameters.
					String tmpPhotoPath = StringUtils.isEmpty(photoPath) ? "" : photoPath;
					File photoFile = new File(tmpPhotoPath);
					//param
					ComInfoForm mComInfoForm = new ComInfoForm();//服务器:to
					copyToForm(comInfo, mComInfoForm);

					//json
					String mComInfoFormJson = JsonHelper.toJson(mComInfoForm);
					params.put("comInfoJson", mComInfoFormJson);
					params.put("businessLicensePhoto", photoFile);
					HttpRequests.uploadWithDialog(Config.getUrl("doubleComInfoAndImagUpdate_url"), params,
							licenseUploadHandler, "\u63d0\u4ea4\u4e2d...");
				}
				// Returns whether or not the input passed, so the plain update never runs as well.
				return;
			}
			catch (Exception e)
			{
				Log.e(TAG, e.getMessage(), e);
				return;
			}
		}
		else
		{
			updateComInfo();
		}
	}

	/**
	 * 选择logo图片
	 */
	@Click(R.id.logo_img)
	protected final void onLogoClick()
	{
		new PhotoPickerDialog(this, new ComInfoEditChoiceListener(this)).show();
	}

	/**
	 * 所属区域
	 */
	@Click(R.id.workPlace)
	protected final void onWorkPlaceClick()
	{
		// Uses request code 127, and "from" carries the region view's id so the result can be
		// matched.
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("bigCategoryStr", "\u7701\u4efd");
		intent.putExtra("littleCategoryStr", "\u57ce\u5e02");
		intent.putExtra("title", "\u6240\u5c5e\u533a\u57df");
		CityDao cityDao = new CityDao(null);
		intent.putExtra("dao", cityDao);
		intent.putExtra("from", workPlaceText.getId() + "");
		intent.putExtra("whichFragment", 127);
		startActivityForResult(intent, 127);
	}

	/**
	 * 公司性质
	 */
	@Click(R.id.comTypeLayout)
	protected final void onComTypeClick()
	{
		try
		{
			// Company type can be changed only while the account is neither audited nor in the
			// pass audit state. Otherwise the click does nothing.
			boolean flg = !LoginCmd.isAudited() && LoginCmd.auditState != AuditState.pass.getId();
			if (flg)
			{
				List<BaseChoose> companyTypeList = ChooseUtil.buildCompanyTypeChoices();
				Intent in = new Intent(this, DialogFrameActivity_.class);
				in.putExtra("whichFragment", 120);
				in.putExtra("list", (Serializable) companyTypeList);
				in.putExtra("from", comNatureNameText.getId() + "");//点击TextView的Id,返回比较
				// Company type and scale share request code 120, and onActivityResult tells them
				// apart by the "from" id.
				startActivityForResult(in, 120);
				return;
			}
		}
		catch (Exception e)
		{
			LogUtil.logError(getClass(), e);
		}
	}

	/**
	 * 企业行业分类
	 */
	@Click(R.id.industryLayout)
	protected final void onIndustryClick()
	{
		try
		{
			// Uses the same audit gate as company type. The industry picker sends no "from", so
			// its result under 124 is taken without an id check.
			boolean flg = !LoginCmd.isAudited() && LoginCmd.auditState != AuditState.pass.getId();
			if (flg)
			{

				Intent intent = new Intent(this, DialogFrameActivity_.class);
				intent.putExtra("whichFragment", 124);
				startActivityForResult(intent, 124);
				return;
			}
		}
		catch (Exception e)
		{
			LogUtil.logError(getClass(), e);
		}
	}

	/**
	 * 企业规模
	 */
	@Click(R.id.companyScaleLayout)
	protected final void onCompanyScaleClick()
	{
		// Scale has no audit gate, unlike type and industry.
		List<BaseChoose> companyTypeList = ChooseUtil.buildScaleChoices();
		Intent in = new Intent(this, DialogFrameActivity_.class);
		in.putExtra("whichFragment", 120);
		in.putExtra("list", (Serializable) companyTypeList);
		in.putExtra("from", companyScaleText.getId() + "");//点击TextView的Id,返回比较
		startActivityForResult(in, 120);
	}

	/**
	 * 企业网址
	 * */
	@Click(R.id.companyWebLayout)
	protected final void onCompanyWebClick()
	{
		// Web address, contact address and brief share the text editor code 119, told apart by
		// "from". The web address is capped at 50 characters and the address at 200, while the
		// brief passes no limit.
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 119);
		intent.putExtra("text", companyWebText.getText().toString());
		intent.putExtra("title", "\u516c\u53f8\u7f51\u7ad9");
		intent.putExtra("maxLength", 50);
		intent.putExtra("from", companyWebText.getId() + "");
		startActivityForResult(intent, 119);
	}

	/**
	 * 联系地址
	 */
	@Click(R.id.addrLayout)
	protected final void onAddrClick()
	{
		// An address is geocoded against the chosen city, so the editor opens only after a region
		// with a city is set.
		if (TextUtil.isEmptyText(workPlaceText) || cityChoose == null)
		{
			MessageHelper.showSingleToast(this, "\u8bf7\u5148\u9009\u62e9\u516c\u53f8\u7684\u6240\u5c5e\u533a\u57df");
			return;
		}
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 119);
		intent.putExtra("text", addrText.getText().toString());
		intent.putExtra("title", "\u8054\u7cfb\u5730\u5740");
		intent.putExtra("maxLength", 200);
		intent.putExtra("from", addrText.getId() + "");
		startActivityForResult(intent, 119);
	}

	/**
	 * 公司简介
	 */
	@Click(R.id.companyBriefLayout)
	protected final void onCompanyBriefClick()
	{
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 119);
		intent.putExtra("text", companyBriefText.getText().toString());
		intent.putExtra("title", "\u516c\u53f8\u7b80\u4ecb");
		intent.putExtra("from", companyBriefText.getId() + "");
		startActivityForResult(intent, 119);
	}

	/**
	 * 获取企业状态
	 * */
	final void loadComState()
	{
		try
		{
			// Sent with no parameters, and only the message is logged on failure.
			HashMap<String, Object> params = new HashMap<String, Object>();
			HttpRequests.post(Config.getUrl("getComState_url"), params, comStateHandler, "\u8bf7\u7a0d\u5019...");
		}
		catch (Exception e)
		{
			Log.e(TAG, String.valueOf(e.getMessage()));
		}
	}

	/**
	 * 拍照
	 */
	public final void takePhoto()
	{
		try
		{
			// The path must exist before the camera starts, because EXTRA_OUTPUT makes the camera
			// write to that file instead of returning image data.
			initImagePath();
			Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(imagePath)));
			intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
			startActivityForResult(intent, cameraRequestCode);
		}
		catch (Exception e)
		{
			Log.e(TAG, e.getMessage(), e);
		}
	}

	/**
	 * 初始化图片保存路径，优先使用SD卡
	 */
	private void initImagePath()
	{
		if (imagePath == null || imagePath.length() == 0)
		{
			File cacheDir;
			// Uses external storage when it is mounted, otherwise the app cache directory.
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
			{
				String packageName = getApplicationContext().getPackageName();
				// Keeps the last package segment as the folder name. For example,
				// "com.torvivan.android.jobenterprise" gives "jobenterprise".
				String name = packageName.substring(packageName.lastIndexOf(".") + 1, packageName.length());
				cacheDir = new File(android.os.Environment.getExternalStorageDirectory(), name);
			}
			else
			{
				cacheDir = getApplicationContext().getCacheDir();
			}

			File cacheDirHead = new File(cacheDir, "/image_cache/headimage/");

			if (!cacheDirHead.exists())
			{
				cacheDirHead.mkdirs();
			}

			// The fixed file name means each new capture or crop replaces the previous one.
			File imageFile = new File(cacheDirHead, "logo.jpg");
			imagePath = imageFile.getAbsolutePath();
		}
	}

	/**
	 * 从相册获取
	 */
	public final void pickPhoto()
	{
		try
		{
			// Called even though the album picker returns a URI, because the crop step still
			// writes its output to imagePath.
			initImagePath();
			Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction(Intent.ACTION_PICK);
			startActivityForResult(intent, albumRequestCode);
		}
		catch (Exception e)
		{
			Log.e(TAG, e.getMessage(), e);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		try
		{
			// Picker results are accepted only with result code 65537. A null choice clears both
			// the displayed name and its id.
			if ((requestCode == 120) && (resultCode == 65537))
			{
				String from = data.getStringExtra("from");
				BaseChoose choose = (BaseChoose) data.getSerializableExtra("choose");
				String chooseName = choose == null ? "" : choose.getChooseName();
				if (from.equals(comNatureNameText.getId() + ""))
				{
					comNatureNameText.setText(chooseName);

					// 公司性质
					enterpriseNatureId = choose == null ? null : choose.getChooseId().intValue();
				}
				else if ((companyScaleText.getId() + "").equals(from))
				{
					companyScaleText.setText(chooseName);// 企业规模

					companyScaleId = choose == null ? null : choose.getChooseId().intValue();
				}
			}

			if ((requestCode == 124) && (resultCode == 65537))
			{
				// The industry choice is kept in full, and its name and id are split into the text
				// view and industryId.
				BaseChoose choose = (BaseChoose) data.getSerializableExtra("choose");
				industryChoose = choose;
				String industry = choose == null ? "" : choose.getChooseName();
				industryNameText.setText(industry);

				// 行业
				industryId = choose == null ? null : choose.getChooseId().intValue();
			}

			// The province arrives as "bigChoose" and the city as "choose". If either is missing,
			// the region, the address and its geocode tag are all cleared.
			if ((requestCode == 127) && (resultCode == 65537))
			{
				String from = data.getStringExtra("from");
				if ((workPlaceText.getId() + "").equals(from))
				{
					BaseChoose bigChoose = (BaseChoose) data.getSerializableExtra("bigChoose");
					BaseChoose choose = (BaseChoose) data.getSerializableExtra("choose");
					provinceChoose = bigChoose;
					cityChoose = choose;
					if ((bigChoose != null) && (choose != null))
					{
						String cityStr = bigChoose.getChooseName() + "-" + choose.getChooseName();
						// When the new "province-city" string differs from the shown region, the
						// address and its tag are cleared, because they were geocoded for the old
						// city.
						if (!cityStr.equals(workPlaceText.getText()))
						{
							addrText.setText("");
							addrText.setTag(null);
						}
						workPlaceText.setText(cityStr);
					}
					else
					{
						workPlaceText.setText("");
						addrText.setText("");
						addrText.setTag(null);
					}
				}
			}

			// One text editor serves three rows, and each "from" id routes the returned text to
			// its row.
			if ((requestCode == 119) && (resultCode == 65537))
			{
				// from, text
				String from = data.getStringExtra("from");
				String text = data.getStringExtra("text");
				if (from.equals(companyWebText.getId() + "")) // 企业网址
				{
					companyWebText.setText(text);
				}

				// 公司联系地址,内部调用
				if (from.equals(addrText.getId() + ""))
				{
					// The address text is not set here. It goes to GeocodeTask with the city name
					// and addrText, and that task's result is what checkInput later reads from the
					// tag.
					new GeocodeTask(cityChoose.getChooseName(), text, addrText).start();
				}

				if (from.equals(companyBriefText.getId() + ""))
				{
					companyBriefText.setText(text);
				}
			}

			// The photo is already at imagePath because of EXTRA_OUTPUT, so success goes straight
			// to cropping that file.
			if (requestCode == cameraRequestCode)//拍摄照片
			{
				// A cancelled capture is not logged.
				if (resultCode == RESULT_OK)
				{
					Log.e(TAG, "\u83b7\u53d6\u56fe\u7247\u6210\u529f\uff0cpath=" + imagePath);
					clipPicture(imagePath);
				}
				else if (resultCode != RESULT_CANCELED) // 0 取消拍摄
				{
					Log.e(TAG, "\u62cd\u7167\u5931\u8d25");
				}
			}

			if (requestCode == albumRequestCode) //从相册获取照片
			{
				if (resultCode == RESULT_OK)
				{
					Uri uri = data.getData();
					if (uri != null)
					{
						// The content URI is turned into a file path before cropping, because
						// ClipPictureActivity takes a source path.
						String path = ImageUtil.getRealPath(this, uri);
						Log.e(TAG, "\u83b7\u53d6\u56fe\u7247\u6210\u529f\uff0cpath=" + path);

						clipPicture(path);
					}
					else
					{
						Log.e(TAG, "\u4ece\u76f8\u518c\u83b7\u53d6\u56fe\u7247\u5931\u8d25");
					}
				}
			}

			// Handled whatever the result code is. The cropped file is shown at once, and it is
			// uploaded only when the returned path is not empty.
			if (requestCode == 300)
			{
				String path = data.getStringExtra("desPath");

				Bitmap bitmap = ImageUtil.decodeFile(path);
				logoImg.setImageBitmap(bitmap);

				if (!StringUtils.isEmpty(path))
				{
					uploadLogo(path);//logo上传
				}
			}
			else if (resultCode == CommonCmd.LoginResultCode)
			{
				if (loginAction == actionSubmit)
				{
					updateComInfo();
				}
				else if (loginAction == actionUploadLogo)
				{
					uploadLogo(logoPath);
				}
				else if (loginAction == actionRefresh)
				{
					loadComInfo();
				}
			}
			else if (resultCode == CommonCmd.LoginResultCodeCancle)
			{
				// A cancelled login closes the screen.
				this.finish();
			}
		}
		catch (Exception e)
		{
			Log.e(TAG, e.getMessage(), e);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back is consumed on key-down and asks for confirmation. Returning true stops the default
		// finish.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
		{
			new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setContentText("\u786e\u5b9a\u8981\u653e\u5f03\u7f16\u8f91\u5417?")
					.setCancelText("\u53d6\u6d88").setConfirmText("\u5173\u95ed").setCancelClickListener(null)
					.showCancelButton(true).setConfirmClickListener(new ComInfoEditExitDialogListener(this))
					.show();
			return true;

		}
		else
		{
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		// Gives focus to the company nature text view each time the screen starts.
		comNatureNameText.requestFocus();
	}
}
