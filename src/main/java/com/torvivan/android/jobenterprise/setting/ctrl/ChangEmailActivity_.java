/*
 * Generated subclass that binds ChangEmailActivity's views and handlers. onCreate registers it
 * with its own notifier around the parent onCreate and then sets the layout; the setContentView
 * override then calls onViewChanged. There the fields and three listeners are attached and the
 * title set. The submit handler is built, and an automatic login starts when LoginCmd reports no
 * session.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChangEmailActivity_ extends ChangEmailActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registration must happen while onViewChangedNotifier_ is current, between the two
        // replaceNotifier calls.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_chang_email);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        oldPasswordEdit = ((EditText) hasViews.findViewById(R.id.oldPassWord_edt));
        titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        emailEdit = ((EditText) hasViews.findViewById(R.id.email_edt));
        View view = hasViews.findViewById(R.id.finish_Btn_new);
        // Listeners are attached only when the layout holds the view, while the three fields above
        // are used without such a check.
        if (view!= null) {
            view.setOnClickListener(new ChangEmailSendClickListener(this));
        }
        View view1 = hasViews.findViewById(R.id.backBtn);
        if (view1 != null) {
            view1.setOnClickListener(new ChangEmailBackClickListener(this));
        }
        View view2 = hasViews.findViewById(R.id.seePwdBtn2);
        if (view2 != null) {
            view2.setOnTouchListener(new ChangEmailTouchListener(this));
        }
        titleView.setText("绑定邮箱");
        // Built after the views exist; session errors reported to this handler go to
        // ChangEmailSessionCallback.
        httpHandler = new ChangEmailSubmitCallback(this, this);
        httpHandler.setSessionErrorListener(new ChangEmailSessionCallback(this));
        // LoginCmd.loggedIn is a shared static flag; when it is false, autoLogin is called with
        // this activity, true and no callback.
        if (!LoginCmd.loggedIn) {
            LoginCmd.autoLogin(this, true, null);
        }
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
