/*
 * Draws a horizontal progress bar: a full-size rounded background, a rounded bar whose width is
 * the progress share of the view width, and a percentage label on top, optionally with a caption.
 * Colours are read once from XML attributes in the constructor. The corner radius is recomputed on
 * every measure pass. setProgress and setString only store values and schedule a redraw, so onDraw
 * always paints from the current fields.
 */
package com.example.myapplication.myView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.example.myapplication.R;

public class RoundedRectProgressBar extends View {
    private float radius;
    private String text;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    int progress = 0;
    private int barColor,backColor,textColor;

    public RoundedRectProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only attributes actually present are returned by getIndexCount, so an absent colour
        // attribute leaves its field at 0, which is fully transparent. The GRAY/GREEN/WHITE
        // defaults are used only when a listed attribute cannot be read as a colour.
        TypedArray t = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundedRectProgressBar, defStyle, 0);
        int n = t.getIndexCount();
        for (int i = 0; i < n; i++)
        {
            int attr = t.getIndex(i);
            if (attr == R.styleable.RoundedRectProgressBar_backColor)
            {
                backColor = t.getColor(attr,Color.GRAY);
            }
            else if(attr == R.styleable.RoundedRectProgressBar_barColor){
                barColor = t.getColor(attr,Color.GREEN);
            }
            else if(attr == R.styleable.RoundedRectProgressBar_textColor){
                textColor =t.getColor(attr,Color.WHITE);
            }
        }
        // The TypedArray must not be read after recycle, so every attribute is copied into fields
        // first.
        t.recycle();
    }
    public RoundedRectProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedRectProgressBar(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer division happens before the float store, e.g. height 50 gives radius 10 and
        // height 12 gives 2, not 2.4.
        radius = getMeasuredHeight() / 5;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画背景
        mPaint.setColor(backColor);
        mPaint.setStyle(Paint.Style.FILL);
        // 坐标是相对当前对象的坐标系
        RectF r = new RectF(0F, 0F, getMeasuredWidth(), getMeasuredHeight());
        canvas.drawRoundRect(r, radius, radius, mPaint);
        // 画进度
        mPaint.setColor(barColor);
        mPaint.setStyle(Paint.Style.FILL);
        // 坐标是相对当前对象的坐标系
        r = new RectF(0F, 0F, (float)getMeasuredWidth() * progress / 100,
                getMeasuredHeight());
        // The width is cast to float before multiplying, so width 300 at progress 45 gives 135
        // with no integer truncation.
        canvas.drawRoundRect(r, radius, radius, mPaint);
        // 画进度文字
        mPaint.setColor(textColor);
        // For example, a height of 60 gives a text size of 50 px.
        mPaint.setTextSize(getMeasuredHeight() / 1.2F);
        String text = progress + "%";
        if (this.text != null)
            text = this.text + "(" + progress + "%)";
        // Subtracting half of ascent plus descent (ascent is negative) centres the glyphs
        // vertically on h/2. The x offset is width/10 in integer maths, e.g. 300 gives 30.
        canvas.drawText(text, getMeasuredWidth() / 10, (float)getMeasuredHeight() / 2
                - (mPaint.getFontMetrics().ascent + mPaint.getFontMetrics().descent) / 2, mPaint);
    }

    /**
     * 设置当前进度
     *
     * @param progress
     *            [0-100]
     */
    public void setProgress(int progress) {
        // Out-of-range input is clamped rather than rejected, so 150 becomes 100 and -5 becomes 0.
        if (progress > 100)
            progress = 100;
        else if (progress < 0)
            progress = 0;
        this.progress = progress;
        // postInvalidate may be called from a non-UI thread, so progress can be pushed from a
        // background worker.
        postInvalidate();
    }

    /**
     * 设置进度条文字
     *
     * @param s
     */
    public void setString(String s) {
        // Passing null brings the label back to the bare "N%" form.
        this.text = s;
        postInvalidate();
    }
}
