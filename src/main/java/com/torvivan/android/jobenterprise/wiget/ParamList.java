/*
 * An ArrayList whose string form joins its items with commas and no spaces, for use as a request
 * parameter.
 */
package com.torvivan.android.jobenterprise.wiget;

import java.util.ArrayList;

/**
 * 作为请求参数的列表：以逗号连接各项发送（如 1,2,3）
 */
public class ParamList<T> extends ArrayList<T> {

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size(); i++) {
            // The comma goes before every item except the first, so items 1, 2, 3 give "1,2,3"
            // with no trailing comma.
            if (i > 0) {
                sb.append(',');
            }
            sb.append(get(i));
        }
        return sb.toString();
    }
}
