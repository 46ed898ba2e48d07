/*
 * Read-only record of one student who follows the enterprise: the student's id, name and the time
 * of following, held as a long.
 */
package com.torvivan.android.jobenterprise.bean.favorite;

import java.io.Serializable;

/**
 * 关注企业的学生
 */
public class FansBean implements Serializable {

    private int student_id;
    private String student_name;
    private long attention_time;

    public int getStudent_id() {
        return student_id;
    }

    public String getStudent_name() {
        return student_name;
    }

    public long getAttention_time() {
        return attention_time;
    }
}
