/*
 * Subclass of TalkDetailActivity that reads its extras, binds its views and click targets, and
 * then runs initViews. onCreate loads the "content" extra into comTask before the superclass runs,
 * installs this instance's view notifier for that call, and sets the layout. Setting the layout
 * fires onViewChanged through the overridden setContentView. setIntent reloads the extra, so
 * comTask follows a replacement intent.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.po.ComTask;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TalkDetailActivity_  extends TalkDetailActivity implements HasViews, OnViewChangedListener {
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private void injectExtras() {
    // Without extras, or without the "content" key, comTask keeps its previous value, which is
    // null on first creation.
    Bundle extras = getIntent().getExtras();
    if (extras != null && extras.containsKey("content")) {
      this.comTask = (ComTask) extras.getSerializable("content");
    }
  }

  @Override
public final void onCreate(Bundle savedInstanceState) {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Extras are read before super.onCreate, so comTask is set before any view code runs.
    injectExtras();
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    this.setContentView(R.layout.activity_talkdetail);
  }

  @Override
  public final void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public final void setContentView(View view) {
    super.setContentView(view);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public final void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public final void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    injectExtras();
  }

  @Override
public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
    // Only below SDK 5 is the back key turned into onBackPressed, and only on the first event of a
    // held key (repeat count 0). The event still goes to super.onKeyDown in every case.
    if ((SdkVersionHelper.getSdkInt()< 5)) {
      switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
          if (keyEvent.getRepeatCount() == 0) {
            onBackPressed();
          }
          break;
      }
    }
    return super.onKeyDown(keyCode, keyEvent);
  }

  @Override
  public final void onViewChanged(HasViews hasViews) {
    this.delBtn = ((TextView) hasViews.findViewById(R.id.delBtn));
    this.timeView = ((TextView) hasViews.findViewById(R.id.timevalue));
    this.titleView = ((TextView) hasViews.findViewById(R.id.title));
    this.stuContainer = ((LinearLayout) hasViews.findViewById(R.id.stuContainer));
    this.positionContainer = ((LinearLayout) hasViews.findViewById(R.id.position_container));
    this.joinCountView = ((TextView) hasViews.findViewById(R.id.joincount));
    this.hostModelView = ((TextView) hasViews.findViewById(R.id.hostmodelvalue));
    this.areaView = ((TextView) hasViews.findViewById(R.id.areavalue));
    this.jobCountView = ((TextView) hasViews.findViewById(R.id.jobCount));
    this.taskJobBtn = ((RelativeLayout) hasViews.findViewById(R.id.taskJobBtn));
    this.comNameView = ((TextView) hasViews.findViewById(R.id.comnamevalue));
    this.editBtn = ((TextView) hasViews.findViewById(R.id.editBtn));
    this.taskStudentBtn = ((RelativeLayout) hasViews.findViewById(R.id.taskStudentBtn));
    this.majorView = ((TextView) hasViews.findViewById(R.id.majorvalue));
    this.personNumView = ((TextView) hasViews.findViewById(R.id.personnumvalue));
    // Each listener is attached only when its view exists in the layout. The return button is
    // looked up but not kept in a field.
    if (taskJobBtn != null) {
      taskJobBtn.setOnClickListener(new TalkDetailClickBListener(this));
    }
    View view_returnBtn = hasViews.findViewById(R.id.return_btn);
    if (view_returnBtn != null) {
      view_returnBtn.setOnClickListener(new TalkDetailClickFListener(this));
    }
    if (editBtn != null) {
      editBtn.setOnClickListener(new TalkDetailClickEListener(this));
    }
    if (delBtn != null) {
      delBtn.setOnClickListener(new TalkDetailClickDListener(this));
    }
    if (taskStudentBtn != null) {
      taskStudentBtn.setOnClickListener(new TalkDetailClickCListener(this));
    }
    // Called last, so every field that initViews touches is already bound.
    initViews();
  }

}
