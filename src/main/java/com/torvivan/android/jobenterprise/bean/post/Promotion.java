/*
 * Describes one promotion option: an id, a display name, a string of job type ids and an int
 * display type, each behind a plain getter and setter with no checks.
 */
package com.torvivan.android.jobenterprise.bean.post;

import java.io.Serializable;

/**
 * 推广Bean
 */
public class Promotion implements Serializable {

    private int id;
    /**
     * Kept as a single String, so any list of ids must be split by the caller.
     */
    private String job_type_ids;
    private String promotion_name;
    private int show_type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJob_type_ids() {
        return job_type_ids;
    }

    public void setJob_type_ids(String job_type_ids) {
        this.job_type_ids = job_type_ids;
    }

    public String getPromotion_name() {
        return promotion_name;
    }

    public void setPromotion_name(String promotion_name) {
        this.promotion_name = promotion_name;
    }

    public int getShow_type() {
        return show_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }
}
