/*
 * Pager tab title drawn by hand so its color can sweep across while swiping: onEnter and onLeave
 * store a direction and fraction, and onDraw paints the text in mTextColor, then repaints it in
 * mClipColor inside a clipped strip of that share of the width. onMeasure refreshes mTextBounds,
 * which onDraw and the content getters then reuse, so text or size changes go through
 * requestLayout while color, typeface and fraction changes only invalidate. Selection toggles a
 * bold typeface.
 */
package app.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * 用于实现字体颜色渐变的一种控件，按裁剪比例绘制两种颜色，选中时字体加粗
 */
public class ClipTextView extends View implements IMeasurablePagerTitleView {
    /**
     * Which edge the overlay strip grows from, and its share of the view width, 0 meaning no
     * strip.
     */
    private boolean mClipFromLeft;
    private float mClipFraction;
    private int mTextColor;
    /**
     * Color of the clipped overlay, drawn from either edge.
     */
    private int mClipColor;
    private String mText;
    private Paint mPaint;
    private Rect mTextBounds = new Rect();

    public ClipTextView(Context context) {
        super(context);
        initPaint(context);
    }

    /**
     * 初始化画笔
     * @param context 上下文
     */
    private void initPaint(Context context) {
        // Default 15 dp text size and 10 dp horizontal padding, both converted with UIUtil.dip2px;
        // vertical padding is zero, so measured height is the text bounds alone.
        int textSize = UIUtil.dip2px(context, 15.0);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(textSize);
        //默认设置填充间距
        int padding = UIUtil.dip2px(context, 10.0);
        setPadding(padding, 0, padding, 0);
    }

    /**
     * 测量高度
     * @param heightMeasureSpec 父布局测量模式
     * @return 测量的高度
     */
    private int measureHeight(int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY falls through and keeps the parent's size; the other modes use text height plus
        // vertical padding, capped at the limit under AT_MOST.
        switch (mode) {
            case MeasureSpec.AT_MOST:
                size = Math.min(mTextBounds.height() + getPaddingTop() + getPaddingBottom(), size);
                break;
            case MeasureSpec.UNSPECIFIED:
                size = mTextBounds.height() + getPaddingTop() + getPaddingBottom();
                break;
        }
        return size;
    }

    /**
     * 测量文本的范围
     */
    private void measureTextBounds() {
        mPaint.getTextBounds(mText, 0, mText == null ? 0 : mText.length(), mTextBounds);
    }

    /**
     * 测量宽度
     * @param widthMeasureSpec 父布局测量模式
     * @return 测量的宽度
     */
    private int measureWidth(int widthMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        switch (mode) {
            case MeasureSpec.AT_MOST:
                // Example: text 60 px wide plus 10 px padding on each side wants 80; under AT_MOST
                // 50 the width is 50.
                size = Math.min(mTextBounds.width() + getPaddingLeft() + getPaddingRight(), size);
                break;
            case MeasureSpec.UNSPECIFIED:
                size = mTextBounds.width() + getPaddingLeft() + getPaddingRight();
                break;
        }
        return size;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mPaint.setTypeface(Typeface.DEFAULT);
        invalidate();
    }

    @Override
    public void onEnter(int index, int totalCount, float progress, boolean leftToRight) {
        mClipFromLeft = leftToRight;
        mClipFraction = progress;
        invalidate();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        invalidate();
    }

    @Override
    public void onLeave(int index, int totalCount, float progress, boolean leftToRight) {
        // Mirror of onEnter: opposite edge and the complementary share, so progress 0.3 colors 0.7 of
        // the width.
        mClipFromLeft = !leftToRight;
        mClipFraction = 1 - progress;
        invalidate();
    }

    public int getClipColor() {
        return mClipColor;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        float fontHeight = fontMetrics.bottom - fontMetrics.top;
        // Centers the full font height (bottom minus top) vertically in this view's own
        // coordinates; getContentTop uses the same height.
        return (int) (getHeight() / 2 + fontHeight / 2);
    }

    @Override
    public int getContentLeft() {
        int width = mTextBounds.width();
        // Adds getLeft(), so left and right are in parent coordinates: left 100, width 80 and text
        // 40 give 120 and 160.
        return getLeft() + getWidth() / 2 - width / 2;
    }

    @Override
    public int getContentRight() {
        int width = mTextBounds.width();
        return getLeft() + getWidth() / 2 + width / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        float fontHeight = fontMetrics.bottom - fontMetrics.top;
        return (int) (getHeight() / 2 - fontHeight / 2);
    }

    public String getText() {
        return mText;
    }

    /**
     * 获取文本画笔的颜色
     * @return 文本画笔的颜色
     */
    public int getTextColor() {
        return mTextColor;
    }

    /**
     * 获取文本的字体尺寸
     *
     * @return 文本的字体尺寸
     */
    public float getTextSize() {
        return mPaint.getTextSize();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Horizontal start centers the measured text bounds in the view width.
        int sx = (getWidth() - mTextBounds.width()) / 2;
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // Baseline that centers the font box: top is negative, so height 100, top -20 and bottom 5
        // give (100 - 5 + 20) / 2 = 57.
        int sy = (int) ((getHeight() - fontMetrics.bottom - fontMetrics.top) / 2);

        mPaint.setColor(mTextColor);
        canvas.drawText(mText, sx, sy, mPaint);

        // Second pass paints the same text in the clip color, restricted to a strip, so only that
        // part changes color; save and restore keep the clip from leaking into later drawing.
        canvas.save();
        if (mClipFromLeft) {
            canvas.clipRect(0, 0, getWidth() * mClipFraction, getHeight());
        } else {
            // From the right edge, width 200 and fraction 0.3 clip to x 140 through 200.
            canvas.clipRect(getWidth() * (1 - mClipFraction), 0, getWidth(), getHeight());
        }
        mPaint.setColor(mClipColor);
        canvas.drawText(mText, sx, sy, mPaint);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Bounds must be recomputed before both measurements, which read them.
        measureTextBounds();
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public void setClipColor(int clipColor) {
        this.mClipColor = clipColor;
        invalidate();
    }

    /**
     * 设置文本的内容，并刷新界面
     * 多行文本自己处理吧
     *
     * @param text 要显示的文本内容
     */
    public void setText(String text) {
        mText = text;
        // A new text changes the bounds, so a full layout pass runs rather than just a redraw.
        requestLayout();
    }

    /**
     * 设置文本的颜色，并刷新界面
     *
     * @param textColor 要显示的文本颜色
     */
    public void setTextColor(int textColor) {
        mTextColor = textColor;
        invalidate();
    }

    /**
     * 设置文本的字体尺寸，并刷新界面
     *
     * @param textSize 要显示的文本的字体尺寸
     */
    public void setTextSize(float textSize) {
        // Same reason as setText: size changes the bounds measured in onMeasure.
        mPaint.setTextSize(textSize);
        requestLayout();
    }
}
