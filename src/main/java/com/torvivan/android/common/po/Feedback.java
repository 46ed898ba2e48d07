/*
 * Carries the server's reply to a request as a mutable bean with two flags, a code, message text
 * and a result payload. The payload is typed as Object, so callers must check or convert its
 * runtime type themselves, and toString prints every field for logging.
 */
package com.torvivan.android.common.po;

import java.io.Serializable;

/**
 * 服务端对AA请求的应答: {"success":..,"error":..,"code":..,"msg":..,"vo":..}
 * <p>
 * code为错误码(如DTEnum.FeedBackCode的401), msg为提示文字, vo为结果数据(布尔、数字、文字、对象或列表)
 */
public class Feedback implements Serializable {
	/**
	 * Fixed so Java serialization does not derive an id from the class shape.
	 */
	private static final long serialVersionUID = 1L;

	private boolean success;
	private boolean error;
	private String code;
	private String msg;
	private Object vo;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public boolean isError() {
		return error;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Object getVo() {
		return vo;
	}

	public void setVo(Object vo) {
		this.vo = vo;
	}

	@Override
	public String toString() {
		return "Feedback{success=" + success + ", error=" + error + ", code=" + code + ", msg=" + msg + ", vo=" + vo
				+ "}";
	}
}
