/*
 * Draws a scanning overlay made of a dimmed mask around a frame rectangle and a hint string below
 * the frame. Inside the frame it draws either the captured result bitmap or a blinking border with
 * fading dots for recently detected points. Callers feed it through setFrameRects, addPoint and
 * setResultBitmap, each of which requests a redraw. Nothing is drawn until a frame is set. While
 * there is no result bitmap, onDraw reposts itself every 100 ms, which drives the blinking and
 * fading; setting a bitmap ends that loop.
 */
package com.calvalin.joy.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.welvalin.app.R;

import lib.core.base.kit.helper.utils.DensityUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ScannerView extends View {

    private static final int OPAQUE = 0xFF;
    // 重绘间隔，ms
    private static final long REFRESH_INTERVAL = 100L;

    private Rect frameRect;
    private Rect sourceRect;
    private Bitmap resultBitmap;
    private final int maskColor;
    private final int resultColor;
    private final Paint framePaint;
    private final Paint dotPaint;
    private final Paint maskPaint;
    private final Paint textPaint;
    /**
     * Maps each point to the time it was added. Adding an equal key again refreshes its timestamp,
     * and onDraw prunes entries once they reach DOT_LIFETIME_MS.
     */
    private final Map<ResultPoint, Long> recentPoints = new HashMap<>(16);

    // 识别到的点迹圆点显示最大生命周期配置，ms
    private static final int DOT_LIFETIME_MS = 500;
    /**
     * Alpha 160 of 255 is used for the dimmed phase of the frame blink and as the dot paint's
     * starting alpha.
     */
    private static final int DOT_ALPHA = 0xA0;

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.scan_mask);
        resultColor = resources.getColor(R.color.scan_result_view);
        int frameColor = resources.getColor(R.color.color_167cfe);
        int dotColor = resources.getColor(R.color.scan_dot);

        maskPaint = new Paint();
        maskPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#FFFFFF"));
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setAntiAlias(true);  //消除锯齿
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(AutoSizeUtils.sp2px(context, 26));

        int strokeWidth = AutoSizeUtils.dp2px(context, 5);

        framePaint = new Paint();
        framePaint.setColor(frameColor);
        framePaint.setStrokeWidth(strokeWidth);
        framePaint.setStyle(Paint.Style.STROKE);

        dotPaint = new Paint();
        dotPaint.setColor(dotColor);
        dotPaint.setAlpha(DOT_ALPHA);
        dotPaint.setStyle(Paint.Style.STROKE);
        dotPaint.setStrokeWidth(strokeWidth);
        dotPaint.setAntiAlias(true);
    }

    public void addPoint(ResultPoint point) {
        recentPoints.put(point, System.currentTimeMillis());
        invalidate();
    }

    public void setResultBitmap(Bitmap bitmap) {
        resultBitmap = bitmap;
        invalidate();
    }

    /**
     * sourceRect is the coordinate space of the incoming points. When no result bitmap is set,
     * onDraw divides by its width and height, so it needs to be non-null and non-empty.
     */
    public void setFrameRects(Rect frameRect, Rect sourceRect) {
        this.frameRect = frameRect;
        this.sourceRect = sourceRect;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (frameRect == null) {
            return;
        }

        long now = System.currentTimeMillis();

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        if (resultBitmap != null) {
            // Is result, draw colored mask
            maskPaint.setColor(resultColor);
        } else {
            // draw dark mask
            maskPaint.setColor(maskColor);
        }

        // The mask is drawn as four strips: the top band, the left and right of the frame, and the
        // bottom band. The +1 offsets keep the strips one pixel past the frame's exclusive right
        // and bottom edges.
        canvas.drawRect(0, 0, width, frameRect.top, maskPaint);

        canvas.drawRect(0, frameRect.top, frameRect.left,
                frameRect.bottom + 1, maskPaint);
        canvas.drawRect(frameRect.right + 1, frameRect.top,
                width, frameRect.bottom + 1, maskPaint);

        canvas.drawRect(0, frameRect.bottom + 1, width, height, maskPaint);

        Rect textBound = new Rect();
        textPaint.getTextBounds(getResources().getString(R.string.scan_qr_code_warn), 0,
                getResources().getString(R.string.scan_qr_code_warn).length(), textBound);
        // The text is aligned to its center, so x is half the screen width. The baseline sits the
        // text's height plus 7dp below the frame.
        canvas.drawText(getResources().getString(R.string.scan_qr_code_warn),
                DensityUtils.getScreenWidth(getContext()) / 2,
                frameRect.bottom + textBound.height() + AutoSizeUtils.dp2px(getContext(), 7.0f),
                textPaint);

        // 有识别到二维码
        if (resultBitmap != null) {

            // A null source rect scales the whole bitmap into frameRect. No redraw is posted on
            // this branch.
            canvas.drawBitmap(resultBitmap, null, frameRect, maskPaint);
        } else {

            // 没有识别到二维码 画闪烁的框线
            // 外框每600ms切换一次透明度
            boolean isBlink = (now / 600) % 2 == 0;
            // Example: at now=1200, 1200/600=2 is even, so the border uses alpha 160; at now=1800
            // it is odd, so the border is opaque.
            framePaint.setAlpha(isBlink ? DOT_ALPHA : OPAQUE);
            canvas.drawRect(frameRect, framePaint);

            // 计算frameRect和源画面的比例，转换点迹坐标为 frameRect 上的坐标点
            int left = frameRect.left;
            int top = frameRect.top;
            // Example: a 600px-wide frame over a 1200px-wide source gives a scale of 0.5, so a
            // point at x=400 is drawn at left+200.
            float widthScale = (float) frameRect.width() / sourceRect.width();
            float heightScale = (float) frameRect.height() / sourceRect.height();

            Iterator<Map.Entry<ResultPoint, Long>> iterator = recentPoints.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<ResultPoint, Long> entry = iterator.next();
                long lifetime = now - entry.getValue();
                if (lifetime < DOT_LIFETIME_MS) {
                    // The alpha fades linearly with age and is computed in long arithmetic. For
                    // example, lifetime 250 gives (250*256)/500 = 128, and lifetime 499 gives 0.
                    dotPaint.setAlpha((int) ((DOT_LIFETIME_MS - lifetime) * 256L / DOT_LIFETIME_MS));
                    ResultPoint point = entry.getKey();
                    int pointX = (int) (point.getX() * widthScale) + left;
                    int pointY = (int) (point.getY() * heightScale) + top;
                    canvas.drawPoint(pointX, pointY, dotPaint);
                } else {
                    // Entries are removed through the iterator so the map can be pruned while it
                    // is being iterated.
                    iterator.remove();
                }
            }

            // 延迟更新
            postInvalidateDelayed(REFRESH_INTERVAL);
        }
    }
}
