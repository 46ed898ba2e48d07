/*
 * Polls the server for new messages in the background. On creation it prepares the message and
 * flag DAOs, a local broadcast manager and one shared MsgListHandler, then schedules MsgCountTask
 * on a Timer. Each task run sends a request whose reply goes to that handler, and the handler uses
 * the DAOs and broadcast manager stored here. Destroying the service cancels the timer and
 * unregisters the exit receiver.
 */
package com.torvivan.android.jobenterprise.msg.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.torvivan.android.common.base.ExitReceiver;
import com.torvivan.android.common.http.handler.StringRequestHandler;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.jobenterprise.msg.dao.IsCheckTableDao;
import com.torvivan.android.jobenterprise.msg.dao.MsgTableDao;
import com.torvivan.android.jobenterprise.msg.dao.StudentIsCheckDao;

import java.util.Timer;

public class GetMsgCountService extends Service {
	private final String tag = "GetMsgCountService";
	private final long NEWS_REFRESH_TIME=2000;
	private final long NEWS_REFRESH_SPAN=120000;//2minutes
	private Timer timer;
	
	private ExitReceiver exitReceiver=new ExitReceiver();
	LocalBroadcastManager broadcastManager=null;
	
	MsgTableDao msgDao;
	IsCheckTableDao isCheckDao;
	StudentIsCheckDao studentIsCheckDao;
	StringRequestHandler responseHandler;

	@Override
	public IBinder onBind(Intent intent) {
		// Returns null, so clients cannot bind; the service is only started.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.i(getClass().getSimpleName(), "启动msg服务");
		broadcastManager=LocalBroadcastManager.getInstance(this);
		msgDao=new MsgTableDao();
		isCheckDao=new IsCheckTableDao();
		studentIsCheckDao=new StudentIsCheckDao();
		IntentFilter exitFilter = new IntentFilter();
		exitFilter.addAction("com.torvivan.exitAll.activity.from.enterprise");
		registerReceiver(exitReceiver, exitFilter);
		
		// Must be assigned before the timer starts, since the first task runs at once (delay 0)
		// and reads responseHandler.
		responseHandler=new MsgListHandler(this,this);
		timer = new Timer();
		timer.schedule(new MsgCountTask(this), 0, NEWS_REFRESH_SPAN);
	}
	
	@Override
	public void onDestroy() {
		Log.i(tag, "GetMsgCountService Destroy");
		try {
			timer.cancel();
			unregisterReceiver(exitReceiver);
		} catch (Exception ex) {
			LogUtil.logException(tag,ex);
		}
		this.stopSelf();
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Returns 2, the value of Service.START_NOT_STICKY, so the system does not restart the
		// service on its own after killing it.
		return 2;
	}
}
