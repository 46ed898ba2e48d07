/*
 * Screen shown after registration succeeds, with two exits: back to the main screen, or on to fill
 * in company details. Both paths finish this activity, and the back key is ignored, so the user
 * has to pick one of them.
 */
package com.torvivan.android.jobenterprise.view.user;

import android.content.Intent;

import butterknife.OnClick;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity;
import com.torvivan.android.jobenterprise.view.company.CompanyInfoActivity;
import com.torvivan.android.jobenterprise.view.home.MainActivity;

public class RegisterSuccessActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.include_action_success;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @OnClick(R.id.bt_go_home)
    public void goHome(){
        // These flags replace the whole task, so MainActivity becomes its only activity and back
        // cannot return to the registration screens.
        Intent intent = new Intent(this,MainActivity.class);
        // Add new Flag to start new Activity
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
    @OnClick(R.id.bt_complete_info)
    public void completeInfo(){
        // finish() removes this screen, so pressing back from the company form does not come back
        // here.
        startActivity(CompanyInfoActivity.newIntentFromRegister(this, false, true));
        finish();
    }

    @Override
    public void onBackPressed() {
        // do nothing.
    }
}
