/*
 * Holds one process-wide Context: getInstance stores it and getContext reads it, so getContext
 * returns null until getInstance has run.
 */
package com.torvivan.android.common.util;

import android.content.Context;

/**
 * 应用程序全局单例
 * 
 */
public final class AppContext {
	private static AppContext instance;
	private static Context context;
	
	/*** 返回应用程序使用的上下文 */
	public static Context getContext(){
		return context;
	}

	public static AppContext getInstance(Context context){
		if(null==instance)instance=new AppContext();
		// Every call replaces the stored context, even when the instance already exists.
		AppContext.context=context;
		return instance;
	}
}
