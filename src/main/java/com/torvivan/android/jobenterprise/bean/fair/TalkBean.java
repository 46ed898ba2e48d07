/*
 * Holds one talk record as plain mutable state: scalar fields plus three lists, two of them typed
 * by the nested JobListBean and PhotoListBean classes. Every accessor reads or writes a single
 * field directly, with no validation, conversion or copying. So the object only carries values
 * from whoever fills it to whoever reads it. All three classes declared here implement
 * Serializable, so a whole instance can pass through Java serialization, provided the list objects
 * and their elements are serializable too.
 */
package com.torvivan.android.jobenterprise.bean.fair;

import com.torvivan.android.jobenterprise.bean.setting.ChosenPhotoBean;
import com.torvivan.android.jobenterprise.view.fair.model.JobBean;

import java.io.Serializable;
import java.util.List;

public class TalkBean implements Serializable {

    /**
     * Kept apart from photoList below: the two lists have different element types, and no accessor
     * copies entries from one to the other.
     */
    private List<ChosenPhotoBean> chosenPhotoBeanList;
    /**
     * Both onsite times and create_time are raw longs. Nothing here checks that the start comes
     * before the end, and an unset value reads as 0.
     */
    private long onsite_end_time;
    private long onsite_strat_time;
    private long create_time;
    /**
     * job_count is stored independently of jobList and is never recomputed from jobList.size(), so
     * the two can disagree unless the caller keeps them in step.
     */
    private int job_count;
    private String description;
    private int school_id;
    private String name;
    private String target;
    private String position_tag;
    private String ent_qrcode_url;
    private String fair_qrcode_url;
    private String com_phone;
    private String com_remark;
    private String com_contact_user;

    private String sponsor;
    private String verify_msg;
    /**
     * Distinct from the verify_state each JobListBean carries, and setting one never changes the
     * other. Unset, it reads as 0, like every int field here.
     */
    private int verify_state;
    /**
     * Both lists start as null, not empty, so callers must null-check them before iterating.
     */
    private List<JobListBean> jobList;
    private List<PhotoListBean> photoList;

    public List<ChosenPhotoBean> getChosenPhotoBeanList() {
        return chosenPhotoBeanList;
    }

    /**
     * Stores the caller's list reference as is, so later changes made to that list through either
     * reference are also seen through the getter.
     */
    public void setChosenPhotoBeanList(List<ChosenPhotoBean> chosenPhotoBeanList) {
        this.chosenPhotoBeanList = chosenPhotoBeanList;
    }

    public String getCom_contact_user() {
        return com_contact_user;
    }

    public void setCom_contact_user(String com_contact_user) {
        this.com_contact_user = com_contact_user;
    }

    public String getCom_phone() {
        return com_phone;
    }

    public void setCom_phone(String com_phone) {
        this.com_phone = com_phone;
    }

    public String getCom_remark() {
        return com_remark;
    }

    public void setCom_remark(String com_remark) {
        this.com_remark = com_remark;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEnt_qrcode_url() {
        return ent_qrcode_url;
    }

    public void setEnt_qrcode_url(String ent_qrcode_url) {
        this.ent_qrcode_url = ent_qrcode_url;
    }

    public String getFair_qrcode_url() {
        return fair_qrcode_url;
    }

    public void setFair_qrcode_url(String fair_qrcode_url) {
        this.fair_qrcode_url = fair_qrcode_url;
    }

    public int getJob_count() {
        return job_count;
    }

    public void setJob_count(int job_count) {
        this.job_count = job_count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getOnsite_end_time() {
        return onsite_end_time;
    }

    public void setOnsite_end_time(long onsite_end_time) {
        this.onsite_end_time = onsite_end_time;
    }

    public long getOnsite_strat_time() {
        return onsite_strat_time;
    }

    public void setOnsite_strat_time(long onsite_strat_time) {
        this.onsite_strat_time = onsite_strat_time;
    }

    public List<PhotoListBean> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<PhotoListBean> photoList) {
        this.photoList = photoList;
    }

    public String getPosition_tag() {
        return position_tag;
    }

    public void setPosition_tag(String position_tag) {
        this.position_tag = position_tag;
    }

    public int getSchool_id() {
        return school_id;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getVerify_msg() {
        return verify_msg;
    }

    public void setVerify_msg(String verify_msg) {
        this.verify_msg = verify_msg;
    }

    public int getVerify_state() {
        return verify_state;
    }

    public void setVerify_state(int verify_state) {
        this.verify_state = verify_state;
    }

    public List<JobListBean> getJobList() {
        return jobList;
    }

    public void setJobList(List<JobListBean> jobList) {
        this.jobList = jobList;
    }

    /**
     * One photo entry: an id, the fair_id it is filed under and its url, each a plain field with
     * no checks. An unset url is null and an unset id reads as 0.
     */
    public static class PhotoListBean implements Serializable {

        private int id;
        private int fair_id;
        private String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getFair_id() {
            return fair_id;
        }

        public void setFair_id(int fair_id) {
            this.fair_id = fair_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One job entry that also serves as a JobBean, so code written against that interface can read
     * its id and name without knowing this class.
     */
    public static class JobListBean implements JobBean, Serializable {

        private String job_name;
        private int com_id;
        private int deliver_count;
        private int job_id;
        private int sc_fair_id;
        /**
         * Kept per job, separate from the outer TalkBean's own verify_state.
         */
        private int verify_state;

        public String getJob_name() {
            return job_name;
        }

        public void setJob_name(String job_name) {
            this.job_name = job_name;
        }

        public int getCom_id() {
            return com_id;
        }

        public void setCom_id(int com_id) {
            this.com_id = com_id;
        }

        public int getDeliver_count() {
            return deliver_count;
        }

        public void setDeliver_count(int deliver_count) {
            this.deliver_count = deliver_count;
        }

        public int getJob_id() {
            return job_id;
        }

        public void setJob_id(int job_id) {
            this.job_id = job_id;
        }

        public int getSc_fair_id() {
            return sc_fair_id;
        }

        public void setSc_fair_id(int sc_fair_id) {
            this.sc_fair_id = sc_fair_id;
        }

        public int getVerify_state() {
            return verify_state;
        }

        public void setVerify_state(int verify_state) {
            this.verify_state = verify_state;
        }

        /**
         * Returns the same job_id field as getJob_id, so both accessors always agree. setJob_id is
         * the only way to change what either one returns.
         */
        @Override
        public int getJobId() {
            return job_id;
        }

        /**
         * Mirrors getJob_name in the same way, so a job whose name was never set returns null
         * here.
         */
        @Override
        public String getJobName() {
            return job_name;
        }
    }
}
