/*
 * Holds one fair record as plain mutable fields, with one getter and one setter for each field.
 * Nested holder types carry a sign record, a list of industry entries and three small extension
 * objects: ExtRpoBean, ExtComBean and ExtFamousBean. No accessor validates, converts or derives
 * anything, so any call order is fine and every value read back is exactly the last one written,
 * or the Java default if it was never set. The outer class and every nested type implement
 * Serializable, so a whole instance graph can go through Java object serialization, for example
 * when it is passed as a single object.
 */
package com.torvivan.android.jobenterprise.bean.fair;

import java.io.Serializable;
import java.util.List;

/**
 * A getter returns the object or list held by the field, so a caller that edits it changes this
 * bean too.
 */
public class FairListBean implements Serializable{

    /**
     * A fixed serialVersionUID keeps serialized streams readable after compatible edits to the
     * outer class. The nested types have none, so the JVM computes theirs from each class's shape,
     * and editing one can make older serialized data fail to load.
     */
    private static final long serialVersionUID = 8129157834904034130L;
    /**
     * Primitive fields default to 0, 0.0 or false. An unset value therefore cannot be told apart
     * from one explicitly set to zero or false.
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
     * Coordinates are stored as given, with no range check or rounding.
     */
    private double lat;
    private double lon;
    private String description;
    /**
     * Every time here is a bare long with no unit or time-zone handling in this class. It reads 0
     * until it is set.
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
    private String logo_url;
    private String exhibit_img_url;
    private String fair_qrcode_url;
    private int click_num;
    private int state;
    private int fair_type;
    private String ent_qrcode_url;
    private int is_online;
    private String top_thumb_url;
    /**
     * The accessor names repeat this spelling exactly, so renaming the field also means renaming
     * getOnsite_strat_time and setOnsite_strat_time and every caller of them.
     */
    private long onsite_strat_time;
    private long onsite_end_time;
    private int type;
    private String weekDay;
    /**
     * Stays null until setSign is called, so readers must check it before dereferencing.
     */
    private SignBean sign;
    private boolean unfold;
    private int fairState;
    /**
     * The field name itself starts with "is", and the accessor pair is isCanSign and setCanSign
     * rather than getIsCanSign.
     */
    private boolean isCanSign;
    /**
     * This field and ent_sign_etime are boxed Long, unlike the other times, so they can hold null.
     * Assigning either one to a primitive long unboxes it and throws NullPointerException when it
     * is null.
     */
    private Long ent_sign_stime;
    private Long ent_sign_etime;
    /**
     * The three ext_ holders below all default to null, independently of one another.
     */
    private ExtRpoBean ext_rpo;
    private ExtComBean ext_com;
    private ExtFamousBean ext_famous;
    private int kind;
    private int timeOut;
    private int start_status;

    public int getStart_status() {
        return start_status;
    }

    public void setStart_status(int start_status) {
        this.start_status = start_status;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public ExtFamousBean getExt_famous() {
        return ext_famous;
    }

    public void setExt_famous(ExtFamousBean ext_famous) {
        this.ext_famous = ext_famous;
    }

    public ExtComBean getExt_com() {
        return ext_com;
    }

    public void setExt_com(ExtComBean ext_com) {
        this.ext_com = ext_com;
    }

    public ExtRpoBean getExt_rpo() {
        return ext_rpo;
    }

    public void setExt_rpo(ExtRpoBean ext_rpo) {
        this.ext_rpo = ext_rpo;
    }

    /**
     * Returns the boxed value unchanged. That may be null, so convert it to long only after a null
     * check.
     */
    public Long getEnt_sign_stime() {
        return ent_sign_stime;
    }

    public void setEnt_sign_stime(Long ent_sign_stime) {
        this.ent_sign_stime = ent_sign_stime;
    }

    public Long getEnt_sign_etime() {
        return ent_sign_etime;
    }

    public void setEnt_sign_etime(Long ent_sign_etime) {
        this.ent_sign_etime = ent_sign_etime;
    }

    public boolean isCanSign() {
        return isCanSign;
    }

    /**
     * The parameter is named canSign, so the plain assignment already targets the field without
     * needing "this.".
     */
    public void setCanSign(boolean canSign) {
        isCanSign = canSign;
    }

    public int getFairState() {
        return fairState;
    }

    public void setFairState(int fairState) {
        this.fairState = fairState;
    }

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

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public String getExhibit_img_url() {
        return exhibit_img_url;
    }

    public void setExhibit_img_url(String exhibit_img_url) {
        this.exhibit_img_url = exhibit_img_url;
    }

    public String getFair_qrcode_url() {
        return fair_qrcode_url;
    }

    public void setFair_qrcode_url(String fair_qrcode_url) {
        this.fair_qrcode_url = fair_qrcode_url;
    }

    public int getClick_num() {
        return click_num;
    }

    public void setClick_num(int click_num) {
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

    public String getTop_thumb_url() {
        return top_thumb_url;
    }

    public void setTop_thumb_url(String top_thumb_url) {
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

    public boolean isUnfold() {
        return unfold;
    }

    public void setUnfold(boolean unfold) {
        this.unfold = unfold;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding to or removing from it
     * changes this bean's contents.
     */
    public List<IndustriesBean> getIndustries() {
        return industries;
    }

    /**
     * Keeps the caller's list reference, null included. Java serialization of the bean then
     * succeeds only if that list implementation and its elements are Serializable.
     */
    public void setIndustries(List<IndustriesBean> industries) {
        this.industries = industries;
    }

    /**
     * Declared after its accessors, which is legal for instance fields; declaration order here has
     * no effect on behaviour.
     */
    private List<IndustriesBean> industries;

    /**
     * One industry entry attached to the fair. Its four fields are independent, and nothing checks
     * that fair_id matches the outer id.
     */
    public static class IndustriesBean implements Serializable{

        private int id;
        private int fair_id;
        private int industryid;
        private String industryname;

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

        public int getIndustryid() {
            return industryid;
        }

        public void setIndustryid(int industryid) {
            this.industryid = industryid;
        }

        public String getIndustryname() {
            return industryname;
        }

        public void setIndustryname(String industryname) {
            this.industryname = industryname;
        }
    }

    /**
     * One sign record with its own id, create_time and counts. It shares no state with the outer
     * bean's fields of similar names, such as create_time or id.
     */
    public static class SignBean implements Serializable{

        private int id;
        private int sc_fair_id;
        private int ent_id;
        private String com_name;
        private String com_contact_user;
        private String com_phone;
        /**
         * Kept separately from sign_time below; the two longs are never compared or linked in this
         * class.
         */
        private long create_time;
        private int verify_state;
        private String verify_msg;
        private int position_count;
        private String position_tag;
        private String com_remark;
        private int is_invite;
        private long sign_time;
        private int job_count;
        /**
         * The accessors spell this name the same way, getContatc_email and setContatc_email. A
         * rename has to touch the field, both methods and their callers together.
         */
        private String contatc_email;
        private int is_handwork;
        /**
         * A plain int defaulting to 0 when unset.
         */
        private int booth;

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

        public long getSign_time() {
            return sign_time;
        }

        public void setSign_time(long sign_time) {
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

        public int getBooth() {
            return booth;
        }

        public void setBooth(int booth) {
            this.booth = booth;
        }
    }


    /**
     * A single-string holder. It defaults to null, just as ext_com and ext_famous do on the outer
     * bean.
     */
    public static class ExtRpoBean implements Serializable{
        private String school_url;

        public String getSchool_url() {
            return school_url;
        }

        public void setSchool_url(String school_url) {
            this.school_url = school_url;
        }
    }
    /**
     * Holds only com_url, stored exactly as given.
     */
    public static class ExtComBean implements Serializable{
        private String com_url;

        public String getCom_url() {
            return com_url;
        }

        public void setCom_url(String com_url) {
            this.com_url = com_url;
        }

    }
    /**
     * The two colour values are kept as raw strings. Nothing here parses or checks their format,
     * so a consumer has to handle text it cannot interpret.
     */
    public static class ExtFamousBean implements Serializable{
        private String color_end;
        private String color_start;
        /**
         * Independent of ExtRpoBean's school_url field of the same name, so setting one never
         * updates the other.
         */
        private String school_url;

        public String getColor_end() {
            return color_end;
        }

        public void setColor_end(String color_end) {
            this.color_end = color_end;
        }

        public String getColor_start() {
            return color_start;
        }

        public void setColor_start(String color_start) {
            this.color_start = color_start;
        }

        public String getSchool_url() {
            return school_url;
        }

        public void setSchool_url(String school_url) {
            this.school_url = school_url;
        }
    }
}
