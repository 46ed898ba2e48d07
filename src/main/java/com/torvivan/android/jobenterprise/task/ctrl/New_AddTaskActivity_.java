/*
 * Binds the add/edit talk form's views into the fields inherited from New_AddTaskActivity,
 * attaches its click relays, and prepares the request handlers. onCreate installs this instance's
 * OnViewChangedNotifier while the superclass runs, so the listener registered there is attached to
 * this instance's notifier. The setContentView call that follows fires that notifier, which runs
 * onViewChanged. onViewChanged finds each view and wires its listener. When the intent carries a
 * "talkinfo" extra, it switches the screen to edit mode and fills every field from that talk. It
 * then creates the add and update handlers.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.task.vo.ScTalkSite;
import com.torvivan.android.jobenterprise.task.vo.Talkinfo;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class New_AddTaskActivity_
    extends New_AddTaskActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The previous notifier is put back at the end of onCreate, so listeners registered
        // elsewhere stay with their own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This goes through the override below, which calls notifyViewChanged and so
        // onViewChanged; before this line every view field is still unassigned.
        setContentView(R.layout.activity_new_addtalk);
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // All three overloads notify, so replacing the layout later rebinds every field and
        // attaches fresh listeners.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        placeView = ((TextView) hasViews.findViewById(R.id.tv_place));
        professionEdit = ((EditText) hasViews.findViewById(R.id.edt_profession));
        schoolView = ((TextView) hasViews.findViewById(R.id.schoolV));
        processEdit = ((EditText) hasViews.findViewById(R.id.edt_process));
        stateEdit = ((EditText) hasViews.findViewById(R.id.edt_state));
        endTimeView = ((TextView) hasViews.findViewById(R.id.endTimeV));
        startTimeView = ((TextView) hasViews.findViewById(R.id.startTimeV));
        rightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        nameEdit = ((EditText) hasViews.findViewById(R.id.taskName));
        if (rightButton!= null) {
            rightButton.setOnClickListener(new NewAddTaskClickRelayE(this));
        }
        if (placeView!= null) {
            placeView.setOnClickListener(new NewAddTaskClickRelayD(this));
        }
        if (startTimeView!= null) {
            startTimeView.setOnClickListener(new NewAddTaskClickRelayA(this));
        }
        if (schoolView!= null) {
            schoolView.setOnClickListener(new NewAddTaskClickRelayC(this));
        }
        if (endTimeView!= null) {
            endTimeView.setOnClickListener(new NewAddTaskClickRelayB(this));
        }
        if (backButton!= null) {
            backButton.setOnClickListener(new NewAddTaskBackClickListener(this));
        }
        titleView.setText("新增宣讲会");
        rightButton.setText("完成");
        // talkinfo is assigned only when the extra exists; the edit branch below runs only if the
        // field is non-null.
        if (getIntent().hasExtra("talkinfo")) {
            talkinfo = (Talkinfo) getIntent().getSerializableExtra("talkinfo");
        }
        // 编辑已有宣讲会时回填内容
        if (talkinfo != null) {
            // In edit mode the add-mode texts set just above are overwritten; talkId, schoolId and
            // siteId are copied into fields alongside the visible values.
            titleView.setText("修改宣讲会");
            rightButton.setText("提交");
            talkId = talkinfo.getId();
            nameEdit.setText(talkinfo.getName());
            // Both times use the pattern "yyyy-MM-dd HH:mm", so the fields show the date and time
            // to the minute.
            startTimeView.setText(DateUtil.formatDate(talkinfo.getStartTime(), "yyyy-MM-dd HH:mm"));
            endTimeView.setText(DateUtil.formatDate(talkinfo.getEndTime(), "yyyy-MM-dd HH:mm"));
            schoolView.setText(talkinfo.getSchoolName());
            schoolId = talkinfo.getSchoolId();
            ScTalkSite scTalkSite = talkinfo.getScTalkSite();
            // getScTalkSite() and getSiteId() are dereferenced without checks, so an edited talk
            // must carry both a site and a site id.
            placeView.setText(scTalkSite.getClassroom());
            siteId = talkinfo.getSiteId().toString();
            professionEdit.setText(talkinfo.getProfessionalName());
            // The process text is parsed as HTML, so stored markup is shown as formatting instead
            // of literal tags.
            processEdit.setText(Html.fromHtml(talkinfo.getProcess()));
            stateEdit.setText(talkinfo.getDes());
        }
        // Both handlers are created in either mode, each with its own session-error handler.
        addCallback = new NewAddTaskHandler(this, this);
        addCallback.setSessionErrorListener(new NewAddTaskAddSessionErrorHandler(this));
        updateCallback = new NewAddTaskUpdateHandler(this, this);
        updateCallback.setSessionErrorListener(new NewAddTaskUpdateSessionErrorHandler(this));
    }

}
