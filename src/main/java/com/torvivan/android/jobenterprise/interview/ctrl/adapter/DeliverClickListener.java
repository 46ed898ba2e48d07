/*
 * Click listener that captures a row position and its ResumeDeliver when it is created. On each
 * click it passes both to the controller's toggleDeliver and reads nothing from the clicked view.
 */
package com.torvivan.android.jobenterprise.interview.ctrl.adapter;

import android.view.View;

import com.torvivan.android.job.bo.ResumeDeliver;

final class DeliverClickListener
  implements View.OnClickListener
{
  final InterviewDeliverAdapter controller;
  private final int position;
  private final ResumeDeliver deliver;

  DeliverClickListener(InterviewDeliverAdapter controller, int position, ResumeDeliver deliver)
  {
    this.controller = controller;
    this.position = position;
    this.deliver = deliver;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.controller.toggleDeliver(this.position, this.deliver);
  }
}
