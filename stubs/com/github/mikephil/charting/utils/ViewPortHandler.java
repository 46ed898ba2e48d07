// Stand-in for MPAndroidChart's ViewPortHandler: the drawing area handed to value formatters.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {

    float width;
    float height;

    public float getChartWidth() {
        return width;
    }

    public float getChartHeight() {
        return height;
    }
}
