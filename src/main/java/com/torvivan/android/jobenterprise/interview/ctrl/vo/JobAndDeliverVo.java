/*
 * Serializable holder that pairs an id with a ResumeDeliver and has no logic beyond its getters
 * and setters.
 */
package com.torvivan.android.jobenterprise.interview.ctrl.vo;

import com.torvivan.android.job.bo.ResumeDeliver;

import java.io.Serializable;

public class JobAndDeliverVo implements Serializable{
    
    /**
     * Set only by the constructor or setter; nothing here ties it to the deliver's own id, and it
     * stays null when the empty constructor is used.
     */
    private Long jobAndDeliverListVoId;
    
    private ResumeDeliver resumeDeliver;
    
    public JobAndDeliverVo() {

    }
    
    public JobAndDeliverVo(Long jobAndDeliverListVoId, ResumeDeliver resumeDeliver) {
        this.jobAndDeliverListVoId = jobAndDeliverListVoId;
        this.resumeDeliver = resumeDeliver;
    }
    
    public Long getJobAndDeliverListVoId() {
        return jobAndDeliverListVoId;
    }
    
    public ResumeDeliver getResumeDeliver() {
        return resumeDeliver;
    }
    
    public void setJobAndDeliverListVoId(Long jobAndDeliverListVoId) {
        this.jobAndDeliverListVoId = jobAndDeliverListVoId;
    }
    
    public void setResumeDeliver(ResumeDeliver resumeDeliver) {
        this.resumeDeliver = resumeDeliver;
    }
    
}
