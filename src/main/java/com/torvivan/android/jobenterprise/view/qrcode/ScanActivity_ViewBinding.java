/*
 * Binds ScanActivity's views and listeners. The constructor finds each required view by id, stores
 * it in the activity's fields, sends toggle changes to openLight and sends album clicks to myAlbum
 * through a debouncing listener. unbind clears those fields and listeners, and it can run only
 * once per binding.
 */
package com.torvivan.android.jobenterprise.view.qrcode;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.Toolbar;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View openLightView;
  private View albumView;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolBar'", Toolbar.class);
    target.scanPreview = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'scanPreview'", SurfaceView.class);
    target.scanContainer = Utils.findRequiredViewAsType(source, R.id.capture_container, "field 'scanContainer'", RelativeLayout.class);
    target.scanCropView = Utils.findRequiredViewAsType(source, R.id.capture_crop_view, "field 'scanCropView'", RelativeLayout.class);
    target.scanLine = Utils.findRequiredViewAsType(source, R.id.iv_scan_line, "field 'scanLine'", ImageView.class);
    target.llModule = Utils.findRequiredViewAsType(source, R.id.ll_module, "field 'llModule'", LinearLayout.class);
    // The toggle view is kept in openLightView so that unbind can detach its checked-change
    // listener later.
    view = Utils.findRequiredView(source, R.id.tv_open_light, "field 'tbOpenLight' and method 'openLight'");
    target.tbOpenLight = Utils.castView(view, R.id.tv_open_light, "field 'tbOpenLight'", ToggleButton.class);
    openLightView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.openLight(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_album, "method 'myAlbum'");
    albumView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not open the
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myAlbum();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing the
    // bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.scanPreview = null;
    target.scanContainer = null;
    target.scanCropView = null;
    target.scanLine = null;
    target.llModule = null;
    target.tbOpenLight = null;

    ((CompoundButton) openLightView).setOnCheckedChangeListener(null);
    openLightView = null;
    albumView.setOnClickListener(null);
    albumView = null;
  }
}
