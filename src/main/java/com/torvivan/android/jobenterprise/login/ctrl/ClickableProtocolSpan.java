/*
 * Wraps a click listener as a text span: a tap on the span text is forwarded to that listener, and
 * the text is drawn in the theme colour taken from the register activity's resources.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.torvivan.android.jobenterprise.R;

final class ClickableProtocolSpan extends ClickableSpan {
  final RegisterAcountActivity1 activity;
  private final View.OnClickListener listener;

  public ClickableProtocolSpan(RegisterAcountActivity1 activity, View.OnClickListener listener) {
    this.activity = activity;
    this.listener = listener;
  }

  @Override
  public void onClick(View widget) {
    listener.onClick(widget);
  }

  @Override
  public void updateDrawState(TextPaint tp) {
    // Only the colour is set and the base class is not called, so the default link underline is
    // not applied.
    tp.setColor(activity.getResources().getColor(R.color.theme_color));
  }
}
