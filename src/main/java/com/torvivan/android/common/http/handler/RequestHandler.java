/*
 * Base Android Handler for HTTP results, where each Message carries the response body string in
 * obj and may flag a network failure in arg1. The handlers in this package call checkResponse
 * first in handleMessage and continue to their typed callback only when it returns true.
 * checkResponse closes the request dialog and routes a backend error to the session listener, an
 * alert dialog or the error listener. It also turns arg1 failures into toasts and network listener
 * calls.
 */
package com.torvivan.android.common.http.handler;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.List;

/**
 * 抽象的请求处理器。所有创建的请求处理器类都应该继承此类
 * 
 * @param <T>
 *            返回的数据类型
 */
public abstract class RequestHandler<T> extends Handler {
	protected Dialog dialog;// 请求时显示的对话框
	private NetworkErrorListener networkErrorListener; // 网络错误监听器
	private OnErrorListener errorListener;// 当请求返回错误的监听器
	private SessionErrorListener sessionErrorListener; // 当请求返回session错误的监听器
	private boolean showToast = true;
	/**
	 * When true, a backend error is shown in a SweetAlertDialog that is handed the error listener;
	 * when false, the error listener is called directly.
	 */
	private boolean showDialog = true;
	private Context context;

	public RequestHandler(Context context) {
		this.context = context;
	}

	/**
	 * Passing false makes checkResponse report backend errors only through the error listener,
	 * with no alert dialog.
	 */
	public RequestHandler(Context context, boolean showDialog) {
		this.context = context;
		this.showDialog = showDialog;
	}

	public final Context getContext() {
		return context;
	}

	/**
	 * 设置要展示的对话框
	 * 
	 * @param dialog
	 *            对话框
	 */
	public void setDialog(Dialog dialog) {
		// Dismisses the previous dialog first, so replacing it never leaves the old one showing;
		// passing null just dismisses and clears it.
		if (this.dialog != null)
			this.dialog.dismiss();
		this.dialog = dialog;
	}

	/**
	 * 设置错误监听器
	 * 
	 * @param errorListener
	 *            监听器
	 */
	public final void setErrorListener(OnErrorListener errorListener) {
		this.errorListener = errorListener;
	}

	/**
	 * 设置网络错误监听器
	 * 
	 * @param networkErrorListener
	 *            监听器
	 */
	public final void setNetworkErrorListener(NetworkErrorListener networkErrorListener) {
		this.networkErrorListener = networkErrorListener;
	}

	/**
	 * 设置session错误监听器。当后台返回session错误时回调
	 * 
	 * @param sessionErrorListener
	 *            监听器
	 */
	public final void setSessionErrorListener(SessionErrorListener sessionErrorListener) {
		this.sessionErrorListener = sessionErrorListener;
	}

	/**
	 * 重写此方法来处理后台返回的结果对象
	 * 
	 * @param t
	 *            结果对象
	 */
	public abstract void onSuccess(T t) throws Exception;

	/**
	 * 重写此方法来处理后台返回的字符串结果
	 * 
	 */
	public abstract void onRawResponse(String rawStr) throws Exception;

	/**
	 * 重写此方法来处理后台返回的列表结果对象
	 * 
	 */
	public abstract void onListSuccess(List<T> listdata);

	/**
	 * 检查返回结果是否有错误
	 * 
	 * @param msg
	 * @return true - 继续成功业务处理，false
	 *         -检查到session错误或网络错误，停止处理
	 */
	protected final boolean checkResponse(Message msg) {
		// Runs before any check, so the request dialog closes on every outcome, including network
		// failures and timeouts.
		if (dialog != null)
			dialog.dismiss();
		String str = (String) msg.obj;
		// Substring prefilter: only bodies mentioning all three words are parsed, e.g.
		// {"code":"x","msg":"y","error":true}; other bodies skip straight to the arg1 checks.
		if (str != null && str.contains("code") && str.contains("msg") && str.contains("error")) {
			try {
				RequestError error = JsonHelper.fromJson(str, RequestError.class);

				if (error != null && error.isError()) {
					Log.e("handleError_CODE", error.getCode());
					// Either session code stops processing with no alert dialog or error listener
					// call, even when no session listener is set.
					if (error.getCode() != null && (error.getCode().equals(DTEnum.FeedBackCode.SessionError.getId() + "") || error.getCode()
							.equals(DTEnum.FeedBackCode.SessionSingleError.getId() + ""))) {
						if (sessionErrorListener != null)
							sessionErrorListener.onSessionError(error.getCode());

						return false;
					}

					// A non-session error does not return false, so unless arg1 is 4 or 7 the
					// method still returns true and the subclass callback runs after the error is
					// shown.
					if (showDialog)
						new SweetAlertDialog(context, 1, error, this.errorListener).setContentText(error.getMsg() == null ? "" : error.getMsg())
								.show();
					else if (this.errorListener != null)
						errorListener.onError(error);
				}
			} catch (Exception e) {
				// A parse failure is only printed; the body then goes through the arg1 checks like
				// any other result.
				e.printStackTrace();
			}
		}

		// arg1: 4 - 网络错误，7 - 连接超时
		if (msg.arg1 == 4) {

			// Both failure codes return false whether or not a network listener is set, so no
			// success callback follows a network error or timeout.
			if (showToast)
				Toast.makeText(context, "网络错误，请检查网络", Toast.LENGTH_LONG).show();
			if (networkErrorListener != null)
				networkErrorListener.onNetworkError();
			return false;
		} else if (msg.arg1 == 7) {
			if (showToast)
				Toast.makeText(context, "连接超时,请重试.", Toast.LENGTH_LONG).show();
			if (networkErrorListener != null)
				networkErrorListener.onTimeout();
			return false;
		}
		return true;
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
	}

	@Override
	public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
		return super.sendMessageAtTime(msg, uptimeMillis);
	}
}
