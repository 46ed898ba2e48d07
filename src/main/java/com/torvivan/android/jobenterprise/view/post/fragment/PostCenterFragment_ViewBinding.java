/*
 * Links PostCenterFragment's three view fields to the layout. The constructor looks each one up by
 * id and type, and unbind clears them again.
 */
package com.torvivan.android.jobenterprise.view.post.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PostCenterFragment_ViewBinding implements Unbinder {
  private PostCenterFragment target;

  @UiThread
  public PostCenterFragment_ViewBinding(PostCenterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has a different type, naming the
    // field in its message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostCenterFragment target = this.target;
    // Only one unbind is allowed; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.llContainer = null;
  }
}
