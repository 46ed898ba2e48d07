/*
 * Runnable posted to the UI thread that stores a GeoLocation, built from the geocoded coordinates
 * and the task's address, as the view's tag.
 */
package com.torvivan.android.job.util;

import android.view.View;

/**
 * 地理坐标标签赋值器
 *
 * @package com.torvivan.android.job.util
 */
final class LocationTagSetter implements Runnable {
    GeoLocation location;
    View view;
    final GeocodeTask task;

    public LocationTagSetter(GeocodeTask geocodeTask, Double lg, Double lt, View v) {
        this.task = geocodeTask;
        this.view = v;
        this.location = new GeoLocation(lg, lt, geocodeTask.address);
    }

    @Override
    public final void run() {
        this.view.setTag(this.location);
    }
}
