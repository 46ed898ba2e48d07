package com.torvivan.android.jobenterprise.di.component;

import com.torvivan.android.jobenterprise.di.module.ActivityModule;

import dagger.Component;

/**
 * Injects the MVP screens: one inject method per screen that calls
 * getActivityComponent().inject(this) / getComponent().inject(this).
 */
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    // view.resume / post / interview (p9)
    // view.home / user / setting / company / message (p8)
    // view.mappingjob / qrcode / camera (p4)
    void inject(com.torvivan.android.jobenterprise.view.mappingjob.ChooseCityActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.mappingjob.ChooseProfessionActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.mappingjob.ChooseSalaryActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.mappingjob.ChooseSchoolActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.camera.CameraListActivity activity);
    // view.fair / view.employ (p10)
}
