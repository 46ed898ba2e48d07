/*
 * Turns reflection Types into Class objects, falling back to Object whenever no class can be
 * determined. resolveTypeArgument takes a generic superclass and returns the raw class of its
 * first type argument through getRawClass. getRawClass recurses through parameterized and generic
 * array types.
 */
package com.torvivan.android.common.util.reflect;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型类型解析
 */
public final class GenericTypeResolver {

	private GenericTypeResolver() {
	}

	/**
	 * 父类型的第一个类型参数, 如 ObjectRequestHandler&lt;Feedback&gt; 得到 Feedback; 没有类型参数时为Object
	 */
	public static Class<?> resolveTypeArgument(Type genericSuperclass) {
		if (genericSuperclass instanceof ParameterizedType) {
			Type[] args = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
			// Only the first argument counts: Map<String, Integer> gives String.
			if (args.length > 0)
				return getRawClass(args[0]);
		}
		return Object.class;
	}

	/** 类型对应的类, 无法确定时为Object */
	public static Class<?> getRawClass(Type type) {
		if (type instanceof Class)
			return (Class<?>) type;
		if (type instanceof ParameterizedType)
			return getRawClass(((ParameterizedType) type).getRawType());
		// List<String>[] resolves its component to List, then takes the class of an empty List
		// array, List[].class.
		if (type instanceof GenericArrayType)
			return Array.newInstance(getRawClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
		// Type variables and wildcards land here, so T resolves to Object.
		return Object.class;
	}
}
