/*
 * Keeps the logged-in company's login result as one JSON string in the default SPUtils store and
 * serves its fields through static getters and setters. Every read parses that string anew, and an
 * empty or missing string means logged out, in which case getters fall back to 0, null or the
 * register state. Setters change one field by reading, editing and saving the whole bean, and do
 * nothing when logged out. A few methods also build image URLs from the company id or read and
 * write guide flags.
 */
package com.torvivan.android.jobenterprise.model.data;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.torvivan.android.jobenterprise.base.AppConstants;
import com.torvivan.android.jobenterprise.base.config.AppConfig;
import com.torvivan.android.jobenterprise.bean.user.LoginResultBean;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;

/**
 * 当前登录的企业账号：登录结果保存在 SharedPreferences 中，重启后仍在
 */
public class UserSession {
    private static final String KEY_LOGIN_RESULT = "user_session_login_result";
    private static final String KEY_FIRST_INTENTION_PAGE = "user_session_first_intention_page";

    private static SPUtils prefs() {
        return SPUtils.getInstance();
    }

    /**
     * Returns a new bean on each call, so edits to it are lost unless it is passed to save.
     */
    private static LoginResultBean get() {
        String json = prefs().getString(KEY_LOGIN_RESULT, "");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, LoginResultBean.class);
    }

    /**
     * 保存登录（注册）结果
     */
    public static void save(LoginResultBean result) {
        // Null is stored as the empty string, which get treats as logged out.
        prefs().put(KEY_LOGIN_RESULT, result == null ? "" : new Gson().toJson(result));
    }

    public static void saveLoginResult(LoginResultBean result) {
        save(result);
    }

    /**
     * 退出登录
     */
    public static void clear() {
        save(null);
    }

    /**
     * Only checks that some JSON is stored; its fields are not checked.
     */
    public static boolean isLogin() {
        return get() != null;
    }

    public static boolean isLoggedIn() {
        return isLogin();
    }

    public static int getUserId() {
        // Like the getters below, this parses the stored JSON twice, once in isLogin and once in
        // get.
        return isLogin() ? get().getUserId() : 0;
    }

    public static int getEnterpriseId() {
        return isLogin() ? get().getComId() : 0;
    }

    public static String getCompanyName() {
        return isLogin() ? get().getCompanyName() : null;
    }

    public static String getCompanyBrief() {
        return isLogin() ? get().getCompany_brief() : null;
    }

    public static String getPhone() {
        return isLogin() ? get().getU_mobile() : null;
    }

    public static String getEmail() {
        return isLogin() ? get().getU_email() : null;
    }

    public static void setPhone(String phone) {
        // Read-modify-write of the whole bean; when logged out nothing is stored, so a phone
        // cannot be set before login.
        LoginResultBean result = get();
        if (result != null) {
            result.setU_mobile(phone);
            save(result);
        }
    }

    public static void setEmail(String email) {
        LoginResultBean result = get();
        if (result != null) {
            result.setU_email(email);
            save(result);
        }
    }

    public static boolean isPhoneBound() {
        return !TextUtils.isEmpty(getPhone());
    }

    public static boolean isEmailBound() {
        return !TextUtils.isEmpty(getEmail());
    }

    /**
     * 企业 logo 的图片路径（相对服务器地址）
     */
    public static String getLogoUrl() {
        return imagePath(DTEnum.KindType.entPhoto.getId());
    }

    public static String getLogoPath() {
        return getLogoUrl();
    }

    /**
     * 企业二维码的图片路径（相对服务器地址）
     */
    public static String getQrCodeContent() {
        return imagePath(DTEnum.KindType.entQrcodePhoto.getId());
    }

    private static String imagePath(int kind) {
        // With enterprise id 12 and kind 3 this yields the configured imagePath followed by
        // ?id=12&kind=3&quality=1; when logged out the id part becomes id=0.
        return AppConfig.getString("imagePath") + "?id=" + getEnterpriseId() + "&kind=" + kind + "&quality=1";
    }

    /**
     * 企业资料状态（0 为未完善）
     */
    public static int getInfoState() {
        return isLogin() ? get().getDataState() : 0;
    }

    public static int getFavCount() {
        return isLogin() ? get().getCollections() : 0;
    }

    public static int getFansCount() {
        return isLogin() ? get().getFans() : 0;
    }

    public static int getHuntingJobCount() {
        return isLogin() ? get().getJobs() : 0;
    }

    /**
     * 是否填写过招聘意向
     */
    public static boolean hasSetExpectation() {
        return isLogin() && get().isIntentRecord();
    }

    public static void setHasSetExpectation(boolean hasSet) {
        LoginResultBean result = get();
        if (result != null) {
            result.setIntentRecord(hasSet);
            save(result);
        }
    }

    /**
     * 审核状态（DTEnum.VerifyState 的 id）
     */
    public static int getVerifyState() {
        // When logged out, the register state id is returned instead of 0.
        return isLogin() ? get().getAuditState() : DTEnum.VerifyState.register.getId();
    }

    public static void setVerifyState(int verifyState) {
        LoginResultBean result = get();
        if (result != null) {
            result.setAuditState(verifyState);
            save(result);
        }
    }

    /**
     * 审核已通过
     */
    public static boolean isVerified() {
        // isVerifyPassed, isCertified, isReady, isChooseDataReady and canArrangeInterview all
        // return this same check.
        return getVerifyState() == DTEnum.VerifyState.pass.getId();
    }

    public static boolean isVerifyPassed() {
        return isVerified();
    }

    public static boolean isCertified() {
        return isVerified();
    }

    public static boolean isReady() {
        return isVerified();
    }

    public static boolean isChooseDataReady() {
        return isVerified();
    }

    public static boolean canArrangeInterview() {
        return isVerified();
    }

    /**
     * 审核中
     */
    public static boolean isVerifying() {
        return getVerifyState() == DTEnum.VerifyState.verify.getId();
    }

    /**
     * 审核未通过
     */
    public static boolean isVerifyFailed() {
        int state = getVerifyState();
        // Only these three states count as failed; any other state id returns false here.
        return state == DTEnum.VerifyState.bankCodeError.getId()
                || state == DTEnum.VerifyState.comBankAccountError.getId()
                || state == DTEnum.VerifyState.bothComIfoPhotoError.getId();
    }

    /**
     * 首页是否还要显示引导
     */
    public static boolean isShowGuide() {
        // Stored under its own AppConstants key rather than the session key, so clear leaves it as
        // is; it reads true until setShowGuide writes a value.
        return SPUtils.getInstance().getBoolean(AppConstants.KEY_SHOW_GUIDE, true);
    }

    public static void setShowGuide(boolean showGuide) {
        SPUtils.getInstance().put(AppConstants.KEY_SHOW_GUIDE, showGuide);
    }

    public static void setFirstIntentionPage(boolean first) {
        prefs().put(KEY_FIRST_INTENTION_PAGE, first);
    }
}
