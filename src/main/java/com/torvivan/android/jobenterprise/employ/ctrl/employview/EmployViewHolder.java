/*
 * Caches one list row's check box and text views, filled once when the row is inflated and reused
 * through the row's tag whenever getItemView rebinds it.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.widget.CheckBox;
import android.widget.TextView;

final class EmployViewHolder {
	
	/** 所属 Fragment */
	final EmployFragment fragment;

   /** 选择按钮 */
   CheckBox checkBox;
   /** 职位名称 */
   TextView jobNameView;
   /** 学生性别 */
   TextView sexView;
   /** 学生名称 */
   TextView stNameView;
   /** 面试、通知状态 */
   TextView stateView;
   /** 学校名称 */
   TextView schoolNameView;
   /** 专业名称 */
   TextView specialtyView;
   /** 入职时间 */
   TextView dateView;
   /** 入职地址 */
   TextView addrView;
   
	EmployViewHolder(EmployFragment fragment) {
      super();
		this.fragment = fragment;
   }
}
