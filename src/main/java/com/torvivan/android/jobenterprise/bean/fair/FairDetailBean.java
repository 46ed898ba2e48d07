/*
 * Holds one fair's details as a serializable value object. It keeps top-level scalar fields and
 * nested beans for one sign-up record, a list of industry entries, a list of photos, and three
 * single-purpose extension beans. Every accessor is a plain get or set with no validation. The
 * only logic is the ImageAction implementation: the outer object offers exhibit_img_url as its
 * image and each PhotoListBean offers its url. No method reads another field beyond that, so the
 * values depend only on which setters were called.
 */
package com.torvivan.android.jobenterprise.bean.fair;

import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.image.ImageAction;

import java.io.Serializable;
import java.util.List;

/**
 * Default Java serialization writes every non-transient field, so every object reachable from here
 * must itself be serializable when written, or writeObject throws NotSerializableException. That
 * includes the nested beans, the elements of both lists and the ExtraFormBean.
 */
public class FairDetailBean implements ImageAction, Serializable {

    /**
     * With the ID fixed, edits to the field set do not by themselves make older streams
     * unreadable. On reading, a field missing from the stream is left at its default (0, false or
     * null), and a field present in the stream but no longer declared is discarded.
     */
    private static final long serialVersionUID = -4891288054064065452L;

    /**
     * Primitive int fields start at 0 and are never checked, so a value of 0 cannot be told apart
     * from one that was never set.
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
     * lat and lon default to 0.0 when unset, and neither setter checks any range.
     */
    private double lat;
    private double lon;
    private String description;
    /**
     * The start and end times are not compared anywhere here, so an end earlier than the start is
     * stored as given.
     */
    private long start_time;
    private long end_time;
    private String feature;
    private String target;
    private String ent_contact;
    private String student_contact;
    /**
     * These two are boxed Long, unlike the other times, so they can be null. Assigning a getter
     * result to a primitive long unboxes it and throws NullPointerException when the value is
     * null.
     */
    private Long ent_sign_stime;
    private Long ent_sign_etime;
    /**
     * The accessors for this field drop its "is" prefix (isCanSign() and setCanSign), so the bean
     * property they expose is canSign, not isCanSign.
     */
    private boolean isCanSign;


    private int create_user_id;
    private String create_user;
    private long create_time;
    private int is_top;
    private String logo_url;
    /**
     * Of the image URL fields, only this one feeds imagePath(). logo_url and top_thumb_url are
     * stored but not read by any method here.
     */
    private String exhibit_img_url;
    private String fair_qrcode_url;
    private int click_num;
    private int state;
    private int fair_type;
    private String ent_qrcode_url;
    private int is_online;
    private String top_thumb_url;
    /**
     * The getter and setter repeat this field's spelling, so a rename has to change all three.
     * Renaming also changes the serialized field name, and values written under the old name are
     * then dropped on read.
     */
    private long onsite_strat_time;
    private long onsite_end_time;
    private int type;

    private int fair_job_count;
    /**
     * Stored and returned as the same reference, and null until set.
     */
    private ExtraFormBean extraForm;
    /**
     * The setter keeps the caller's list rather than a copy, so later changes to that list show
     * through getPhotoList(). The field is null, not empty, when never set.
     */
    private List<PhotoListBean> photoList;

    /**
     * Declaring these accessors above their fields has no effect in Java, because field order in
     * the source does not affect member access.
     */
    public ExtComBean getExt_com() {
        return ext_com;
    }

    public void setExt_com(ExtComBean ext_com) {
        this.ext_com = ext_com;
    }

    private ExtComBean ext_com;

    public ExtRpoBean getExt_rpo() {
        return ext_rpo;
    }

    public void setExt_rpo(ExtRpoBean ext_rpo) {
        this.ext_rpo = ext_rpo;
    }

    private ExtRpoBean ext_rpo;

    public ExtFamousBean getExt_famous() {
        return ext_famous;
    }

    public void setExt_famous(ExtFamousBean ext_famous) {
        this.ext_famous = ext_famous;
    }

    private ExtFamousBean ext_famous;

    public List<PhotoListBean> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<PhotoListBean> photoList) {
        this.photoList = photoList;
    }

    /**
     * Holds at most one sign-up record, null when unset, while fairIndustry below holds many
     * entries.
     */
    private SignMapBean signMap;

    private List<FairIndustryBean> fairIndustry;


    /**
     * May return null. See the note on the field before unboxing the result.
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

    /**
     * Reads the isCanSign field, which starts as false when never set.
     */
    public boolean isCanSign() {
        return isCanSign;
    }

    /**
     * Writes the same field that isCanSign() reads. There is no separate canSign field.
     */
    public void setCanSign(boolean canSign) {
        isCanSign = canSign;
    }


    public int getFair_job_count() {
        return fair_job_count;
    }

    public void setFair_job_count(int fair_job_count) {
        this.fair_job_count = fair_job_count;
    }

    public ExtraFormBean getExtraForm() {
        return extraForm;
    }

    public void setExtraForm(ExtraFormBean extraForm) {
        this.extraForm = extraForm;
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

    public SignMapBean getSignMap() {
        return signMap;
    }

    public void setSignMap(SignMapBean signMap) {
        this.signMap = signMap;
    }

    public List<FairIndustryBean> getFairIndustry() {
        return fairIndustry;
    }

    public void setFairIndustry(List<FairIndustryBean> fairIndustry) {
        this.fairIndustry = fairIndustry;
    }

    /**
     * Gives the exhibit image as this object's picture. When StringUtils2.isEmpty rejects
     * exhibit_img_url, the empty string is returned instead of the stored value. For example, a
     * blank URL yields "" and "a.png" yields "a.png".
     */
    @Override
    public String imagePath() {
        return StringUtils2.isEmpty(exhibit_img_url) ? "" : exhibit_img_url;
    }

    /**
     * Always false, whatever the fields hold.
     */
    @Override
    public boolean isChoosePic() {
        return false;
    }

    /**
     * Always false here as well, so the image path is never reported as local.
     */
    @Override
    public boolean isFromLocal() {
        return false;
    }

    /**
     * One sign-up record. This class declares no serialVersionUID, so the JVM computes one from
     * the class's shape, and adding, removing or retyping a member changes it. Streams written
     * before such a change then fail to read with InvalidClassException. The same holds for every
     * nested class below.
     */
    public static class SignMapBean implements Serializable {
        private int id;
        private int sc_fair_id;
        private int ent_id;
        private String com_name;
        private String com_contact_user;
        private String com_phone;
        private long create_time;
        private int verify_state;
        /**
         * verify_msg, position_count, com_remark and sign_time are typed Object, so they can hold
         * a value of any type. Callers must check the runtime type before casting, or the cast
         * throws ClassCastException.
         */
        private Object verify_msg;
        private Object position_count;
        private String position_tag;
        private Object com_remark;
        private int is_invite;
        private Object sign_time;
        private int job_count;
        private String contatc_email;
        private int is_handwork;
        /**
         * booth is an int that starts at 0, like the other int fields here.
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

        public Object getVerify_msg() {
            return verify_msg;
        }

        public void setVerify_msg(Object verify_msg) {
            this.verify_msg = verify_msg;
        }

        public Object getPosition_count() {
            return position_count;
        }

        public void setPosition_count(Object position_count) {
            this.position_count = position_count;
        }

        public String getPosition_tag() {
            return position_tag;
        }

        public void setPosition_tag(String position_tag) {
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
    }

    /**
     * One industry entry of the list held in fairIndustry. Its fair_id is stored independently and
     * is not checked against the outer object's id.
     */
    public static class FairIndustryBean implements Serializable {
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

        public void setIndustry_name(String industry_name) {
            this.industry_name = industry_name;
        }
    }

    /**
     * One photo, usable on its own as an ImageAction, the same way as the outer object.
     */
    public static class PhotoListBean implements ImageAction, Serializable {
        private int id;
        private String url;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Unlike the outer imagePath(), this returns url unchanged with no emptiness check, so a
         * null or blank url reaches the caller as is.
         */
        @Override
        public String imagePath() {
            return url;
        }

        /**
         * Constant false, like the outer object's isChoosePic().
         */
        @Override
        public boolean isChoosePic() {
            return false;
        }

        /**
         * Constant false here too, matching the outer object.
         */
        @Override
        public boolean isFromLocal() {
            return false;
        }
    }

    /**
     * Single-string holder read through getExt_com(). It is null until setExt_com is called.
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
     * Single-string holder read through getExt_rpo(). It has the same shape as the school_url part
     * of ExtFamousBean, but the two are separate types.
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
     * Holds two color strings and a URL as plain text. Neither color is parsed or checked for
     * format, so any string, including null, is stored and returned as given.
     */
    public static class ExtFamousBean implements Serializable{

        private String color_end;
        private String color_start;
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
