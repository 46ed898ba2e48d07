/*
 * Holds one record's values as plain fields: a fair's identity, location, schedule, contacts and
 * status codes, plus one nested SignBean and an untyped list. Every getter returns its field
 * unchanged and every setter assigns its argument unchanged, with no validation, conversion or
 * cross-field checks, so values stay as whoever filled the object supplied them. The outer class
 * and SignBean both implement Serializable, so a whole instance, including its sign and
 * industries, can be written to and read from a Java object stream. No method depends on any other
 * or on call order.
 */
package com.torvivan.android.jobenterprise.bean.fair;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure.
 * Adding, removing or retyping a field changes that value, and bytes written before the change
 * will then fail to deserialize.
 */
public class MyFairBean implements Serializable{

    /**
     * Primitive fields that are never set read back as 0 (or 0.0 and 0L), so a getter cannot tell
     * an unset value from an explicit zero. The String, Object and List fields read back as null
     * instead.
     */
    private int id;
    private String name;
    private int school_id;
    private String sponsor;
    private String addr;
    private int area_id;
    private int city_id;
    private int province_id;
    private String region_splice;
    /**
     * Coordinates are kept exactly as passed in, with no range check. A bean that was never given
     * a position reports 0.0 for both lat and lon.
     */
    private double lat;
    private double lon;
    private String description;
    /**
     * The long time fields are stored as given; no unit conversion or ordering check between
     * start_time and end_time, or between the onsite pair, is done here.
     */
    private long start_time;
    private long end_time;
    private String feature;
    private String target;
    private String ent_contact;
    private String student_contact;
    private int create_user_id;
    private String create_user;
    private long create_time;
    private int is_top;
    /**
     * Object-typed fields accept a value of any type, so readers must check or cast before use.
     * For serialization to succeed, whatever object is stored here at runtime must itself be
     * Serializable, or writeObject throws NotSerializableException.
     */
    private Object logo_url;
    private Object exhibit_img_url;
    private String fair_qrcode_url;
    private Object click_num;
    private int state;
    private int fair_type;
    private String ent_qrcode_url;
    private int is_online;
    private Object top_thumb_url;
    private long onsite_strat_time;
    private long onsite_end_time;
    private int type;
    private int kind;
    private int sort_num;
    private Object ent_sign_stime;
    private Object ent_sign_etime;
    private long sorttime;
    private int timeout;
    private int start_status;
    private String weekDay;
    /**
     * SignBean must stay Serializable because this field is not transient. A null sign serializes
     * without error.
     */
    private SignBean sign;
    /**
     * The wildcard type lets any list be stored, but reading elements yields Object. When
     * serializing, both the concrete list class and every element must be Serializable.
     */
    private List<?> industries;

    /**
     * Getters hand back the field itself. For reference-typed fields, the caller and this bean
     * therefore share the same object.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public String getRegion_splice() {
        return region_splice;
    }

    public void setRegion_splice(String region_splice) {
        this.region_splice = region_splice;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getEnt_contact() {
        return ent_contact;
    }

    public void setEnt_contact(String ent_contact) {
        this.ent_contact = ent_contact;
    }

    public String getStudent_contact() {
        return student_contact;
    }

    public void setStudent_contact(String student_contact) {
        this.student_contact = student_contact;
    }

    public int getCreate_user_id() {
        return create_user_id;
    }

    public void setCreate_user_id(int create_user_id) {
        this.create_user_id = create_user_id;
    }

    public String getCreate_user() {
        return create_user;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    /**
     * The declared return type is Object, so callers get no compile-time guarantee of a String or
     * any other type and must test the value at runtime.
     */
    public Object getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(Object logo_url) {
        this.logo_url = logo_url;
    }

    public Object getExhibit_img_url() {
        return exhibit_img_url;
    }

    public void setExhibit_img_url(Object exhibit_img_url) {
        this.exhibit_img_url = exhibit_img_url;
    }

    public String getFair_qrcode_url() {
        return fair_qrcode_url;
    }

    public void setFair_qrcode_url(String fair_qrcode_url) {
        this.fair_qrcode_url = fair_qrcode_url;
    }

    public Object getClick_num() {
        return click_num;
    }

    public void setClick_num(Object click_num) {
        this.click_num = click_num;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getFair_type() {
        return fair_type;
    }

    public void setFair_type(int fair_type) {
        this.fair_type = fair_type;
    }

    public String getEnt_qrcode_url() {
        return ent_qrcode_url;
    }

    public void setEnt_qrcode_url(String ent_qrcode_url) {
        this.ent_qrcode_url = ent_qrcode_url;
    }

    public int getIs_online() {
        return is_online;
    }

    public void setIs_online(int is_online) {
        this.is_online = is_online;
    }

    public Object getTop_thumb_url() {
        return top_thumb_url;
    }

    public void setTop_thumb_url(Object top_thumb_url) {
        this.top_thumb_url = top_thumb_url;
    }

    public long getOnsite_strat_time() {
        return onsite_strat_time;
    }

    public void setOnsite_strat_time(long onsite_strat_time) {
        this.onsite_strat_time = onsite_strat_time;
    }

    public long getOnsite_end_time() {
        return onsite_end_time;
    }

    public void setOnsite_end_time(long onsite_end_time) {
        this.onsite_end_time = onsite_end_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public int getSort_num() {
        return sort_num;
    }

    public void setSort_num(int sort_num) {
        this.sort_num = sort_num;
    }

    public Object getEnt_sign_stime() {
        return ent_sign_stime;
    }

    public void setEnt_sign_stime(Object ent_sign_stime) {
        this.ent_sign_stime = ent_sign_stime;
    }

    public Object getEnt_sign_etime() {
        return ent_sign_etime;
    }

    public void setEnt_sign_etime(Object ent_sign_etime) {
        this.ent_sign_etime = ent_sign_etime;
    }

    public long getSorttime() {
        return sorttime;
    }

    public void setSorttime(long sorttime) {
        this.sorttime = sorttime;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getStart_status() {
        return start_status;
    }

    public void setStart_status(int start_status) {
        this.start_status = start_status;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public SignBean getSign() {
        return sign;
    }

    public void setSign(SignBean sign) {
        this.sign = sign;
    }

    /**
     * Returns the stored list reference rather than a copy. Adding or removing elements through
     * the result changes this bean's contents directly.
     */
    public List<?> getIndustries() {
        return industries;
    }

    /**
     * The caller's list is kept by reference, so later changes the caller makes to it are visible
     * through getIndustries. Passing null leaves the field null.
     */
    public void setIndustries(List<?> industries) {
        this.industries = industries;
    }

    /**
     * Declared static, so a SignBean holds no hidden reference to an enclosing MyFairBean. It can
     * be created on its own, and serializing it does not pull in a parent record.
     */
    public static class SignBean implements Serializable {

        private int id;
        private int verify_state;
        private String position_tag;
        /**
         * Like the outer Object fields, sign_time takes a value of any runtime type and must be
         * cast by readers. It must also be Serializable whenever the sign is serialized.
         */
        private Object sign_time;
        private int booth;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getVerify_state() {
            return verify_state;
        }

        public void setVerify_state(int verify_state) {
            this.verify_state = verify_state;
        }

        public String getPosition_tag() {
            return position_tag;
        }

        public void setPosition_tag(String position_tag) {
            this.position_tag = position_tag;
        }

        public Object getSign_time() {
            return sign_time;
        }

        public void setSign_time(Object sign_time) {
            this.sign_time = sign_time;
        }

        public int getBooth() {
            return booth;
        }

        /**
         * Stores the booth number as given, with no range or uniqueness check. An unset booth
         * reads as 0.
         */
        public void setBooth(int booth) {
            this.booth = booth;
        }

    }
}
