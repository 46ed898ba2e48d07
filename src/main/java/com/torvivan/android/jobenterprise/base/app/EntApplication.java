package com.torvivan.android.jobenterprise.base.app;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ad;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.torvivan.android.jobenterprise.database.helper.DatabaseHelper;
import com.torvivan.android.jobenterprise.di.component.AppComponent;
import com.torvivan.android.jobenterprise.di.component.AppComponentBuilder;
import com.torvivan.android.jobenterprise.di.module.ContextModule;
import com.torvivan.android.jobenterprise.util.crash.CrashHandler;
import com.torvivan.android.jobenterprise.util.crash.CrashListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.videogo.openapi.EZOpenSDK;

import java.io.File;

/**
 * The static block sets the default refresh header and footer once, when the class loads, before
 * any screen builds a refresh layout.
 */
public class EntApplication extends Application {

    static {
        //设置全局默认的刷新头和加载尾
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            @ad
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.A(false);
                return new com.scwang.smartrefresh.header.h(context).a(false).a(new int[]{Color.parseColor("#95c521")});
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            @ad
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new com.scwang.smartrefresh.layout.b.b(context).a(SpinnerStyle.Translate);
            }
        });
    }

    @Override
    public void onCreate() {
        // AppContextHolder must be set first, because initUtils reads the context back from it.
        super.onCreate();
        //保存全局Context
        AppContextHolder.init(this);
        //初始化工具类
        initUtils();
        // Runs after initUtils because the crash listener shows its message through ToastUtils,
        // which needs Utils initialised.
        initCrashHandler();
        //初始化萤石云视频开放平台SDK
        initEzvizSdk();
        // The database is set up only when shouldInit returns true.
        if (DatabaseHelper.shouldInit()) {
            DatabaseHelper.init();
        }
    }

    private void initCrashHandler() {
        //todo 对crash进行处理
        CrashListener crashListener = new CrashListener() {
            // The log file is not read here: the user gets a toast, a line goes to logcat, and the
            // app exits.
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
        // MultiDex must be installed in attachBaseContext, before code from secondary dex files is
        // loaded.
        MultiDex.install(this);
    }

    /**
     * 获取总的AppComponent
     * @return
     */
    public static AppComponent getAppComponent() {
        // Each call builds a new AppComponent, so callers never share one instance.
        return AppComponentBuilder.builder()
                .contextModule(new ContextModule(AppContextHolder.getContext())).build();
    }

    private void initEzvizSdk() {
        String appKey = "YOUR_EZVIZ_APP_KEY";
        //初始化SDK
        EZOpenSDK.showSDKLog(false);
        // SDK logging and P2P are set before initLib is called.
        EZOpenSDK.enableP2P(false);
        EZOpenSDK.initLib(this, appKey);
    }
}
