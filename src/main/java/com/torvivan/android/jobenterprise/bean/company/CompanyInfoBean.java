/*
 * Holds a company profile as a Serializable data object whose snake_case field names match the
 * data keys one to one, plus four album lists that getAlbumByType chooses between by an int
 * selector. Most members are plain getters and setters with no checks. getAlbumByType reads only
 * type0 to type3 and never comAlbumList, so album entries reach it only after they are put into
 * those lists through setTypeN or through the list that getTypeN returns. The nested
 * ComAlbumListBean is the element type of every album list.
 */
package com.torvivan.android.jobenterprise.bean.company;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompanyInfoBean implements Serializable {

    private String addr;
    private String area;
    /**
     * Primitive ids such as area_id, city_id and province_id read 0 when never set, so an unset id
     * looks the same as an id of 0.
     */
    private long area_id;
    /**
     * audit_state, data_status and is_bind are plain ints with no range check in their setters:
     * any int is stored as given, and an unset one reads 0.
     */
    private int audit_state;
    private String city;
    private long city_id;
    private String company_brief;
    private String company_call;
    private String company_email;
    private String company_manager;
    private String company_name;
    private String company_phone;
    private String company_scale;
    private long company_scale_id;
    private String company_short;
    private String company_web;
    private int data_status;
    /**
     * Starts at -1 rather than 0, as does industry_id. When the bean is created through its
     * no-argument constructor and no value is supplied, the getter returns -1, which keeps "unset"
     * apart from an id of 0.
     */
    private long enterprise_nature_id = -1;
    private String enterprise_nature_name;
    private long id;
    private String img_url;
    private long industry_id = -1;
    private String industry_name;
    private int is_bind;
    /**
     * lat and lon are primitive doubles, so a profile without coordinates reports 0.0, 0.0 rather
     * than null.
     */
    private double lat;
    private String legal_rep;
    private String logo_url;
    private double lon;
    private String permit_url;
    private String province;
    private long province_id;


    /**
     * 公司相册集合
     */
    private List<ComAlbumListBean> comAlbumList;

    /**
     * Each album list starts as an empty ArrayList, so getAlbumByType and getTypeN return an empty
     * list rather than null, unless a setter or the parsed data stores null.
     */
    private List<ComAlbumListBean> type0 = new ArrayList<>();
    private List<ComAlbumListBean> type1 = new ArrayList<>();
    private List<ComAlbumListBean> type2 = new ArrayList<>();
    private List<ComAlbumListBean> type3 = new ArrayList<>();


    /**
     * Returns the live list field itself, not a copy, so adding to or clearing the result changes
     * the bean; for example, getAlbumByType(2).add(img) makes getType2() include img.
     */
    public List<ComAlbumListBean> getAlbumByType(int type) {
        List<ComAlbumListBean> results = null;
        switch (type) {
            case 0:
                results = type0;
                break;
            case 1:
                results = type1;
                break;
            case 2:
                results = type2;
                break;
            case 3:
                results = type3;
                break;
            // Any selector outside 0 to 3, such as -1 or 4, returns type0 instead of failing or
            // returning null.
            default:
                results = type0;
                break;
        }

        return results;
    }

    public List<ComAlbumListBean> getType0() {
        return type0;
    }

    /**
     * Replaces the list reference outright; passing null makes later calls to getAlbumByType(0),
     * and with any out-of-range selector, return null.
     */
    public void setType0(List<ComAlbumListBean> type0) {
        this.type0 = type0;
    }

    public List<ComAlbumListBean> getType1() {
        return type1;
    }

    public void setType1(List<ComAlbumListBean> type1) {
        this.type1 = type1;
    }

    public List<ComAlbumListBean> getType2() {
        return type2;
    }

    public void setType2(List<ComAlbumListBean> type2) {
        this.type2 = type2;
    }

    public List<ComAlbumListBean> getType3() {
        return type3;
    }

    public void setType3(List<ComAlbumListBean> type3) {
        this.type3 = type3;
    }

    public String getLegal_rep() {
        return legal_rep;
    }

    public void setLegal_rep(String legal_rep) {
        this.legal_rep = legal_rep;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public long getArea_id() {
        return area_id;
    }

    public void setArea_id(long area_id) {
        this.area_id = area_id;
    }

    public int getAudit_state() {
        return audit_state;
    }

    public void setAudit_state(int audit_state) {
        this.audit_state = audit_state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getCity_id() {
        return city_id;
    }

    public void setCity_id(long city_id) {
        this.city_id = city_id;
    }

    public String getCompany_brief() {
        return company_brief;
    }

    public void setCompany_brief(String company_brief) {
        this.company_brief = company_brief;
    }

    public String getCompany_call() {
        return company_call;
    }

    public void setCompany_call(String company_call) {
        this.company_call = company_call;
    }

    public String getCompany_email() {
        return company_email;
    }

    public void setCompany_email(String company_email) {
        this.company_email = company_email;
    }

    public String getCompany_manager() {
        return company_manager;
    }

    public void setCompany_manager(String company_manager) {
        this.company_manager = company_manager;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_phone() {
        return company_phone;
    }

    public void setCompany_phone(String company_phone) {
        this.company_phone = company_phone;
    }

    public String getCompany_scale() {
        return company_scale;
    }

    public void setCompany_scale(String company_scale) {
        this.company_scale = company_scale;
    }

    public long getCompany_scale_id() {
        return company_scale_id;
    }

    public void setCompany_scale_id(long company_scale_id) {
        this.company_scale_id = company_scale_id;
    }

    public String getCompany_short() {
        return company_short;
    }

    public void setCompany_short(String company_short) {
        this.company_short = company_short;
    }

    public String getCompany_web() {
        return company_web;
    }

    public void setCompany_web(String company_web) {
        this.company_web = company_web;
    }

    public int getData_status() {
        return data_status;
    }

    public void setData_status(int data_status) {
        this.data_status = data_status;
    }

    public long getEnterprise_nature_id() {
        return enterprise_nature_id;
    }

    public void setEnterprise_nature_id(long enterprise_nature_id) {
        this.enterprise_nature_id = enterprise_nature_id;
    }

    public String getEnterprise_nature_name() {
        return enterprise_nature_name;
    }

    public void setEnterprise_nature_name(String enterprise_nature_name) {
        this.enterprise_nature_name = enterprise_nature_name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public long getIndustry_id() {
        return industry_id;
    }

    public void setIndustry_id(long industry_id) {
        this.industry_id = industry_id;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public int getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(int is_bind) {
        this.is_bind = is_bind;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getPermit_url() {
        return permit_url;
    }

    public void setPermit_url(String permit_url) {
        this.permit_url = permit_url;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public long getProvince_id() {
        return province_id;
    }

    public void setProvince_id(long province_id) {
        this.province_id = province_id;
    }

    /**
     * Unlike the typeN lists, this field has no initial value, so it is null when the data carried
     * no album list.
     */
    public List<ComAlbumListBean> getComAlbumList() {
        return comAlbumList;
    }

    public void setComAlbumList(List<ComAlbumListBean> comAlbumList) {
        this.comAlbumList = comAlbumList;
    }

    /**
     * One album image, made up of an id, an image URL and an int img_type, each stored as given.
     * It is Serializable so that the album lists inside a serialized CompanyInfoBean can be
     * written too.
     */
    public static class ComAlbumListBean implements Serializable {

        private int img_type;
        private int id;
        private String img_url;

        public int getImg_type() {
            return img_type;
        }

        public void setImg_type(int img_type) {
            this.img_type = img_type;
        }

        public int getId() {
            return id;
        }

        /**
         * The album id is an int while the company id is a long, so an album id must fit in 32
         * bits.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }
}
