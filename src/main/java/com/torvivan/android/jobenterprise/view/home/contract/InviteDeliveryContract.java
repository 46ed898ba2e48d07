/*
 * View callbacks for inviting job seekers to apply. The candidate list, the education options and
 * the city options each arrive through their own method, with one shared error hook.
 */
package com.torvivan.android.jobenterprise.view.home.contract;

import com.torvivan.android.jobenterprise.bean.platform.InviteDeliveryBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.vo.RegionTab;

import java.util.List;

/**
 * 邀请投递（求职者列表）
 */
public interface InviteDeliveryContract {
    interface InviteDeliveryView {
        void showInvites(List<InviteDeliveryBean> list);
        void showEducationOptions(List<BaseChoose> list);
        void showCityOptions(List<RegionTab> list);
        void showError(Throwable throwable);
    }
}
