/*
 * Drives the company-information form of the audit flow: it loads the company's details from the
 * server, lets the user edit them in picker screens, and submits them. initViews wires up the
 * request handlers, asks for the logo time and then the company info, and the handlers receive the
 * responses. Most fields are edited in DialogFrameActivity_ screens whose results come back
 * through onActivityResult, matched by request code and by a "from" extra that holds the target
 * view's id. The logo goes through camera or gallery, then crop, then upload. saveComInfo checks
 * the fields in a fixed order, copies them into comInfo and a ComInfoForm, and posts the form as
 * JSON.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.cmd.CommonCmd;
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
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_perfect_cominfo)
public class NewPerfectComInfoFragment extends Fragment {
    @ViewById(R.id.tipsText)
    TextView tipsText;
    @ViewById(R.id.headTitle)
    TextView headTitle;
    @ViewById(R.id.headRight_btn)
    Button headRightBtn;
    @ViewById(R.id.logo_img)
    ImageView logoImg;
    @ViewById(R.id.comNameLayout)
    RelativeLayout comNameLayout;
    @ViewById(R.id.companySignNumLayout)
    RelativeLayout companySignNumLayout;
    @ViewById(R.id.industryLayout)
    RelativeLayout industryLayout;
    @ViewById(R.id.comTypeLayout)
    RelativeLayout comTypeLayout;
    @ViewById(R.id.companyName)
    EditText companyName;
    @ViewById(R.id.comSmpleName)
    EditText comShortName;
    @ViewById(R.id.companySignNum)
    EditText companySignNum;
    @ViewById(R.id.companyEmail)
    EditText companyEmail;
    @ViewById(R.id.companyManager)
    EditText companyManager;
    @ViewById(R.id.companyPhone)
    EditText companyPhone;
    @ViewById(R.id.companyCall)
    EditText companyCall;
    @ViewById(R.id.comNatureName)
    TextView comNatureName;
    @ViewById(R.id.workPlaceV)
    TextView workPlace;
    @ViewById(R.id.industryName)
    TextView industryName;
    @ViewById(R.id.companyScale)
    TextView companyScale;
    @ViewById(R.id.companyWeb)
    TextView companyWeb;
    @ViewById(R.id.addr)
    TextView addr;
    @ViewById(R.id.companyBrief)
    TextView companyBrief;

    /**
     * Request handlers built in initViews with this fragment and its activity; every request this
     * class posts names one of them as the receiver of its response.
     */
    ObjectRequestHandler<ComInfo> comInfoHandler;

    ObjectRequestHandler<Date> logoTimeHandler;

    LoginPrefs picHelper;

    RequestHandler uploadHandler;

    private ObjectRequestHandler<Feedback> updateHandler;
    /**
     * Server ids for the chosen scale, nature and industry, kept apart from the text views, which
     * only show names; saveComInfo copies these into comInfo unchanged, so they stay null unless
     * loaded or picked.
     */
    Integer companyScaleId, enterpriseNatureId, industryId;
    ComInfo comInfo;
    /**
     * provinceChoice and cityChoice come from the loaded data or the region picker; saveComInfo
     * needs cityChoice, and geocoding an entered address reads its name.
     */
    BaseChoose industryChoice, provinceChoice, cityChoice;

    private final String logTag = "NewPerfectComInfoFragment";
    long lastLogoTime = 0;

    /**
     * Empty until prepareLogoPath fills it once; after that it is both the camera's output file
     * and the crop destination.
     */
    String logoPath = "";
    /**
     * After a login result, onActivityResult compares pendingAction with these three codes to pick
     * the call to repeat; the starting value -1 matches none of them.
     */
    Integer pendingAction = -1, actionUploadLogo = 1, actionSave = 2,
            actionReload = 3;

    /**
     * Request codes for camera capture and gallery pick; the crop screen uses 300, and the
     * DialogFrameActivity_ pickers reuse their whichFragment value as the request code.
     */
    private final int requestCapture = 100;
    private final int requestPick = 200;

    /**
     * Path of the last logo sent to uploadLogo, kept so the upload can be repeated with the same
     * file after a login.
     */
    String uploadPath = "";
    private String tempPath = "";

    @AfterViews
    protected final void initViews() {

        headTitle.setText(getString(R.string.audit_head));
        headRightBtn.setText("下一步");
        comInfo = new ComInfo();

        // The handlers must exist before the two posts below, which pass them as response
        // receivers.
        updateHandler = new ComInfoSubmitHandler(this, getActivity());
        updateHandler.setSessionErrorListener(new SubmitStateCallback(this));

        comInfoHandler = new ComInfoLoadHandler(this, getActivity());
        comInfoHandler.setSessionErrorListener(new SecondSubmitStateCallback(this));
        logoTimeHandler = new LogoTimeHandler(this, getActivity());
        uploadHandler = new LogoUploadHandler(this, getActivity());
        uploadHandler.setSessionErrorListener(new ThirdSubmitStateCallback(this));
        picHelper = new LoginPrefs(getActivity(),
                LoginPrefs.LoginPrefsName);
        picHelper = new LoginPrefs(getActivity(),
                LoginPrefs.LoginPrefsName);

        // A failure to post the logo-time request is only printed, so loadComInfo still runs.
        try {
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("id", LoginCmd.comId);
            HttpRequests.post(Config.getUrl("getLogoTime_url"), parameters, logoTimeHandler, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        loadComInfo();
    }

    @Click(R.id.nextStep)
    protected final void onSubmitClick() {
        // Hides the keyboard first so the validation toast from saveComInfo is not covered.
        TextUtil.hideKeyboard(getActivity());
        saveComInfo();
    }

    @Click(R.id.logo_img)
    protected final void onLogoClick() {
        // The dialog's listener receives this fragment; takePhoto and pickPhoto are the public
        // entry points for starting capture or gallery selection.
        new PhotoPickerDialog(getActivity(), new PickerOptionListener(this)).show();
    }

    // Fills the form from the loaded company info
    void showComInfo() {
        try {
            // The ids are copied into the fields so that a save without re-picking still sends
            // them.
            if (comInfo != null) {
                companyScaleId = comInfo.getCompanyScaleId();
                enterpriseNatureId = comInfo.getEnterpriseNatureId();
                industryId = comInfo.getIndustryId();
                companyName.setText(comInfo.getCompanyName());
                comShortName.setText(comInfo.getCompanyShort());
                companySignNum.setText(comInfo.getComSignNum());
                companyEmail.setText(comInfo.getCompanyEmail());
                companyManager.setText(comInfo.getCompanyManager());
                companyPhone.setText(comInfo.getCompanyPhone());
                companyCall.setText(comInfo.getCompanyCall());
                comNatureName.setText(comInfo.getEnterpriseNatureName());
                // Region text is built from province and city: province Hubei with city Wuhan
                // gives "Hubei-Wuhan", a province alone gives "Hubei", and an empty province
                // leaves the text empty even if a city is present.
                String region = "";
                if (!StringUtils.isEmpty(comInfo.getProvince())) {
                    // These choices carry a null id; only their names are used later.
                    provinceChoice = new Choose(null, comInfo.getProvince());
                    region = comInfo.getProvince();
                    if (!StringUtils.isEmpty(comInfo.getCity())) {
                        cityChoice = new Choose(null, comInfo.getCity());
                        region = region + "-" + cityChoice.getChooseName();
                    }
                }
                workPlace.setText(region);
                industryName.setText(comInfo.getIndustryName());
                companyScale.setText(comInfo.getCompanyScale());
                companyWeb.setText(comInfo.getCompanyWeb());
                // The address is shown and a GeoLocation tag attached only when longitude,
                // latitude and address are all present; otherwise addr keeps its old text and tag,
                // and saveComInfo stops on the missing address or coordinates.
                if (comInfo.getLon() != null && comInfo.getLat() != null
                        && !StringUtils.isEmpty(comInfo.getAddr())) {
                    GeoLocation geo = new GeoLocation(comInfo.getLon(),
                            comInfo.getLat(), comInfo.getAddr());
                    addr.setText(comInfo.getAddr());
                    addr.setTag(geo);
                }
                companyBrief.setText(comInfo.getCompanyBrief());
            }
        } catch (Exception e) {
            // An exception here is logged and leaves the form filled only up to the failing field.
            Log.e("TAG", e.getMessage(), e);
        }
    }

    /**
     * Builds the same logo URL as showLogo from comId, the entPhoto kind id and 1, but calls
     * deleteAndReload on the loader instead of displayImage.
     */
    void reloadLogo() {
        String logoUrl = Config.getImageUrl(LoginCmd.comId,
                DTEnum.KindType.entPhoto.getId(), 1);
        ImageLoadRequest request = new ImageLoadRequest(logoUrl, logoImg, (byte) 0);
        ImageLoaderManager.getInstance(getActivity()).deleteAndReload(request);
    }

    /**
     * Same URL as reloadLogo, passed to displayImage.
     */
    void showLogo() {
        String logoUrl = Config.getImageUrl(LoginCmd.comId,
                DTEnum.KindType.entPhoto.getId(), 1);
        ImageLoadRequest request = new ImageLoadRequest(logoUrl, logoImg, (byte) 0);
        ImageLoaderManager.getInstance(getActivity()).displayImage(request);
    }

    /**
     * Posts comId with a wait message; the response goes to comInfoHandler. This is also the call
     * repeated when pendingAction equals actionReload after a login.
     */
    final void loadComInfo() {
        try {
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("comId", LoginCmd.comId);
            HttpRequests.post(Config.getUrl("getComInfo_url"), parameters, comInfoHandler, "请稍候...");
        } catch (Exception e) {
            Log.e(logTag, e.getMessage(), e);
        }
    }

    /**
     * Reads every field first, then validates, fills comInfo, and posts the form; any exception is
     * logged and nothing is sent.
     */
    final void saveComInfo() {
        try {
            Map<String, Object> parameters = new HashMap<>();

            String companyNameStr = companyName
                    .getText()
                    .toString();
            String comSignNumStr = companySignNum
                    .getText()
                    .toString();
            String comEmailStr = companyEmail
                    .getText()
                    .toString();
            String comPhoneStr = companyPhone
                    .getText()
                    .toString();
            String comTypeStr = comNatureName
                    .getText()
                    .toString();
            String comWorkPlaceStr = workPlace
                    .getText()
                    .toString();
            String comAddrStr = addr.getText().toString();
            String comIndustryStr = industryName
                    .getText()
                    .toString();
            String comScaleStr = companyScale
                    .getText()
                    .toString();
            String comBriefStr = companyBrief
                    .getText()
                    .toString();
            String companyWebStr = companyWeb
                    .getText()
                    .toString();
            String companyManagerStr = companyManager
                    .getText()
                    .toString();
            String companyCallStr = companyCall
                    .getText()
                    .toString();
            String comShortNameStr = comShortName
                    .getText()
                    .toString();

            // The labeled block lets the first failing check show its toast and break out, so the
            // user sees one message at a time, in this order: name, registration number, type,
            // industry, scale, mobile, email, region, address, coordinates, brief, city.
            boolean canSubmit = true;
            board:
            {

                if (StringUtils.isEmpty(companyNameStr)) {
                    MessageHelper.showSingleToast(getActivity(), "请输入公司名");
                    canSubmit = false;
                    break board;
                }

                if (StringUtils.isEmpty(comSignNumStr)) {
                    MessageHelper.showSingleToast(getActivity(), "请输入企业注册号(机构代码)");
                    canSubmit = false;
                    break board;
                }

                // After the empty check, the number must also pass StringUtils.isSignNum; the
                // toast asks for 9 to 22 characters.
                if (!StringUtils.isSignNum(comSignNumStr)) {
                    MessageHelper.showSingleToast(getActivity(), "请输入9~22位企业注册号(机构代码)");
                    canSubmit = false;
                    break board;
                }
                if (StringUtils.isEmpty(comTypeStr)) {
                    MessageHelper.showSingleToast(getActivity(), "请选择公司类型");
                    canSubmit = false;
                    break board;
                }
                if (StringUtils.isEmpty(comIndustryStr)) {
                    MessageHelper.showSingleToast(getActivity(), "请选择所属行业");
                    canSubmit = false;
                    break board;
                }

                if (StringUtils.isEmpty(comScaleStr)) {
                    MessageHelper.showSingleToast(getActivity(), "请选择公司规模");
                    canSubmit = false;
                    break board;
                }
                if (StringUtils.isEmpty(comPhoneStr)) {
                    MessageHelper.showSingleToast(getActivity(), "请输入联系手机");
                    canSubmit = false;
                    break board;
                }
                if (!StringUtils.isMobile(comPhoneStr)) {
                    MessageHelper.showSingleToast(getActivity(), "手机号码格式错误");
                    canSubmit = false;
                    break board;
                }
                if (StringUtils.isEmpty(comEmailStr)) {
                    MessageHelper.showSingleToast(getActivity(), "请输入公司邮箱");
                    canSubmit = false;
                    break board;
                }

                if (!StringUtils.isEmail(comEmailStr)) {
                    MessageHelper.showSingleToast(getActivity(), "邮箱格式错误");
                    canSubmit = false;
                    break board;
                }
                if (StringUtils.isEmpty(comWorkPlaceStr)) {
                    MessageHelper.showSingleToast(getActivity(), "请选择所属区域");
                    canSubmit = false;
                    break board;
                }

                if (StringUtils.isEmpty(comAddrStr)) {
                    MessageHelper.showSingleToast(getActivity(), "请输入公司联系地址");
                    canSubmit = false;
                    break board;
                }
                // The addr tag is the only source of coordinates; the cast expects a GeoLocation
                // or null there.
                GeoLocation geo = (GeoLocation) addr.getTag();

                // A typed address with no GeoLocation tag is rejected, so text alone cannot be
                // submitted.
                if (geo == null) {
                    MessageHelper.showSingleToast(getActivity(),
                            "公司联系地址不详细或者找不到," + "请您重新输入正确的地址");
                    canSubmit = false;
                    break board;
                }

                if (StringUtils.isEmpty(comBriefStr)) {
                    MessageHelper.showSingleToast(getActivity(), "请输入公司简介");
                    canSubmit = false;
                    break board;
                }
                // Both choices present copies their names into comInfo; a missing city stops
                // submission; a province-less city with a city choice passes without copying
                // either name.
                if (provinceChoice != null && cityChoice != null) {
                    comInfo.setProvince(provinceChoice.getChooseName());
                    comInfo.setCity(cityChoice.getChooseName());

                } else if (cityChoice == null) {
                    MessageHelper.showSingleToast(getActivity(), "所属区域未选择城市");
                    canSubmit = false;
                    break board;
                }

                // Reached only after every check passed, so a rejected form leaves these comInfo
                // fields as they were.
                comInfo.setCompanyName(companyNameStr);
                comInfo.setCompanyShort(comShortNameStr);
                comInfo.setComSignNum(comSignNumStr);
                comInfo.setCompanyEmail(comEmailStr);
                comInfo.setCompanyManager(companyManagerStr);
                comInfo.setCompanyPhone(comPhoneStr);
                comInfo.setCompanyCall(companyCallStr);
                comInfo.setEnterpriseNatureName(comTypeStr);
                comInfo.setIndustryName(comIndustryStr);
                comInfo.setCompanyScale(comScaleStr);
                comInfo.setCompanyWeb(companyWebStr);
                comInfo.setAddr(comAddrStr);
                comInfo.setLon(geo.longitude);
                comInfo.setLat(geo.latitude);
                comInfo.setCompanyBrief(comBriefStr);
                // The ids come from the fields, not the text views, and may be null if never
                // loaded or picked.
                comInfo.setCompanyScaleId(companyScaleId);
                comInfo.setEnterpriseNatureId(enterpriseNatureId);
                comInfo.setIndustryId(industryId);

            }

            if (canSubmit) {

                // comInfo starts as a new ComInfo in initViews; an id of 0 at this point stops the
                // post with an account-problem toast instead of sending.
                if (comInfo == null || comInfo.getId() == 0) {
                    MessageHelper.showSingleToast(getActivity(), "您的账号出现异常,请联系客服");
                    return;
                }
                // The form mirrors comInfo field by field; a copying exception is logged and the
                // partly filled form is still sent.
                ComInfoForm form = new ComInfoForm();

                if (comInfo != null)
                    try {

                        form.setCompanyName(comInfo.getCompanyName());
                        form.setComSignNum(comInfo.getComSignNum());
                        form.setEnterpriseNatureName(comInfo
                                .getEnterpriseNatureName());
                        form.setEnterpriseNatureId(comInfo
                                .getEnterpriseNatureId());
                        form.setIndustryName(comInfo.getIndustryName());
                        form.setIndustryId(comInfo.getIndustryId());
                        form.setCompanyScaleId(comInfo.getCompanyScaleId());
                        form.setCompanyScale(comInfo.getCompanyScale());
                        form.setCompanyEmail(comInfo.getCompanyEmail());
                        form.setCompanyWeb(comInfo.getCompanyWeb());
                        form.setCompanyCall(comInfo.getCompanyCall());
                        form.setCompanyPhone(comInfo.getCompanyPhone());
                        form.setCompanyManager(comInfo.getCompanyManager());
                        form.setProvince(comInfo.getProvince());
                        form.setCity(comInfo.getCity());
                        form.setAddr(comInfo.getAddr());
                        form.setLon(comInfo.getLon());
                        form.setLat(comInfo.getLat());
                        form.setCompanyBrief(comInfo.getCompanyBrief());
                        form.setCompanyShort(comInfo.getCompanyShort());

                    } catch (Exception e) {
                        LogUtil.logError(getClass(), e);
                    }
                // The whole form goes as one JSON string under "form", with a submitting message
                // while the request runs.
                parameters.put("form", JsonHelper.toJson(form));
                HttpRequests.post(Config.getUrl("updateComInfo_url"),
                        parameters, updateHandler, "提交中...");
            }
        } catch (Exception e) {
            Log.e(logTag, e.getMessage(), e);
        }
    }

    /**
     * The camera writes straight to logoPath, so the capture branch of onActivityResult crops that
     * file without reading the returned intent.
     */
    public final void takePhoto() {
        try {
            prepareLogoPath();
            Intent captureIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(logoPath)));
            captureIntent.putExtra(
                    MediaStore.EXTRA_VIDEO_QUALITY, 1);
            startActivityForResult(captureIntent,
                    requestCapture);

        } catch (Exception e) {
            Log.e(logTag, e.getMessage(), e);
        }
    }

    public final void pickPhoto() {
        try {
            prepareLogoPath();
            Intent albumIntent = new Intent();
            albumIntent.setType("image/*");
            albumIntent
                    .setAction(Intent.ACTION_PICK);
            startActivityForResult(albumIntent, requestPick);
        } catch (Exception e) {
            Log.e(logTag, e.getMessage(), e);
        }
    }

    /**
     * Computes the logo file once; later calls see a non-empty logoPath and do nothing. For a
     * package named com.example.demo with external storage mounted, the file becomes <external
     * storage>/demo/image_cache/headimage/logo.jpg.
     */
    private void prepareLogoPath() {
        if (logoPath == null || logoPath.length() == 0) {
            File parent = null;
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                String packageName = getActivity().getApplicationContext()
                        .getPackageName();
                // Keeps the text after the last dot of the package name: com.example.demo gives
                // demo.
                String sdcardPath = packageName.substring(
                        packageName.lastIndexOf(".") + 1,
                        packageName.length());

                parent = new File(Environment.getExternalStorageDirectory(),
                        sdcardPath);
            } else {
                // Without mounted external storage the app's cache directory is used instead.
                parent = getActivity().getApplicationContext()
                        .getCacheDir();
            }
            File logoFolder = new File(parent, "/" + "image_cache"
                    + "/headimage/");

            // mkdirs creates any missing parent folders as well.
            if (!logoFolder.exists()) {
                logoFolder.mkdirs();
            }
            logoPath = new File(logoFolder, "logo.jpg").getAbsolutePath();
        }
    }

    /**
     * Opens the two-level province/city picker backed by a CityDao; request code 127 matches
     * whichFragment and routes the result to the region branch of onActivityResult.
     */
    @Click(R.id.workPlaceV)
    protected final void onRegionClick() {
        Intent it = new Intent(getActivity(),
                DialogFrameActivity_.class);
        it.putExtra("bigCategoryStr", "省份");
        it.putExtra("littleCategoryStr", "城市");
        it.putExtra("title", "所属区域");
        it.putExtra("dao", new CityDao(null));
        // The view id, sent as a string, comes back in the result's "from" extra and is how the
        // result is matched to a field.
        it.putExtra("from", workPlace.getId() + "");
        it.putExtra("whichFragment", 127);
        startActivityForResult(it, 127);
    }

    /**
     * Company type and scale both use 120, so their results are told apart only by the "from"
     * extra.
     */
    @Click(R.id.comNatureName)
    protected final void onNatureClick() {
        try {
            List choices = ChooseUtil.buildCompanyTypeChoices();
            Intent it = new Intent(getActivity(),
                    DialogFrameActivity_.class);
            it.putExtra("whichFragment", 120);
            it.putExtra("list", (Serializable) choices);
            it.putExtra("from", comNatureName.getId() + "");
            startActivityForResult(it, 120);
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }

    /**
     * No "from" extra is sent; the 124 branch of onActivityResult handles the result without one.
     */
    @Click(R.id.industryName)
    protected final void onIndustryClick() {
        try {
            Intent it = new Intent(getActivity(),
                    DialogFrameActivity_.class);
            it.putExtra("whichFragment", 124);
            startActivityForResult(it, 124);
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }

    @Click(R.id.companyScale)
    protected final void onScaleClick() {
        List choices = ChooseUtil.buildScaleChoices();
        Intent it = new Intent(getActivity(),
                DialogFrameActivity_.class);
        it.putExtra("whichFragment", 120);
        it.putExtra("list", (Serializable) choices);
        it.putExtra("from", companyScale.getId() + "");
        startActivityForResult(it, 120);
    }

    /**
     * Web, address and brief all use the text editor 119; web is capped at 50 characters.
     */
    @Click(R.id.companyWeb)
    protected final void onWebClick() {
        Intent it = new Intent(getActivity(),
                DialogFrameActivity_.class);
        it.putExtra("whichFragment", 119);
        it.putExtra("text", companyWeb.getText()
                .toString());
        it.putExtra("title", "公司网站");
        it.putExtra("maxLength", 50);
        it.putExtra("from", companyWeb.getId() + "");
        startActivityForResult(it, 119);
    }

    /**
     * The region must be chosen first because geocoding the entered address reads cityChoice's
     * name.
     */
    @Click(R.id.addr)
    protected final void onAddressClick() {
        if (TextUtil.isEmpty(workPlace)) {
            MessageHelper.showSingleToast(getActivity(), "请先选择公司的所属区域");
        } else {
            Intent it = new Intent(getActivity(),
                    DialogFrameActivity_.class);
            it.putExtra("whichFragment", 119);
            it.putExtra("text", addr.getText().toString());
            it.putExtra("title", "联系地址");
            // The address editor allows up to 200 characters.
            it.putExtra("maxLength", 200);
            it.putExtra("from", addr.getId() + "");
            startActivityForResult(it, 119);
        }
    }

    /**
     * Unlike web and address, no maxLength extra is sent here.
     */
    @Click(R.id.companyBrief)
    protected final void onBriefClick() {
        Intent it = new Intent(getActivity(),
                DialogFrameActivity_.class);
        it.putExtra("whichFragment", 119);
        it.putExtra("text", companyBrief.getText()
                .toString());
        it.putExtra("title", "公司简介");
        it.putExtra("from", companyBrief.getId() + "");
        startActivityForResult(it, 119);
    }

    @Click(R.id.headLeft_btn)
    protected final void onBackClick() {
        TextUtil.hideKeyboard(getActivity());
        // Cancel only closes the dialog; confirm hands control to ExitDialogListener with this
        // fragment.
        SweetAlertDialog dialog2 = new SweetAlertDialog(
                getActivity(),
                SweetAlertDialog.WARNING_TYPE)
                .setContentText("确定要放弃编辑吗?")
                .setCancelText("取消")
                .setConfirmText("关闭")
                .setCancelClickListener(null)
                .showCancelButton(true)
                .setConfirmClickListener(new ExitDialogListener(this));

        dialog2.show();
    }

    /**
     * uploadPath is stored before posting so a login-triggered retry can reuse the same file.
     */
    final void uploadLogo(String logoPath2) {
        uploadPath = logoPath2;
        File pictureFile = new File(logoPath2);
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("pictureFile", pictureFile);
        HttpRequests.uploadWithDialog(Config.getUrl("uploadLogo_url"), parameters, uploadHandler,
                "正在上传...");
    }

    /**
     * Crops srcPath into logoPath; the result arrives under request code 300.
     */
    private void cropPicture(String srcPath) {
        Intent it = new Intent(getActivity(),
                ClipPictureActivity.class);
        it.putExtra("srcPath", srcPath);
        it.putExtra("desPath", logoPath);
        startActivityForResult(it,
                300);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Company type and scale share 120; "from" decides which text view and id to set, and
            // a null choice clears the text and sets the id to null.
            if (requestCode == 120
                    && resultCode == 65537) {
                String from = data.getStringExtra("from");
                BaseChoose choice = (BaseChoose) data
                        .getSerializableExtra("choose");
                String text = choice == null ? "" : choice.getChooseName();
                if (from.equals(comNatureName.getId() + "")) {
                    comNatureName.setText(text);
                    enterpriseNatureId = choice == null ? null : Integer.valueOf(choice
                            .getChooseId().intValue());
                } else if ((companyScale.getId() + "").equals(from)) {
                    companyScale.setText(text);
                    companyScaleId = choice == null ? null : Integer.valueOf(choice
                            .getChooseId().intValue());
                }
            }

            // Industry results update the shown name, industryChoice and industryId together; a
            // null choice clears all three.
            if (requestCode == 124
                    && resultCode == 65537) {

                BaseChoose choice = (BaseChoose) data
                        .getSerializableExtra("choose");
                industryChoice = choice;
                String text = choice == null ? "" : choice.getChooseName();
                industryName.setText(text);
                industryId = choice == null ? null : Integer.valueOf(choice.getChooseId().intValue());

            }

            // Province comes back as "bigChoose", city as "choose"; both replace the stored
            // choices even when null.
            if (requestCode == 127
                    && resultCode == 65537) {
                String from = data.getStringExtra("from");
                if ((workPlace.getId() + "").equals(from)) {
                    BaseChoose big = (BaseChoose) data
                            .getSerializableExtra("bigChoose");
                    BaseChoose little = (BaseChoose) data
                            .getSerializableExtra("choose");
                    provinceChoice = big;
                    cityChoice = little;
                    // With either level missing, the region, the address and its coordinates are
                    // cleared, so saveComInfo will ask for them again.
                    if (big == null || little == null) {
                        workPlace.setText("");
                        addr.setText("");
                        addr.setTag(null);
                    } else {
                        // Builds "Province-City"; the address and its tag are cleared when this
                        // text does not equal the shown region.
                        String text = big.getChooseName() + "-"
                                + little.getChooseName();
                        if (!text.equals(workPlace.getText())) {
                            addr.setText("");
                            addr.setTag(null);
                        }
                        workPlace.setText(text);
                    }
                }
            }

            // The three text editors share 119; "from" decides whether the text goes to web,
            // address or brief.
            if (requestCode == 119
                    && resultCode == 65537) {

                String from = data.getStringExtra("from");
                String text = data.getStringExtra("text");
                if (from.equals(companyWeb.getId() + "")) {
                    companyWeb.setText(text);
                }
                // The entered address goes to a GeocodeTask together with the city name and the
                // addr view; this method sets neither addr's text nor its tag, while saveComInfo
                // needs a GeoLocation tag.
                if (from.equals(addr.getId() + "")) {

                    GeocodeTask task = new GeocodeTask(
                            cityChoice.getChooseName(), text,
                            addr);
                    task.start();
                }

                if (from.equals(companyBrief.getId() + "")) {
                    companyBrief.setText(text);
                }
            }

            // A successful capture crops the file the camera wrote; a cancel is silent and other
            // results are logged.
            if (requestCode == requestCapture) {
                if (resultCode == getActivity().RESULT_OK) {
                    // 从相机返回的数据
                    Log.e(logTag, "获取图片成功，path=" + logoPath);
                    cropPicture(logoPath);
                } else {
                    if (resultCode != getActivity().RESULT_CANCELED) {
                        Log.e(logTag, "拍照失败");
                    }
                }
            }
            // A picked image is resolved to a file path through ImageUtil.getPath and then
            // cropped; a null URI is logged.
            if (requestCode == requestPick) {
                if (resultCode == getActivity().RESULT_OK) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        String path = ImageUtil.getPath(getActivity(), uri);
                        Log.e(logTag, "获取图片成功，path=" + path);
                        cropPicture(path);
                    } else {
                        Log.e(logTag, "从相册获取图片失败");
                    }
                }
            }
            // The crop result is shown at once and uploaded when its path is not empty. Because of
            // the else-if chain, the login branches below are checked only when requestCode is not
            // 300.
            if (requestCode == 300) {
                String desPath = data.getStringExtra("desPath");
                Bitmap bitmap = ImageUtil.loadBitmap(desPath);
                logoImg
                        .setImageBitmap(bitmap);
                if (!StringUtils.isEmpty(desPath))
                    uploadLogo(desPath);
            } else if (resultCode == CommonCmd.LoginResultCode) {
                // After a login, pendingAction picks which call to repeat: save, logo upload with
                // uploadPath, or reload.
                if (pendingAction == actionSave)
                    saveComInfo();
                else if (pendingAction == actionUploadLogo)
                    uploadLogo(uploadPath);
                else if (pendingAction == actionReload)
                    loadComInfo();
            } else if (resultCode == CommonCmd.LoginResultCodeCancle) {
                // A cancelled login closes the hosting activity.
                getActivity().finish();
            }
        } catch (Exception e) {
            Log.e(logTag, e.getMessage(), e);
        }
    }

}
