package com.torvivan.android.common.cmd;

/**
 * 公共的指令实体类
 */
public abstract class CommonCmd implements ICmd {
	// 登陆状态
	public static int login = -1;
	// session_ID
	public static String sessionID;
	// userCode
	public static String userCode;
	// password
	public static String passWord;

	// 登陆请求代号
	public final static int LoginRequestCode = 296;
	// 登陆请求结果代号
	public static int LoginResultCode = 297;
	// 登陆请求取消代号
	public static int LoginResultCodeCancle = 304;
}
