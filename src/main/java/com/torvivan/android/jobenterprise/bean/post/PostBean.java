package com.torvivan.android.jobenterprise.bean.post;

import java.io.Serializable;

/**
 * 职位Bean
 */
public class PostBean implements Serializable {
}
