/*
 * Plain value object holding a place's province, city and district names plus its postal, area and
 * phone codes, able to travel between Android components as a Parcelable. writeToParcel writes the
 * seven strings in a fixed order that CityCreator reads back in the same order. Any added field
 * must be written and read at the same position in both. getFullName joins the non-empty name
 * levels into one display string.
 */
package com.torvivan.android.job.dt.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class City implements Parcelable {

    /**
     * Fields are package-private so CityCreator can fill them directly when rebuilding from a
     * parcel.
     */
    String id;

    /**
     * 省级
     */
    String province;

    /**
     * 市级
     */
    String city;

    /**
     * 县级
     */
    String district;

    /**
     * 邮政编码
     */
    String zipCode;

    /**
     * 地区代码
     */
    String areaCode;

    /**
     * 电话区号
     */
    String phoneCode;

    public final String getProvince() {
        return province;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getCity() {
        return city;
    }

    public final void setProvince(String province) {
        this.province = province;
    }

    public final String getDistrict() {
        return district;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final String getZipCode() {
        return zipCode;
    }

    public final void setDistrict(String district) {
        this.district = district;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }


    public final String getAreaCode() {
        return areaCode;
    }

    public final void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public final String getPhoneCode() {
        return phoneCode;
    }

    public final void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public final String getFullName() {
        // Each level is skipped when null or empty. Province "A", city "B" and an empty district
        // give "A - B", while an empty province with city "B" gives " - B".
        StringBuffer stringBuffer = new StringBuffer();
        if (province != null && !province.equals("")) {
            stringBuffer.append(province);
        }
        if (city != null && !city.equals("")) {
            stringBuffer.append(" - " + city);
        }
        if (district != null && !district.equals("")) {
            stringBuffer.append(" - " + district);
        }
        return stringBuffer.toString();
    }

    public final void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order must match the reads in CityCreator.createFromParcel.
        parcel.writeString(this.id);
        parcel.writeString(this.province);
        parcel.writeString(this.city);
        parcel.writeString(this.district);
        parcel.writeString(this.zipCode);
        parcel.writeString(this.areaCode);
        parcel.writeString(this.phoneCode);
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild City instances.
     */
    public static final Creator<City> CREATOR = new CityCreator();
}
