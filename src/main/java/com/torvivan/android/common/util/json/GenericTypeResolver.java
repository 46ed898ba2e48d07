/*
 * Converts an org.json object into a typed bean by writing it out as text and reading that with
 * one shared Jackson mapper.
 */
package com.torvivan.android.common.util.json;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.json.JSONObject;

/**
 * 把JSONObject转换成指定类型的对象
 */
public final class GenericTypeResolver {
	private static GenericTypeResolver instance;
	/**
	 * Unknown JSON fields are skipped instead of failing the whole conversion.
	 */
	private final ObjectMapper mapper = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	public static synchronized GenericTypeResolver getInstance() {
		if (instance == null)
			instance = new GenericTypeResolver();
		return instance;
	}

	public <T> T toObject(JSONObject json, Class<T> cls) throws Exception {
		return mapper.readValue(json.toString(), cls);
	}
}
