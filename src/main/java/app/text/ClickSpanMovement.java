/*
 * Makes ClickableSpans in a TextView react to touch: a press highlights the touched span through
 * the text selection, and a release calls its onClick. One shared instance is handed out by
 * getInstance and installed with setMovementMethod.
 */
package app.text;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 使 TextView 中的 ClickableSpan 可以点击
 * TextView.setMovementMethod(ClickSpanMovement.getInstance())
 */
public class ClickSpanMovement extends BaseMovementMethod {

    private static ClickSpanMovement instance;

    /**
     * Lazily creates the instance on the first call; later calls return the same object.
     */
    public static ClickSpanMovement getInstance() {
        if (instance == null) {
            instance = new ClickSpanMovement();
        }
        return instance;
    }

    @Override
    public void initialize(TextView widget, Spannable text) {
        Selection.removeSelection(text);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Only down and up are handled; move and cancel fall through to return false.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // 获取TextView上的坐标
            int x = (int) event.getX();
            int y = (int) event.getY();
            // 去掉TextView的左上角的padding
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            // 加上滚动的偏移
            x += widget.getScrollX();
            y += widget.getScrollY();
            // 根据坐标找到所在行和字符偏移
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // 获取该位置上的 ClickableSpan
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            if (links.length > 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget);
                } else {
                    Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
                }
                // Returning true consumes the event, so the span's press and release are handled
                // here.
                return true;
            } else {
                Selection.removeSelection(buffer);
            }
        }
        return false;
    }
}
