package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 描述：信息发布 投递列表 viewHolder内部类
 */
final class JobDeliverViewHolder {
	  /**
	   * 学生姓名
	   */
	  TextView nameView;
	  /**
	   * 学校名称
	   */
	  TextView schoolView;
	  /**
	   * 专业名称
	   */
	  TextView professionView;
	  /**
	   * 投递职位名称
	   */
	  TextView jobView;
	  /**
	   * 投递时间
	   */
	  TextView timeView;
	  /**
	   * 简历状态
	   */
	  TextView stateView;
	  /**
	   * 学生logo
	   */
	  ImageView logoView;
	  /**
	   * 投递后处理事件，处理不合适和邀约面试
	   */
	  Button actionButton;
	  /**
	   * 工作数量
	   */
	  TextView numberView;
	  /**
	   * 工作经验
	   */
	  TextView expView;
	  /**
	   * 学历
	   */
	  TextView eduView;
	  /** 性别、地区、薪资 */
	  TextView sexView;
	  TextView areaView;
	  TextView salaryView;
	  
	  /**
	   * 外部类JobDeliverListActivity
	   */
	  final JobDeliverListActivity activity;
	  /**
	   * viewHolder 构造函数
	   * @param activity 外部类JobDeliverListActivity
	   */
	  JobDeliverViewHolder(JobDeliverListActivity activity){
		  // Only the activity is set here; every view field stays null until the code that
		  // inflates the row fills it.
		  this.activity = activity;
	  }
	}
