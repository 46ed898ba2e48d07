/*
 * Groups the separate pieces one home screen load needs into a single object: a paged list of
 * SimpleResume wrapped in FeedResult, two advertisement lists and a graduate list. Fields start
 * null, and the getters and setters store and return references without copying.
 */
package com.torvivan.android.jobenterprise.bean.home;

import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;

import java.util.List;

/**
 * Does not implement Serializable, unlike Expectations and SimpleResume.
 */
public class HomeInfo {
    /**
     * Fields have no access modifier, so code in this package can read or replace them without the
     * setters.
     */
    FeedResult<PagerResult<SimpleResume>> mSimpleResumes;
    List<AdvertisementBean> mAdvertisementMiddle;
    List<AdvertisementBean> mAdvertisementBeen;
    List<GraduateBean> mGraduateBeen;

    public FeedResult<PagerResult<SimpleResume>> getSimpleResumes() {
        return mSimpleResumes;
    }

    public void setSimpleResumes(FeedResult<PagerResult<SimpleResume>> simpleResumes) {
        mSimpleResumes = simpleResumes;
    }

    public List<AdvertisementBean> getAdvertisementMiddle() {
        return mAdvertisementMiddle;
    }

    public void setAdvertisementMiddle(List<AdvertisementBean> advertisementMiddle) {
        mAdvertisementMiddle = advertisementMiddle;
    }

    public List<AdvertisementBean> getAdvertisementBeen() {
        return mAdvertisementBeen;
    }

    public void setAdvertisementBeen(List<AdvertisementBean> advertisementBeen) {
        mAdvertisementBeen = advertisementBeen;
    }

    public List<GraduateBean> getGraduateBeen() {
        return mGraduateBeen;
    }

    public void setGraduateBeen(List<GraduateBean> graduateBeen) {
        mGraduateBeen = graduateBeen;
    }
}
