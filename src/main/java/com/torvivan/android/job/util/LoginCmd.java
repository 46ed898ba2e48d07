/*
 * Holds the logged-in enterprise user's session as static fields, together with the static
 * operations around it. autoLogin replays the last saved account's stored credentials to the login
 * URL and lets AutoLoginHandler fill the fields. clearSession resets the fields, and
 * notifyLoginSuccess broadcasts the refresh messages after a login. Both autoLogin and
 * hasNoSavedAccount find the remembered account by encrypting the lastUsername preference and
 * looking it up through AcountDao. The session-expired and single-login dialogs hand the user's
 * choice to listeners that open the login screen.
 */
package com.torvivan.android.job.util;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.dt.AuditState;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.util.AesCipher;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.SharedPrefs;
import com.torvivan.android.job.view.dialog.ConfirmDialog;
import com.torvivan.android.jobenterprise.login.ctrl.LoginActivity_;
import com.torvivan.android.jobenterprise.login.dao.AcountDao;
import com.torvivan.android.jobenterprise.login.vo.Acount;

import com.torvivan.android.jobenterprise.base.app.EntApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * <p>
 * 功能简述:登录处理类
 * </p>
 */
public class LoginCmd extends CommonCmd {
    /**已登录**/
    public static boolean loggedIn = false;

    /** 帐号ID . */
    public static Long userId;
    /**用户名**/
    protected static String userName;

    /**登录时间**/
    public static Long loginTime;

    /**招聘单位id**/
    public static Long comId;
    /**单位名称**/
    public static String companyName;
    /**审核状态**/
    public static Integer auditState;
    /**资料提交状态**/
    public static Integer dataState;
    /**消息信息数量**/
    public static Integer msgNum;
    /**地址**/
    public static String comAddr;
    /**电话**/
    public static String comPhone;
    /**区别主帐号登录，还是子帐号登录**/
    public static Integer childAccount;

    /**
     * 发送退出全部的广播
     *
     * @param context
     */
    public static void sendExitAllBroadcast(Context context) {
        try {
            // This goes through Context.sendBroadcast, so unlike the local broadcasts in
            // notifyLoginSuccess it reaches receivers registered for this action outside the local
            // manager.
            Intent intent = new Intent("com.torvivan.exitAll.activity.from.enterprise");
            context.sendBroadcast(intent);
        } catch (Exception e) {
            LogUtil.logException(LoginCmd.class, e);
        }
    }

    /**
     * 单点登录处理
     *
     * @param context
     * @param isExJob 为true时显示提示弹窗
     */
    public static void handleSingleLogin(Context context, boolean isExJob) {
        try {// 本地无帐号信息,则不显示弹窗
            // The warning appears only when a saved account exists and the caller asks for it;
            // otherwise nothing happens.
            if (!hasNoSavedAccount() && isExJob) {
                ConfirmDialog dialog = new ConfirmDialog(context);
                // Confirming opens the login screen through SingleLoginListener, so context must
                // be an Activity.
                dialog.display("帐号在其它地方登录，请确定帐号是否安全", null, null, new SingleLoginListener(context));
            }
        } catch (Exception e) {
            Log.e("LoginCmd_handlerSingleLogin", e.getMessage(), e);
        }
    }

    /**
     * 自动登录
     *
     * @param context
     */
    public static void autoLogin(Context context, boolean showTip, LoginCallback cb) {
        try {// 本地无帐号信息时,提示登录
            // When no account is saved and showTip is false, the code does not prompt and goes on
            // to the lookup below.
            if (hasNoSavedAccount() && showTip) {
                ConfirmDialog dialog = new ConfirmDialog(context);
                dialog.display("登录后才能使用此功能,是否登录？", null, null, new SessionExpiredListener(context));
                return;
            }
            SharedPrefs sp = new SharedPrefs(EntApplication.getAppContext(), SharedPrefs.DEFAULT_NAME);
            String lastUsername = sp.getString("lastUsername");
            // A null preference becomes an empty string before it is encrypted.
            lastUsername = lastUsername == null ? "" : lastUsername;
            // The query compares against the encrypted username, the same form that
            // hasNoSavedAccount counts.
            lastUsername = AesCipher.encrypt(lastUsername);

            // 查询本地数据库所有记录中最后一次登录的记录中的用户名及密码.
            Acount acount = (Acount) new AcountDao().getItem(Acount.class, "username=?",
                    new Object[]{ lastUsername });
            // With no matching record, no request is sent and the callback is never called.
            if (acount != null) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("usercode", acount.getUsername());
                params.put("password", acount.getPassword());
                // showTip also serves as AutoLoginHandler's showError, and context is passed as
                // both the request context and the UI context, so it must be an Activity for the
                // wrong-credential path.
                HttpRequests.post(Config.getLoginUrl(), params, new AutoLoginHandler(context, cb, showTip, sp, context),
                        null);
            }
        } catch (Exception e) {
            Log.e("LoginCmd_autoLogin", e.getMessage(), e);
        }
    }

    /**
     * 清除session
     *
     * @param clearLastUsername
     */
    public static void clearSession(boolean clearLastUsername) {
        // Only these fields are reset; dataState, msgNum, comAddr, comPhone and childAccount keep
        // their values.
        loggedIn = false;
        LoginCmd.userCode = null;
        LoginCmd.sessionID = "";
        LoginCmd.loginTime = null;
        LoginCmd.userId = null;
        LoginCmd.userName = null;
        LoginCmd.companyName = null;
        LoginCmd.comId = null;
        LoginCmd.auditState = null;
        if (clearLastUsername) {
            new SharedPrefs(EntApplication.getAppContext(), SharedPrefs.DEFAULT_NAME).putString("lastUsername", "");
        }
    }

    /**
     * 登陆成功之后,要发送消息通道和岗位刷新的通知
     *
     * @param context
     */
    public static void notifyLoginSuccess(Context context) {
        try {
            // These intents go through LocalBroadcastManager, so only receivers registered with it
            // in this process see them.
            Intent intent = new Intent("com.torvivan.ent.update.msg_list");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

            intent = new Intent("updateJobpost");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

            // 发送登陆通知，以刷新所需数据
            CommonBroadcastReceiver.sendLocalBroadcast(context, "entLoginSuccess");
        } catch (Exception e) {
            LogUtil.logException(LoginCmd.class, e);
        }

    }

    /**
     * 服务器注销方式
     *
     * @param context
     */
    public static void logoutFromServer(Context context, boolean gotoLogin) {
        try {
            if (gotoLogin) {
                // The login screen opens before the logout request is sent, so navigation does not
                // wait on the server; ServerLogoutHandler only logs the reply.
                context.startActivity(new Intent(context, LoginActivity_.class));
            }
            Map<String, Object> params = new HashMap<String, Object>();
            HttpRequests.post(Config.getLogoutUrl(), params, new ServerLogoutHandler(context), null);

        } catch (Exception e) {
            Log.e(LoginCmd.class.getSimpleName(), e.getMessage(), e);
        }
    }

    /**
     * 是否已审核
     *
     * @return
     */
    public static boolean isAudited() {
        // Passes when the audit state equals pass, or when the data state equals the first-pass
        // id. auditState is null before login and after clearSession, which yields false.
        return LoginCmd.auditState != null
                && (auditState.intValue() == AuditState.pass.getId() || dataState.intValue() == AuditState.fristPass
                .getId());
    }

    /**
     * 判断审核是否通过
     *
     * @return
     */
    public static boolean isAuditPassed() {
        // Stricter than isAudited: only an auditState of pass counts.
        return LoginCmd.auditState != null && auditState.intValue() == AuditState.pass.getId();
    }

    @Override
    public List<BasicNameValuePair> getParams() {
        return null;
    }

    /**
     * 创建登录Intent
     *
     * @return
     */
    public static Intent createLoginIntent() {
        // Built on the application context, so callers can create it without an Activity of their
        // own.
        return new Intent(EntApplication.getAppContext(), LoginActivity_.class).putExtra("from", "sessionError");
    }

    /**
     * 检查是否有登录帐号
     *
     * @return
     */
    private static boolean hasNoSavedAccount() {
        SharedPrefs sp = new SharedPrefs(EntApplication.getAppContext(), SharedPrefs.DEFAULT_NAME);
        String lastUsername = sp.getString("lastUsername");
        lastUsername = lastUsername == null ? "" : lastUsername;
        lastUsername = AesCipher.encrypt(lastUsername);

        // True when no stored record matches the encrypted remembered username, which means a
        // count of zero or less.
        return (new AcountDao()).getTotal(lastUsername) <= 0;
    }
}
