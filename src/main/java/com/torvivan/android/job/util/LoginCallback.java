package com.torvivan.android.job.util;

/**
 * 登录成功回调
 *
 * @package com.torvivan.android.job.util
 */
public interface LoginCallback {
    /**
     * 登录成功之后要做的操作
     */
    void onLoggedIn();
}
