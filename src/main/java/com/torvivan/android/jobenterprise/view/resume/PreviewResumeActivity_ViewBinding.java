/*
 * Binds the views of PreviewResumeActivity's layout into the activity's fields and wires its
 * clickable views. The constructor looks up each id under a root view, casts it and stores it on
 * the target. Four views (the avatar, the action button, the collect icon and the download button)
 * also get a debounced click listener that forwards to the target's buyResume. unbind reverses
 * this: it nulls every field on the target, then detaches the four listeners through the
 * references kept here. A binding is used once; a second unbind throws.
 */
package com.torvivan.android.jobenterprise.view.resume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

public class PreviewResumeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private PreviewResumeActivity target;

  /**
   * This field and the next three keep the four clickable views apart from the target's fields, so
   * unbind can still remove their listeners after those fields are nulled.
   */
  private View civUserLogoView;

  private View btActionView;

  private View ivCollectView;

  private View btDownloadView;

  @UiThread
  public PreviewResumeActivity_ViewBinding(PreviewResumeActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; the
    // activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewResumeActivity_ViewBinding(final PreviewResumeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that message.
    target.rmvBaseInfo = Utils.findRequiredViewAsType(source, R.id.rmv_base_info, "field 'rmvBaseInfo'", ResumeModuleView.class);
    target.rmvJobIntent = Utils.findRequiredViewAsType(source, R.id.rmv_job_intent, "field 'rmvJobIntent'", ResumeModuleView.class);
    target.rmvEducation = Utils.findRequiredViewAsType(source, R.id.rmv_education, "field 'rmvEducation'", ResumeModuleView.class);
    target.rmvWorkExperience = Utils.findRequiredViewAsType(source, R.id.rmv_work_experience, "field 'rmvWorkExperience'", ResumeModuleView.class);
    target.rmvProject = Utils.findRequiredViewAsType(source, R.id.rmv_project, "field 'rmvProject'", ResumeModuleView.class);
    target.rmvSpecialty = Utils.findRequiredViewAsType(source, R.id.rmv_specialty, "field 'rmvSpecialty'", ResumeModuleView.class);
    target.rmvEvaluation = Utils.findRequiredViewAsType(source, R.id.rmv_evaluation, "field 'rmvEvaluation'", ResumeModuleView.class);
    target.rmvSchool = Utils.findRequiredViewAsType(source, R.id.rmv_school, "field 'rmvSchool'", ResumeModuleView.class);
    View view;
    // The view is looked up once, then cast for the field and kept in civUserLogoView, so the
    // stored view and the one given the listener are the same instance.
    view = Utils.findRequiredView(source, R.id.civ_user_logo, "field 'civUserLogo' and method 'buyResume'");
    target.civUserLogo = Utils.castView(view, R.id.civ_user_logo, "field 'civUserLogo'", CircleImageView.class);
    civUserLogoView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has posted back after
    // the first one, so a fast double tap reaches buyResume once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyResume(p0);
      }
    });

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
    target.svContainer = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'svContainer'", NestedScrollView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // Same pattern as the avatar. The clicked view is passed to buyResume, which lets the target
    // tell the sources apart.
    view = Utils.findRequiredView(source, R.id.bt_action, "field 'btAction' and method 'buyResume'");
    target.btAction = Utils.castView(view, R.id.bt_action, "field 'btAction'", Button.class);
    btActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyResume(p0);
      }
    });

    target.llButtonContainer = Utils.findRequiredViewAsType(source, R.id.ll_button_container, "field 'llButtonContainer'", LinearLayout.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", RecyclerView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
    target.cardViewImg = Utils.findRequiredViewAsType(source, R.id.cardViewImg, "field 'cardViewImg'", CardView.class);
    target.cardViewVideo = Utils.findRequiredViewAsType(source, R.id.cardViewVideo, "field 'cardViewVideo'", CardView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    // The collect icon also routes to buyResume rather than to a method of its own.
    view = Utils.findRequiredView(source, R.id.ivCollect, "field 'ivCollect' and method 'buyResume'");
    target.ivCollect = Utils.castView(view, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyResume(p0);
      }
    });

    // The fourth and last view that gets a listener; unbind expects all four to have been set
    // here.
    view = Utils.findRequiredView(source, R.id.bt_download, "field 'btDownload' and method 'buyResume'");
    target.btDownload = Utils.castView(view, R.id.bt_download, "field 'btDownload'", Button.class);
    btDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyResume(p0);
      }
    });

    target.tvResumeTips = Utils.findRequiredViewAsType(source, R.id.tvResumeTips, "field 'tvResumeTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewResumeActivity target = this.target;
    // Only one unbind per binding: the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated call hits the check above.
    this.target = null;

    // Nulling the fields lets the activity drop its view references once it is unbound.
    target.rmvBaseInfo = null;
    target.rmvJobIntent = null;
    target.rmvEducation = null;
    target.rmvWorkExperience = null;
    target.rmvProject = null;
    target.rmvSpecialty = null;
    target.rmvEvaluation = null;
    target.rmvSchool = null;
    target.civUserLogo = null;
    target.toolBar = null;
    target.svContainer = null;
    target.llContent = null;
    target.btAction = null;
    target.llButtonContainer = null;
    target.rvImage = null;
    target.rvVideo = null;
    target.cardViewImg = null;
    target.cardViewVideo = null;
    target.tvUserInfo = null;
    target.tvSchool = null;
    target.ivCollect = null;
    target.btDownload = null;
    target.tvResumeTips = null;

    // Listeners are removed through the kept views because the target's fields were nulled above;
    // these steps rely on the constructor having set all four.
    civUserLogoView.setOnClickListener(null);
    civUserLogoView = null;
    btActionView.setOnClickListener(null);
    btActionView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    btDownloadView.setOnClickListener(null);
    btDownloadView = null;
  }
}
