/*
 * Drives an Android screen where a company fills in and edits its profile: logo, business licence,
 * basic details, address with map coordinates, description, contacts and a typed photo album. Form
 * values are copied from the views into the activity's fields, and buildSubmitParams turns those
 * fields into the one map that every save sends. The presenter does the network work and calls
 * back through the CompanyInfoContract.View2 methods. A draft save uses isTemp true, while submit
 * validates first and may upload local photos before saving. The loaded CompanyInfoBean is the
 * shared source for the album lists: adds, removes and type switches change it and then rebuild
 * the photo grid with loadAlbum.
 */
package com.torvivan.android.jobenterprise.view.company;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.base.activity.ActivityTransition;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.company.ComAlbumBean;
import com.torvivan.android.jobenterprise.bean.company.CompanyInfoBean;
import com.torvivan.android.jobenterprise.bean.company.VerifyAddressBean;
import com.torvivan.android.jobenterprise.bean.company.VerifyStateBean;
import com.torvivan.android.jobenterprise.bean.setting.ChosenPhotoBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.ChooseGroup;
import com.torvivan.android.jobenterprise.database.base.FilterGroup;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.data.ChooseDataSource;
import com.torvivan.android.jobenterprise.model.data.ConfirmDialog;
import com.torvivan.android.jobenterprise.model.data.LoginVerifyOverlay;
import com.torvivan.android.jobenterprise.model.data.DropDownMenuManager;
import com.torvivan.android.jobenterprise.model.data.PopupBuilder;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.util.bus.RefreshEvent;
import com.torvivan.android.jobenterprise.util.bus.RxBus;
import com.torvivan.android.jobenterprise.view.company.contract.CompanyInfoContract;
import com.torvivan.android.jobenterprise.view.company.presenter.CompanyInfoPresenter;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.jobenterprise.view.home.fragment.MineFragment;
import com.torvivan.android.jobenterprise.view.image.ImageBrowserActivity;
import com.torvivan.android.jobenterprise.view.image.ImageBrowserData;
import com.torvivan.android.jobenterprise.view.post.view.PostCenterActivity;
import com.torvivan.android.jobenterprise.wiget.dialog.BottomChoiceDialog;
import com.torvivan.android.jobenterprise.wiget.dialog.CustomDialog;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback.OnChooseListener;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback.OnListChooseListener;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.tab.DropDownMoreMenu;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 编辑企业信息
 */

public class CompanyInfoActivity extends BaseActivity2<CompanyInfoPresenter> implements View.OnClickListener, CompanyInfoContract.View2 {

    /**
     * Grey text colour for the type and industry selectors once onVerifyStateLoaded locks them.
     */
    @BindColor(R.color.color_ccc) int disableColor;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.ll_container) LinearLayout llContainer;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.iv_close_tip) ImageView ivCloseTip;
    @BindView(R.id.ll_tip_layout) LinearLayout llTipLayout;
    @BindView(R.id.scroll_view) NestedScrollView scrollView;
    @BindView(R.id.iv_company_logo) ImageView ivCompanyLogo;
    @BindView(R.id.tv_change_logo) TextView tvChangeLogo;
    @BindView(R.id.recyclerView) RecyclerView recyclerview;

    @BindView(R.id.et_full_name) EditText etFullName;
    @BindView(R.id.et_nick_name) EditText etNickName;
    @BindView(R.id.et_legal_rep) EditText etLegalRep;
    @BindView(R.id.tv_company_type) TextView tvCompanyType;
    @BindView(R.id.tv_industry) TextView tvIndustry;

    @BindView(R.id.rv_certificate) RecyclerView rvCertificate;

    @BindView(R.id.tv_introduce) TextView tvIntroduce;
    @BindView(R.id.tv_company_addr) TextView tvCompanyAddr;
    @BindView(R.id.et_addr_detail) EditText etAddrDetail;
    @BindView(R.id.tv_company_scale) TextView tvCompanyScale;
    @BindView(R.id.et_website) EditText etWebsite;

    @BindView(R.id.tv_change_certificate) TextView tvChangeCertificate;

    @BindView(R.id.et_name) EditText etName;
    @BindView(R.id.et_phone) EditText etPhone;
    @BindView(R.id.et_email) EditText etEmail;
    @BindView(R.id.et_area_code) EditText etAreaCode;
    @BindView(R.id.et_telephone) EditText etTelephone;

    @BindView(R.id.bt_preview) Button btPreview;
    @BindView(R.id.ll_change_logo) LinearLayout llChangeLogo;

    @BindView(R.id.ll_introduce) LinearLayout llIntroduce;
    @BindView(R.id.tv_tips) TextView tvTips;

    @BindView(R.id.tv_photo_type) TextView tvPhotoType;
    @BindView(R.id.ll_album) LinearLayout llAlbum;


    /**
     * Grid adapter for the album photos; it is created once in setupPhotoAdapter and its list is
     * photoList, with the picker button as the last item.
     */
    private CommonAdapter<ChosenPhotoBean> photoAdapter;
    private CommonAdapter<ChosenPhotoBean> certificateAdapter;

    private List<ChosenPhotoBean> photoList; // 图集列表
    private List<ChosenPhotoBean> certificateList = new ArrayList<>();// 营业执照
    private List<ChooseGroup> industryList; // 行业列表
    private List<FilterGroup> addressList; // 地区列表
    private List<BaseChoose> enterpriseTypeList; // 企业类型
    private List<BaseChoose> companyScaleList; // 企业规模

    private BottomChoiceDialog typeDialog;      // 企业类型
    private BottomChoiceDialog industryDialog;  // 所属行业
    private BottomChoiceDialog scaleDialog;     // 企业规模
    private BottomChoiceDialog addressDialog;   // 企业地址
    private DropDownMoreMenu addressMenu;       // 企业地址筛选菜单

    /**
     * Coordinates sent with every save; they stay -1.0 until applyCompanyInfo copies the server
     * values or onLocationResult replaces them.
     */
    private Double lat = -1.0;
    private Double lon = -1.0;

    /**
     * Matisse request codes; each is routed in onActivityResult, and the album picker uses the
     * literal 157 instead of a constant.
     */
    public static final int REQUEST_CHANGE_LOGO = 101;
    public static final int REQUEST_INTRODUCE = 102;
    public static final int REQUEST_PICK_PERMIT = 104;
    /**
     * Upper limit on album photos, not counting the picker button at the end of photoList.
     */
    public static final int MAX_PHOTO_COUNT = 50;

    /**
     * Intent extra keys read in readIntentExtras; a missing extra reads as false.
     */
    public static final String EXTRA_IS_EDIT_INFO = "is_edit_info";
    public static final String EXTRA_IS_FROM_REGISTER = "is_from_register";

    private String logoUrl;         // 企业logo Url
    private String permitUrl;       // 营业执照 Url

    private String companyName;     // 企业名称
    private String companyShort;    // 企业简称
    private String legalRep;        // 法人代表

    private Long enterpriseNatureId;    // 企业性质
    private String enterpriseNatureName;// 企业性质名字
    private Long industryId;            // 企业行业
    private String industryName;        // 企业行业
    /**
     * Starts at -1, the value validateForm treats as no scale chosen.
     */
    private Long companyScaleId = -1L;  // 企业规模

    private Long provinceId;        // 省Id
    private String provinceName;    // 省名称
    private Long cityId;            // 市Id
    private String cityName;        // 市名称
    private Long areaId;            // 区域Id
    private String areaName;        // 区域名称

    private String addrDetail = ""; // 详细地址
    private String companyBrief;    // 企业介绍

    private String companyWeb;      // 企业网址
    private String companyManager;  // 企业联系人
    private String companyPhone;    // 联系人电话
    private String companyEmail;    // 企业邮箱
    private String zoneCode;        // 区号
    private String companyCall;     // 企业电话

    private Integer isFormAudit = 1;// 是否提交审核

    /**
     * Server id of the company record; it is set by applyCompanyInfo and sent as "id" so saves
     * update that record.
     */
    private Long companyId;         // 企业Id

    private boolean isEditInfo;     // 准备要编辑信息吗
    private boolean isFromRegister; // 从注册入口过来的

    /**
     * Placeholder shown over the form in edit mode for an unverified company; null in every other
     * start path.
     */
    private LoginVerifyOverlay verifyOverlay;
    private CustomDialog licenseDialog;
    /**
     * Set by submit so that onSaveResult follows a successful save with a second save carrying
     * isTemp false; saveDraft clears it.
     */
    private boolean isTempSave;
    /**
     * Set by the preview button so the next successful draft save opens the preview screen instead
     * of closing.
     */
    private boolean isPreview;
    /**
     * Copy of the session's verifying state taken when company info loads; photo and licence click
     * handlers return early while it is true.
     */
    private boolean isVerifying;
    private PopupBuilder photoTypePopup;
    /**
     * Index into R.array.albumArray of the album type being shown, 0 until the user picks another
     * one in the popup.
     */
    private int albumType;
    /**
     * Company record from the last successful load; album add, remove and preview all read and
     * change its album lists, so they need a load to have finished.
     */
    private CompanyInfoBean companyInfo;


    /**
     * Builds an intent for the plain entry point; the register flag is not set, so it reads as
     * false.
     */
    public static Intent newIntent(Context context, boolean isEditInfo) {
        Intent intent = new Intent(context, CompanyInfoActivity.class);
        intent.putExtra(EXTRA_IS_EDIT_INFO, isEditInfo);
        return intent;
    }

    /**
     * Builds an intent for the entry after registration; with isFromRegister true, a finished save
     * or submit also starts MainActivity.
     */
    public static Intent newIntentFromRegister(Context context, boolean isEditInfo, boolean isFromRegister) {
        Intent intent = new Intent(context, CompanyInfoActivity.class);
        intent.putExtra(EXTRA_IS_EDIT_INFO, isEditInfo);
        intent.putExtra(EXTRA_IS_FROM_REGISTER, isFromRegister);
        return intent;
    }

    /**
     * Injects this activity's dependencies through the activity component before the base class
     * uses them.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Subscription of the dictionary load, kept so onDestroy can cancel it if it is still running.
     */
    private Disposable disposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Decides between leaving at once and saving a draft first; when a draft is saved, the screen
     * closes later in onSaveResult, only after the save succeeds.
     */
    @Override
    public void onBackPressed() {
        // 审核中
        if (UserSession.isVerifying()) {
            super.onBackPressed();
        }
        else if (isEditInfo) {
            if (UserSession.isVerified()) {
                saveDraft();
            } else {
                super.onBackPressed();
            }
        }
        // 保存草稿
        else {
            saveDraft();
        }
    }

    /**
     * Copies every text field into the activity fields, because buildSubmitParams reads only the
     * fields and not the views.
     */
    private void saveDraft() {
        companyName = etFullName.getText().toString();
        companyShort = etNickName.getText().toString();
        legalRep = etLegalRep.getText().toString();

        addrDetail = etAddrDetail.getText().toString();
        companyBrief = tvIntroduce.getText().toString();
        companyWeb = etWebsite.getText().toString();

        companyManager = etName.getText().toString();
        companyPhone = etPhone.getText().toString();
        companyEmail = etEmail.getText().toString();

        zoneCode = etAreaCode.getText().toString();
        companyCall = etTelephone.getText().toString();
        // Selector values such as type, industry, scale and region are already in fields from
        // their dialogs or from applyCompanyInfo.
        Map<String, Object> params = buildSubmitParams();
        params.put("isTemp", true);
        // Clearing the flag makes onSaveResult treat this save as final, so no second save follows
        // it.
        isTempSave = false;
        presenter.saveCompanyInfo(params);
    }

    /**
     * Handles the result of every saveCompanyInfo call, drafts and submissions alike, using
     * isTempSave and isPreview to pick the next step.
     */
    @Override
    public void onSaveResult(FeedResult result, Map<String, Object> params) {
        if (result.isStatus()) {
            // After a submit the first save succeeds and the same params are saved again with
            // isTemp false.
            if (isTempSave) {
                params.put("isTemp", false);
                presenter.saveCompanyInfo(params);
            } else {
                // Preview flow: all four album types are flattened in order 0, 1, 2, 3 and passed
                // to the preview screen, which stays on top of this one.
                if (isPreview) {
                    isPreview = false;
                    List<CompanyInfoBean.ComAlbumListBean> albumList0 = companyInfo.getType0();
                    List<CompanyInfoBean.ComAlbumListBean> albumList1 = companyInfo.getType1();
                    List<CompanyInfoBean.ComAlbumListBean> albumList2 = companyInfo.getType2();
                    List<CompanyInfoBean.ComAlbumListBean> albumList3 = companyInfo.getType3();
                    List<CompanyInfoBean.ComAlbumListBean> totalList = new ArrayList<>();
                    // The lists returned by companyInfo are added as they are, so each must be
                    // non-null here.
                    totalList.addAll(albumList0);
                    totalList.addAll(albumList1);
                    totalList.addAll(albumList2);
                    totalList.addAll(albumList3);
                    PreviewComInfoActivity.start(this, new ArrayList<>(totalList));
                    return;
                } else {
                    // After registration the main screen is started before this one pops, so the
                    // user lands there instead of on the previous screen.
                    if (isFromRegister) {
                        startActivity(new Intent(this, MainActivity.class));
                    }
                    super.onBackPressed();
                }
            }
        } else {
            // On failure the user can retry the draft save, which again reads all fields, or leave
            // without saving.
            new ConfirmDialog(this)
                    .showDialog("保存草稿失败，请检查网络状况！", "退出", "重新尝试", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            saveDraft();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
        }
        // Shows the server message in every branch except preview, which returns before it.
        ToastUtils.showShort(result.getMessage());
    }

    /**
     * The submit action is left out of the toolbar while the company is under review.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!UserSession.isVerifying()) {
            getMenuInflater().inflate(R.menu.menu_submit, menu);
        }
        return true;
    }

    /**
     * Every item is reported as handled, including ones other than submit.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_submit) {
            submit();
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_info;
    }

    /**
     * Extras are read before initCompanyData because the load path depends on isEditInfo.
     */
    @Override
    protected void initView() {
        setupToolbar(toolbar, getTitle().toString());
        readIntentExtras();
        initCompanyData();
    }

    /**
     * isFormAudit follows the mode: 1 for edit mode and 0 otherwise, and buildSubmitParams sends
     * it with every save.
     */
    private void readIntentExtras() {
        isEditInfo = getIntent().getBooleanExtra(EXTRA_IS_EDIT_INFO, false);
        isFromRegister = getIntent().getBooleanExtra(EXTRA_IS_FROM_REGISTER, false);
        if (isEditInfo) {
            isFormAudit = 1;
        } else {
            isFormAudit = 0;
        }
    }

    /**
     * 初始化数据
     */
    private void initCompanyData() {
        // Only edit mode for an unverified company skips loading. It shows the LoginVerifyOverlay
        // placeholder instead, and loading starts from its action (onClick) or from request 156.
        // verifyOverlay is assigned only in this branch.
        if (UserSession.isVerifying()) {
            loadData();
        } else {
            if (isEditInfo) {
                if (UserSession.isVerified()) {
                    loadData();
                } else {
                    verifyOverlay = new LoginVerifyOverlay(this, llContainer);
                    verifyOverlay.setOnActionClickListener(this);
                    llContainer.setVisibility(View.VISIBLE);
                }
            } else {
                loadData();
            }
        }
    }

    /**
     * Starts the server load of company info and builds the licence link, the album grid with its
     * picker button, and the selector dictionaries.
     */
    private void loadData() {
        presenter.loadCompanyInfo();
        setupCertificateLink();
        setupAlbumPhotos();
        loadDictionaries();
    }

    /**
     * Makes the last four characters of the certificate hint a clickable link in theme colour that
     * opens the licence sample dialog.
     */
    private void setupCertificateLink() {
        String str = tvChangeCertificate.getText().toString();
        SpannableString spanString = new SpannableString(str);
        ClickableSpan link = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.themeColor));
            }

            @Override
            public void onClick(View widget) {
                // The dialog is built once and reused; the cancel listener is set again on each
                // click.
                if (licenseDialog == null) {
                    licenseDialog = new ConfirmDialog(CompanyInfoActivity.this)
                            .showCustomDialog(R.layout.dialog_lisence);
                } else {
                    licenseDialog.show();
                }
                licenseDialog.setOnViewClickListener(R.id.bt_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (licenseDialog != null) {
                            licenseDialog.dismiss();
                        }
                    }
                });
            }
        };
        // For a hint 20 characters long, the span covers indexes 16 to 20; the text must be at
        // least four characters long.
        spanString.setSpan(link, str.length() - 4, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvChangeCertificate.setText(spanString);
        // A transparent highlight stops the link from flashing a background colour when tapped.
        tvChangeCertificate.setHighlightColor(getResources().getColor(R.color.transparent));
        tvChangeCertificate.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Asks the presenter to turn the detail address into coordinates; the answer comes back in
     * onLocationResult.
     */
    private void geocodeAddress() {
        String addrDetail = etAddrDetail.getText().toString().trim();
        // Runs only when province, city and area ids are all nonzero and the trimmed detail is not
        // empty; the lookup sends the detail plus the city name.
        if (provinceId != 0 && cityId != 0 && areaId != 0 && !StringUtils2.isEmpty(addrDetail)) {
            Map<String, Object> params = new HashMap<>();
            params.put("output", "json");
            params.put("ak", "YOUR_MAP_API_KEY");
            params.put("address", addrDetail);
            params.put("city", cityName);
            presenter.verifyAddress(params);
        }
    }

    /**
     * 预览公司信息
     */
    @OnClick(R.id.bt_preview)
    public void previewComInfo() {
        // Preview first saves a draft; onSaveResult opens the preview after the save succeeds.
        isPreview = true;
        saveDraft();
    }

    /**
     * 去掉提示信息
     */
    @OnClick(R.id.iv_close_tip)
    public void closeTips() {
        // Hides the top tip banner for the rest of this screen's life.
        llTipLayout.setVisibility(View.GONE);
    }

    /**
     * 公司简介
     */
    @OnClick(R.id.ll_introduce)
    public void inputIntroduce() {
        // The editor gets the current text and returns it under the same "intent_data" key,
        // handled under REQUEST_INTRODUCE.
        Intent intent = new Intent(this, ComIntroduceActivity.class);
        intent.putExtra("intent_data", tvIntroduce.getText());
        startActivityForResult(intent, REQUEST_INTRODUCE);
    }

    /**
     * 选择公司类型
     */
    @OnClick(R.id.tv_company_type)
    public void companyType() {
        // The dialog is stored before the user picks, so the listener can close it; the choice
        // updates both the id and name fields and the label.
        typeDialog = new DropDownMenuManager()
                .showSingleChoiceDialog(this, enterpriseTypeList, "请选择企业类型",
                        new OnChooseListener() {
                            @Override
                            public void onChoose(int position, BaseChoose tag) {
                                typeDialog.dismissDialog();
                                enterpriseNatureId = tag.getChooseId();
                                enterpriseNatureName = tag.getChooseName();
                                tvCompanyType.setText(tag.getChooseName());
                            }
                        });
    }

    /**
     * 选择公司行业
     */
    @OnClick(R.id.tv_industry)
    public void industry() {
        // A multi-choice dialog limited to one choice, so at most one tag comes back.
        int maxCount = 1;
        industryDialog = new DropDownMenuManager()
                .showMultiChoiceDialog(this, industryList, "请选择所属行业", maxCount, new OnListChooseListener() {
                    @Override
                    public void onListChoose(List<BaseChoose> chosenTags) {
                        industryDialog.dismissDialog();
                        // An empty choice falls back to the "unlimited" label with id 11, so
                        // industryId is never left at -1 by this dialog.
                        if (chosenTags.isEmpty()) {
                            tvIndustry.setText("不限");
                            industryName = "不限";
                            industryId = 11L;
                        } else {
                            BaseChoose tag = chosenTags.get(0);
                            tvIndustry.setText(tag.getChooseName());
                            industryName = tag.getChooseName();
                            industryId = tag.getChooseId();
                        }
                    }
                });
    }

    /**
     * 选择公司规模
     */
    @OnClick(R.id.tv_company_scale)
    public void companyScale() {
        // The choice sets companyScaleId, the value validateForm checks against -1.
        scaleDialog = new DropDownMenuManager()
                .showSingleChoiceDialog(this, companyScaleList, "请选择企业规模", new OnChooseListener() {
                    @Override
                    public void onChoose(int position, BaseChoose tag) {
                        scaleDialog.dismissDialog();
                        companyScaleId = tag.getChooseId();
                        tvCompanyScale.setText(tag.getChooseName());
                    }
                });
    }

    /**
     * 选择公司地点
     */
    @OnClick(R.id.tv_company_addr)
    public void companyAddr() {
        // Clearing focus first fires onFoucusChange, so an edited detail address is stored and
        // geocoded before the region dialog opens.
        etAddrDetail.clearFocus();
        // showAddressDialog returns the dialog and its menu in a map; the listener uses the fields
        // filled just below, which is fine because confirm can only happen after this method
        // returns.
        Map<String, Object> addresMap = new DropDownMenuManager().showAddressDialog(this, addressList, "请选择省、市、区", 18, 1, new DropDownMoreMenu.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Only the first selected city key and its first area are used; the province comes
                // from the city's parent.
                addressDialog.dismissDialog();
                Map<BaseChoose, List<BaseChoose>> addressMap = addressMenu.getCurrMultiSelectValues();
                if (addressMap != null && addressMap.size() > 0) {
                    // For a chosen city whose parent is its province, provinceId/Name come from
                    // the parent, cityId/Name from the key, and areaId/Name from the first value.
                    BaseChoose key = addressMap.keySet().iterator().next();
                    BaseChoose value = addressMap.get(key).get(0);
                    provinceId = key.getParentId();
                    provinceName = key.getParentName();
                    cityId = key.getChooseId();
                    cityName = key.getChooseName();
                    areaId = value.getChooseId();
                    areaName = value.getChooseName();
                    tvCompanyAddr.setText(String.format("%s%s%s", provinceName, cityName, areaName));
                }
            }
        });
        // The keys must match the ones showAddressDialog puts into its map.
        addressDialog = (BottomChoiceDialog) addresMap.get("BottomChoiceDialog");
        addressMenu = (DropDownMoreMenu) addresMap.get("ThreeListMenu");
    }

    /**
     * 提交审核
     */
    private void submit() {
        // Under review nothing can be submitted, so the toast explains why.
        if (UserSession.isVerifying()) {
            ToastUtils.showLong(getString(R.string.verify_verifying));
            return;
        }
        // In edit mode an unverified company is stopped: the message depends on whether the stored
        // state is the verifying state or another unverified state.
        if (!UserSession.isVerified() && isEditInfo) {
            if (UserSession.getVerifyState() == DTEnum.VerifyState.verify.getId()) {
                ToastUtils.showLong(getString(R.string.verify_verifying));
            } else {
                ToastUtils.showLong(getString(R.string.verify_pass_first));
            }
            return;
        }
        // Same field copy as saveDraft, needed before validateForm because validation reads the
        // fields.
        companyName = etFullName.getText().toString();
        companyShort = etNickName.getText().toString();
        legalRep = etLegalRep.getText().toString();

        addrDetail = etAddrDetail.getText().toString();
        companyBrief = tvIntroduce.getText().toString();
        companyWeb = etWebsite.getText().toString();

        companyManager = etName.getText().toString();
        companyPhone = etPhone.getText().toString();
        companyEmail = etEmail.getText().toString();

        zoneCode = etAreaCode.getText().toString();
        companyCall = etTelephone.getText().toString();
        // Validation stops at the first missing item and shows one toast.
        if (!validateForm()) {
            return;
        }
        // Marks this as a submission, so a successful save in onSaveResult triggers the follow-up
        // save with isTemp false.
        isTempSave = true;
        // Without local photos the params are saved directly; otherwise the photos are uploaded
        // first, and onAlbumsReady adds the album JSON to fresh params and saves them.
        if (!hasLocalPhotos()) {
            Map<String, Object> params = buildSubmitParams();
            presenter.saveCompanyInfo(params);
        } else {
            presenter.uploadAlbumPhotos(photoList);
        }
    }

    /**
     * Geocodes only when focus leaves the detail field and its text differs from the stored
     * addrDetail.
     */
    @OnFocusChange(R.id.et_addr_detail)
    public void onFoucusChange(View v, boolean hasFocus) {
        // addrDetail starts as "" so the first comparison never meets null.
        if (!hasFocus && !addrDetail.equals(etAddrDetail.getText().toString())) {
            addrDetail = etAddrDetail.getText().toString().trim();
            geocodeAddress();
        }
    }

    /**
     * Builds the save map from the fields; null fields are still put as keys, while website, area
     * code and phone are left out when empty.
     */
    @NonNull
    private Map<String, Object> buildSubmitParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("logoUrl", logoUrl);
        params.put("companyName", companyName);
        params.put("companyShort", companyShort);
        params.put("legalRep", legalRep);

        params.put("enterpriseNatureId", enterpriseNatureId);
        params.put("enterpriseNatureName", enterpriseNatureName);
        params.put("industryId", industryId);
        params.put("industryName", industryName);
        params.put("companyScaleId", companyScaleId);

        params.put("provinceId", provinceId);
        params.put("province", provinceName);
        params.put("cityId", cityId);
        params.put("city", cityName);
        params.put("areaId", areaId);
        params.put("area", areaName);
        params.put("addr", addrDetail);
        params.put("companyBrief", companyBrief);

        params.put("lat", lat);
        params.put("lon", lon);

        params.put("permitUrl", permitUrl);
        if (!StringUtils2.isEmpty(companyWeb)) {
            if (companyWeb.contains("http://") || companyWeb.contains("https://")) {
                params.put("companyWeb", companyWeb);
            } else {
                params.put("companyWeb", "http://" + companyWeb);
            }
        }
        params.put("companyManager", companyManager);
        params.put("companyPhone", companyPhone);
        params.put("companyEmail", companyEmail);
        // The area code and the landline are sent as separate keys, and only when they are filled
        // in.
        if (!StringUtils2.isEmpty(zoneCode)) {
            params.put("zone", zoneCode);
        }
        if (!StringUtils2.isEmpty(companyCall)) {
            params.put("companyCall", companyCall);
        }
        // 1 in edit mode and 0 for the new-profile flow, or after the overlay action switches to
        // that flow.
        params.put("isFormAudit", isFormAudit);

        params.put("id", companyId);
        return params;
    }

    /**
     * Reads the four selector lists from ChooseDataSource inside an Observable using the
     * schedulers RxSchedulers applies; each list is null until this emits.
     */
    private void loadDictionaries() {
        disposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Boolean> e) throws Exception {
                enterpriseTypeList = ChooseDataSource.getEnterpriseNatures();
                industryList = ChooseDataSource.getIndustries();
                companyScaleList = ChooseDataSource.getCompanyScales();
                addressList = ChooseDataSource.getAreas();
                // Only the completion matters; the lists are already set on the activity's fields
                // when this emits.
                e.onNext(true);
            }
        })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Boolean>() {
                            // Nothing to do on success, because the lists were assigned inside
                            // subscribe.
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {

                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // A failed dictionary load is passed to the base class's error
                                // display and the lists stay as they were.
                                showError(e);
                            }
                        });
    }

    /**
     * 默认设置一个选择图片按钮
     */
    private void setupAlbumPhotos() {
        // Adds the picker button as the only item until the album load in onPhotosLoaded replaces
        // the list.
        if (photoList == null) {
            photoList = new ArrayList<>();
        }
        photoList.add(new ChosenPhotoBean(true, ""));
        setupPhotoAdapter(photoList);
    }

    /**
     * The first call builds the adapter and a 3-column grid; later calls only swap the data.
     */
    private void setupPhotoAdapter(List<ChosenPhotoBean> list) {
        if (photoAdapter == null) {
            photoAdapter = new CommonAdapter<ChosenPhotoBean>(R.layout.item_choose_photo, list) {
                @Override
                protected void convertItem(BaseViewHolder helper, ChosenPhotoBean item, int position) {
                    bindPhotoItem(helper, item, position);
                }
            };
            recyclerview.setAdapter(photoAdapter);
            // Three photos per row, so a 4-item list takes two rows.
            recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        } else {
            photoAdapter.setNewData(list);
        }
    }

    /**
     * Binds a single grid cell: the picker button opens Matisse, and a real photo shows from a
     * local file or a URL with a remove button.
     */
    private void bindPhotoItem(BaseViewHolder helper, final ChosenPhotoBean item, final int position) {
        if (item.isChoosePic()) {
            // 列表中最后一项为打开相册的按钮
            helper.setVisible(R.id.iv_remove, false);
            ImageLoader.loadResource(this, R.mipmap.ic_choose_photo, (ImageView) helper.getView(R.id.iv_photo));
            helper.getView(R.id.iv_photo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While under review the album cannot be changed, so the tap is ignored.
                    if (isVerifying) {
                        return;
                    }
                    openPhotoPicker();
                }
            });
        } else {
            // 点击移除图片
            helper.setVisible(R.id.iv_remove, true);
            ImageView photo = helper.getView(R.id.iv_photo);
            // Local picks are shown from their file path; server photos are loaded by URL, with an
            // empty path as the fallback.
            if (item.isFromLocal()) {
                ImageLoader.loadFile(this, new File(item.getImagePath()), photo);
            } else {
                ImageLoader.loadUrl(this, StringUtils2.defaultIfEmpty(item.getImagePath(), ""), photo);
            }
            helper.getView(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isVerifying) {
                        return;
                    }
                    confirmRemovePhoto(position, item);
                }
            });
            // A no-op listener replaces any picker listener left on a recycled cell, so tapping a
            // photo does not open the picker.
            helper.getView(R.id.iv_photo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    /**
     * Asks before deleting because the server delete cannot be undone; the local list changes
     * first, then the presenter deletes by photo id.
     */
    private void confirmRemovePhoto(final int position, final ChosenPhotoBean item) {
        new ConfirmDialog(this)
                .showConfirmDialog("该操作不可撤销，确定要删除吗？", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removing locally first rebuilds the grid without waiting for the server
                        // call.
                        removePhoto(position);
                        presenter.deleteAlbumPhoto(item.getPhotoId());
                    }
                });
    }

    /**
     * Removes the photo from the loaded company record rather than from photoList, then rebuilds
     * the grid from that record, so the picker button is added again.
     */
    private void removePhoto(int position) {
        ChosenPhotoBean item = photoList.get(position);
        List<CompanyInfoBean.ComAlbumListBean> list = companyInfo.getAlbumByType(albumType);
        Iterator<CompanyInfoBean.ComAlbumListBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            CompanyInfoBean.ComAlbumListBean album = iterator.next();
            // Every album entry of the current type whose id matches the photo id is removed.
            if (item.getPhotoId() == album.getId()) {
                iterator.remove();
            }
        }
        // loadAlbum asks the presenter to turn the record's album list into grid items;
        // onPhotosLoaded then refills photoList.
        loadAlbum(albumType);
    }

    /**
     * 选择图集图片
     */
    private void openPhotoPicker() {
        // 列表中包含一个选择图片按钮
        int max = MAX_PHOTO_COUNT + 1 - photoList.size();
        // With 50 photos plus the button, photoList has 51 items and max is 50 + 1 - 51 = 0, so
        // the picker is refused; only one image is picked per call anyway.
        if (max == 0) {
            ToastUtils.showLong("最多只能选" + MAX_PHOTO_COUNT + "张图片");
            return;
        }
        // Opens a single-image Matisse picker; the result comes back under request 157.
        Matisse.from(this)
                .choose(MimeType.allOf())
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .theme(R.style.Matisse_Dracula)
                .forResult(157);
    }

    /**
     * Results other than RESULT_OK are ignored, so a cancelled picker or editor changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read without a null check in these branches, so each source must return an
        // intent along with RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_INTRODUCE:
                    String intro = data.getStringExtra("intent_data");
                    tvIntroduce.setText(intro);
                    break;
                case REQUEST_PICK_PERMIT:
                case REQUEST_CHANGE_LOGO:
                    handlePhotoPicked(requestCode, resultCode, data);
                    break;
                // Album pick; it uses the same literal request code that openPhotoPicker passes to
                // forResult.
                case 157:
                    handleAlbumPicked(requestCode, resultCode, data);
                    break;
                // verifyOverlay is assigned only in the unverified edit branch of initData.
                case LoginVerifyOverlay.REQUEST_VERIFY:
                    verifyOverlay.hide();
                    loadData();
                    break;
            }
        }
    }

    /**
     * Sends the picked URIs to the logo or the licence upload depending on the request code; the
     * results come back in onLogoUploaded and onPermitUploaded.
     */
    private void handlePhotoPicked(int requestCode, int resultCode, Intent data) {
        // 图片选择器回调数据
        if (resultCode == RESULT_OK) {
            List<Uri> albumList = Matisse.obtainResult(data);
            if (requestCode == REQUEST_CHANGE_LOGO) {
                // 设置企业logo
                presenter.uploadLogo(albumList);
            } else if (requestCode == REQUEST_PICK_PERMIT) {
                // 设置营业执照
                presenter.uploadPermit(albumList);
            }
        }
    }

    /**
     * Uploads only the first picked image; the upload result comes back in onImageUploaded.
     */
    private void handleAlbumPicked(int requestCode, int resultCode, Intent data) {
        if (requestCode == 157 && resultCode == RESULT_OK) {
            List<Uri> images = Matisse.obtainResult(data);
            // An empty or missing pick list does nothing.
            if (images != null && !images.isEmpty()) {
                presenter.uploadAlbumImage(images.get(0));
            }
        }
    }

    /**
     * Second step of adding an album photo: the uploaded image's temporary URL is registered under
     * the album type being shown.
     */
    @Override
    public void onImageUploaded(FeedResult<String> result) {
        if (result.isStatus()) {
            Map<String, Object> params = new HashMap<>();
            params.put("tempImgUrl", result.getResult());
            // The type is read now, so if the user switched types during the upload, the photo is
            // filed under the new type.
            params.put("imgType", albumType);
            presenter.addAlbumPhoto(params);
        } else {
            showErrorMsg(result.getMessage());
        }
    }

    /**
     * Replaces the grid contents with the converted photos and adds the picker button back at the
     * end, keeping the rule that the button is last.
     */
    @Override
    public void onPhotosLoaded(List<ChosenPhotoBean> results) {
        photoList.clear();
        photoList.addAll(results);
        // Without this item the user could not add more photos.
        photoList.add(new ChosenPhotoBean(true, ""));
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * Final step of a submit that had local photos: fresh params plus the uploaded album JSON are
     * saved, and isTempSave is still set from submit.
     */
    @Override
    public void onAlbumsReady(String comAlbumsJsonStr) {
        Map<String, Object> params = buildSubmitParams();
        params.put("comAlbums", comAlbumsJsonStr);
        presenter.saveCompanyInfo(params);
    }

    /**
     * Adds the new photo to the loaded record's list for the current type and rebuilds the grid
     * from it, so the record and the grid stay in step.
     */
    @Override
    public void onAlbumAdded(ComAlbumBean result) {
        List<CompanyInfoBean.ComAlbumListBean> albumList = companyInfo.getAlbumByType(albumType);
        CompanyInfoBean.ComAlbumListBean album = new CompanyInfoBean.ComAlbumListBean();
        album.setImg_type(albumType);
        album.setImg_url(result.getImg_url());
        album.setId(result.getId());
        albumList.add(album);
        loadAlbum(albumType);
    }

    /**
     * On success this shows the form, locks fields while under review, copies server values into
     * the views, loads the album and licence, and finally copies the values into the fields used
     * for saving.
     */
    @Override
    public void onCompanyInfoLoaded(FeedResult<CompanyInfoBean> result) {
        if (result.isStatus()) {
            llContainer.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);
            // 审核中
            isVerifying = UserSession.isVerifying();
            // Stored before any album work, because loadAlbum and the album callbacks read
            // companyInfo.
            companyInfo = result.getResult();
            if (isVerifying) {
                btPreview.setVisibility(View.GONE);
                String tips = getString(R.string.com_in_verify_tip);
                SpannableString spanString = new SpannableString(tips);
                ClickableSpan link = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        PostCenterActivity.start(CompanyInfoActivity.this);
                    }
                };
                // The last six characters of the review tip become a link in theme colour that
                // opens the post centre; the string must be at least six characters long.
                spanString.setSpan(link, spanString.length() - 6, spanString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)),
                        spanString.length() - 6, spanString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvTips.setMovementMethod(LinkMovementMethod.getInstance());
                tvTips.setText(spanString);
                // The logo row shows a status icon instead of its text while locked.
                tvChangeLogo.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_not_identify), null);
                tvChangeLogo.setText("");
                // 禁用审核中的部分资料修改项
                llChangeLogo.setEnabled(false);
                // Type and industry are not disabled here; onVerifyStateLoaded locks them based on
                // the verify state.
                rvCertificate.setEnabled(false);
                etFullName.setEnabled(false);
                etNickName.setEnabled(false);
                etLegalRep.setEnabled(false);
                tvCompanyScale.setEnabled(false);
                tvCompanyAddr.setEnabled(false);
                etAddrDetail.setEnabled(false);
                llIntroduce.setEnabled(false);
                etWebsite.setEnabled(false);
                etName.setEnabled(false);
                etPhone.setEnabled(false);
                etEmail.setEnabled(false);
                etTelephone.setEnabled(false);
                recyclerview.setEnabled(false);
            }
            // 回显数据
            ImageLoader.loadCircle(this, ImageUrlBuilder.build(UserSession.getLogoUrl()), ivCompanyLogo);
            // The logo above comes from UserSession, not from companyInfo.
            etFullName.setText(companyInfo.getCompany_name());
            etNickName.setText(StringUtils2.defaultIfEmpty(companyInfo.getCompany_short(), ""));
            etLegalRep.setText(StringUtils2.defaultIfEmpty(companyInfo.getLegal_rep(), ""));
            String companyTypeStr = StringUtils2.defaultIfEmpty(companyInfo.getEnterprise_nature_name(), "");
            if (!StringUtils2.isEmpty(companyTypeStr)) {
                tvCompanyType.setText(companyTypeStr);
            }
            String industryStr = StringUtils2.defaultIfEmpty(companyInfo.getIndustry_name(), "");
            if (!StringUtils2.isEmpty(industryStr)) {
                tvIndustry.setText(industryStr);
            }
            // Labels for empty values are left unchanged, so the layout's placeholder text stays.
            String companyScaleStr = StringUtils2.defaultIfEmpty(companyInfo.getCompany_scale(), "");
            if (!StringUtils2.isEmpty(companyScaleStr)) {
                tvCompanyScale.setText(companyScaleStr);
            }
            // The region label joins province, city and area with no separator; if all three are
            // empty the label is left as it is.
            String addressStr = String.format("%s%s%s", StringUtils2.defaultIfEmpty(companyInfo.getProvince(), ""),
                    StringUtils2.defaultIfEmpty(companyInfo.getCity(), ""), StringUtils2.defaultIfEmpty(companyInfo.getArea(), ""));
            if (!StringUtils2.isEmpty(addressStr)) {
                tvCompanyAddr.setText(addressStr);
            }
            etAddrDetail.setText(StringUtils2.defaultIfEmpty(companyInfo.getAddr(), ""));
            tvIntroduce.setText(StringUtils2.defaultIfEmpty(companyInfo.getCompany_brief(), ""));
            String webUrl = StringUtils2.defaultIfEmpty(companyInfo.getCompany_web(), "");
            String displayUrl = webUrl;
            if (webUrl.contains("http://")) {
                displayUrl = webUrl.replace("http://", "");
            }
            etWebsite.setText(displayUrl);
            etName.setText(StringUtils2.defaultIfEmpty(companyInfo.getCompany_manager(), ""));
            etPhone.setText(StringUtils2.defaultIfEmpty(companyInfo.getCompany_phone(), ""));
            etEmail.setText(StringUtils2.defaultIfEmpty(companyInfo.getCompany_email(), ""));
            // A landline stored as "area-number" is split into its two fields.
            String companyCall = StringUtils2.defaultIfEmpty(companyInfo.getCompany_call(), "");
            if (companyCall.contains("-")) {
                // The -1 limit keeps trailing empty parts, so "010-" gives ["010", ""] and index 1
                // exists; for "a-b-c" only "a" and "b" are shown.
                String[] callArray = companyCall.split("-", -1);
                etAreaCode.setText(StringUtils2.defaultIfEmpty(callArray[0], ""));
                etTelephone.setText(StringUtils2.defaultIfEmpty(callArray[1], ""));
            } else {
                etTelephone.setText(companyCall);
            }
            // Shows the album of the currently selected type, 0 on a first load.
            loadAlbum(albumType);
            setupCertificate(companyInfo);
            // Runs last so the save fields match what was just shown in the views.
            applyCompanyInfo(companyInfo);
        } else {
            showErrorMsg(result.getMessage());
        }
    }

    /**
     * Does nothing when the record has no list for that type; otherwise the presenter converts the
     * list and calls onPhotosLoaded.
     */
    private void loadAlbum(int albumType) {
        List<CompanyInfoBean.ComAlbumListBean> albumListBeans = companyInfo.getAlbumByType(albumType);
        if (albumListBeans != null) {
            presenter.loadAlbumPhotos(albumListBeans);
        }
    }


    /**
     * Resets the licence grid to one item: the server licence image, or the picker button when
     * there is none.
     */
    private void setupCertificate(CompanyInfoBean result) {
        if (!certificateList.isEmpty()) {
            certificateList.clear();
        }
        String permitUrl = StringUtils2.defaultIfEmpty(result.getPermit_url(), "");
        if (!StringUtils2.isEmpty(permitUrl)) {
            certificateList.add(new ChosenPhotoBean(false, permitUrl, false));
        } else {
            certificateList.add(new ChosenPhotoBean(true, "", false));
        }
        // The adapter holds certificateList itself, so later changes to that list only need a
        // notify.
        if (certificateAdapter == null) {
            certificateAdapter = new CommonAdapter<ChosenPhotoBean>(R.layout.item_choose_photo, certificateList) {
                @Override
                protected void convertItem(BaseViewHolder helper, ChosenPhotoBean item, int position) {
                    bindCertificateItem(helper, item, position);
                }
            };
            rvCertificate.setAdapter(certificateAdapter);
            rvCertificate.setLayoutManager(new GridLayoutManager(this, 3));
        } else {
            certificateAdapter.setNewData(certificateList);
        }
    }

    /**
     * Binds the single licence cell; what it shows and how taps behave depend on whether it is the
     * picker and whether the company is verified.
     */
    private void bindCertificateItem(BaseViewHolder helper, final ChosenPhotoBean item, final int position) {
        if (item.isChoosePic()) {
            helper.setVisible(R.id.iv_remove, false);
            ImageLoader.loadResource(this, R.mipmap.ic_choose_photo, (ImageView) helper.getView(R.id.iv_photo));
            // 添加新执照
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isVerifying) {
                        return;
                    }
                    openCertificatePicker();
                }
            });
        } else {
            ImageView certificate = helper.getView(R.id.iv_photo);
            // Before verification the licence can be removed or opened full screen; after
            // verification a verified badge is shown instead of the image.
            if (!UserSession.isVerified()) {
                helper.setVisible(R.id.iv_remove, true);
                helper.getView(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isVerifying) {
                            return;
                        }
                        // Removing resets the cell to the picker button; permitUrl keeps its old
                        // value until a new upload replaces it.
                        certificateList.clear();
                        certificateList.add(new ChosenPhotoBean(true, "", false));
                        certificateAdapter.notifyDataSetChanged();
                    }
                });
                ImageLoader.loadUrl(this, item.getImagePath(), certificate);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<ChosenPhotoBean> list = new ArrayList<>(1);
                        list.add(item);
                        // The image browser reads its images and start index from static fields,
                        // so they must be set before it starts.
                        ImageBrowserData.images = list;
                        ImageBrowserData.currentIndex = position;
                        Intent intent = new Intent(CompanyInfoActivity.this, ImageBrowserActivity.class);
                        startActivityWithTransition(intent, ActivityTransition.SCALE);
                    }
                });
            } else {
                // A verified licence cannot be removed, but tapping the badge still opens the
                // picker to replace it.
                helper.setVisible(R.id.iv_remove, false);
                ImageLoader.loadResource(this, R.mipmap.ic_certificate_verified, certificate);
                certificate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCertificatePicker();
                    }
                });
            }
        }
    }

    /**
     * Public entry to the licence picker; it refuses while under review and sends the result back
     * under REQUEST_PICK_PERMIT.
     */
    public void openCertificatePicker() {
        if (UserSession.isVerifying()) {
            ToastUtils.showLong(R.string.com_verifying_tip);
            return;
        }
        Matisse.from(this)
                .choose(MimeType.allOf())
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .theme(R.style.Matisse_Dracula)
                .forResult(REQUEST_PICK_PERMIT);
    }


    /**
     * Copies the loaded record into the fields buildSubmitParams reads, turning null strings into
     * empty ones, so a draft saved without edits sends the server's values back.
     */
    private void applyCompanyInfo(CompanyInfoBean result) {
        companyId = result.getId();
        permitUrl = StringUtils2.nullToEmpty(result.getPermit_url());

        logoUrl = StringUtils2.defaultIfEmpty(result.getLogo_url(), "");
        companyName = StringUtils2.nullToEmpty(result.getCompany_name());
        companyShort = StringUtils2.nullToEmpty(result.getCompany_short());
        legalRep = StringUtils2.nullToEmpty(result.getLegal_rep());

        enterpriseNatureId = result.getEnterprise_nature_id();
        enterpriseNatureName = StringUtils2.nullToEmpty(result.getEnterprise_nature_name());
        industryId = result.getIndustry_id();
        industryName = StringUtils2.nullToEmpty(result.getIndustry_name());
        companyScaleId = result.getCompany_scale_id();

        provinceId = result.getProvince_id();
        provinceName = StringUtils2.nullToEmpty(result.getProvince());
        cityName = StringUtils2.nullToEmpty(result.getCity());
        cityId = result.getCity_id();
        areaId = result.getArea_id();
        areaName = StringUtils2.nullToEmpty(result.getArea());

        addrDetail = StringUtils2.nullToEmpty(result.getAddr());
        lat = result.getLat();
        lon = result.getLon();
        companyBrief = StringUtils2.nullToEmpty(result.getCompany_brief());

        companyWeb = StringUtils2.nullToEmpty(result.getCompany_web());
        companyManager = StringUtils2.nullToEmpty(result.getCompany_manager());
        companyPhone = StringUtils2.nullToEmpty(result.getCompany_phone());
        companyEmail = StringUtils2.nullToEmpty(result.getCompany_email());

        companyCall = StringUtils2.nullToEmpty(result.getCompany_call());
    }

    /**
     * Logo picker limited to one image; the result is routed through handlePhotoPicked to the logo
     * upload.
     */
    @OnClick(R.id.ll_change_logo)
    public void changeLogo() {
        Matisse.from(this)
                .choose(MimeType.allOf())
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .theme(R.style.Matisse_Dracula)
                .forResult(REQUEST_CHANGE_LOGO);
    }

    /**
     * On success the new URL becomes the logo sent with saves and is shown at once.
     */
    @Override
    public void onLogoUploaded(FeedResult<String> result) {
        if (result.isStatus()) {
            logoUrl = result.getResult();
            ImageLoader.loadCircle(this, logoUrl, ivCompanyLogo);
            // Tells the screen registered under MineFragment's name through RxBus to refresh with
            // event code 20.
            RxBus.getDefault().post(MineFragment.class.getSimpleName(), new RefreshEvent(20));
        } else {
            ToastUtils.showLong(result.getMessage());
        }
    }

    /**
     * Locks type and industry when the server reports a data status other than 0, and, after a
     * failed review, replaces the tip with the rejection reason.
     */
    @Override
    public void onVerifyStateLoaded(FeedResult<VerifyStateBean> result) {
        // 企业类型、所属行业不可编辑
        if (result.isStatus() && result.getResult().getData_status() != 0) {
            tvCompanyType.setEnabled(false);
            tvIndustry.setEnabled(false);
            tvCompanyType.setTextColor(disableColor);
            tvIndustry.setTextColor(disableColor);
        }

        // 失败信息
        if (UserSession.isVerifyFailed() && result.getResult() != null) {
            // The template's %s is filled with the text form of the server's result remark.
            String tipTemplate = "温馨提示：抱歉，您未通过审核。原因：%s";
            String failMessage = String.format(tipTemplate, StringUtils2.toText(result.getResult()
                    .getResult_remark()));
            tvTips.setText(failMessage);
        }
    }

    /**
     * 校验表单栏目
     */
    public boolean validateForm() {
        // Checks run in form order and stop at the first failure, so the user sees one message at
        // a time.
        if (StringUtils2.isEmpty(permitUrl)) {
            ToastUtils.showLong("请上传营业执照");
            return false;
        }
        if (StringUtils2.isEmpty(companyName)) {
            ToastUtils.showLong("请输入企业全称");
            return false;
        }
        if (StringUtils2.isEmpty(companyShort)) {
            ToastUtils.showLong("请输入企业企业简称");
            return false;
        }
        if (StringUtils2.isEmpty(legalRep)) {
            ToastUtils.showLong("请输入法人代表");
            return false;
        }
        // Short names longer than five characters after trimming are rejected, and the field's
        // hint is shown as the message.
        if (etNickName.getText().toString().trim().length() > 5) {
            ToastUtils.showLong(etNickName.getHint());
            return false;
        }
        // -1 means nothing was chosen; these ids come from the dialogs or from the loaded record.
        if (enterpriseNatureId == -1) {
            ToastUtils.showLong("请选择企业类型");
            return false;
        }
        if (industryId == -1) {
            ToastUtils.showLong("请选择所属行业");
            return false;
        }
        if (companyScaleId == -1) {
            ToastUtils.showLong("请选择企业规模");
            return false;
        }
        // A province id of 0 or an empty detail address both count as no address.
        if (provinceId == 0 || StringUtils2.isEmpty(addrDetail)) {
            ToastUtils.showLong("请选择企业地址");
            return false;
        }
        if (StringUtils2.isEmpty(companyBrief)) {
            ToastUtils.showLong("请填写企业介绍");
            return false;
        } else {
            // Descriptions under 30 characters are rejected, and the field's hint is shown as the
            // message.
            if (companyBrief.length() < 30) {
                ToastUtils.showLong(tvIntroduce.getHint());
                return false;
            }
        }
        if (StringUtils2.isEmpty(companyManager)) {
            ToastUtils.showLong("请填写联系人");
            return false;
        }
        if (StringUtils2.isEmpty(companyPhone)) {
            ToastUtils.showLong("请填写联系手机");
            return false;
        }
        if (StringUtils2.isEmpty(companyEmail)) {
            ToastUtils.showLong("请填写联系邮箱");
            return false;
        }
        return true;
    }

    /**
     * On success the session is marked as under review, so the next entry loads a locked form and
     * hides submit.
     */
    @Override
    public void onSubmitted(FeedResult result) {
        if (result.isStatus()) {
            // The result is set before finish so the caller can react to RESULT_OK.
            UserSession.setVerifyState(DTEnum.VerifyState.verify.getId());
            if (isFromRegister) {
                startActivity(new Intent(this, MainActivity.class));
            }
            setResult(RESULT_OK);
            finish();
            showMsg(result.getMessage());
        } else {
            ToastUtils.showLong(result.getMessage());
        }
    }

    /**
     * On success the returned URL becomes permitUrl and the licence cell shows it in place of
     * whatever was there.
     */
    @Override
    public void onPermitUploaded(FeedResult<String> result) {
        if (result.isStatus()) {
            permitUrl = result.getResult();
            // Commas are removed from the returned value, so "x.jpg," becomes "x.jpg".
            if (permitUrl.contains(",")) {
                permitUrl = permitUrl.replace(",", "");
            }

            if (!certificateList.isEmpty()) {
                certificateList.clear();
            }
            // The list is cleared first, so it always holds exactly this one licence.
            certificateList.add(0, new ChosenPhotoBean(false, permitUrl, false));
            certificateAdapter.notifyDataSetChanged();
        }
        ToastUtils.showLong(result.getMessage());
    }


    /**
     * Status 0 means the lookup found a location; any other status sends 0,0 as the coordinates.
     * The same toast is shown in both cases.
     */
    @Override
    public void onLocationResult(VerifyAddressBean result) {
        if (result.getStatus() == 0) {
            lon = result.getResult().getLocation().getLng();
            lat = result.getResult().getLocation().getLat();
        } else {
            lon = 0.0;
            lat = 0.0;
        }
        ToastUtils.showLong("已定位");
    }

    /**
     * True if at least one photo still comes from a local file, meaning submit must upload the
     * album before saving.
     */
    private boolean hasLocalPhotos() {
        for (ChosenPhotoBean b : photoList) {
            if (b.isFromLocal()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Action of the LoginVerifyOverlay placeholder. It continues as a non-edit form, so saves go out with
     * isFormAudit 0 and back saves a draft.
     */
    @Override
    public void onClick(View v) {
        // Leaves edit mode so saves send isFormAudit 0; the overlay is hidden before the normal
        // load starts.
        isEditInfo = false;
        isFormAudit = 0;
        verifyOverlay.hide();
        loadData();
    }

    /**
     * The type popup is built once, on first tap, and reused after that.
     */
    @OnClick(R.id.tv_photo_type)
    public void photoType() {
        if (photoTypePopup == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_photo_type, null);
            photoTypePopup = PopupBuilder.create();
            // Anchored to the album row, with a list filled from R.array.albumArray.
            photoTypePopup.setContext(this).setContentView(view).setAnimation(R.anim.dd_menu_in).setAnchor(llAlbum);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            String[] albumType = getResources().getStringArray(R.array.albumArray);
            CommonAdapter<String> photoTypeAdapter = new CommonAdapter<String>(R.layout.item_photo_type, Arrays.asList(albumType)) {
                @Override
                protected void convertItem(BaseViewHolder helper, String item, int position) {
                    helper.setText(R.id.tv_type, item);
                }
            };
            recyclerView.setAdapter(photoTypeAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            photoTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    selectPhotoType(view, position);
                }
            });
        }
        photoTypePopup.show();
    }

    /**
     * The tapped position becomes albumType; it is the index used by getAlbumByType, by the label,
     * and by photos added later.
     */
    private void selectPhotoType(View view, int position) {
        albumType = position;
        String[] albumNames = getResources().getStringArray(R.array.albumArray);
        tvPhotoType.setText(albumNames[position]);
        photoTypePopup.dismiss();
        loadAlbum(albumType);
    }
}
