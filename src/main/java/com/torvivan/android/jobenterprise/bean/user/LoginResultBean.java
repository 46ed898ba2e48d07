/*
 * Carries the result of a login: user and company identity, a session id, account state values,
 * dashboard counts and a nested membership record. Every field is plain data behind a getter and
 * setter with no validation, so each value is whatever was last set. Nothing here ties one field
 * to another. For example, comId and memberMap.com_id are stored separately and are never
 * compared. The class is Serializable, and so is its nested MemberMapBean, so the whole object can
 * be stored or passed as one unit.
 */
package com.torvivan.android.jobenterprise.bean.user;

import java.io.Serializable;

public class LoginResultBean implements Serializable {

    private String userName;
    private String userCode;
    private int userId;
    /**
     * Stored as a raw int; the class defines no named values or range check for it.
     */
    private int dataState;
    /**
     * A plain String with no expiry handling; loginTime is kept alongside it as a separate long.
     */
    private String sessionId;
    /**
     * Underscore names are used as they stand, and the accessors keep the same spelling
     * (getU_mobile/setU_mobile).
     */
    private String u_mobile;
    private int comId;
    /**
     * Raw int like dataState, with no constants or checks defined here.
     */
    private int auditState;
    private long loginTime;
    private String comPhone;
    /**
     * Null until set; getMemberMap returns this same reference, so edits made through it change
     * this object.
     */
    private MemberMapBean memberMap;
    private String companyName;
    private String u_email;
    private String comAddr;

    /**
     * Reads an int field declared further down, so the flag is a number rather than a boolean, and
     * callers must compare it themselves.
     */
    public int getIsChildAccount() {
        return isChildAccount;
    }

    public void setIsChildAccount(int isChildAccount) {
        this.isChildAccount = isChildAccount;
    }

    private int isChildAccount;  // 是否是子账号
    /**
     * Its accessors are isSmsLogin and setSmsLogin; the setter drops the is prefix.
     */
    private boolean isSmsLogin;

    private int collections;  // 我收藏的
    private int fans;         // 我的关注
    private int job_workers;  // 人才数
    private int jobs;         // 已发布岗位数
    private int deliver_nums; // 简历库人数(收到的简历)

    private boolean isIntentRecord;// 是否完善过意向

    /**
     * Returns the boolean feedBackCode field declared just below.
     */
    public boolean isFeedBackCode() {
        return feedBackCode;
    }

    public void setFeedBackCode(boolean feedBackCode) {
        this.feedBackCode = feedBackCode;
    }

    private boolean feedBackCode;// 该账户的反馈码

    public String getCompany_brief() {
        return company_brief;
    }

    public void setCompany_brief(String company_brief) {
        this.company_brief = company_brief;
    }

    private String company_brief; // 机构简介

    /**
     * Integer rather than int, so the value is null until set, unlike ResetPwdBean's int
     * error_kind, which starts at 0. Callers must null-check before unboxing.
     */
    public Integer getError_kind() {
        return error_kind;
    }

    public void setError_kind(Integer error_kind) {
        this.error_kind = error_kind;
    }

    private Integer error_kind; //账户被暂停的原因

    public boolean isIntentRecord() {
        return isIntentRecord;
    }

    /**
     * Setter for isIntentRecord; like setSmsLogin, it drops the is prefix.
     */
    public void setIntentRecord(boolean intentRecord) {
        isIntentRecord = intentRecord;
    }


    /**
     * Count fields default to 0, so an unset count cannot be told apart from a real zero.
     */
    public int getDeliver_nums() {
        return deliver_nums;
    }

    public void setDeliver_nums(int deliver_nums) {
        this.deliver_nums = deliver_nums;
    }

    public int getJobs() {
        return jobs;
    }

    public void setJobs(int jobs) {
        this.jobs = jobs;
    }

    public int getJob_workers() {
        return job_workers;
    }

    public void setJob_workers(int job_workers) {
        this.job_workers = job_workers;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getCollections() {
        return collections;
    }

    public void setCollections(int collections) {
        this.collections = collections;
    }

    public boolean isSmsLogin() {
        return isSmsLogin;
    }

    public void setSmsLogin(boolean smsLogin) {
        isSmsLogin = smsLogin;
    }

    public MemberMapBean getMemberMap() {
        return memberMap;
    }

    public void setMemberMap(MemberMapBean memberMap) {
        this.memberMap = memberMap;
    }

    public String getComAddr() {
        return comAddr;
    }

    public void setComAddr(String comAddr) {
        this.comAddr = comAddr;
    }

    public String getU_email() {
        return u_email;
    }

    public void setU_email(String u_email) {
        this.u_email = u_email;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getU_mobile() {
        return u_mobile;
    }

    public void setU_mobile(String u_mobile) {
        this.u_mobile = u_mobile;
    }


    public int getDataState() {
        return dataState;
    }

    public void setDataState(int dataState) {
        this.dataState = dataState;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getComPhone() {
        return comPhone;
    }

    public void setComPhone(String comPhone) {
        this.comPhone = comPhone;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public int getComId() {
        return comId;
    }

    public void setComId(int comId) {
        this.comId = comId;
    }

    /**
     * Membership record held in memberMap. Each field is a plain value with an accessor pair and
     * no cross-field checks, for example between start_time and end_time, or between nums and
     * init_count.
     */
    public static class MemberMapBean implements Serializable {
        private int id;
        private int pro_dt_single_id;
        private String pro_dt_single_name;
        private int init_count;
        private int nums;
        private int com_id;
        private int order_id;
        private int merchandise_id;
        private int merchandise_type;
        /**
         * start_time and end_time are longs set independently; nothing here orders them.
         */
        private long start_time;
        private long end_time;
        private String remark;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPro_dt_single_id() {
            return pro_dt_single_id;
        }

        public void setPro_dt_single_id(int pro_dt_single_id) {
            this.pro_dt_single_id = pro_dt_single_id;
        }

        public String getPro_dt_single_name() {
            return pro_dt_single_name;
        }

        public void setPro_dt_single_name(String pro_dt_single_name) {
            this.pro_dt_single_name = pro_dt_single_name;
        }

        public int getInit_count() {
            return init_count;
        }

        public void setInit_count(int init_count) {
            this.init_count = init_count;
        }

        public int getNums() {
            return nums;
        }

        public void setNums(int nums) {
            this.nums = nums;
        }

        public int getCom_id() {
            return com_id;
        }

        public void setCom_id(int com_id) {
            this.com_id = com_id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public int getMerchandise_id() {
            return merchandise_id;
        }

        public void setMerchandise_id(int merchandise_id) {
            this.merchandise_id = merchandise_id;
        }

        public int getMerchandise_type() {
            return merchandise_type;
        }

        public void setMerchandise_type(int merchandise_type) {
            this.merchandise_type = merchandise_type;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
