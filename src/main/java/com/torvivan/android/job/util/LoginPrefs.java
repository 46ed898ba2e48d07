/*
 * SharedPrefs subclass that adds only two public key names for a stored user code and password;
 * all reads and writes use the inherited methods.
 */
package com.torvivan.android.job.util;

import android.content.Context;

import com.torvivan.android.common.util.SharedPrefs;

/**
 * 登录配置文件
 *
 * @package com.torvivan.android.job.util
 */
public final class LoginPrefs extends SharedPrefs {
    public static String userCodeKey = "USER_CODE";
    public static String passwordKey = "PASSWORD";

    public LoginPrefs(Context context, String name) {
        super(context, name);
    }
}
