/*
 * Wraps a List of AttendBean records, where each AttendBean is a flat holder for one entry's ids,
 * text, coordinates and time values. The outer class only stores and returns the list reference;
 * it does not build, filter or sort it. Both classes implement Serializable, so a populated
 * instance and its AttendBean elements can be written through Java serialization, provided the
 * List implementation supplied also supports it.
 */
package com.torvivan.android.jobenterprise.bean.fair;

import java.io.Serializable;
import java.util.List;

public class FairAttendInfoBean implements Serializable {
    /**
     * data starts as null, so getData returns null until setData is called.
     */
    private List<AttendBean> data;

	/**
	 * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
	 * in this bean.
	 */
	public List<AttendBean> getData() {
		return data;
	}

	/**
	 * Stores the given reference as is, accepting null or an empty list without checks.
	 */
	public void setData(List<AttendBean> data) {
		this.data = data;
	}

	/**
	 * A static nested class, so instances can be created and used without an enclosing
	 * FairAttendInfoBean.
	 */
	public static class AttendBean implements Serializable {
    	private int id;
	    private String name;
		private int school_id;
		private String sponsor;
		private String addr;
		/**
		 * area_id, city_id and province_id are separate ints kept alongside region_splice, a
		 * String; nothing here keeps them consistent with one another.
		 */
		private int area_id;
	    private int city_id;
	    private int province_id;
	    private String region_splice;
	    /**
	     * lat and lon are doubles that default to 0.0, so an unset location reads as 0.0, 0.0
	     * rather than as missing.
	     */
	    private double lat;
	    private double lon;
	    /**
	     * start_time and end_time are longs that default to 0; no setter checks that the start
	     * comes before the end.
	     */
	    private long start_time;
	    private long end_time;
	    private String ent_contact;
	    private String student_contact;
	    private String logo_url;
	    private String fair_qrcode_url;
	    private String ent_qrcode_url;

		private int state;
		private int fair_type;

		private int is_online;
		/**
		 * onsite_strat_time and onsite_end_time are a second, independent pair of long times, set
		 * and read separately from start_time and end_time.
		 */
		private long onsite_strat_time;
		private long onsite_end_time;

		private int type;

		/**
		 * is_top and sort_num are only stored; this class does no ordering with them.
		 */
		private int is_top;
		private int sort_num;

		private String create_user;

		private int sure_attend;
		private int verify_state;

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

		public String getLogo_url() {
			return logo_url;
		}

		public void setLogo_url(String logo_url) {
			this.logo_url = logo_url;
		}

		public String getFair_qrcode_url() {
			return fair_qrcode_url;
		}

		public void setFair_qrcode_url(String fair_qrcode_url) {
			this.fair_qrcode_url = fair_qrcode_url;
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

		public long getOnsite_end_time() {
			return onsite_end_time;
		}

		public void setOnsite_end_time(long onsite_end_time) {
			this.onsite_end_time = onsite_end_time;
		}

		/**
		 * Accessor names match the field's spelling exactly, so getOnsite_strat_time and
		 * setOnsite_strat_time must change together with the field.
		 */
		public long getOnsite_strat_time() {
			return onsite_strat_time;
		}

		public void setOnsite_strat_time(long onsite_strat_time) {
			this.onsite_strat_time = onsite_strat_time;
		}

		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}

		public int getIs_top() {
			return is_top;
		}

		public void setIs_top(int is_top) {
			this.is_top = is_top;
		}

		public int getSort_num() {
			return sort_num;
		}

		public void setSort_num(int sort_num) {
			this.sort_num = sort_num;
		}

		public String getCreate_user() {
			return create_user;
		}

		public void setCreate_user(String create_user) {
			this.create_user = create_user;
		}

		public int getSure_attend() {
			return sure_attend;
		}

		public void setSure_attend(int sure_attend) {
			this.sure_attend = sure_attend;
		}

		/**
		 * Like every int field here, verify_state defaults to 0, and its setter accepts any value.
		 */
		public int getVerify_state() {
			return verify_state;
		}

		public void setVerify_state(int verify_state) {
			this.verify_state = verify_state;
		}
	}
}
