package com.torvivan.android.jobenterprise.view.user.presenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Retrofit refuses a form (@FieldMap) holding a null value, so fields without a value are left out.
 */
public final class FormFields {

    private FormFields() {
    }

    public static Map<String, Object> of(Map<String, Object> params) {
        Map<String, Object> fields = new HashMap<>();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() != null) {
                fields.put(e.getKey(), e.getValue());
            }
        }
        return fields;
    }
}
