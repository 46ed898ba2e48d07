/*
 * Binds the platform-resume preview screen's views from a root view into the activity's fields,
 * sends clicks on five views to one handler, buyResume(view), and undoes both in unbind(). The
 * one-argument constructor searches the activity's decor view, and the two-argument form searches
 * any root. All lookups are required, so a missing id or a wrong view class throws during
 * construction. The five clickable views are kept in the binding's own fields, so unbind() can
 * detach their listeners after it has nulled the activity's fields.
 */
package com.torvivan.android.jobenterprise.view.resume;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.CircleImageView;
import com.torvivan.android.jobenterprise.wiget.ResumeModuleView;

public class PreviewPlatformResumeActivity_ViewBinding implements Unbinder {

    /**
     * Non-null between construction and unbind(). Clearing it is what makes a repeated unbind()
     * throw.
     */
    private PreviewPlatformResumeActivity target;

    @UiThread
    public PreviewPlatformResumeActivity_ViewBinding(PreviewPlatformResumeActivity target) {
        // Uses the decor view as the root, so the activity's layout must already be set before
        // this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreviewPlatformResumeActivity_ViewBinding(PreviewPlatformResumeActivity target, View source) {
        this.target = target;

        // Eight resume sections, each of which must be a ResumeModuleView, or a subclass, at its
        // id for the cast to succeed.
        target.rmvBaseInfo = Utils.findRequiredViewAsType(source, R.id.rmv_base_info, "field 'rmvBaseInfo'", ResumeModuleView.class);
        target.rmvJobIntent = Utils.findRequiredViewAsType(source, R.id.rmv_job_intent, "field 'rmvJobIntent'", ResumeModuleView.class);
        target.rmvEducation = Utils.findRequiredViewAsType(source, R.id.rmv_education, "field 'rmvEducation'", ResumeModuleView.class);
        target.rmvWorkExperience = Utils.findRequiredViewAsType(source, R.id.rmv_work_experience, "field 'rmvWorkExperience'", ResumeModuleView.class);
        target.rmvProject = Utils.findRequiredViewAsType(source, R.id.rmv_project, "field 'rmvProject'", ResumeModuleView.class);
        target.rmvSpecialty = Utils.findRequiredViewAsType(source, R.id.rmv_specialty, "field 'rmvSpecialty'", ResumeModuleView.class);
        target.rmvEvaluation = Utils.findRequiredViewAsType(source, R.id.rmv_evaluation, "field 'rmvEvaluation'", ResumeModuleView.class);
        target.rmvSchool = Utils.findRequiredViewAsType(source, R.id.rmv_school, "field 'rmvSchool'", ResumeModuleView.class);
        // The user logo is both a field and a click target. Like every other click target here, it
        // calls buyResume.
        View civUserLogo = Utils.findRequiredView(source, R.id.civ_user_logo, "field 'civUserLogo' and method 'buyResume'");
        target.civUserLogo = Utils.castView(civUserLogo, R.id.civ_user_logo, "field 'civUserLogo'", CircleImageView.class);
        userLogoView = civUserLogo;
        civUserLogo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All five listeners call the same method, so the view argument is the only thing
                // that tells buyResume which control was tapped.
                target.buyResume(view);
            }
        });
        target.svContainer = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'svContainer'", NestedScrollView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.llButtonContainer = Utils.findRequiredViewAsType(source, R.id.ll_button_container, "field 'llButtonContainer'", LinearLayout.class);
        View btBuy = Utils.findRequiredView(source, R.id.bt_buy, "field 'btBuy' and method 'buyResume'");
        target.btBuy = Utils.castView(btBuy, R.id.bt_buy, "field 'btBuy'", Button.class);
        buyView = btBuy;
        btBuy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.buyResume(view);
            }
        });
        View btInvite = Utils.findRequiredView(source, R.id.bt_invite, "field 'btInvite' and method 'buyResume'");
        target.btInvite = Utils.castView(btInvite, R.id.bt_invite, "field 'btInvite'", Button.class);
        inviteView = btInvite;
        btInvite.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.buyResume(view);
            }
        });
        // The ids from here on are camelCase, for example ivCollect and tvUserName, unlike the
        // snake_case ids above. Each must match the layout's id exactly.
        View ivCollect = Utils.findRequiredView(source, R.id.ivCollect, "field 'ivCollect' and method 'buyResume'");
        target.ivCollect = Utils.castView(ivCollect, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
        collectView = ivCollect;
        ivCollect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.buyResume(view);
            }
        });
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tvProfession, "field 'tvProfession'", TextView.class);
        target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tvEducation, "field 'tvEducation'", TextView.class);
        target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tvSchool, "field 'tvSchool'", TextView.class);
        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", RecyclerView.class);
        target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
        target.cardViewImg = Utils.findRequiredViewAsType(source, R.id.cardViewImg, "field 'cardViewImg'", CardView.class);
        target.cardViewVideo = Utils.findRequiredViewAsType(source, R.id.cardViewVideo, "field 'cardViewVideo'", CardView.class);
        // ivGoBack is bound for its click only and is never stored on the activity. backView is
        // therefore the sole reference unbind() has for removing its listener.
        View ivGoBack = Utils.findRequiredView(source, R.id.ivGoBack, "method 'buyResume'");
        backView = ivGoBack;
        ivGoBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.buyResume(view);
            }
        });
    }

    @Override
    @android.support.annotation.CallSuper
    public void unbind() {
        // The activity is read into a local so the fields can still be cleared after this.target
        // is nulled. A second call throws.
        PreviewPlatformResumeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the 23 views assigned in the constructor are cleared here. The back view never had
        // an activity field.
        target.rmvBaseInfo = null;
        target.rmvJobIntent = null;
        target.rmvEducation = null;
        target.rmvWorkExperience = null;
        target.rmvProject = null;
        target.rmvSpecialty = null;
        target.rmvEvaluation = null;
        target.rmvSchool = null;
        target.civUserLogo = null;
        target.svContainer = null;
        target.llContent = null;
        target.llButtonContainer = null;
        target.btBuy = null;
        target.btInvite = null;
        target.ivCollect = null;
        target.tvUserName = null;
        target.tvProfession = null;
        target.tvEducation = null;
        target.tvSchool = null;
        target.rvImage = null;
        target.rvVideo = null;
        target.cardViewImg = null;
        target.cardViewVideo = null;

        // Detaches all five listeners, which capture the activity, and then drops the binding's
        // own view references.
        userLogoView.setOnClickListener(null);
        userLogoView = null;
        buyView.setOnClickListener(null);
        buyView = null;
        inviteView.setOnClickListener(null);
        inviteView = null;
        collectView.setOnClickListener(null);
        collectView = null;
        backView.setOnClickListener(null);
        backView = null;
    }

    private View userLogoView;
    private View buyView;
    private View inviteView;
    private View collectView;
    private View backView;
}
