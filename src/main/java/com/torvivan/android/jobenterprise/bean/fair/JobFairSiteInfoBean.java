/*
 * Holds the detail of one job fair site as a plain data object. Its fields are private and mirror
 * the keys in the sample block below, names as they stand. The public getter and setter pairs only
 * read or write one field each, so no value is checked, derived or kept in step with another, and
 * calls may come in any order. The nested extraForm and signMap objects and the fairIndustry list
 * each get a static nested bean. Unlike the other two beans, neither this class nor its nested
 * classes implement Serializable, so Java object serialization of an instance throws
 * NotSerializableException.
 */
package com.torvivan.android.jobenterprise.bean.fair;

import java.util.List;

/**
 * Description: 街站详情
 *
 */
public class JobFairSiteInfoBean {

    /**
     * id : 47
     * name : 测试学校
     * school_id : 16
     * sponsor : 1
     * addr : 测试地址
     * area_id : 560101
     * city_id : 560100
     * province_id : 560000
     * region_splice : 南宁市市辖区兴宁区
     * lat : 22.827855
     * lon : 108.374071
     * count1 : 0
     * count2 : 0
     * count3 : 0
     * description : 测试描述
     * start_time : 1490025600000
     * end_time : 1492617600000
     * feature : 测试特色
     * target :测试面向
     * create_user_id : 2216
     * create_time : 1490083890000
     * is_top : 0
     * logo_url : null
     * exhibit_img_url : null
     * fair_qrcode_url : oss/fair/2017/03/21/2017032115025145915.png
     * click_num : null
     * state : 2
     * fair_type : 1
     * ent_qrcode_url : oss/fair/2017/03/21/2017032115025103402.png
     * is_online : 0
     * top_thumb_url : null
     * onsite_strat_time : 0
     * onsite_end_time : 0
     * type : 1
     * extraForm : {"sc_fair_id":47,"is_write_staff_count":0,"is_write_count":0,"is_write_arrive_time":0,"is_drive":0,"is_eat":0,"is_painting":0,"is_lodging":0}
     * apply_counts : 0
     * extraFormValue : null
     * signMap : {"id":10384,"sc_fair_id":47,"ent_id":1215,"com_contact_user":"姓名","create_time":1490068777000,
     * "verify_state":1,"verify_msg":null,"position_count":null,"position_tag":null,"com_remark":null,"is_invite":0,"sign_time":null,"job_count":0,
     * "is_handwork":0,"booth":0,"sort_num":0,"accost_count":0,"deliver_counts":0,"interview_counts":0,"stu_sign_count":0}
     * stu_sign_count : 0
     */

    private int id;
    private String name;
    private int school_id;
    /**
     * Kept as text even though the sample shows a bare number, so code testing it must compare
     * strings, for example "1".equals(getSponsor()), not an int.
     */
    private String sponsor;
    private String addr;
    /**
     * Nothing here checks that area_id, city_id and province_id agree with one another or with the
     * region_splice text.
     */
    private int area_id;
    private int city_id;
    private int province_id;
    private String region_splice;
    /**
     * Stored as double, so a sample value such as 22.827855 keeps all six decimals; neither lat
     * nor lon is range-checked.
     */
    private double lat;
    private double lon;
    /**
     * These three counters start at 0 on construction and change only through their setters; the
     * bean never adds to them itself.
     */
    private int count1;
    private int count2;
    private int count3;
    private String description;
    /**
     * Held as long because the sample values have 13 digits, such as 1490025600000, well past the
     * int maximum of 2147483647; nothing checks that start_time comes before end_time.
     */
    private long start_time;
    private long end_time;
    private String feature;
    private String target;
    /**
     * ent_contact, student_contact and create_user have no entry in the sample block, so they stay
     * null until their setters run.
     */
    private String ent_contact;
    private String student_contact;
    private int create_user_id;
    private String create_user;
    /**
     * A long for the same 13-digit reason as start_time.
     */
    private long create_time;
    /**
     * An int flag that defaults to 0; any int is accepted, so readers treating it as a switch must
     * decide how values other than 0 and 1 behave.
     */
    private int is_top;
    /**
     * Typed Object because the sample only shows null; the setter accepts any object, so callers
     * must null-check and test the runtime type before casting.
     */
    private Object logo_url;
    private Object exhibit_img_url;
    /**
     * The sample value is a relative path with no scheme or host, and the getter returns it
     * unchanged, so any base must be joined by the caller.
     */
    private String fair_qrcode_url;
    /**
     * Object for the same reason as logo_url; a number here is not guaranteed, so check the type
     * before treating it as a count.
     */
    private Object click_num;
    /**
     * state, fair_type and type are plain ints with no set of allowed values enforced here.
     */
    private int state;
    private int fair_type;
    /**
     * Returned unchanged like fair_qrcode_url, so the same joining rule applies.
     */
    private String ent_qrcode_url;
    private int is_online;
    private Object top_thumb_url;
    /**
     * The sample gives 0 for both onsite times, which is also the field default, so an unset time
     * and a zero time look the same to callers.
     */
    private long onsite_strat_time;
    private long onsite_end_time;
    private int type;
    /**
     * Null until set, so callers must null-check before reading any of its flags.
     */
    private ExtraFormBean extraForm;
    private int apply_counts;
    /**
     * Object with only null in the sample; callers must check the runtime type before use.
     */
    private Object extraFormValue;
    /**
     * Carries its own stu_sign_count, separate from the outer one below; the bean never copies one
     * into the other.
     */
    private SignMapBean signMap;
    private int stu_sign_count;
    /**
     * Not in the sample block; null until set, so callers must tell an absent list (null) from an
     * empty one.
     */
    private List<FairIndustryBean> fairIndustry;

    public int getCount1() {
        return count1;
    }

    public void setCount1(int count1) {
        this.count1 = count1;
    }

    public int getCount2() {
        return count2;
    }

    public void setCount2(int count2) {
        this.count2 = count2;
    }

    public int getCount3() {
        return count3;
    }

    public void setCount3(int count3) {
        this.count3 = count3;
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

    /**
     * Returns null when no form was set.
     */
    public ExtraFormBean getExtraForm() {
        return extraForm;
    }

    public void setExtraForm(ExtraFormBean extraForm) {
        this.extraForm = extraForm;
    }

    public int getApply_counts() {
        return apply_counts;
    }

    public void setApply_counts(int apply_counts) {
        this.apply_counts = apply_counts;
    }

    public Object getExtraFormValue() {
        return extraFormValue;
    }

    public void setExtraFormValue(Object extraFormValue) {
        this.extraFormValue = extraFormValue;
    }

    /**
     * Returns null when no sign-up record was set.
     */
    public SignMapBean getSignMap() {
        return signMap;
    }

    public void setSignMap(SignMapBean signMap) {
        this.signMap = signMap;
    }

    public int getStu_sign_count() {
        return stu_sign_count;
    }

    public void setStu_sign_count(int stu_sign_count) {
        this.stu_sign_count = stu_sign_count;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this bean.
     */
    public List<FairIndustryBean> getFairIndustry() {
        return fairIndustry;
    }

    /**
     * Keeps the caller's list without copying, so later edits the caller makes show through
     * getFairIndustry.
     */
    public void setFairIndustry(List<FairIndustryBean> fairIndustry) {
        this.fairIndustry = fairIndustry;
    }

    /**
     * Mirrors the extraForm object. In the sample its sc_fair_id is 47, the same as the outer id,
     * which links the form to its fair, but nothing here enforces the match.
     */
    public static class ExtraFormBean {
        /**
         * sc_fair_id : 47
         * is_write_staff_count : 0
         * is_write_count : 0
         * is_write_arrive_time : 0
         * is_drive : 0
         * is_eat : 0
         * is_painting : 0
         * is_lodging : 0
         */

        private int sc_fair_id;
        /**
         * Each of these is an int, 0 in the sample and 0 by default; the bean takes any int, so
         * readers using them as switches choose how other values count.
         */
        private int is_write_staff_count;
        private int is_write_count;
        private int is_write_arrive_time;
        private int is_drive;
        private int is_eat;
        private int is_painting;
        private int is_lodging;

        public int getSc_fair_id() {
            return sc_fair_id;
        }

        public void setSc_fair_id(int sc_fair_id) {
            this.sc_fair_id = sc_fair_id;
        }

        public int getIs_write_staff_count() {
            return is_write_staff_count;
        }

        public void setIs_write_staff_count(int is_write_staff_count) {
            this.is_write_staff_count = is_write_staff_count;
        }

        public int getIs_write_count() {
            return is_write_count;
        }

        public void setIs_write_count(int is_write_count) {
            this.is_write_count = is_write_count;
        }

        public int getIs_write_arrive_time() {
            return is_write_arrive_time;
        }

        public void setIs_write_arrive_time(int is_write_arrive_time) {
            this.is_write_arrive_time = is_write_arrive_time;
        }

        public int getIs_drive() {
            return is_drive;
        }

        public void setIs_drive(int is_drive) {
            this.is_drive = is_drive;
        }

        public int getIs_eat() {
            return is_eat;
        }

        public void setIs_eat(int is_eat) {
            this.is_eat = is_eat;
        }

        public int getIs_painting() {
            return is_painting;
        }

        public void setIs_painting(int is_painting) {
            this.is_painting = is_painting;
        }

        public int getIs_lodging() {
            return is_lodging;
        }

        public void setIs_lodging(int is_lodging) {
            this.is_lodging = is_lodging;
        }
    }

    /**
     * Mirrors the signMap object. In the sample its sc_fair_id 47 equals the outer fair id; that
     * value is the only link back, and nothing here checks it.
     */
    public static class SignMapBean {
        /**
         * id : 10384
         * sc_fair_id : 47
         * ent_id : 1215
         * com_contact_user : 姓名
         * create_time : 1490068777000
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
         * sort_num : 0
         * accost_count : 0
         * deliver_counts : 0
         * interview_counts : 0
         * stu_sign_count : 0
         */

        private int id;
        private int sc_fair_id;
        private int ent_id;
        /**
         * com_name, com_phone and contatc_email have no entry in the sample block and stay null
         * until set.
         */
        private String com_name;
        private String com_contact_user;
        private String com_phone;
        private long create_time;
        private int verify_state;
        private String verify_msg;
        /**
         * Object here but int in JoinEntBean, so a value can't be passed from one to the other
         * without a type check and conversion.
         */
        private Object position_count;
        private Object position_tag;
        private Object com_remark;
        private int is_invite;
        /**
         * Object with only null in the sample; check the runtime type before reading it as a time.
         */
        private Object sign_time;
        private int job_count;
        private String contatc_email;
        private int is_handwork;
        //展位
        private int booth;
        /**
         * Just a stored int; the bean sorts nothing by it.
         */
        private int sort_num;
        private int accost_count;
        private int deliver_counts;
        private int interview_counts;
        /**
         * Independent of the outer bean's stu_sign_count; updating one leaves the other as it was.
         */
        private int stu_sign_count;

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

        /**
         * Returns whatever object was stored, or null, so callers must test the type before
         * casting.
         */
        public Object getPosition_count() {
            return position_count;
        }

        public void setPosition_count(Object position_count) {
            this.position_count = position_count;
        }

        public Object getPosition_tag() {
            return position_tag;
        }

        public void setPosition_tag(Object position_tag) {
            this.position_tag = position_tag;
        }

        public Object getCom_remark() {
            return com_remark;
        }

        public void setCom_remark(Object com_remark) {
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

        public int getBooth() {
            return booth;
        }

        public void setBooth(int booth) {
            this.booth = booth;
        }

        public int getSort_num() {
            return sort_num;
        }

        public void setSort_num(int sort_num) {
            this.sort_num = sort_num;
        }

        public int getAccost_count() {
            return accost_count;
        }

        public void setAccost_count(int accost_count) {
            this.accost_count = accost_count;
        }

        public int getDeliver_counts() {
            return deliver_counts;
        }

        public void setDeliver_counts(int deliver_counts) {
            this.deliver_counts = deliver_counts;
        }

        public int getInterview_counts() {
            return interview_counts;
        }

        public void setInterview_counts(int interview_counts) {
            this.interview_counts = interview_counts;
        }

        public int getStu_sign_count() {
            return stu_sign_count;
        }

        public void setStu_sign_count(int stu_sign_count) {
            this.stu_sign_count = stu_sign_count;
        }
    }

    /**
     * One entry of the fairIndustry list; in the sample its fair_id 47 equals the outer id.
     * industry_id and industry_name are stored side by side with no check that they match.
     */
    public static class FairIndustryBean {
        /**
         * id : 347
         * fair_id : 47
         * industry_id : 610302
         * industry_name : 保健按摩服务
         */

        private int id;
        private int fair_id;
        private int industry_id;
        private String industry_name;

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

        public int getIndustry_id() {
            return industry_id;
        }

        public void setIndustry_id(int industry_id) {
            this.industry_id = industry_id;
        }

        public String getIndustry_name() {
            return industry_name;
        }

        /**
         * Stores the name as given, with no lookup from industry_id and no trimming.
         */
        public void setIndustry_name(String industry_name) {
            this.industry_name = industry_name;
        }
    }
}
