/*
 * Caches the views of one resume list row so they can be reused. The fields are package-private
 * and are not set here, so the code that builds a row must fill them.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 缓存类
 */
final class ResumeListViewHolder
{
    final ResumeListActivity activity;
    
    TextView    educationText;
    
    TextView    nameText;
    
    TextView    sexText;
    
    TextView    deliverTimeText;
    
    TextView    stateText;
    
    TextView    schoolText;
    
    TextView specialtyText;
    
    /**
     * ResumeDeliverClick grays this view once a click on the row has been recorded.
     */
    TextView    studentNameText;
    
    Button      actionButton;
    ImageView	photoImage;
    
    ResumeListViewHolder(final ResumeListActivity component)
    {
        activity = component;
    }

}
