/*
 * Puts Glide behind static methods for URLs, files and resource ids. Many of the names are aliases
 * that forward to the few methods doing the work. Options are chained onto one Glide request:
 * placeholders, thumbnails, no animation, a completion listener through withListener, or the
 * private RoundTransform for circles and rounded corners. Each request starts from
 * Glide.with(context), so it follows that context's lifecycle.
 */
package com.torvivan.android.jobenterprise.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * 图片加载（Glide）：网络地址、本地文件或资源图片，可圆形、圆角显示。
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /** 加载结束（成功或失败）的回调 */
    public interface ImageLoadListener {
        void onLoadFinished();
    }

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void load(Context context, String url, ImageView imageView, int placeholder) {
        // The same drawable shows while loading and on failure, so a broken image looks the same
        // as one still loading.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void load(Context context, String url, ImageView imageView, ImageLoadListener listener) {
        // The listener is told when loading ends, whether it succeeded or failed, but not which of
        // the two happened.
        withListener(Glide.with(context).load(url), listener).into(imageView);
    }

    public static void load(Context context, File file, ImageView imageView) {
        Glide.with(context).load(file).into(imageView);
    }

    public static void load(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * Builds the same request as load. The loadImage, loadFile, loadRes and similar aliases below
     * forward in the same way.
     */
    public static void loadUrl(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    /** 先显示按比例缩小的缩略图 */
    public static void loadImage(Context context, String url, ImageView imageView, float thumbnail) {
        // thumbnail is a fraction of the full size: 0.1f first shows a version at a tenth of the
        // dimensions, then swaps in the full image.
        Glide.with(context).load(url).thumbnail(thumbnail).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, ImageLoadListener listener) {
        load(context, url, imageView, listener);
    }

    public static void loadNetImage(Context context, String url, ImageView imageView, ImageLoadListener listener) {
        load(context, url, imageView, listener);
    }

    public static void loadLocalImage(Context context, File file, ImageView imageView, ImageLoadListener listener) {
        // Same as the listener form of load, but for a local file.
        withListener(Glide.with(context).load(file), listener).into(imageView);
    }

    public static void loadFile(Context context, File file, ImageView imageView) {
        load(context, file, imageView);
    }

    public static void loadResource(Context context, int resId, ImageView imageView) {
        load(context, resId, imageView);
    }

    public static void loadRes(Context context, int resId, ImageView imageView) {
        load(context, resId, imageView);
    }

    public static void loadResImage(Context context, int resId, ImageView imageView) {
        load(context, resId, imageView);
    }

    /** 头像、logo：不做渐显动画 */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        // dontAnimate skips Glide's crossfade, so a reused view shows the new image at once
        // instead of fading it over the old one.
        Glide.with(context).load(url).dontAnimate().into(imageView);
    }

    public static void loadUserLogo(Context context, String url, ImageView imageView) {
        loadAvatar(context, url, imageView);
    }

    public static void loadLogo(Context context, String url, ImageView imageView) {
        loadAvatar(context, url, imageView);
    }

    /** 圆形显示 */
    public static void loadCircle(Context context, String url, ImageView imageView) {
        // A radius of -1 makes RoundTransform crop the centre square into a circle. No CenterCrop
        // is added because the transform does its own square crop.
        Glide.with(context).load(url).transform(new RoundTransform(context, -1)).into(imageView);
    }

    public static void loadCircle(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new RoundTransform(context, -1)).into(imageView);
    }

    /** 圆角显示，radius 单位 dp */
    public static void loadRounded(Context context, String url, ImageView imageView, int radius) {
        // Converts dp to px with the screen density: a radius of 8 on a density 2.0 screen gives
        // 16px.
        float px = radius * context.getResources().getDisplayMetrics().density;
        // CenterCrop runs first, so the corners are cut from the already fitted image and not from
        // the raw source.
        Glide.with(context).load(url).transform(new CenterCrop(context), new RoundTransform(context, px)).into(imageView);
    }

    public static void loadRoundImage(Context context, String url, ImageView imageView, int radius) {
        loadRounded(context, url, imageView, radius);
    }

    private static <T> DrawableRequestBuilder<T> withListener(DrawableRequestBuilder<T> builder, final ImageLoadListener listener) {
        // listener is called without a null check, so callers must pass one.
        return builder.listener(new RequestListener<T, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, T model, Target<GlideDrawable> target, boolean isFirstResource) {
                listener.onLoadFinished();
                // Returning false in both callbacks leaves Glide to set the image or the error
                // drawable as usual; the listener is only informed.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, T model, Target<GlideDrawable> target,
                                           boolean isFromMemoryCache, boolean isFirstResource) {
                listener.onLoadFinished();
                return false;
            }
        });
    }

    /** 圆角裁剪；radius 小于 0 时裁成圆形 */
    private static class RoundTransform extends BitmapTransformation {
        private final float radius;

        RoundTransform(Context context, float radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            int width = source.getWidth();
            int height = source.getHeight();
            // A local copy, so the circle case can change r without touching the stored radius
            // that getId uses.
            float r = radius;
            if (r < 0) {
                int size = Math.min(width, height);
                // Takes the centred square. A 300x200 source gives size 200, an x offset of 50 and
                // a y offset of 0, and r becomes 100.
                source = Bitmap.createBitmap(source, (width - size) / 2, (height - size) / 2, size, size);
                width = height = size;
                r = size / 2f;
            }
            // Reuses a pooled bitmap of this size when one is free, and allocates a new one
            // otherwise.
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // CLAMP would only repeat edge pixels outside the source, and the drawn rect matches
            // the bitmap's size.
            paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            new Canvas(result).drawRoundRect(new RectF(0, 0, width, height), r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // The id is part of Glide's cache key, so each radius caches separately; a circle
            // gives RoundTransform(-1.0).
            return "RoundTransform(" + radius + ")";
        }
    }
}
