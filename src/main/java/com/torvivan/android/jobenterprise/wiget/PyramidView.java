/*
 * Draws a layered triangle with one band per label, and beside each band a guide line, an end dot
 * and a boxed label. setTagStrings stores the list and its size, then requests layout because the
 * height depends on that count. onMeasure uses a fixed height from a dimension resource once there
 * are six or more labels, and caches the measured size. onDraw splits that cached height and half
 * the width into equal per-band steps. The paints are configured once in the constructor, and the
 * text paint's colour is switched back and forth during every draw.
 */
package com.torvivan.android.jobenterprise.wiget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.torvivan.android.jobenterprise.R;

import java.util.List;

public class PyramidView extends View {

    private Context context;
    /**
     * Filled in by onMeasure and read by onDraw, so both stay 0 until the first measure pass.
     */
    private float measuredHeight;
    private float measuredWidth;
    private Paint fillPaint = new Paint();
    private Paint linePaint = new Paint();
    private Paint textPaint = new Paint();
    private Path path = new Path();

    private List<String> tagStrings;

    /**
     * Holds the list size from the last setTagStrings call, and both onMeasure and onDraw divide
     * or branch on it, so call the setter again after changing the list.
     */
    private int tagCount;

    public List<String> getTagStrings() {
        return tagStrings;
    }

    /**
     * A null list throws at size(), so pass an empty list to clear the labels.
     */
    public void setTagStrings(List<String> tagStrings) {
        this.tagStrings = tagStrings;
        tagCount = tagStrings.size();
        requestLayout();
    }

    public PyramidView(Context context) {
        this(context, null);
    }

    public PyramidView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PyramidView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For fewer than six labels the size from super.onMeasure is kept unchanged; only the
        // height is overridden, and the width comes from the spec size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);       //获取宽的尺寸
        if (tagCount >= 6) {                                           //标签数量不少于6时,使用固定高度
            setMeasuredDimension(widthSize,(int)getResources().getDimension(R.dimen.margin_185));
        }
        // Read after the possible override, so onDraw sees the fixed height whenever it applied.
        measuredHeight = getMeasuredHeight();
        measuredWidth = getMeasuredWidth();
    }

    private void initPaints() {
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.parseColor("#9cc813"));
        linePaint.setAntiAlias(true);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(Color.parseColor("#EEEEEE"));
        linePaint.setStrokeWidth(5);
        // Goes through the sp conversion below, so the text scales with the user's font setting.
        setTextSize(11);
        textPaint.setColor(Color.parseColor("#666666"));
    }

    /**
     * 设置文字大小  单位sp
     */
    public void setTextSize(int size) {
        Context c = getContext();
        Resources r;
        if (c == null)
            r = Resources.getSystem();
        else
            r = c.getResources();
        // At a scaled density of 2.0, 11 sp becomes 22 px; the int cast truncates fractional
        // results.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, r.getDisplayMetrics());
        textPaint.setTextSize(px);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Returning early on an empty list also keeps the divisions by tagCount below away from
        // zero.
        if (tagStrings == null || tagStrings.size() == 0) {    //判断标签个数
            return;
        }

        // The same Path object is reused on every frame, so the segments from the previous draw
        // must be cleared first.
        path.reset();
        fillPaint.setStrokeWidth(20);

        float middlePointX = measuredWidth / 2;
        float middlePointY = 0;

        // The apex sits at a quarter of the width: with a 400 px width, middlePointX is 200, the
        // apex x is 100, and the guide lines end at 200 + 33.3 = 233.3.
        float minDownX = middlePointX / 2;                       //金字塔顶点X
        // With a 300 px height and 3 labels each band is 100 px tall, and each band widens the
        // base by 100 / 3 ≈ 33.3 px on each side.
        float singleUpHeight = measuredHeight / tagCount;        //单层平均高度
        float singleUpWidth = minDownX / tagCount;               //单层平均宽度
        float lineStartX = minDownX;                             //线段起始X
        float lineStopX = middlePointX + middlePointX / 6;       //线段结束X

        // Uses integer division, so 3 labels give alpha 85. Each drawPath below repaints every
        // triangle added so far, which means bands nearer the apex receive more layers of paint
        // and look stronger.
        fillPaint.setAlpha(255 / tagCount);

        float lastRight_Y = middlePointY;
        for (int i = 1; i <= tagCount; i++) {                   //根据标签的数量进行动态绘制金字塔层数
            // Despite the _Y suffix, these are the x coordinates of the left and right base
            // corners of the triangle that reaches band i. For example, i = 2 gives 100 - 66.7 =
            // 33.3 and 166.7 at y = 200.
            float moveLeft_X = minDownX - singleUpWidth * i;
            float moveRight_Y = singleUpWidth * i + minDownX;
            float stop_Y = i * singleUpHeight;
            // 对第一层绘制进行单独处理
            if (i == 1) {
                // 划线
                path.moveTo(minDownX, middlePointY);
                // close() returns the current point to the apex, so the lineTo calls in later
                // iterations also start from the apex and add a taller triangle that shares it.
                path.lineTo(moveLeft_X, stop_Y);
                path.lineTo(moveRight_Y, stop_Y);
                path.close();
                canvas.drawPath(path, fillPaint);
                lastRight_Y = middlePointY;
            } else {
                path.lineTo(moveLeft_X, stop_Y);
                path.lineTo(moveRight_Y, stop_Y);
                path.close();
                canvas.drawPath(path, fillPaint);
            }
            float padding = getResources().getDimension(R.dimen.margin_5);
            // Centres the guide line vertically in the band. For example, band 2 spans y 100 to
            // 200, so half is 50 and the line is drawn at y 150.
            float half = (stop_Y - lastRight_Y) / 2;   //单个对称三角形实际顶点与周围两点的距离的一半
            // 划线
            float drawLine_Y = stop_Y - half;
            //画指示线
            canvas.drawLine(lineStartX, drawLine_Y, lineStopX, drawLine_Y,
                    linePaint);
            //画指示线尾部指示点
            canvas.drawCircle(lineStopX, drawLine_Y, 10, linePaint);
            // List item i - 1 labels band i, so the first string belongs to the top band.
            String tag = tagStrings.get(i - 1);
            // Text starts at five-eighths of the width, which is 250 px for a 400 px view, just
            // past the dot at 233.3.
            float drawStart = middlePointX / 4 + middlePointX;                 //绘制字体起始点
            Rect rect = new Rect();                                            //基准线
            // getTextBounds returns bounds relative to the text origin, with a negative top for
            // ascent. Shifting them to (drawStart, drawLine_Y) and growing them by padding on
            // every side gives a background box around the text drawn below.
            textPaint.getTextBounds(tag, 0, tag.length(), rect);
            rect.left = (int) (rect.left + (drawStart - padding));             // 相对于基准线的X
            rect.top = (int) (rect.top + (drawLine_Y - padding));
            rect.right = (int) (rect.right + (drawStart + padding));
            rect.bottom = (int) (rect.bottom + (drawLine_Y + padding));

            // The text paint is reused to fill the box, so its colour is set here and then reset
            // to black before the text is drawn.
            textPaint.setColor(Color.parseColor("#EEEEEE"));
            canvas.drawRect(rect, textPaint);
            textPaint.setColor(Color.BLACK);

            // This rect has zero size, so centerX is drawStart and centerY is (drawLine_Y -
            // padding + drawLine_Y + padding) / 2 = drawLine_Y. The text baseline therefore sits
            // on the guide line.
            rect = new Rect();                                            //基准线
            rect.left = (int) (rect.left + (drawStart));             // 相对于基准线的X
            rect.top = (int) (rect.top + (drawLine_Y - padding));
            rect.right = (int) (rect.right + (drawStart));
            rect.bottom = (int) (rect.bottom + (drawLine_Y + padding));
            canvas.drawText(tag, rect.centerX(), rect.centerY(), textPaint);
            // The next band's midpoint calculation measures from this band's bottom.
            lastRight_Y = stop_Y;                                          //保存上一层的侧切点
        }
    }
}
