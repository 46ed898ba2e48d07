/*
 * Holds one set of entered values: int ids and counts plus String text fields, each exposed
 * through a getter and setter that store or return the field as given. Ints start at 0 and Strings
 * at null until set, so readers must allow for null text. It implements Serializable, so an
 * instance can be passed whole through Java serialization. Its is_alumnus, is_alumnus_cooperation,
 * sc_fair_id, is_drive and is_eat fields share names and int type with ExtraFormBean.
 */
package com.torvivan.android.jobenterprise.bean.fair;

import java.io.Serializable;

public class ExtraFormValueBean implements Serializable {
	private int    com_id;
	private int    sc_fair_id;
	private int    is_alumnus;
	private int    is_alumnus_cooperation;
	private int    sc_fair_ent_id;
	/**
	 * employ_count and ent_staff_count are plain ints; their setters take any value, including
	 * zero or negatives, without checks.
	 */
	private int 	employ_count;
	private int 	ent_staff_count;

	private String alumnus_college;
	private String alumnus_class;
	private String alumnus_name;
	private String alumnus_job_name;
	private String alumnus_contact;
	private String alumnus_cooperation_url;
	private String referee;

	/**
	 * arrive_time is kept as a String rather than a numeric time, so no parsing or format check
	 * happens in this class.
	 */
	private String arrive_time;
	private int 	is_eat;
	private int    is_drive;

	/**
	 * lodging_count is an int while painting_way and lodging_info are Strings; a String field set
	 * to null stays null until it is replaced.
	 */
	private int    lodging_count;
	private String painting_way;
	private String lodging_info;


	public String getAlumnus_college() {
		return alumnus_college;
	}

	/**
	 * String setters store the reference passed in, so passing null clears the field.
	 */
	public void setAlumnus_college(String alumnus_college) {
		this.alumnus_college = alumnus_college;
	}

	public String getAlumnus_class() {
		return alumnus_class;
	}

	public void setAlumnus_class(String alumnus_class) {
		this.alumnus_class = alumnus_class;
	}

	public String getAlumnus_name() {
		return alumnus_name;
	}

	public void setAlumnus_name(String alumnus_name) {
		this.alumnus_name = alumnus_name;
	}

	public String getAlumnus_job_name() {
		return alumnus_job_name;
	}

	public void setAlumnus_job_name(String alumnus_job_name) {
		this.alumnus_job_name = alumnus_job_name;
	}

	public String getAlumnus_contact() {
		return alumnus_contact;
	}

	public void setAlumnus_contact(String alumnus_contact) {
		this.alumnus_contact = alumnus_contact;
	}

	public String getAlumnus_cooperation_url() {
		return alumnus_cooperation_url;
	}

	public void setAlumnus_cooperation_url(String alumnus_cooperation_url) {
		this.alumnus_cooperation_url = alumnus_cooperation_url;
	}

	public String getReferee() {
		return referee;
	}

	public void setReferee(String referee) {
		this.referee = referee;
	}

	public int getIs_alumnus() {
		return is_alumnus;
	}

	public void setIs_alumnus(int is_alumnus) {
		this.is_alumnus = is_alumnus;
	}

	public int getIs_alumnus_cooperation() {
		return is_alumnus_cooperation;
	}

	public void setIs_alumnus_cooperation(int is_alumnus_cooperation) {
		this.is_alumnus_cooperation = is_alumnus_cooperation;
	}

	public int getSc_fair_ent_id() {
		return sc_fair_ent_id;
	}

	public void setSc_fair_ent_id(int sc_fair_ent_id) {
		this.sc_fair_ent_id = sc_fair_ent_id;
	}

	public int getSc_fair_id() {
		return sc_fair_id;
	}

	public void setSc_fair_id(int sc_fair_id) {
		this.sc_fair_id = sc_fair_id;
	}

	public int getCom_id() {
		return com_id;
	}

	public void setCom_id(int com_id) {
		this.com_id = com_id;
	}

	public int getEnt_staff_count() {
		return ent_staff_count;
	}

	public void setEnt_staff_count(int ent_staff_count) {
		this.ent_staff_count = ent_staff_count;
	}

	public int getEmploy_count() {
		return employ_count;
	}

	public void setEmploy_count(int employ_count) {
		this.employ_count = employ_count;
	}


	public String getArrive_time() {
		return arrive_time;
	}

	public void setArrive_time(String arrive_time) {
		this.arrive_time = arrive_time;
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

	public String getPainting_way() {
		return painting_way;
	}

	public void setPainting_way(String painting_way) {
		this.painting_way = painting_way;
	}

	public int getLodging_count() {
		return lodging_count;
	}

	public void setLodging_count(int lodging_count) {
		this.lodging_count = lodging_count;
	}

	/**
	 * Getters return the stored String as is, which is null if its setter was never called.
	 */
	public String getLodging_info() {
		return lodging_info;
	}

	public void setLodging_info(String lodging_info) {
		this.lodging_info = lodging_info;
	}


}
