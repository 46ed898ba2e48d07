package com.torvivan.android.common.util;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

/**
 * 简单封装Jackson，实现Json String<->Java Object的Mapper.
 */
@SuppressWarnings("deprecation")
class JsonMapper extends ObjectMapper {

	JsonMapper() {
		super();
		// 设置输出时包含属性的风格
		setSerializationInclusion(JsonInclude.Include.NON_DEFAULT);
		// 设置输入时忽略在JSON字符串中存在但Java对象实际没有的属性
		this.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		this.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
		// Allow use of unquoted field names (which means that Javascript
		// conventions are used)
		this.configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);
	}

}
