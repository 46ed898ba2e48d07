/*
 * Operations the add/edit job screen asks of its presenter: loading choose data, the job being
 * edited and the remaining quota, verifying addresses, submitting, and building a preview.
 */
package com.torvivan.android.jobenterprise.view.post.contract.addpost;

import com.torvivan.android.jobenterprise.bean.post.JobInfo;
import com.torvivan.android.jobenterprise.bean.post.Promotion;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import io.reactivex.functions.Consumer;
import java.util.List;
import java.util.Map;

/**
 * 新增/编辑职位的 presenter
 */
public interface PostPresenter {
    void loadChooseData(int chooseId);

    void submitPost(Map<String, Object> params);

    void loadJobInfo(int id);

    /**
     * The verification outcome comes back through the supplied RxJava Consumer rather than a view
     * callback.
     */
    void verifyAddress(String addresses, String values, Consumer<Boolean> callback);

    void loadPostQuota();

    void previewJobInfo(List<BaseChoose> workbenefits, JobInfo jobInfo, Promotion promotion, Map<String, Object> params);
}
