/*
 * Carries a set of int values, each behind a getter and setter that read or overwrite one private
 * field with no checks. Every field is 0 until a setter runs. The class is Serializable, so a
 * whole instance can be written and read back with Java object serialization. Its is_alumnus,
 * is_alumnus_cooperation, sc_fair_id, is_drive and is_eat fields share names and int type with
 * fields in ExtraFormValueBean.
 */
package com.torvivan.android.jobenterprise.bean.fair;

import java.io.Serializable;

public class ExtraFormBean implements Serializable {
	private int            is_alumnus;
	private int            is_alumnus_cooperation;
	private int            is_referee;
	/**
	 * sc_fair_id is the only field here without the is_ prefix; like the rest it is a plain int
	 * with no range check.
	 */
	private int            sc_fair_id;
	private int            is_write_staff_count;
	private int            is_write_count;
	private int            is_write_arrive_time;

	private int            is_drive;

	private int            is_eat;

	private int           is_painting;

	private int           is_lodging;


	public int getIs_alumnus() {
		return is_alumnus;
	}

	/**
	 * Setters accept any int, including zero or negatives; nothing here limits a value to 0 or 1.
	 */
	public void setIs_alumnus(int is_alumnus) {
		this.is_alumnus = is_alumnus;
	}

	public int getIs_alumnus_cooperation() {
		return is_alumnus_cooperation;
	}

	public void setIs_alumnus_cooperation(int is_alumnus_cooperation) {
		this.is_alumnus_cooperation = is_alumnus_cooperation;
	}

	public int getIs_referee() {
		return is_referee;
	}

	public void setIs_referee(int is_referee) {
		this.is_referee = is_referee;
	}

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



	/**
	 * Accessor names keep each field's underscore spelling, as getIs_lodging does for is_lodging,
	 * so renaming a field means renaming both of its accessors too.
	 */
	public int getIs_lodging() {
		return is_lodging;
	}

	public void setIs_lodging(int is_lodging) {
		this.is_lodging = is_lodging;
	}

}
