/*
 * Wires every widget of the fair application screen into fields of an ApplyFairActivity, routes
 * its clicks and radio toggles to that activity's handler methods, and undoes all of it on demand.
 * The constructor runs on the UI thread. It looks up each view by resource id inside a source view
 * and assigns it to the matching activity field. For interactive views it also installs a listener
 * that forwards to the activity. Views that carry listeners are also kept in private fields here,
 * because unbind needs them to detach those listeners after the activity fields are cleared. The
 * constructor must run first, and unbind may then run at most once.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;

/**
 * Implements ButterKnife's Unbinder so the owner can release everything through one unbind call;
 * the activity's bound fields must be non-private, since this class writes them directly.
 */
public class ApplyFairActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; a null here means unbind has already run, which
   * is how a second unbind is detected.
   */
  private ApplyFairActivity target;

  /**
   * Each of these fields keeps a view that received a listener, solely so unbind can remove that
   * listener later; views bound without a listener are not kept here, sixteen fields in all.
   */
  private View tvSelectJobView;
  private View radio1View;
  private View radio2View;
  private View btSubmitView;
  private View tvArriveTimeView;
  private View radioDrive1View;
  private View radioDrive2View;
  private View radioEat1View;
  private View radioEat2View;
  private View radioPaint1View;
  private View radioPaint2View;
  private View radioFriend1View;
  private View radioFriend2View;
  private View radioCoop1View;
  private View radioCoop2View;
  private View btUploadView;

  /**
   * Binds against the activity's window decor view, so every id below is searched across the whole
   * window content; the activity's content view must already be set before this runs, or the
   * required lookups will fail.
   */
  @UiThread
  public ApplyFairActivity_ViewBinding(ApplyFairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A lookup whose id is missing from source makes ButterKnife throw with the quoted description
   * in the message, so a layout lacking any of these ids stops construction partway: earlier
   * activity fields stay assigned and later ones stay untouched.
   */
  @UiThread
  public ApplyFairActivity_ViewBinding(final ApplyFairActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a typed activity field and a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    // Views that get a listener are fetched untyped first and cast next, since the same instance
    // is both stored on the activity and given the listener; the cast step throws if the layout
    // element is not the declared widget class.
    view = Utils.findRequiredView(source, R.id.tv_select_job, "field 'tvSelectJob' and method 'selectPost'");
    target.tvSelectJob = Utils.castView(view, R.id.tv_select_job, "field 'tvSelectJob'", TextView.class);
    // Retained so unbind can clear this click listener.
    tvSelectJobView = view;
    // ButterKnife's debounced listener suppresses a second click that arrives before the first
    // one's handling is re-enabled on the main thread, so a fast double tap calls selectPost once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectPost();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_1, "field 'radio1' and method 'onCheckedChange'");
    target.radio1 = Utils.castView(view, R.id.radio_1, "field 'radio1'", RadioButton.class);
    // The CompoundButton cast that follows cannot fail, because castView has just verified the
    // view is a RadioButton, which is a CompoundButton subclass.
    radio1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Fires on every check-state change, not only on selection: if radio_1 and radio_2 share a
        // RadioGroup, moving the choice from radio_1 to radio_2 calls onCheckedChange twice, first
        // with radio_1 and false, then with radio_2 and true, so the handler has to test isChecked
        // to avoid acting twice.
        target.onCheckedChange(buttonView, isChecked);
      }
    });
    // Both buttons of this pair forward to the same onCheckedChange, so the handler tells them
    // apart by buttonView; each later pair likewise shares one handler: drive goes to
    // onCheckedChange1, eat to 2, paint to 3, friend to 4, coop to 5.
    view = Utils.findRequiredView(source, R.id.radio_2, "field 'radio2' and method 'onCheckedChange'");
    target.radio2 = Utils.castView(view, R.id.radio_2, "field 'radio2'", RadioButton.class);
    radio2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChange(buttonView, isChecked);
      }
    });
    // Plain lookups like this one only assign a field; no listener is attached and nothing is kept
    // for unbind.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'submit'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    // Containers and dividers are bound without listeners; this class never changes their
    // visibility or content.
    target.llExhibition = Utils.findRequiredViewAsType(source, R.id.ll_exhibition, "field 'llExhibition'", LinearLayout.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.etAttendCount = Utils.findRequiredViewAsType(source, R.id.et_attend_count, "field 'etAttendCount'", EditText.class);
    target.llAttend = Utils.findRequiredViewAsType(source, R.id.ll_attend, "field 'llAttend'", LinearLayout.class);
    // Dividers are bound as plain View, so no widget type is checked for them.
    target.dividerAttend = Utils.findRequiredView(source, R.id.divider_attend, "field 'dividerAttend'");
    target.etEmployCount = Utils.findRequiredViewAsType(source, R.id.et_employ_count, "field 'etEmployCount'", EditText.class);
    target.llEmploy = Utils.findRequiredViewAsType(source, R.id.ll_employ, "field 'llEmploy'", LinearLayout.class);
    target.dividerEmploy = Utils.findRequiredView(source, R.id.divider_employ, "field 'dividerEmploy'");
    // tvArriveTime and btUpload both forward to onViewClicked with the clicked view, so that
    // method must branch on v's id; another view wired to it would need its own branch there.
    view = Utils.findRequiredView(source, R.id.tv_arrive_time, "field 'tvArriveTime' and method 'onViewClicked'");
    target.tvArriveTime = Utils.castView(view, R.id.tv_arrive_time, "field 'tvArriveTime'", TextView.class);
    tvArriveTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llArrive = Utils.findRequiredViewAsType(source, R.id.ll_arrive, "field 'llArrive'", LinearLayout.class);
    target.dividerArrive = Utils.findRequiredView(source, R.id.divider_arrive, "field 'dividerArrive'");
    target.llDrive = Utils.findRequiredViewAsType(source, R.id.ll_drive, "field 'llDrive'", LinearLayout.class);
    target.dividerDrive = Utils.findRequiredView(source, R.id.divider_drive, "field 'dividerDrive'");
    target.llPaint = Utils.findRequiredViewAsType(source, R.id.ll_paint, "field 'llPaint'", LinearLayout.class);
    target.dividerPaint = Utils.findRequiredView(source, R.id.divider_paint, "field 'dividerPaint'");
    target.tvLodge = Utils.findRequiredViewAsType(source, R.id.tv_lodge, "field 'tvLodge'", TextView.class);
    target.etLodge = Utils.findRequiredViewAsType(source, R.id.et_lodge, "field 'etLodge'", EditText.class);
    target.llEat = Utils.findRequiredViewAsType(source, R.id.ll_eat, "field 'llEat'", LinearLayout.class);
    target.dividerEat = Utils.findRequiredView(source, R.id.divider_eat, "field 'dividerEat'");
    view = Utils.findRequiredView(source, R.id.radio_drive_1, "field 'radioDrive1' and method 'onCheckedChange1'");
    target.radioDrive1 = Utils.castView(view, R.id.radio_drive_1, "field 'radioDrive1'", RadioButton.class);
    radioDrive1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChange1(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_drive_2, "field 'radioDrive2' and method 'onCheckedChange1'");
    target.radioDrive2 = Utils.castView(view, R.id.radio_drive_2, "field 'radioDrive2'", RadioButton.class);
    radioDrive2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChange1(buttonView, isChecked);
      }
    });
    // The group gets no listener of its own; selection changes reach the activity only through the
    // per-button listeners on either side of it.
    target.radioGroupDrive = Utils.findRequiredViewAsType(source, R.id.radioGroup_drive, "field 'radioGroupDrive'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.radio_eat_1, "field 'radioEat1' and method 'onCheckedChange2'");
    target.radioEat1 = Utils.castView(view, R.id.radio_eat_1, "field 'radioEat1'", RadioButton.class);
    radioEat1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChange2(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_eat_2, "field 'radioEat2' and method 'onCheckedChange2'");
    target.radioEat2 = Utils.castView(view, R.id.radio_eat_2, "field 'radioEat2'", RadioButton.class);
    radioEat2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChange2(buttonView, isChecked);
      }
    });
    target.radioGroupEat = Utils.findRequiredViewAsType(source, R.id.radioGroup_eat, "field 'radioGroupEat'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.radio_paint_1, "field 'radioPaint1' and method 'onCheckedChange3'");
    target.radioPaint1 = Utils.castView(view, R.id.radio_paint_1, "field 'radioPaint1'", RadioButton.class);
    radioPaint1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChange3(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_paint_2, "field 'radioPaint2' and method 'onCheckedChange3'");
    target.radioPaint2 = Utils.castView(view, R.id.radio_paint_2, "field 'radioPaint2'", RadioButton.class);
    radioPaint2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChange3(buttonView, isChecked);
      }
    });
    target.radioGroupPaint = Utils.findRequiredViewAsType(source, R.id.radioGroup_paint, "field 'radioGroupPaint'", RadioGroup.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.etPositionCount = Utils.findRequiredViewAsType(source, R.id.et_position_count, "field 'etPositionCount'", EditText.class);
    target.llPositionCount = Utils.findRequiredViewAsType(source, R.id.ll_position_count, "field 'llPositionCount'", LinearLayout.class);
    // The RecyclerView is only looked up here; this binding sets neither its adapter nor its
    // layout manager.
    target.rvSelectJob = Utils.findRequiredViewAsType(source, R.id.rv_select_job, "field 'rvSelectJob'", RecyclerView.class);
    target.etRecommend = Utils.findRequiredViewAsType(source, R.id.et_recommend, "field 'etRecommend'", EditText.class);
    view = Utils.findRequiredView(source, R.id.radio_friend_1, "field 'radioFriend1' and method 'onCheckedChange4'");
    target.radioFriend1 = Utils.castView(view, R.id.radio_friend_1, "field 'radioFriend1'", RadioButton.class);
    radioFriend1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChange4(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_friend_2, "field 'radioFriend2' and method 'onCheckedChange4'");
    target.radioFriend2 = Utils.castView(view, R.id.radio_friend_2, "field 'radioFriend2'", RadioButton.class);
    radioFriend2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChange4(buttonView, isChecked);
      }
    });
    // As with the other groups, only the two buttons above report changes, through
    // onCheckedChange4.
    target.radioGroupFriendEnt = Utils.findRequiredViewAsType(source, R.id.radioGroup_friend_ent, "field 'radioGroupFriendEnt'", RadioGroup.class);
    target.llFriendEnt = Utils.findRequiredViewAsType(source, R.id.ll_friend_ent, "field 'llFriendEnt'", LinearLayout.class);
    target.etAcademy = Utils.findRequiredViewAsType(source, R.id.et_academy, "field 'etAcademy'", EditText.class);
    target.etClazz = Utils.findRequiredViewAsType(source, R.id.et_clazz, "field 'etClazz'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPost = Utils.findRequiredViewAsType(source, R.id.et_post, "field 'etPost'", EditText.class);
    target.etFriendContact = Utils.findRequiredViewAsType(source, R.id.et_friend_contact, "field 'etFriendContact'", EditText.class);
    target.llFriendInfo = Utils.findRequiredViewAsType(source, R.id.ll_friend_info, "field 'llFriendInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.radio_coop_1, "field 'radioCoop1' and method 'onCheckedChange5'");
    target.radioCoop1 = Utils.castView(view, R.id.radio_coop_1, "field 'radioCoop1'", RadioButton.class);
    radioCoop1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChange5(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_coop_2, "field 'radioCoop2' and method 'onCheckedChange5'");
    target.radioCoop2 = Utils.castView(view, R.id.radio_coop_2, "field 'radioCoop2'", RadioButton.class);
    radioCoop2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChange5(buttonView, isChecked);
      }
    });
    target.radioGroupCoopEnt = Utils.findRequiredViewAsType(source, R.id.radioGroup_coop_ent, "field 'radioGroupCoopEnt'", RadioGroup.class);
    target.llCoopEnt = Utils.findRequiredViewAsType(source, R.id.ll_coop_ent, "field 'llCoopEnt'", LinearLayout.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_upload, "field 'btUpload' and method 'onViewClicked'");
    target.btUpload = Utils.castView(view, R.id.bt_upload, "field 'btUpload'", Button.class);
    btUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the upload button itself as v, which is what lets onViewClicked distinguish it
        // from the arrive-time row bound earlier.
        target.onViewClicked(v);
      }
    });
    target.tvFileTips = Utils.findRequiredViewAsType(source, R.id.tv_file_tips, "field 'tvFileTips'", TextView.class);
    target.llUpload = Utils.findRequiredViewAsType(source, R.id.ll_upload, "field 'llUpload'", LinearLayout.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.dividerRecommend = Utils.findRequiredView(source, R.id.divider_recommend, "field 'dividerRecommend'");
    target.dividerFriend = Utils.findRequiredView(source, R.id.divider_friend, "field 'dividerFriend'");
    // Last lookup; once construction returns, every activity field cleared in unbind holds a view.
    target.dividerCoop = Utils.findRequiredView(source, R.id.divider_coop, "field 'dividerCoop'");
  }

  /**
   * CallSuper means a subclass overriding unbind must call this version, or the activity fields
   * and listeners below stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference to a local before the field is reset, so the activity's fields can
    // still be reached after this.target becomes null.
    ApplyFairActivity target = this.target;
    // A second call finds target null and throws rather than doing nothing; unbinding from two
    // teardown paths, for example, crashes on the second one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so even if a later step threw, a retry would report bindings
    // already cleared instead of running the loop again.
    this.target = null;

    // Nulling these stops the activity from holding views after teardown; any handler that touches
    // them afterwards, such as submit running after unbind, gets a NullPointerException.
    target.tvTitle = null;
    target.toolbar = null;
    target.etContact = null;
    target.etMobile = null;
    target.etEmail = null;
    target.tvSelectJob = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radioGroup = null;
    target.etRemark = null;
    target.btSubmit = null;
    target.llExhibition = null;
    target.tvLabel = null;
    target.etAttendCount = null;
    target.llAttend = null;
    target.dividerAttend = null;
    target.etEmployCount = null;
    target.llEmploy = null;
    target.dividerEmploy = null;
    target.tvArriveTime = null;
    target.llArrive = null;
    target.dividerArrive = null;
    target.llDrive = null;
    target.dividerDrive = null;
    target.llPaint = null;
    target.dividerPaint = null;
    target.tvLodge = null;
    target.etLodge = null;
    target.llEat = null;
    target.dividerEat = null;
    target.radioDrive1 = null;
    target.radioDrive2 = null;
    target.radioGroupDrive = null;
    target.radioEat1 = null;
    target.radioEat2 = null;
    target.radioGroupEat = null;
    target.radioPaint1 = null;
    target.radioPaint2 = null;
    target.radioGroupPaint = null;
    target.divider = null;
    target.etPositionCount = null;
    target.llPositionCount = null;
    target.rvSelectJob = null;
    target.etRecommend = null;
    target.radioFriend1 = null;
    target.radioFriend2 = null;
    target.radioGroupFriendEnt = null;
    target.llFriendEnt = null;
    target.etAcademy = null;
    target.etClazz = null;
    target.etName = null;
    target.etPost = null;
    target.etFriendContact = null;
    target.llFriendInfo = null;
    target.radioCoop1 = null;
    target.radioCoop2 = null;
    target.radioGroupCoopEnt = null;
    target.llCoopEnt = null;
    target.tvFileName = null;
    target.btUpload = null;
    target.tvFileTips = null;
    target.llUpload = null;
    target.llRecommend = null;
    target.dividerRecommend = null;
    target.dividerFriend = null;
    target.dividerCoop = null;

    // Listeners are removed because each anonymous listener captured the final target parameter,
    // so a view still holding one would keep the activity reachable even after its fields are
    // nulled. Each view is read before its binding field is set to null, which is the only order
    // this block needs.
    tvSelectJobView.setOnClickListener(null);
    tvSelectJobView = null;
    ((CompoundButton) radio1View).setOnCheckedChangeListener(null);
    radio1View = null;
    ((CompoundButton) radio2View).setOnCheckedChangeListener(null);
    radio2View = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    tvArriveTimeView.setOnClickListener(null);
    tvArriveTimeView = null;
    ((CompoundButton) radioDrive1View).setOnCheckedChangeListener(null);
    radioDrive1View = null;
    ((CompoundButton) radioDrive2View).setOnCheckedChangeListener(null);
    radioDrive2View = null;
    ((CompoundButton) radioEat1View).setOnCheckedChangeListener(null);
    radioEat1View = null;
    ((CompoundButton) radioEat2View).setOnCheckedChangeListener(null);
    radioEat2View = null;
    ((CompoundButton) radioPaint1View).setOnCheckedChangeListener(null);
    radioPaint1View = null;
    ((CompoundButton) radioPaint2View).setOnCheckedChangeListener(null);
    radioPaint2View = null;
    ((CompoundButton) radioFriend1View).setOnCheckedChangeListener(null);
    radioFriend1View = null;
    ((CompoundButton) radioFriend2View).setOnCheckedChangeListener(null);
    radioFriend2View = null;
    ((CompoundButton) radioCoop1View).setOnCheckedChangeListener(null);
    radioCoop1View = null;
    ((CompoundButton) radioCoop2View).setOnCheckedChangeListener(null);
    radioCoop2View = null;
    // The last stored view; afterwards the binding holds no references at all and cannot rebind,
    // so binding the same activity again requires constructing a fresh instance.
    btUploadView.setOnClickListener(null);
    btUploadView = null;
  }
}
