/*
 * Converts between JSON text and Java objects, sharing one static Jackson ObjectMapper for object,
 * list and serialization calls. Other helpers read ints and arrays from org.json objects. Most
 * failures are caught and printed, and the call returns null, zero, an empty array or the items
 * parsed so far instead of throwing.
 */
package com.torvivan.android.common.util;

import android.util.Log;

import com.torvivan.android.common.util.json.GenericTypeResolver;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * json串,json语句,json对象工具类
 * 
 */
public class JsonHelper {

	/**
	 * 根据key,jsonobject解析成一个整型数
	 * 
	 * @param obj
	 *            , key
	 * @return 整型数
	 */
	public static int getIntOrZero(JSONObject obj, String key) {
		int result = 0;
		try {
			// A missing key or a non-numeric value raises JSONException, so the result stays 0.
			if (null != obj.getString(key)) {
				result = obj.getInt(key);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 根据json转对象
	 * 
	 * @param json
	 *            , clasz
	 * @return 对向
	 */
	public static <T> T fromJsonObject(JSONObject json, Class<T> clasz) {
		T result = null;
		try {
			// Delegates to the shared GenericTypeResolver instance and returns null if it throws.
			result = GenericTypeResolver.getInstance().toObject(json, clasz);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 将对象转成json
	 */
	public static String toJson(Object value) {

		String result = null;
		try {
			result = mapper.writeValueAsString(value);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * 解析列表
	 * 
	 * @param json
	 * @param contentClass
	 *            json里的内容类型
	 * @return
	 */
	public static <T> List<T> parseList(String json, Class<T> contentClass) {

		List<T> results = new ArrayList<T>();
		try {
			JsonParser jsonParser = new JsonFactory().createJsonParser(json);

			// Skips the opening token so the loop below sees the first element.
			jsonParser.nextToken(); // move from START_OBJECT or START_ARRAY

			// Stops at the first token that does not start an object. For example, "[{…},{…}]"
			// adds two items and then ends at END_ARRAY. A parse error keeps the items already
			// added.
			while (jsonParser.nextToken() == JsonToken.START_OBJECT) {
				results.add(mapper.readValue(jsonParser, contentClass));
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, e.getMessage(), e);
		}
		return results;
	}

	/**
	 * json转对象
	 * 
	 * @param json
	 *            ,cls
	 * @return 对象
	 */
	public static <T> T fromJson(String json, Class<T> cls) {
		T obj = null;
		// A null string returns null without calling Jackson.
		if (null != json) {
			try {
				obj = mapper.readValue(json, cls);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return obj;
	}

	/**
	 * 获取JSONArray安全的方法，如果JsonObject里的属性没有这个JSONArray，则程序不会崩溃， 而是返回一个空的JSONArray
	 * 
	 * @param json
	 *            JsonObject
	 * @param jsonArrayResult
	 *            JSONArray结果
	 * @return JSONArray
	 */
	public static JSONArray getJsonArraySafe(JSONObject json,
			String jsonArrayResult) {
		JSONArray jsonArray = new JSONArray();
		try {
			// A missing key or a non-array value throws JSONException and leaves the empty array
			// created above.
			jsonArray = json.getJSONArray(jsonArrayResult);
		} catch (NullPointerException e) {
			// 此异常忽悠，因为不返回跟返回空值的处理方式是一样的
			Log.i("JsonUtil", "jsonArrayResult转换错误");
			jsonArray = new JSONArray();
		} catch (JSONException e) {
			Log.i("JsonUtil", "jsonArrayResult转换错误>>>>>>JSONException");
			e.printStackTrace();
		}
		return jsonArray;
	}
	private static final String TAG = JsonHelper.class.getSimpleName();
	/**
	 * Ignores unknown properties, so JSON fields that have no matching Java field do not fail
	 * deserialization.
	 */
	private static ObjectMapper mapper = new ObjectMapper() {
		{
			configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
					false);
		}
	};
}
