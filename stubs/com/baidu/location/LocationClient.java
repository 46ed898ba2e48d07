// Stand-in for Baidu's LocationClient: no positioning; start() reports the position from the setting (SharedPreferences "baidu_location").
package com.baidu.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    /** The setting the position comes from. */
    public static final String PREFS_NAME = "baidu_location";
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_CITY = "city";

    private static final double DEFAULT_LATITUDE = 30.6586;
    private static final double DEFAULT_LONGITUDE = 104.0647;
    private static final String DEFAULT_CITY = "成都市";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<BDAbstractLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /** Reports one fix to the listeners on the main thread. */
    public void start() {
        started = true;
        // This sends exactly one fix per start(), taken from the stored setting rather than from
        // the device. The real client works out the position itself and can keep sending fixes at
        // the scan span set in its option.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = readSetting();
                for (BDAbstractLocationListener l : new ArrayList<BDAbstractLocationListener>(listeners)) {
                    l.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation readSetting() {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        double lat = Double.parseDouble(sp.getString(KEY_LATITUDE, String.valueOf(DEFAULT_LATITUDE)));
        double lng = Double.parseDouble(sp.getString(KEY_LONGITUDE, String.valueOf(DEFAULT_LONGITUDE)));
        String city = option.isNeedAddress ? sp.getString(KEY_CITY, DEFAULT_CITY) : null;
        return new BDLocation(lat, lng, city);
    }
}
