/*
 * Copies resource ids from the app's generated R class into static int constants, grouped into
 * nested holder classes by resource kind, so the title bar and loading widgets read their ids here
 * instead of from R. The values are taken from R when each holder class is first loaded, and there
 * is no logic beyond that. Each holder, and the outer class, has a private constructor so it is
 * never instantiated.
 */
package com.torvivan.android.camera;

import com.torvivan.android.jobenterprise.R;

/**
 * 萤石视频控件用到的资源 id（R 的别名）
 */
public final class CameraResources {

    /**
     * Holder only: every member is static, so no instance is ever needed.
     */
    private CameraResources() {
    }

    /**
     * The int[] arrays are attribute sets for custom views, and each int below is an index into
     * the array whose name starts its own name. For example, LoadingTextView_textSize selects an
     * entry of the LoadingTextView array in the TypedArray that is read when the view is inflated.
     */
    public static final class Styleable {
        public static final int[] EzTitleBarView = R.styleable.EzTitleBarView;
        public static final int EzTitleBarView_isLandscape = R.styleable.EzTitleBarView_isLandscape;
        public static final int[] LoadingTextView = R.styleable.LoadingTextView;
        public static final int LoadingTextView_textStyle = R.styleable.LoadingTextView_textStyle;
        public static final int LoadingTextView_gravity_loading = R.styleable.LoadingTextView_gravity_loading;
        public static final int LoadingTextView_textColor = R.styleable.LoadingTextView_textColor;
        public static final int LoadingTextView_textSize = R.styleable.LoadingTextView_textSize;
        public static final int LoadingTextView_textPadding = R.styleable.LoadingTextView_textPadding;
        public static final int LoadingTextView_android_text = R.styleable.LoadingTextView_android_text;

        private Styleable() {
        }
    }

    /**
     * Default style id for the loading text widget, kept apart from the Styleable index of the
     * same name.
     */
    public static final class Style {
        public static final int LoadingTextView = R.style.LoadingTextView;

        private Style() {
        }
    }

    public static final class Layout {
        public static final int view_ez_title_bar = R.layout.view_ez_title_bar;
        public static final int loading_text_view = R.layout.loading_text_view;

        private Layout() {
        }
    }

    public static final class Id {
        public static final int rl_portrait_title_bar = R.id.rl_portrait_title_bar;
        public static final int iv_back = R.id.iv_back;
        public static final int tv_title = R.id.tv_title;
        public static final int rl_landscape_title_bar = R.id.rl_landscape_title_bar;
        public static final int checkbox_back = R.id.checkbox_back;
        public static final int tv_landscape_title = R.id.tv_landscape_title;
        public static final int loading_view = R.id.loading_view;
        public static final int loading_text = R.id.loading_text;

        private Id() {
        }
    }

    /**
     * Four drawables numbered 1 to 4, kept in numeric order.
     */
    public static final class Drawable2 {
        public static final int logo_loading_1 = R.drawable.logo_loading_1;
        public static final int logo_loading_2 = R.drawable.logo_loading_2;
        public static final int logo_loading_3 = R.drawable.logo_loading_3;
        public static final int logo_loading_4 = R.drawable.logo_loading_4;

        private Drawable2() {
        }
    }
}
