/*
 * Rebuilds City objects from a parcel by reading its seven strings in the order City.writeToParcel
 * wrote them and assigning the package-private fields directly.
 */
package com.torvivan.android.job.dt.vo;

import android.os.Parcel;
import android.os.Parcelable;

final class CityCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of nulls sized for the platform to fill.
        return new City[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        City city = new City();
        city.id = parcel.readString();
        city.province = parcel.readString();
        city.city = parcel.readString();
        city.district = parcel.readString();
        city.zipCode = parcel.readString();
        city.areaCode = parcel.readString();
        city.phoneCode = parcel.readString();
        return city;
    }

}
