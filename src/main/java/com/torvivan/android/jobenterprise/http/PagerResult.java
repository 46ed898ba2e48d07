/*
 * One page of rows plus the total row count across all pages, so a caller can compare total with
 * the rows loaded so far.
 */
package com.torvivan.android.jobenterprise.http;

import java.io.Serializable;
import java.util.List;

/**
 * 分页结果，作为 FeedResult 的 result：{"data":[...],"total":35}（total 为总条数）
 */
public class PagerResult<T> implements Serializable {

    private List<T> data;
    private long total;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public long getTotal() {
        return total;
    }
}
