/*
 * Declares one callback, which receives the loaded fair list for face-delivery settings; there is
 * no error callback.
 */
package com.torvivan.android.jobenterprise.view.employ.contract;

import com.torvivan.android.jobenterprise.bean.fair.FairListBean;

import java.util.List;

/**
 * 刷脸投递设置
 */
public interface FaceDeliveryContract {

    interface View {
        void onFairsLoaded(List<FairListBean> data);
    }
}
