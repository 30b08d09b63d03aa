/*
 * Image view that turns a touch gesture into paired onDown and onUp callbacks with a delayed
 * release. On a press, onTouchEvent fires onDown only while the down flag is clear; on release or
 * cancel, it posts upRunnable. upRunnable clears the flag and the pressed state, then calls onUp.
 * A new press cancels the posted runnable, and detaching runs it at once if a press is still open.
 */
package com.joke.bamenshenqi.usercenter.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 按住/松开的图片按钮。按下时立即回调 onDown；松开后保持按下状态 upDelay 毫秒再回调 onUp，
 * 松开时还会 performClick。延迟期间再次按下则接着算作同一次按住。
 */
public class DelayUpImageView extends AppCompatImageView {

    public interface OnPressListener {
        void onDown(DelayUpImageView view);

        void onUp(DelayUpImageView view);
    }

    private OnPressListener pressListener;
    private long upDelay = 500;
    /**
     * Stays true through the release delay, so a re-press before upRunnable runs is not a new
     * onDown.
     */
    private boolean down;

    private final Runnable upRunnable = new Runnable() {
        @Override
        public void run() {
            down = false;
            setPressed(false);
            if (pressListener != null) {
                pressListener.onUp(DelayUpImageView.this);
            }
        }
    };

    public DelayUpImageView(Context context) {
        super(context);
    }

    public DelayUpImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DelayUpImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPressListener(OnPressListener listener) {
        pressListener = listener;
    }

    /**
     * 松开到回调 onUp 之间的毫秒数，默认 500
     */
    public void setUpDelay(long millis) {
        // Read when a release is posted, so a change does not move a release already pending.
        upDelay = millis;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Example with the default 500 ms: release at 0, press again at 300; the pending
                // onUp is cancelled and down is still true, so neither onUp nor onDown fires.
                removeCallbacks(upRunnable);
                setPressed(true);
                if (!down) {
                    down = true;
                    if (pressListener != null) {
                        pressListener.onDown(this);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                performClick();
                postDelayed(upRunnable, upDelay);
                break;
            case MotionEvent.ACTION_CANCEL:
                postDelayed(upRunnable, upDelay);
                break;
            default:
                break;
        }
        // True for every action, DOWN included, so the view keeps getting the rest of the gesture.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDetachedFromWindow() {
        // a press still pending must end with onUp, or the caller never hears the release
        removeCallbacks(upRunnable);
        if (down) {
            upRunnable.run();
        }
        super.onDetachedFromWindow();
    }
}
