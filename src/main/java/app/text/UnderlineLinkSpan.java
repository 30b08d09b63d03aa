/*
 * Clickable span drawn in the paint's link color without an underline.
 */
package app.text;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 去除下划线，但仍保留点击事件
 */
public class UnderlineLinkSpan extends ClickableSpan {

    /**
     * Does nothing unless a subclass overrides it.
     */
    @Override
    public void onClick(View widget) {

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
