/*
 * Keeps a clear icon in the end compound-drawable slot whenever the field has text, and empties
 * the field when a touch is released over that icon. A text watcher recomputes the icon after
 * every edit, and onTouchEvent hit-tests the end slot on the side given by the layout direction.
 */
package com.calvalin.joy.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;

import com.welvalin.app.R;

/**
 * 带清除按钮的输入框：有内容时在末端显示清除图标，点击图标清空内容。
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearDrawable = AppCompatResources.getDrawable(getContext(), R.drawable.abc_ic_clear_material);
        if (clearDrawable != null) {
            // Bounds must be set here because setCompoundDrawablesRelative uses the drawable's own
            // bounds rather than its intrinsic size.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // Covers text already set from XML by the superclass constructor before the watcher
        // existed.
        updateClearIcon();
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Relative order is start, top, end, bottom, so index 2 is the end slot; the other three
        // are passed back unchanged.
        Drawable end = length() > 0 ? clearDrawable : null;
        // Resets only when the slot changes, so typing further characters does not reapply the
        // drawables each time.
        if (drawables[2] != end) {
            setCompoundDrawablesRelative(drawables[0], drawables[1], end, drawables[3]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            // The hit area is the icon width plus the drawable padding, measured in from the end
            // edge: with width 300, right padding 10, icon 24 and padding 8, a left-to-right
            // release at x ≥ 258 clears the text.
            int iconWidth = end.getBounds().width() + getCompoundDrawablePadding();
            boolean onIcon = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                    ? event.getX() <= getPaddingLeft() + iconWidth
                    : event.getX() >= getWidth() - getPaddingRight() - iconWidth;
            if (onIcon) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
