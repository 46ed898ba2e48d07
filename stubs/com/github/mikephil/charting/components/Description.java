// Stand-in for MPAndroidChart's Description: the chart's description text part.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
