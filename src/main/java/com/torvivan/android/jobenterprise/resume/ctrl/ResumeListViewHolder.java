package com.torvivan.android.jobenterprise.resume.ctrl;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 缓存类
 */
final class ResumeListViewHolder
{
    /**
     * Holds one list row's views so they are looked up only once. Each field stays null until it
     * is assigned.
     */
    final ResumeListActivity activity;
    
    TextView    schoolText;
    
    TextView    nameText;
    
    TextView    ageText;
    
    TextView    jobText;
    
    TextView    dateText;
    
    TextView    salaryText;
    
    TextView timeText;
    
    TextView    statusText;
    
    Button      actionButton;
    ImageView	photoImage;
    
    ResumeListViewHolder(final ResumeListActivity component)
    {
        activity = component;
    }

}
