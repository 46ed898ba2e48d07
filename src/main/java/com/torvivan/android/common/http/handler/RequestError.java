/*
 * Bean that checkResponse fills from a JSON error body via JsonHelper. Only bodies whose error
 * flag is true are acted on, and code is compared as a string against the session error ids.
 */
package com.torvivan.android.common.http.handler;

import java.io.Serializable;

/**
 * 请求错误
 */
public class RequestError implements Serializable {

	String code;
	String msg;
	Object vo;
	boolean error;
	boolean success;

	public String getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public Object getVo() {
		return vo;
	}

	public boolean isError() {
		return error;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public void setVo(Object vo) {
		this.vo = vo;
	}

}
