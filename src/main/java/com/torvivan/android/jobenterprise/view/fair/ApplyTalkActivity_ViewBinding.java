/*
 * Connects ApplyTalkActivity's annotated fields to the views of its layout for ButterKnife, and
 * clears them again. The constructor looks up each bound id under the source view and assigns it
 * to its field. For the six clickable views (school, theme, job, both times and submit) it also
 * attaches a listener that forwards to onViewClicked, keeping each view in a field. unbind
 * reverses all of this and can succeed only once, because it clears target first and throws on a
 * second call.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;

public class ApplyTalkActivity_ViewBinding implements Unbinder {
    private ApplyTalkActivity target;

    /**
     * Kept only so that unbind can remove the listeners set in the constructor.
     */
    private View viewSubmit;
    private View viewEndTime;
    private View viewSchool;
    private View viewTheme;
    private View viewJob;
    private View viewSpeakTime;

    @UiThread
    public ApplyTalkActivity_ViewBinding(ApplyTalkActivity target) {
        // The default source is the activity's decor view, so ids are searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyTalkActivity_ViewBinding(final ApplyTalkActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type fails here, and the quoted text names the field in
        // that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
        // Clickable views are first found as a plain View and then cast, so the same object can
        // both fill the field and receive the listener.
        view = Utils.findRequiredView(source, R.id.ll_school, "field 'llSchool' and method 'onViewClicked'");
        target.llSchool = Utils.castView(view, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
        viewSchool = view;
        // The debouncing listener ignores rapid repeat clicks before forwarding to onViewClicked,
        // which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etTheme = Utils.findRequiredViewAsType(source, R.id.et_theme, "field 'etTheme'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_theme, "field 'llTheme' and method 'onViewClicked'");
        target.llTheme = Utils.castView(view, R.id.ll_theme, "field 'llTheme'", LinearLayout.class);
        viewTheme = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_job, "field 'llJob' and method 'onViewClicked'");
        target.llJob = Utils.castView(view, R.id.ll_job, "field 'llJob'", LinearLayout.class);
        viewJob = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvJob = Utils.findRequiredViewAsType(source, R.id.rv_job, "field 'rvJob'", RecyclerView.class);
        target.tvSpeakTime = Utils.findRequiredViewAsType(source, R.id.tv_speak_time, "field 'tvSpeakTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_speak_time, "field 'llSpeakTime' and method 'onViewClicked'");
        target.llSpeakTime = Utils.castView(view, R.id.ll_speak_time, "field 'llSpeakTime'", LinearLayout.class);
        viewSpeakTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
        target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
        viewEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
        target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        target.llMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'llMobile'", LinearLayout.class);
        target.etRequirement = Utils.findRequiredViewAsType(source, R.id.et_requirement, "field 'etRequirement'", EditText.class);
        target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", EditText.class);
        target.rvAlbum = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'rvAlbum'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
        target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyTalkActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of touching fields that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.tvSchool = null;
        target.llSchool = null;
        target.etTheme = null;
        target.llTheme = null;
        target.llJob = null;
        target.rvJob = null;
        target.tvSpeakTime = null;
        target.llSpeakTime = null;
        target.tvEndTime = null;
        target.llEndTime = null;
        target.etContact = null;
        target.llContact = null;
        target.etMobile = null;
        target.llMobile = null;
        target.etRequirement = null;
        target.etIntroduce = null;
        target.rvAlbum = null;
        target.btSubmit = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        viewSchool.setOnClickListener(null);
        viewSchool = null;
        viewTheme.setOnClickListener(null);
        viewTheme = null;
        viewJob.setOnClickListener(null);
        viewJob = null;
        viewSpeakTime.setOnClickListener(null);
        viewSpeakTime = null;
        viewEndTime.setOnClickListener(null);
        viewEndTime = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
