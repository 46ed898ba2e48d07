/*
 * Groups three lists, of ScFair, ScNewest and ScPolicy items, into one serializable object.
 */
package com.torvivan.android.common.po;

import java.io.Serializable;
import java.util.List;

public class NewestListVo implements Serializable {
    /**
     * No list is initialized, so each getter returns null until its setter is called, and setters
     * keep the caller's list without copying.
     */
    private List<ScFair>   scfairs;        // 招聘会
    private List<ScNewest> scnews;         // 校园新闻
    private List<ScPolicy> scpolicys;      // 就业政策

    public List<ScFair> getScfairs() {
        return scfairs;
    }

    public List<ScNewest> getScnews() {
        return scnews;
    }

    public List<ScPolicy> getScpolicys() {
        return scpolicys;
    }

    public void setScfairs(List<ScFair> scfairs) {
        this.scfairs = scfairs;
    }

    public void setScnews(List<ScNewest> scnews) {
        this.scnews = scnews;
    }

    public void setScpolicys(List<ScPolicy> scpolicys) {
        this.scpolicys = scpolicys;
    }

}
