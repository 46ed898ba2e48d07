/*
 * Draws a staircase rising from the bottom left, one step per string in tagStrings, with a grey
 * leader line from each step to a grey box holding that string. setTagStrings stores the list and
 * its count and requests layout; onMeasure forces the height to margin_185 when there are five or
 * more tags and caches the measured size, which onDraw splits into step widths and heights.
 * Nothing is drawn while the list is null or empty, so tagCount is never a zero divisor there.
 */
package com.torvivan.android.jobenterprise.wiget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.torvivan.android.jobenterprise.R;

import java.util.List;

/**
 * 自定义view实现梯形,实现方法：计算线的2个点坐标,画直径为20的圆
 */

public class LadderView extends View {

    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint tagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint();
    /**
     * 标签
     */
    private List<String> tagStrings;


    private int tagCount;

    private float widthValue;

    private float heightValue;

    public List<String> getTagStrings() {
        return tagStrings;
    }

    public void setTagStrings(List<String> tagStrings) {
        this.tagStrings = tagStrings;
        tagCount = tagStrings.size();
        // 重新调整尺寸
        requestLayout();
    }


    // 构造方法

    public LadderView(Context context) {
        this(context, null);
    }

    public LadderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // 参数defStyleAttr是在当前的Theme中的相关属性
    public LadderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 初始化画笔
        initPaints();

    }

    // 对画笔的设置
    private void initPaints() {
        linePaint.setStrokeWidth(4.0F);
        tagPaint.setStrokeWidth(4.0F);

        linePaint.setColor(Color.parseColor("#9cc813"));
        tagPaint.setColor(Color.parseColor("#EEEEEE"));
        textPaint.setColor(Color.parseColor("#666666"));

    }

    /**
     * Converts size from sp to pixels using the display metrics of the view's context, or the
     * system's when there is no context.
     */
    public void setTextSize(int size) {

        Context c = this.getContext();
        Resources r;
        if (c == null) {
            r = Resources.getSystem();
        } else {
            r = c.getResources();
        }
        // 文字大小
        int fontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, r.getDisplayMetrics());
        textPaint.setTextSize(fontSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (tagCount >= 5) {
            setMeasuredDimension(width, (int) getResources().getDimension(R.dimen.margin_185));
        }

        heightValue = getMeasuredHeight();
        widthValue = getMeasuredWidth();

    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (tagStrings == null || tagStrings.size() == 0) {
            return;
        }
        setTextSize(12);

        // 1.得到基准性的长度= 自然长度/2,方便布局
        float ladderStandardWidth = widthValue / 2;
        // Half the width is spread over the steps and the full height is split evenly: at 400×300
        // px with three tags, each step is 66.7 px wide and 100 px tall.
        float ladderStandardHeight = heightValue / tagCount;
        float margin = getResources().getDimension(R.dimen.margin_5);

        // 2.处理好梯形几个关键性的点,梯形线的左右2边就是起始位置X,Y值就是梯形线的开始位置、结束位置
        // xbegin left point of tag
        // i控制线的数量
        // xleft tag开始的位置
        // xright tag线段结束的位置
        // ybegin top point of ladder
        // yend bottom point of ladder
        float xbegin = margin, xleft = ladderStandardWidth - ladderStandardWidth / tagCount - margin * 2,
            xright = ladderStandardWidth + ladderStandardWidth / 6,
            // ybegin Y轴开始点
            ybegin = heightValue - ladderStandardHeight,
            // yend
            yend = heightValue;

        // 3.开始画梯形线，根据处理好的这4个点坐标,循环画线
        for (int i = 1; i <= tagCount; i++) {

            // 1.先设置右边终点的坐标
            float xend = ladderStandardWidth / tagCount * i;
            // 阶梯上层线段
            canvas.drawLine(xbegin, ybegin, xend, ybegin, linePaint);
            // 阶梯竖直线段
            canvas.drawLine(xbegin, yend, xbegin, ybegin, linePaint);
            // 阶梯上的小圆点
            canvas.drawCircle(xbegin, ybegin, 10.0F, linePaint);

            // 2.处理tag及文字
            float yTag = ybegin + (ladderStandardHeight / 2);
            // Label text starts a quarter of the half-width past the leader's end: with a
            // half-width of 200 px, xright is 233.3 and xtext is 283.3.
            float xtext = (ladderStandardWidth / 4) + xright;
            // tag 灰色线段
            canvas.drawLine(xleft, yTag, xright, yTag, tagPaint);
            // tag 末端小圆点
            canvas.drawCircle(xright, yTag, 10.0F, tagPaint);

            String tagStr = tagStrings.get(i - 1);

            // Every label except the top one is pushed down by margin below its leader line.
            if (i != tagCount) {
                yTag = yTag + margin;
            }

            // 画tag矩形
            Rect bounds = new Rect();
            // 每个字的矩形
            textPaint.getTextBounds(tagStr, 0, tagStr.length(), bounds);
            // getTextBounds returns bounds relative to the text origin, so shifting them by
            // (xtext, yTag) and padding by margin on each side boxes the text drawn at that
            // origin.
            bounds.left = (int) (bounds.left + (xtext - margin));
            bounds.top = (int) (bounds.top + (yTag - margin));

            bounds.right = (int) (bounds.right + (xtext + margin));
            bounds.bottom = (int) (bounds.bottom + (yTag + margin));

            canvas.drawRect(bounds, tagPaint);

            // 标签内的字符属性
            textPaint.setColor(Color.BLACK);
            Rect textbounds = new Rect();
            textbounds.left = (int) (textbounds.left + (xtext));
            textbounds.top = (int) (textbounds.top + (yTag - margin));

            textbounds.right = (int) (textbounds.right + (xtext));
            textbounds.bottom = (int) (textbounds.bottom + (yTag + margin));
            // textbounds has zero width and a height centred on yTag, so its centre is exactly
            // (xtext, yTag): the text starts at xtext with its baseline at yTag, inside the box
            // drawn above.
            canvas.drawText(tagStr, textbounds.centerX(), textbounds.centerY(), textPaint);

            // 3.处理下一次的循环
            // 梯形上层点Y轴
            ybegin = ybegin - ladderStandardHeight;

            // 倒数第二层之后的上层点下移margin
            if (i == tagCount - 1) {
                // With three tags and a height of 300 px, the step tops fall at 200, then 100,
                // then at margin instead of 0, which keeps the top step margin below the view's
                // upper edge.
                ybegin = ybegin + margin;
            }
            // yend trails ybegin by one step, so each vertical riser joins the previous step's top
            // edge to the current one.
            yend = yend - ladderStandardHeight;
            xbegin = xend;

        }

    }

}
