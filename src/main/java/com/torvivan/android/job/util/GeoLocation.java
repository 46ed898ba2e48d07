/*
 * Holds a geocoded point together with the address text it came from.
 */
package com.torvivan.android.job.util;

/**
 * 地理坐标
 *
 * @package com.torvivan.android.job.util
 */
public final class GeoLocation {
    // 纬度
    public Double latitude;
    // 经度
    public Double longitude;
    public String address;

    /**
     * The first argument is longitude and the second is latitude, which is the reverse of the
     * field order.
     */
    public GeoLocation(Double lg, Double lt, String addr) {
        this.latitude = lt;
        this.longitude = lg;
        this.address = addr;
    }
}
