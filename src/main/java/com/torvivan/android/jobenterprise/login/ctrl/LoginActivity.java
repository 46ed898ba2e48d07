/*
 * Login screen that prefills the last username and its stored password, validates input, checks
 * connectivity and posts encrypted credentials to the login URL. initViews must run first. It
 * creates the account DAO, the preferences helper and the response handler that the login and
 * switch-account clicks rely on, and it registers the close receiver that onDestroy unregisters.
 * The intent extra "from" decides what the back button does. With "sessionError" it returns a
 * cancel result. Otherwise a second press within two seconds broadcasts an exit. Saved accounts
 * are offered in a SwitchAccountDialog backed by AccountAdapter.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.StringRequestHandler;
import com.torvivan.android.common.util.AesCipher;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.TextUtil;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.util.LoginPrefs;
import com.torvivan.android.job.view.dialog.SwitchAccountDialog;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.forgetpassword.ctrl.ForgetPassActivity_;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;
import com.torvivan.android.jobenterprise.login.accountlist.AccountAdapter;
import com.torvivan.android.jobenterprise.login.accountlist.AccountSelectListener;
import com.torvivan.android.jobenterprise.login.dao.AcountDao;
import com.torvivan.android.jobenterprise.login.vo.Acount;
import com.torvivan.android.jobenterprise.msg.dao.IsCheckTableDao;
import com.torvivan.android.jobenterprise.msg.vo.IsCheckTable;

import com.torvivan.android.jobenterprise.base.app.EntApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.TextChange;
import org.androidannotations.annotations.Touch;
import org.androidannotations.annotations.ViewById;

/**
 *登录界面
 */
@EActivity(R.layout.activity_login)
public class LoginActivity extends Activity {
	// the generated subclass implements HasViews.findViewById(int)
	@Override
	public View findViewById(int id) {
		return super.findViewById(id);
	}


    /**
     * These view fields stay null until the layout is set and they are bound, which happens before
     * initViews runs.
     */
    @ViewById(value = R.id.backBtn)
    Button backButton;
    @ViewById(R.id.headTitle)
    TextView titleText;
    @ViewById(R.id.headRight_btn)
    Button rightButton;
    @ViewById(R.id.username)
    EditText usernameInput;
    @ViewById(R.id.pass)
    EditText passwordInput;
    @ViewById(value = R.id.login_btn)
    Button loginButton;
    @ViewById(value = R.id.deleteAcountBtn)
    Button deleteAccountButton;
    @ViewById(value = R.id.switchAcountBtn)
    Button switchAccountButton;
    @ViewById(value = R.id.seePwdBtn)
    Button seePwdButton;
    @ViewById(R.id.tv_register)
    TextView registerText;
    @ViewById(R.id.tv_forgetPwd)
    TextView forgetPwdText;
    @ViewById(R.id.versionCodeV)
    TextView versionText;

    /**
     * Created near the end of initViews and passed to every login post, so a login needs initViews
     * to have got that far.
     */
    StringRequestHandler httpHandler;
    LoginPrefs prefsUtil;
    /**
     * Created in initViews; it holds encrypted username and password pairs used for prefill and
     * for the switch dialog.
     */
    AcountDao accountDao;
    AccountAdapter accountAdapter;
    SwitchAccountDialog accountDialog;

    protected String tag = "LoginActivity";
    LocalBroadcastManager localBroadcastManager = null;
    /**
     * Registered for the "closeloginactivity" local broadcast in initViews and unregistered in
     * onDestroy.
     */
    LoginFinishReceiver closeReceiver = new LoginFinishReceiver(this);
    /**
     * Plain username read from preferences; empty when none was saved.
     */
    String lastUsername = "";
    //添加退出时间，实现按两次后退键退出
    private long lastBackPressTime = 0;

    //跳转到登录的源
    String fromSource = "";

    /**
     * Shared by every AccountAdapter built for the switch dialog, so picks from any dialog reach
     * this one callback object.
     */
    private AccountSelectListener accountSelectListener = new LoginFillCallback(this);

    //保存账号：记录最后登录的用户名，并把加密后的账号密码写入本地数据库
    static void saveLoginAccount(LoginActivity activity, String username, String password) {
        // The preference keeps the plain username, while the database is keyed by the encrypted
        // name. If getTotal finds that encrypted name, its row is updated; otherwise a new row is
        // inserted.
        activity.prefsUtil.putString("lastUsername", username);
        String encryptedName = AesCipher.encrypt(username);
        String encryptedPwd = AesCipher.encrypt(password);
        if (activity.accountDao.getTotal(encryptedName) == 0) {
            activity.accountDao.insertAcount(encryptedName, encryptedPwd);
        } else {
            activity.accountDao.updateAcount(encryptedName, encryptedPwd);
        }
    }

    @Click(R.id.seePwdBtn)
    protected static void onSeePwdClick(){
    }

    //为当前用户插入一条已查看记录
    static void insertCheckRecord() {
        // No record is written while no user id is set.
        if (LoginCmd.userId != null) {
            new IsCheckTableDao().insertIsCheck(new IsCheckTable(LoginCmd.userId, true, true));
        }
    }

    //初始化数据
    @AfterViews
    public final void initViews(){
        // Each failure is caught and logged rather than thrown. A failure partway through leaves
        // later fields, such as httpHandler, unset.
        try {
            if(localBroadcastManager==null){
                localBroadcastManager = LocalBroadcastManager.getInstance(LoginActivity.this);
            }
            //注册关闭自身的Activity的广播事件
            try {
                // Registration failure is logged on its own so the rest of the setup still runs.
                IntentFilter filter = new IntentFilter();
                filter.addAction("closeloginactivity");
                localBroadcastManager.registerReceiver(closeReceiver, filter);
            } catch (Exception e) {
                LogUtil.logError(getClass(), e);
            }

            try {
                fromSource = this.getIntent().getStringExtra("from");
            } catch (Exception e) {
                Log.e(tag, e.getMessage(), e);
            }
            // Only a "sessionError" source shows the back button. Any other value, including a
            // missing extra, hides it but keeps its space in the layout.
            if(fromSource!=null && fromSource.equals("sessionError")){
                backButton.setVisibility(TextView.VISIBLE);
            }else{
                backButton.setVisibility(TextView.INVISIBLE);
            }
            rightButton.setVisibility(TextView.GONE);
            titleText.setText(StringUtils.getResString(this, R.string.login_title));
            accountDao = new AcountDao();
            prefsUtil = new LoginPrefs(LoginActivity.this, LoginPrefs.PREFS_NAME);

            lastUsername = prefsUtil.getString("lastUsername")==null ? "" : prefsUtil.getString("lastUsername");
            // The DAO is queried with the plain username. An empty stored password prefills an
            // empty field; otherwise the stored value is decrypted.
            String pwd = StringUtils.isEmpty(accountDao.getPwdByName(lastUsername))? "" : AesCipher.decrypt(accountDao.getPwdByName(lastUsername));
            usernameInput.setText(this.lastUsername);
            passwordInput.setText(pwd);
            //初始化网络请求处理器
            httpHandler = new LoginResponseHandler(this, LoginActivity.this);
            versionText.setText("Version"+EntApplication.getVersionName());
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }

    //输入框输入数据之后
    @AfterTextChange({R.id.username})
    protected final void onUsernameAfterTextChanged(Editable s) {
        // A null Editable leaves the clear button unchanged; non-empty text shows it and empty
        // text hides it.
        if (s != null && !s.toString().equals("")) {
            this.deleteAccountButton.setVisibility(View.VISIBLE);
        } else if (s != null && s.toString().equals("")) {
            this.deleteAccountButton.setVisibility(View.GONE);
        }
    }

    //点击清除按钮
    @Click(value=R.id.deleteAcountBtn)
    protected final void onClearClick(View v) {
        usernameInput.setText("");
        passwordInput.setText("");
        if ((v instanceof Button) && v != null) {
            v.setVisibility(View.GONE);
        }
        usernameInput.setFocusable(true);
        usernameInput.setFocusableInTouchMode(true);
    }

    //输入框输入数据改变
    @TextChange(R.id.username)
    protected final void onUsernameTextChanged(CharSequence s) {
        // Hides the clear button as soon as the text becomes empty; this handler never shows it.
        if (s != null && s.toString().equals("")) {
            this.deleteAccountButton.setVisibility(View.GONE);
        }
    }

    /**- “显示/隐藏”密码按钮
     * - 点击时显示密码，松开时隐藏。
     */
    @Touch(R.id.seePwdBtn)
    protected final boolean onPasswordTouch(MotionEvent event) {
        // Only a press on a non-empty field reveals the text, while a release always masks it
        // again.
        if (event.getAction() == MotionEvent.ACTION_DOWN && !passwordInput.getText().toString().equals("")) {
            passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        if (event.getAction() == MotionEvent.ACTION_UP){
            passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Moves the cursor to the end after each touch event so typing continues after the last
        // character.
        passwordInput.setSelection(passwordInput.getText().length());
        // Returning false leaves the event unconsumed, so the button's own touch handling still
        // runs.
        return false;
    }

    //登录
    @Click(value=R.id.login_btn)
    protected final void onLoginClick() {
        TextUtil.hideSoftInput(this);
        try{
            ConnectivityManager cm = (ConnectivityManager) LoginActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo[] infos;
            boolean netavailable = false;
            // Scans every network and stops at the first connected one. With no connectivity
            // service or no networks the flag stays false, and the settings dialog is shown.
            if ((cm != null) && ((infos = cm.getAllNetworkInfo()) != null)) {
                for (NetworkInfo info : infos) {
                    netavailable = info.isConnected();
                    if (netavailable) {
                        break;
                    }
                }
            }
            if (netavailable) {
                //账号和密码都不能为空
                if (usernameInput.getText().toString().equals("") || passwordInput.getText().toString().equals("")) {
                    MessageHelper.showSingleToast(this, "请输入账号或密码!");
                    return;
                }
                //密码中不能有汉字
                if (StringUtils.containsChinese(passwordInput.getText().toString())) {
                    MessageHelper.showSingleToast(this, getString(R.string.no_chinese));
                    return;
                }
                // Both values are encrypted before they are posted under the "usercode" and
                // "password" keys. The handler created in initViews receives the response.
                String password = AesCipher.encrypt(passwordInput.getText().toString());
                String username = AesCipher.encrypt(usernameInput.getText().toString());
                Map<String, Object> params = new HashMap();
                params.put("usercode", username);
                params.put("password", password);
                HttpRequests.post(Config.getLoginUrl(), params, httpHandler,"正在登录...");
            } else {
                getApplicationContext();
                new AlertDialog.Builder(this).setTitle("网络设置提示")
                        .setMessage("网络不可用，是否现在设置网络？")
                        .setPositiveButton("设置", new LoginSettingsDialogListener(LoginActivity.this))
                        .setNegativeButton("取消", null).show();
            }
        }catch(Exception e){
            // Any exception thrown while checking or posting is only logged, and the click ends
            // without a message to the user.
            Log.e(tag, e.getMessage(), e);
        }
    }

    //注册
    @Click(value = R.id.tv_register)
    protected final void onRegisterClick(){
        Intent intent = new Intent();
        intent.setClass(LoginActivity.this, RegisterAcountActivity1_.class);
        startActivity(intent);
    }


    //忘记密码
    @Click(R.id.tv_forgetPwd)
    protected final void onForgetPwdClick(){
        Intent intent = new Intent();
        intent.setClass(LoginActivity.this, ForgetPassActivity_.class);
        startActivity(intent);
    }

    //以访客身份登陆
    @Click(value = R.id.visitor)
    protected final void onVisitorClick(){
        // Clears the session with true, opens the home screen, then finishes so this screen leaves
        // the back stack.
        LoginCmd.clearSession(true);
        this.startActivity(new Intent(LoginActivity.this, HomeActivity_.class));
        LoginActivity.this.finish();
    }

    //切换账户
    @Click(R.id.switchAcountBtn)
    protected final void onSwitchAccountClick(){
        // With no saved accounts the click does nothing; otherwise each click builds a new adapter
        // and dialog.
        List<Acount> accounts = accountDao.getAllAcounts();
        if (accounts != null && accounts.size() > 0) {
            accountAdapter = new AccountAdapter(LoginActivity.this, accounts);
            accountAdapter.setListener(accountSelectListener);
            accountDialog = new SwitchAccountDialog(this, accountAdapter);
            accountDialog.show();
        }
    }

    //当前Activity是LoginActivity的时候，按下返回键，应该跳出应用，而不是在各个界面直接返回上一个界面
    @Click(R.id.backBtn)
    public final void onBackClick(){
        //从session错误跳转到此登陆界面要结束自身直接退回到跳转前的界面
        if (fromSource != null && fromSource.equals("sessionError")) {
            Intent intent = new Intent();
            // Gives the screen that started this one a cancel result for the session-error case.
            setResult(CommonCmd.LoginResultCodeCancle, intent);
            LoginActivity.this.finish();
            //提示按两次结束
        } else {
            // lastBackPressTime starts at 0, so the first press always shows the toast. For
            // example, a press at 10000 ms is recorded and a press at 11500 ms (1500 ≤ 2000)
            // exits. A later press at 13000 ms (3000 > 2000 from the recorded 10000) only shows
            // the toast again.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次返回键退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                //杀死所有Activity
                LoginCmd.sendExitAllBroadcast(this);
                // The session is cleared between the two exit broadcasts; this method does not
                // finish the activity itself.
                LoginCmd.clearSession(false);
                String actionName = "exitAll.by.system.exit(0).from.enterprise";
                Intent intent = new Intent(actionName);
                LocalBroadcastManager.getInstance(LoginActivity.this).sendBroadcast(intent);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Nothing else happens here. Views are bound and initViews runs later, once the subclass
        // sets the content view.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        try{
            // If initViews failed before the manager was set, this call throws; the exception is
            // logged and super.onDestroy still runs.
            localBroadcastManager.unregisterReceiver(closeReceiver);
        }catch(Exception e){
            LogUtil.logError(getClass(), e);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按返回键时回到桌面
        try{
            // Only the back key's down event is handled: it opens the home screen and consumes the
            // key, leaving this activity in place. Other keys and events fall through to the
            // superclass.
            if ((keyCode == KeyEvent.KEYCODE_BACK)
                    && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
                return true;
            }
        }catch(Exception e){
            LogUtil.logTagError(tag, e);
        }

        return super.onKeyDown(keyCode, event);
    }
}
