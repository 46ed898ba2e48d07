/*
 * Sets up the application process. A static block registers the default pull-to-refresh header and
 * footer for every SmartRefreshLayout, before any layout is created. onCreate then stores the
 * application context, initialises the utility library, installs a crash handler, starts the
 * EZOpenSDK video library and, when required, the database. The static helpers all read the
 * context that AppContextHolder keeps, so they work only after onCreate has called its init.
 * getAppComponent builds a new component on each call rather than caching one.
 */
package com.torvivan.android.jobenterprise.base.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.torvivan.android.common.util.AppContext;
import com.torvivan.android.jobenterprise.database.helper.DatabaseHelper;
import com.torvivan.android.jobenterprise.di.component.AppComponent;
import com.torvivan.android.jobenterprise.di.component.AppComponentBuilder;
import com.torvivan.android.jobenterprise.di.module.ContextModule;
import com.torvivan.android.jobenterprise.util.crash.CrashHandler;
import com.torvivan.android.jobenterprise.util.crash.CrashListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.videogo.openapi.EZOpenSDK;

import java.io.File;

public class EntApplication extends Application {

    static {
        //设置全局默认的刷新头和加载尾
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The header draws over the list instead of pushing the content down while the
                // user pulls.
                layout.setEnableHeaderTranslationContent(false);
                // Uses a material spinner without the bezier wave, tinted with a single green
                // colour.
                return new com.scwang.smart.refresh.header.MaterialHeader(context).setShowBezierWave(false).setColorSchemeColors(new int[]{Color.parseColor("#95c521")});
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            @NonNull
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // With the Translate style, the footer moves up together with the content while
                // loading more.
                return new com.scwang.smart.refresh.footer.ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //保存全局Context
        AppContextHolder.init(this);
        // The AA generation reads its context from AppContext.
        AppContext.getInstance(this);
        //初始化工具类
        initUtils();
        initCrashHandler();
        //初始化萤石云视频开放平台SDK
        initEzvizSdk();
        // The database is set up only when DatabaseHelper.shouldInit reports that it is needed.
        if (DatabaseHelper.shouldInit()) {
            DatabaseHelper.init();
        }
    }

    private void initCrashHandler() {
        //todo 对crash进行处理
        CrashListener crashListener = new CrashListener() {
            @Override
            public void onCrash(File logFile) {
                //1.提示用户程序即将退出
                ToastUtils.showLong("抱歉,请重新启动应用.");
                //2.收集错误信息或使用第三方将错误信息发送到服务器。
                Log.e("MGC", "crash日志文件，可发送至服务器。");
                //3.退出程序。
                AppUtils.exitApp();
            }
        };
        // After a crash is caught, the listener shows a long toast, logs that a log file is
        // available and then exits the app.
        CrashHandler.getInstance().setCrashListener(crashListener).init(this);
    }

    /**
     * 初始化各种utils工具类
     */
    private void initUtils() {
        //初始化blankj 的 Utils
        Utils.init(AppContextHolder.getContext());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex here, before onCreate runs, lets classes in secondary dex files load
        // during the rest of startup.
        MultiDex.install(this);
    }

    /**
     * 获取总的AppComponent
     * @return
     */
    public static AppComponent getAppComponent() {
        // Each call builds a new component from the stored context, so a caller that needs one
        // shared instance must keep its own reference.
        return AppComponentBuilder.builder()
                .contextModule(new ContextModule(AppContextHolder.getContext())).build();
    }

    private void initEzvizSdk() {
        String appKey = "YOUR_EZVIZ_APP_KEY";
        //初始化SDK
        EZOpenSDK.showSDKLog(false);
        EZOpenSDK.enableP2P(false);
        EZOpenSDK.initLib(this, appKey);
    }

    /** The application context, for the AA generation. */
    public static Context getAppContext() {
        return AppContextHolder.getContext();
    }

    /** A meta-data value of the application in the manifest, or the default. */
    public static String getMetaData(String name, String defaultValue) {
        try {
            Context context = getAppContext();
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // If the manifest has no meta-data block or no entry with this name, the default is
            // returned. Values that are not strings are turned into text, so an integer entry of 5
            // comes back as "5".
            Object value = metaData == null ? null : metaData.get(name);
            return value == null ? defaultValue : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package should always be found, but if it is not, the caller still
            // gets the default.
            return defaultValue;
        }
    }

    /** The versionName of the manifest. */
    public static String getVersionName() {
        try {
            Context context = getAppContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string, not null, is returned when the lookup fails, although versionName
            // above can still be null if the manifest does not set it.
            return "";
        }
    }
}
