/*
 * Dagger builds this component from an AppComponent and an ActivityModule that holds the screen.
 * Each inject method fills the @Inject members of that screen class from the module's Activity and
 * from the Context and ApiService that the AppComponent exposes. Only those bindings are
 * reachable; anything else a screen injects must be a class Dagger can construct itself. The
 * component has no scope, so unscoped objects are created anew on each injection.
 */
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
    void inject(com.torvivan.android.jobenterprise.view.interview.ChoosePostActivity activity);
    /**
     * Overloads are chosen by the static type of the argument, so a screen must call inject with a
     * reference typed as its own class. A base-typed reference matches no method here and does not
     * compile.
     */
    void inject(com.torvivan.android.jobenterprise.view.interview.InterviewDetailActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.interview.InterviewListActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.post.view.AddPositionActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.post.view.AddWayActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.post.view.JobPreviewActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.post.view.PostCenterActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.post.view.WaySelectActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.resume.AlbumListActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.resume.ArrangeInterviewActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.resume.FavResumeListActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.resume.InterestResumeActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.resume.OutstandingStuActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.resume.PersonalResumeActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.resume.PreviewPlatformResumeActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.resume.PreviewResumeActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.resume.RecommendResumeActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.resume.ResumeBelowJobActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.resume.SearchGroupListActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.resume.SearchResumeActivity activity);
    // view.home / user / setting / company / message (p8)
    void inject(com.torvivan.android.jobenterprise.view.home.MainActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.home.ExpectationActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.home.FansListActivity activity);
    /**
     * To add a screen, add a method for it here; without one, inject(this) in the new screen has
     * no matching overload and the build fails.
     */
    void inject(com.torvivan.android.jobenterprise.view.user.LoginActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.user.AccountLoginActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.user.SmsLoginActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.user.RegisterActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.user.RegisterFormActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.user.ForgetPasswordActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.user.FindAccountActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.user.AuthorizationActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.setting.SettingActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.setting.ChangePwdActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.setting.FeedbackActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.setting.MyAdviceActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.setting.QuestionDetailActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.setting.MyMemberActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.company.CompanyInfoActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.company.PreviewComInfoActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.message.MessageActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.message.MessageListActivity activity);
    // view.mappingjob / qrcode / camera (p4)
    void inject(com.torvivan.android.jobenterprise.view.mappingjob.ChooseCityActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.mappingjob.ChooseProfessionActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.mappingjob.ChooseSalaryActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.mappingjob.ChooseSchoolActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.qrcode.ScanActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.camera.CameraListActivity activity);
    // view.fair / view.employ (p10)
    void inject(com.torvivan.android.jobenterprise.view.fair.ApplyFairActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.fair.ApplyInfoActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.fair.ApplyTalkActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.fair.CommentFairActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.fair.FairDetailActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.fair.FairInboxActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.fair.FairListActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.fair.FairStaticsActivity activity);
    /**
     * Because AppComponent is a declared dependency, the generated builder needs an AppComponent
     * instance, and build() throws without it.
     */
    void inject(com.torvivan.android.jobenterprise.view.fair.IntelligentMatchActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.fair.JobFairSiteActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.fair.JobHuntingActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.fair.JobSeekerActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.fair.MyFairListActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.fair.PositionManagementActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.fair.QuestionnaireActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.fair.QuestionnaireResultActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.fair.SearchFairActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.fair.SelectMultiPostActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.employ.ChooseFairActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.employ.DeliverDetailActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.employ.FaceDeliveryActivity activity);
    void inject(com.torvivan.android.jobenterprise.view.employ.ScanFaceActivity activity);
}
