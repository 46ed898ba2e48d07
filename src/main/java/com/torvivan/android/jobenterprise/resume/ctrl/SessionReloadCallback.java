/*
 * Login callback that, once auto-login finishes, reloads the resume list through the activity held
 * by the session error handler that created it.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import com.torvivan.android.job.util.LoginCallback;

/**
 * session重新装载
 */
final class SessionReloadCallback implements LoginCallback
{
    final SearchSessionErrorHandler handler;

    SessionReloadCallback(final SearchSessionErrorHandler component)
    {
        handler = component;
    }

    @Override
    public final void onLoggedIn()
    {
        handler.activity.loadResumeList();
    }
}
