/*
 * Nested getter-only lookup result: a status code, then result, then location holding lng and lat
 * doubles. The nested objects can be null, so callers reaching the coordinates check each level.
 */
package com.torvivan.android.jobenterprise.bean.company;

import java.io.Serializable;

/**
 * 地址解析结果：status 为 0 表示解析成功
 */
public class VerifyAddressBean implements Serializable {

    private int status;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private LocationBean location;

        public LocationBean getLocation() {
            return location;
        }

        public static class LocationBean implements Serializable {
            /**
             * Both are 0.0 until set.
             */
            private double lng;
            private double lat;

            public double getLng() {
                return lng;
            }

            public double getLat() {
                return lat;
            }
        }
    }
}
