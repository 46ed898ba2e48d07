// Stand-in for MPAndroidChart's Easing: the easing names the app passes to animate calls.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        Linear, EaseInCirc, EaseOutCirc
    }
}
