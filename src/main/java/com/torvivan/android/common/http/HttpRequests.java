/*
 * Provides static entry points that start an HTTP call and return the Thread that
 * HttpConnectionUtil or ProgressHttpUtil gives back. get and post scan the parameters for a File
 * value and switch to an upload when they find one. post, uploadWithDialog and requestWithProgress
 * can first show a dialog and hand it to the RequestHandler through setDialog. Each method wraps
 * the handler in its own ResponseHandler subtype before delegating.
 */
package com.torvivan.android.common.http;

import android.app.ProgressDialog;
import android.content.Context;

import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.MessageHelper;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

/**
 * HTTP请求
 */
public final class HttpRequests {
	
	/**
	 * GET, 参数中含文件时改为上传
	 */
	public static Thread get(String url, Map<String, Object> params, RequestHandler handler) {
		boolean isUpload = false;
		Map.Entry<String, Object> entry = null;
		// params must be non-null. A null value is skipped, and the first File ends the scan, so
		// {name=a, avatar=File} becomes an upload.
		for(Iterator<Map.Entry<String, Object>> it = params.entrySet().iterator(); it.hasNext(); ) {
			entry = it.next();
			if(entry.getValue() != null && entry.getValue() instanceof File) {
				isUpload = true;
				break;
			}
		}
		
		handler.getContext();
		ResponseHandler responseHandler = new GetResponseHandler(handler);
		return isUpload ? HttpConnectionUtil.upload(url, params, responseHandler) 
			   : HttpConnectionUtil.request(url, params, HttpConnectionUtil.HttpMethod.GET, responseHandler);
	}
	
	/**
	 * POST, 参数中含文件时改为上传
	 */
	public static Thread post(String url, Map<String, Object> params, RequestHandler handler, String dialogMsg) {
		boolean isUpload = false;
		Map.Entry<String, Object> entry = null;
		for(Iterator<Map.Entry<String, Object>> it = params.entrySet().iterator(); it.hasNext(); ) {
			entry = it.next();
			if(entry.getValue() != null && entry.getValue() instanceof File) {
				isUpload = true;
				break;
			}
		}
		
		// The handler must be non-null at this point, because it supplies the context the dialog
		// is built on.
		Context ctx = handler.getContext();
		
		// No dialog is shown for a null or blank message; for example "  " trims to length 0.
		if(dialogMsg != null && dialogMsg.trim().length() > 0) {
			ProgressDialog dialog = MessageHelper.showLoadingDialog(ctx, dialogMsg);
			if(handler != null) {
				handler.setDialog(dialog);
			}
		}
		
		ResponseHandler responseHandler = new PostResponseHandler(handler);
		return isUpload ? HttpConnectionUtil.upload(url, params, responseHandler)
			   : HttpConnectionUtil.request(url, params, HttpConnectionUtil.HttpMethod.POST, responseHandler);
	}
	
	/**
	 * POST(Upload)
	 */
	public static Thread uploadWithDialog(String url, Map<String, Object> params, RequestHandler handler, String dialogMsg) {
		// The loading dialog is shown whatever dialogMsg holds.
		ProgressDialog dialog = MessageHelper.showLoadingDialog(handler.getContext(), dialogMsg);
		if(handler != null) {
			handler.setDialog(dialog);
		}
		
		// This is always an upload, with no check for File values.
		return HttpConnectionUtil.upload(url, params, new DialogResponseHandler(handler));
	}
	
	/**
	 * Request(With Progress Dialog)
	 */
	public static Thread requestWithProgress(String url, Map<String, Object> params, RequestHandler handler, String dialogMsg) {
		Context ctx = handler.getContext();
		
		if(dialogMsg != null && dialogMsg.trim().length() > 0) {
			// Uses a progress dialog rather than a loading dialog, to match the progress-reporting
			// request below.
			ProgressDialog dialog = MessageHelper.showProgressDialog(ctx, dialogMsg);
			if(handler != null) {
				handler.setDialog(dialog);
			}
		}
		
		return ProgressHttpUtil.request(url, params, new DialogPostResponseHandler(handler));
	}
}
