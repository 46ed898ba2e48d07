/*
 * Parses a JSON object into a String-to-String map with Gson; parseMap is an alias.
 */
package com.torvivan.android.jobenterprise.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * JSON 对象解析为 Map（值按字符串取）。
 */
public final class JsonMapParser {

    private JsonMapParser() {
    }

    public static Map<String, String> toMap(String json) {
        // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson knows what
        // map type to build.
        return new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
    }

    public static Map<String, String> parseMap(String json) {
        return toMap(json);
    }
}
