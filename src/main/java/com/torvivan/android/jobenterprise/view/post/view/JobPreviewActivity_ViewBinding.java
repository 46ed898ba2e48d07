/*
 * Connects JobPreviewActivity's annotated fields and click methods to the views of its layout, and
 * undoes that on request. The constructor looks up each view by id, casts it to the field's type
 * and stores it on the activity. It also attaches debounced click listeners to the two buttons,
 * which call operationOne and operationTow. unbind clears every field and both listeners, and can
 * succeed only once per binding.
 */
package com.torvivan.android.jobenterprise.view.post.view;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.LadderView;
import com.torvivan.android.jobenterprise.wiget.PyramidView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * ButterKnife Unbinder for JobPreviewActivity; holding it keeps the activity reachable until
 * unbind clears target.
 */
public class JobPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private JobPreviewActivity target;

  /**
   * The button views are kept here so unbind can still remove their listeners after the activity's
   * fields are nulled.
   */
  private View btnOneView;
  private View btnTowView;

  @UiThread
  public JobPreviewActivity_ViewBinding(JobPreviewActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set; an id missing from that hierarchy makes the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobPreviewActivity_ViewBinding(final JobPreviewActivity target, View source) {
    this.target = target;


    // Each lookup finds the view by id under source and casts it to the given class. The quoted
    // description is used only in the error thrown when the view is absent or of another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvReceivedCount = Utils.findRequiredViewAsType(source, R.id.tv_received_count, "field 'mTvReceivedCount'", TextView.class);
    target.mTvLookedCount = Utils.findRequiredViewAsType(source, R.id.tv_looked_count, "field 'mTvLookedCount'", TextView.class);
    target.mTvRequestCount = Utils.findRequiredViewAsType(source, R.id.tv_request_count, "field 'mTvRequestCount'", TextView.class);
    target.mLlInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'mLlInfo'", LinearLayout.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'mTvExperience'", TextView.class);
    target.mTvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'mTvEducation'", TextView.class);
    target.mTvNature = Utils.findRequiredViewAsType(source, R.id.tv_nature, "field 'mTvNature'", TextView.class);
    target.mTvPeple = Utils.findRequiredViewAsType(source, R.id.tv_peple, "field 'mTvPeple'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mFlBenefits = Utils.findRequiredViewAsType(source, R.id.fl_benefits, "field 'mFlBenefits'", TagFlowLayout.class);
    target.mTvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'mTvMajor'", TextView.class);
    target.mTvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'mTvLanguage'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    // The button is fetched once as a plain View so the same instance receives the listener and is
    // kept in btnOneView, then it is cast for the mBtnOne field.
    View view = Utils.findRequiredView(source, R.id.btn_one, "field 'mBtnOne' and method 'operationOne'");
    target.mBtnOne = Utils.castView(view, R.id.btn_one, "field 'mBtnOne'", Button.class);
    btnOneView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // fast double tap calls operationOne only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.operationOne(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tow, "field 'mBtnTow' and method 'operationTow'");
    target.mBtnTow = Utils.castView(view, R.id.btn_tow, "field 'mBtnTow'", Button.class);
    btnTowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // operationTow takes no parameters, so the clicked view is not passed on.
        target.operationTow();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'mTvJobName'", TextView.class);
    target.mWayFrameLayout = Utils.findRequiredViewAsType(source, R.id.ll_way, "field 'mWayFrameLayout'", LinearLayout.class);
    target.mPyramidView = Utils.findRequiredViewAsType(source, R.id.pv_tag1, "field 'mPyramidView'", PyramidView.class);
    target.mLadderView = Utils.findRequiredViewAsType(source, R.id.pv_tag2, "field 'mLadderView'", LadderView.class);
    target.mTvBenTip = Utils.findRequiredViewAsType(source, R.id.tv_benefits_tip, "field 'mTvBenTip'", TextView.class);
    target.mTvWayTip = Utils.findRequiredViewAsType(source, R.id.tv_way_tip, "field 'mTvWayTip'", TextView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.nl_root_layout, "field 'mRootLayout'", NestedScrollView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'mLinearLayout'", LinearLayout.class);
    target.tvBenefits = Utils.findRequiredViewAsType(source, R.id.tv_benefits, "field 'tvBenefits'", TextView.class);
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobPreviewActivity target = this.target;
    // A second unbind throws rather than repeating, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.mToolbar = null;
    target.mTvReceivedCount = null;
    target.mTvLookedCount = null;
    target.mTvRequestCount = null;
    target.mLlInfo = null;
    target.mTvAddress = null;
    target.mTvTime = null;
    target.mTvExperience = null;
    target.mTvEducation = null;
    target.mTvNature = null;
    target.mTvPeple = null;
    target.mTvDesc = null;
    target.mFlBenefits = null;
    target.mTvMajor = null;
    target.mTvLanguage = null;
    target.mTvSex = null;
    target.tvEmail = null;
    target.tvSchool = null;
    target.mBtnOne = null;
    target.mBtnTow = null;
    target.mTvTitle = null;
    target.mTvJobName = null;
    target.mWayFrameLayout = null;
    target.mPyramidView = null;
    target.mLadderView = null;
    target.mTvBenTip = null;
    target.mTvWayTip = null;
    target.mRootLayout = null;
    target.mLinearLayout = null;
    target.tvBenefits = null;
    target.tvWay = null;

    // The listeners are removed through the stored button views, because the activity's own button
    // fields were cleared above.
    btnOneView.setOnClickListener(null);
    btnOneView = null;
    btnTowView.setOnClickListener(null);
    btnTowView = null;
  }
}
