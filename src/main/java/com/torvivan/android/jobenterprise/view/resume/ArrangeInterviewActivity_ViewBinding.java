/*
 * Connects the interview form's views to the activity. It fills the eleven annotated fields and
 * routes clicks on the post label, invite button and time row to choosePost, invited and
 * chooseTime. Every text change in the four edit texts goes to onTextChange. The constructor keeps
 * each view that got a listener together with that listener, so unbind can detach exactly those
 * listeners after clearing the fields. unbind may run only once.
 */
package com.torvivan.android.jobenterprise.view.resume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;

public class ArrangeInterviewActivity_ViewBinding implements Unbinder {
  private ArrangeInterviewActivity target;

  /**
   * Views that received listeners are stored here because unbind must detach them after the
   * activity's own fields have been nulled.
   */
  private View postNameView;

  private View contactView;

  /**
   * Each watcher is kept so unbind can remove the same instance it added.
   */
  private TextWatcher contactTextWatcher;

  private View mobileView;

  private TextWatcher mobileTextWatcher;

  private View addrDetailView;

  private TextWatcher addrDetailTextWatcher;

  private View remarkView;

  private TextWatcher remarkTextWatcher;

  private View inviteView;

  /**
   * The time row has no field on the activity, so this is the only reference to it.
   */
  private View interviewTimeView;

  @UiThread
  public ArrangeInterviewActivity_ViewBinding(ArrangeInterviewActivity target) {
    // The search root is the window's decor view, so ids are found across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArrangeInterviewActivity_ViewBinding(final ArrangeInterviewActivity target, View source) {
    this.target = target;

    // One local variable is reused for every view that needs both a field and a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is looked up once and then cast, so the same object fills the field and receives
    // the listener. The description names both so an error for a missing id mentions both.
    view = Utils.findRequiredView(source, R.id.tv_post_name, "field 'tvPostName' and method 'choosePost'");
    target.tvPostName = Utils.castView(view, R.id.tv_post_name, "field 'tvPostName'", TextView.class);
    postNameView = view;
    // The debouncing listener drops further clicks until the main thread's next loop turn, so a
    // quick double tap opens the post chooser only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePost();
      }
    });
    target.tvInterviewTime = Utils.findRequiredViewAsType(source, R.id.tv_interview_time, "field 'tvInterviewTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_contact, "field 'etContact' and method 'onTextChange'");
    target.etContact = Utils.castView(view, R.id.et_contact, "field 'etContact'", EditText.class);
    contactView = view;
    // Only onTextChanged is forwarded. By the time it runs the box already holds the new text, so
    // updateInviteButton reads the current value.
    contactTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(contactTextWatcher);
    // Same wiring as the contact box, so the phone number also triggers the button check.
    view = Utils.findRequiredView(source, R.id.et_mobile, "field 'etMobile' and method 'onTextChange'");
    target.etMobile = Utils.castView(view, R.id.et_mobile, "field 'etMobile'", EditText.class);
    mobileView = view;
    mobileTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(mobileTextWatcher);
    // The address label gets a field but no listener.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Same wiring again for the detailed address box.
    view = Utils.findRequiredView(source, R.id.et_addr_detail, "field 'etAddrDetail' and method 'onTextChange'");
    target.etAddrDetail = Utils.castView(view, R.id.et_addr_detail, "field 'etAddrDetail'", EditText.class);
    addrDetailView = view;
    addrDetailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(addrDetailTextWatcher);
    // The remark box is wired too, although the remark is not required for enabling the button.
    view = Utils.findRequiredView(source, R.id.et_remark, "field 'etRemark' and method 'onTextChange'");
    target.etRemark = Utils.castView(view, R.id.et_remark, "field 'etRemark'", EditText.class);
    remarkView = view;
    remarkTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(remarkTextWatcher);
    target.flInvite = Utils.findRequiredViewAsType(source, R.id.fl_invite, "field 'flInvite'", FrameLayout.class);
    // Debouncing here stops a quick double tap from calling invited twice in one loop turn.
    view = Utils.findRequiredView(source, R.id.bt_invite, "field 'btInvite' and method 'invited'");
    target.btInvite = Utils.castView(view, R.id.bt_invite, "field 'btInvite'", Button.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invited();
      }
    });
    // Only the click is bound for this view, since the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.layout_interview_time, "method 'chooseTime'");
    interviewTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArrangeInterviewActivity target = this.target;
    // The first call nulls target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, and the listeners are then detached through the
    // references kept by this object.
    target.tvTitle = null;
    target.toolbar = null;
    target.tvPostName = null;
    target.tvInterviewTime = null;
    target.etContact = null;
    target.etMobile = null;
    target.tvAddress = null;
    target.etAddrDetail = null;
    target.etRemark = null;
    target.flInvite = null;
    target.btInvite = null;

    postNameView.setOnClickListener(null);
    postNameView = null;
    ((TextView) contactView).removeTextChangedListener(contactTextWatcher);
    contactTextWatcher = null;
    contactView = null;
    ((TextView) mobileView).removeTextChangedListener(mobileTextWatcher);
    mobileTextWatcher = null;
    mobileView = null;
    ((TextView) addrDetailView).removeTextChangedListener(addrDetailTextWatcher);
    addrDetailTextWatcher = null;
    addrDetailView = null;
    ((TextView) remarkView).removeTextChangedListener(remarkTextWatcher);
    remarkTextWatcher = null;
    remarkView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    // The time row's click listener is cleared last, and its stored reference is dropped.
    interviewTimeView.setOnClickListener(null);
    interviewTimeView = null;
  }
}
