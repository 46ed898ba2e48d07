/*
 * Does for fragments what the activity component does for screens. It is built from an
 * AppComponent and a FragmentModule that holds the fragment, and each inject method fills that
 * fragment class's @Inject members from the module's Fragment and the Context and ApiService the
 * AppComponent exposes.
 */
package com.torvivan.android.jobenterprise.di.component;

import com.torvivan.android.jobenterprise.di.module.FragmentModule;

import dagger.Component;

/**
 * Injects the MVP fragments: one inject method per fragment that calls
 * getFragmentComponent().inject(this).
 */
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    // view.resume / post / interview (p9)
    void inject(com.torvivan.android.jobenterprise.view.post.fragment.PostCenterFragment fragment);
    /**
     * Overloads match by static type, so a fragment must pass itself as its own class; a subclass
     * of a listed fragment gets only the members of its listed superclass.
     */
    void inject(com.torvivan.android.jobenterprise.view.resume.fragment.BoughtResumeFragment fragment);
    void inject(com.torvivan.android.jobenterprise.view.resume.fragment.DeliverResumeFragment fragment);
    void inject(com.torvivan.android.jobenterprise.view.resume.fragment.FavResumeFragment fragment);
    // view.home / user / setting / company / message (p8)
    void inject(com.torvivan.android.jobenterprise.view.home.fragment.FairGroupFragment fragment);
    /**
     * The module holds a single Fragment, so a component built for one fragment gives that same
     * instance to everything it injects.
     */
    void inject(com.torvivan.android.jobenterprise.view.home.fragment.CommonFairFragment fragment);
    void inject(com.torvivan.android.jobenterprise.view.home.fragment.SignedFragment fragment);
    void inject(com.torvivan.android.jobenterprise.view.home.fragment.EmployFragment fragment);
    void inject(com.torvivan.android.jobenterprise.view.home.fragment.PostManageFragment fragment);
    void inject(com.torvivan.android.jobenterprise.view.home.fragment.ResumeManageFragment fragment);
    void inject(com.torvivan.android.jobenterprise.view.home.fragment.InterviewManageFragment fragment);
    void inject(com.torvivan.android.jobenterprise.view.home.fragment.InviteDeliveryFragment fragment);
    void inject(com.torvivan.android.jobenterprise.view.home.fragment.DiscoveryFragment fragment);
    void inject(com.torvivan.android.jobenterprise.view.home.fragment.MineFragment fragment);
    /**
     * These fragments sit outside a fragment subpackage but are listed like the rest; a fragment
     * type with no method here cannot call inject(this).
     */
    void inject(com.torvivan.android.jobenterprise.view.user.AccountLoginFragment fragment);
    void inject(com.torvivan.android.jobenterprise.view.user.SmsLoginFragment fragment);
    // view.fair / view.employ (p10)
    void inject(com.torvivan.android.jobenterprise.view.fair.fragment.FairIntroduceFragment fragment);
    void inject(com.torvivan.android.jobenterprise.view.fair.fragment.JoinEntFragment fragment);
    void inject(com.torvivan.android.jobenterprise.view.fair.fragment.QuestionnaireFragment fragment);
    void inject(com.torvivan.android.jobenterprise.view.employ.fragment.HuntingJobFragment fragment);
    void inject(com.torvivan.android.jobenterprise.view.employ.fragment.IntroduceFragment fragment);
}
