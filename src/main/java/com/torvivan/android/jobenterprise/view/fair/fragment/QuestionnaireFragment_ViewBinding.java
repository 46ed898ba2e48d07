/*
 * Connects QuestionnaireFragment's view fields to the views of an inflated layout and later
 * detaches them. The constructor looks up each ID under the given root view and assigns the result
 * to the matching field, failing if a view is missing or has the wrong type. unbind clears the
 * same fields and may run only once.
 */
package com.torvivan.android.jobenterprise.view.fair.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;

public class QuestionnaireFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which marks the bindings as cleared.
   */
  private QuestionnaireFragment target;

  @UiThread
  public QuestionnaireFragment_ViewBinding(QuestionnaireFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is absent or the view is not of the given class;
    // the quoted field name is used in that error message.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    target.tvGreeting = Utils.findRequiredViewAsType(source, R.id.tv_greeting, "field 'tvGreeting'", TextView.class);
    target.tvProvider = Utils.findRequiredViewAsType(source, R.id.tv_provider, "field 'tvProvider'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llGreeting = Utils.findRequiredViewAsType(source, R.id.ll_greeting, "field 'llGreeting'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireFragment target = this.target;
    // A second call to unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references to the views, and any later use of these fields
    // meets null.
    target.tvQuestion = null;
    target.rvQuestion = null;
    target.tvGreeting = null;
    target.tvProvider = null;
    target.etCompanyName = null;
    target.etMobile = null;
    target.etContact = null;
    target.llContent = null;
    target.llGreeting = null;
    target.tvTime = null;
  }
}
