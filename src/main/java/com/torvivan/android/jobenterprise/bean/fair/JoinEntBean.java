/*
 * Holds one enterprise's sign-up to a fair as a plain Serializable data object whose getters and
 * setters each only read or write one private field. It carries most keys of SignMapBean in
 * JobFairSiteInfoBean plus logo_url, industry_name and addr. Here position_count is an int and
 * position_tag and com_remark are Strings, where SignMapBean uses Object for all three, so values
 * don't move between the two without conversion.
 */
package com.torvivan.android.jobenterprise.bean.fair;

import java.io.Serializable;

/**
 * com_contact_user :
 * create_time : 1490250849000
 * verify_state : 1
 * verify_msg : null
 * position_count : null
 * position_tag : null
 * com_remark : null
 * is_invite : 0
 * sign_time : null
 * job_count : 0
 * is_handwork : 0
 * booth : 0
 */

public class JoinEntBean implements Serializable {
    /**
     * Declared explicitly, so compatible field changes keep earlier serialized copies loadable;
     * change it only when such copies must be rejected.
     */
    private static final long serialVersionUID = -8814405991151071127L;
    private String com_name;
    private String com_contact_user;
    private String com_phone;
    private long create_time;
    private int verify_state;
    private String verify_msg;
    /**
     * A primitive int, so it can't hold null; a never-set value reads as 0 even though the sample
     * shows null for this key.
     */
    private int position_count;
    private String position_tag;
    private String com_remark;
    private int is_invite;
    /**
     * Must hold a Serializable value or null when this bean is serialized, or
     * NotSerializableException is thrown.
     */
    private Object sign_time;
    private int job_count;
    private String contatc_email;
    private int is_handwork;
    //展位
    private int booth;
    /**
     * logo_url, industry_name and addr have no entry in the sample block and stay null until set;
     * logo_url is a String here, unlike the Object-typed one in the site detail bean.
     */
    private String logo_url;
    private String industry_name;
    private String addr;

    private int id;
    /**
     * In the site detail sample the same fair id, 47, appears under this key, but nothing here
     * checks that it points at a real fair.
     */
    private int sc_fair_id;
    private int ent_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSc_fair_id() {
        return sc_fair_id;
    }

    public void setSc_fair_id(int sc_fair_id) {
        this.sc_fair_id = sc_fair_id;
    }

    public int getEnt_id() {
        return ent_id;
    }

    public void setEnt_id(int ent_id) {
        this.ent_id = ent_id;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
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

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getVerify_state() {
        return verify_state;
    }

    public void setVerify_state(int verify_state) {
        this.verify_state = verify_state;
    }

    public String getVerify_msg() {
        return verify_msg;
    }

    public void setVerify_msg(String verify_msg) {
        this.verify_msg = verify_msg;
    }

    public int getPosition_count() {
        return position_count;
    }

    public void setPosition_count(int position_count) {
        this.position_count = position_count;
    }

    public String getPosition_tag() {
        return position_tag;
    }

    public void setPosition_tag(String position_tag) {
        this.position_tag = position_tag;
    }

    public String getCom_remark() {
        return com_remark;
    }

    public void setCom_remark(String com_remark) {
        this.com_remark = com_remark;
    }

    public int getIs_invite() {
        return is_invite;
    }

    public void setIs_invite(int is_invite) {
        this.is_invite = is_invite;
    }

    public Object getSign_time() {
        return sign_time;
    }

    public void setSign_time(Object sign_time) {
        this.sign_time = sign_time;
    }

    public int getJob_count() {
        return job_count;
    }

    public void setJob_count(int job_count) {
        this.job_count = job_count;
    }

    public String getContatc_email() {
        return contatc_email;
    }

    public void setContatc_email(String contatc_email) {
        this.contatc_email = contatc_email;
    }

    public int getIs_handwork() {
        return is_handwork;
    }

    public void setIs_handwork(int is_handwork) {
        this.is_handwork = is_handwork;
    }

    /**
     * Returns 0 when no booth was set, the same value the sample shows.
     */
    public int getBooth() {
        return booth;
    }

    public void setBooth(int booth) {
        this.booth = booth;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public String getAddr() {
        return addr;
    }

    /**
     * Stores the text as given, with no trimming or check.
     */
    public void setAddr(String addr) {
        this.addr = addr;
    }
}
