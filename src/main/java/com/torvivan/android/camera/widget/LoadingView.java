/*
 * Draws a looping four-logo loading animation driven only by wall-clock time. Each onDraw derives
 * its phase in the cycle from startTime and ends with invalidate, so frames keep coming while the
 * view is being drawn. onMeasure enforces a default size of the logo width plus indicatorPadding
 * and records the centre that onDraw rotates around. startTime is reset whenever the view becomes
 * visible, so the animation restarts from its first phase.
 */
package com.torvivan.android.camera.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.torvivan.android.camera.CameraResources;
import com.videogo.util.Utils;

public class LoadingView extends View {
    /**
     * One full cycle in milliseconds, split into four quarter phases of 600 ms each.
     */
    private long animationDuration = 2400;

    private Paint paint;

    private int centerX;
    private int centerY;
    // logo半径
    private int logoHalfSize;
    private Bitmap[] logoBitmaps = new Bitmap[4];
    // 渐变小球大小，即logo相互渐变时的距离
        private int indicatorPadding;

    private long startTime;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        logoBitmaps[0] = BitmapFactory.decodeResource(context.getResources(), CameraResources.Drawable2.logo_loading_1);
        logoBitmaps[1] = BitmapFactory.decodeResource(context.getResources(), CameraResources.Drawable2.logo_loading_2);
        logoBitmaps[2] = BitmapFactory.decodeResource(context.getResources(), CameraResources.Drawable2.logo_loading_3);
        logoBitmaps[3] = BitmapFactory.decodeResource(context.getResources(), CameraResources.Drawable2.logo_loading_4);
        // Only the first bitmap's width is measured; every logo is drawn centred using this half
        // size.
        logoHalfSize = logoBitmaps[0].getWidth() / 2;

        paint = new Paint();
        paint.setAntiAlias(true);

        indicatorPadding = Utils.dip2px(context, 15.0F);

        int size = indicatorPadding + logoHalfSize * 2;
        setMinimumHeight(size);
        setMinimumWidth(size);
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width;
        int height;

        // Example: a 40 px wide logo and an indicatorPadding of 45 px give 85 px.
        int defaultSize = indicatorPadding + logoHalfSize * 2;

        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            width = defaultSize;
        } else if (widthMode == MeasureSpec.EXACTLY){
            width = Math.max(widthSize, defaultSize);
        } else {
            width = widthSize;
        }

        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            height = defaultSize;
        } else if (heightMode == MeasureSpec.EXACTLY){
            height = Math.max(heightSize, defaultSize);
        } else {
            height = heightSize;
        }

        // View.onMeasure reports these sizes; for UNSPECIFIED it uses the minimum set in the
        // constructor, which equals the same default.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, widthMode), MeasureSpec.makeMeasureSpec(height, heightMode));

        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            startTime = System.currentTimeMillis();
        }
    }

    /*
        原理如下，每个循环360度分为四个90度间隔，
        第一个间隔内，既整圆旋转前半程，此时第一个logo应该处于右侧原点，第二个logo在右侧原点偏离右上某角度处，与第一个logo之间有indicatorPadding像素的间隙，其余两个logo以相同节奏一一偏差indicatorPadding像素
        待旋转到90度位置时，logo效果与起始旋转位置一致
        第二个间隔内，既整圆旋转后半程，同第一个间隔旋转前半程，只不过是第二个logo在右侧原点前进，其他依次类推。
        第三四间隔只是跟第一二间隔重复，在四个90度间隔内，如报数一般，第一二间隔内，哪个logo处于右侧原点，第三四间隔哪个logo就在右侧原点，
        故第一到四间隔，如报数一般重复罢了。
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();

        // 计算当前时间在周期内所处的比例
        float nowTimeRatio = (float) ((System.currentTimeMillis() - startTime) % animationDuration * 4) / animationDuration;
        // 处于第几个90度角度间隔
        int rotateNum = (int) nowTimeRatio;
        // 在当前90度间隔内，比例大于原点前进多少个indicatorPadding，小于为退后多少个indicatorPadding
        float offsetRatio = nowTimeRatio - rotateNum;

        // 相对初始状态，每个循环开始时候先旋转整个圆
        float wholeRotateDegree = 90 * rotateNum;
        // Example: 900 ms into the cycle gives nowTimeRatio 1.5, rotateNum 1 and offsetRatio 0.5,
        // so the whole scene turns 90 degrees.
        canvas.rotate(wholeRotateDegree, centerX, centerY);

        // logoScene整个以原点为旋转中心旋转时候，所处旋转位置的轨迹圆
        float trackCenterX = offsetRatio * indicatorPadding - indicatorPadding / 2 + centerX;
        // The track point starts half a gap left of and above the centre (integer halves) and
        // slides one indicatorPadding right as offsetRatio goes from 0 to 1.
        float trackCenterY = centerY - indicatorPadding / 2;

        for (int i = 0;i < 4;i++) {
            canvas.save();
            // 因为整个圆的四个logo一起在旋转，所以每个logo要保持原来位置就要反向旋转整个圆的角度，再加上各个logo各自反向旋转的角度
            float rotateDegree = -wholeRotateDegree - 90 * i;
            // Cancels the rotation accumulated about the view centre, so each bitmap stays upright
            // while its position is the track point turned by wholeRotateDegree plus 90 times i.
            canvas.rotate(rotateDegree, trackCenterX, trackCenterY);
            canvas.drawBitmap(logoBitmaps[i], trackCenterX - logoHalfSize, trackCenterY - logoHalfSize, paint);

            canvas.restore();

            // After four passes the canvas is back at wholeRotateDegree, which the outer restore
            // then undoes.
            canvas.rotate(90, centerX, centerY);
        }

        canvas.restore();

        // Requests the next frame at once, so the view redraws continuously.
        invalidate();
    }
}
