/*
 * Badge widget that shows either a small dot or a bold numeric count. The constructor inflates a
 * layout chosen by attribute, or the default one, into this FrameLayout and finds the dot (id
 * oval) and the count text (id msg). When no AttributeSet is passed, it returns before inflating,
 * so the child view fields stay unset. setHasMessage and setMessageNumber share the hasMessage and
 * messageNumber fields. A positive count hides the dot and shows the number; a zero or negative
 * count hides the number and shows the dot only when hasMessage is set.
 */
package com.calvalin.joy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.welvalin.app.R;

import lib.core.base.kit.helper.utils.DensityUtils;

import java.util.Locale;

/**
 * 小点点的消息view
 */

public class RoundMessageView extends FrameLayout {
    private View dotView;
    private TextView messageView;
    private TextView mirrorMessageView;
    private boolean hasMessage;
    private int messageNumber;
    private boolean dualBadge;

    public RoundMessageView(Context context) {
        this(context, null);
    }

    public RoundMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundMessageView);

        // obtainStyledAttributes also accepts a null set, so the array is obtained first and must
        // be recycled on this early return too.
        if (attrs == null) {
            a.recycle();
            return;
        }

        // The badge background and layout fall back to the defaults when unset.
        int bgMessageNumber = a.getResourceId(R.styleable.RoundMessageView_rmv_badgeBackground, R.drawable.mt_round);
        // Whatever layout is chosen must contain views with the ids oval and msg, since both are
        // looked up right after inflation.
        int layoutId = a.getResourceId(R.styleable.RoundMessageView_rmv_badgeLayout, R.layout.mt_round_message_view);
        dualBadge = a.getBoolean(R.styleable.RoundMessageView_rmv_dualBadge, false);
        a.recycle();
        // With attachToRoot set to true, the inflated root becomes a child of this view.
        LayoutInflater.from(context).inflate(layoutId, this, true);
        dotView = findViewById(R.id.oval);
        messageView = findViewById(R.id.msg);
        messageView.setTypeface(Typeface.DEFAULT_BOLD); // 消息加粗
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);

        // The styled background, or mt_round when the attribute is unset, replaces the background
        // that the layout gave msg.
        if (bgMessageNumber != 0) messageView.setBackgroundResource(bgMessageNumber);
    }

    public boolean isHasMessage() {
        return hasMessage;
    }

    /**
     * 设置消息数字的背景图
     * 显示 10 , 两位数的消息个数  && dualBadge
     */
    public void setBadgeBackground(int resId, int padding) {
        messageView.setBackgroundResource(resId);

        messageView.setPadding(padding, 0, padding, 0);

        // The cast expects msg to be a direct child of a FrameLayout. Centering it horizontally
        // keeps the wider two-digit pill centered over the dot position.
        LayoutParams params = (LayoutParams) messageView.getLayoutParams();
        if (params != null) {
            params.gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void tintBackground(@ColorInt int color) {
        // The same tinted drawable instance is set as the background of every badge view.
        Drawable drawable = DensityUtils.tint(ContextCompat.getDrawable(getContext(), R.drawable.round), color);
        ViewCompat.setBackground(dotView, drawable);
        ViewCompat.setBackground(messageView, drawable);
        if (mirrorMessageView != null) {
            ViewCompat.setBackground(mirrorMessageView, drawable);
        }
    }

    public int getMessageNumber() {
        return messageNumber;
    }

    /**
     * The dot appears only when the flag is set and no count is shown. For example, with
     * messageNumber 3 the dot stays invisible even when the flag is true.
     */
    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
        if (hasMessage) {
            dotView.setVisibility(messageNumber > 0 ? INVISIBLE : VISIBLE);
        } else {
            dotView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Worked cases: 5 gives text 5 at 12dip; 42 gives text 42 at 10dip, plus a 4dp padded mt_round
     * pill when dualBadge is set; 150 gives 99+; 0 hides the number and shows the dot only if
     * hasMessage is set.
     */
    public void setMessageNumber(int msgNumber) {
        this.messageNumber = msgNumber;

        if (msgNumber > 0) {
            // 显示未读消息的时候需要隐藏提示的小红点
            dotView.setVisibility(INVISIBLE);

            messageView.setVisibility(VISIBLE);

            if (this.messageNumber < 10) {
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else {
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                if (dualBadge) {
                    setBadgeBackground(R.drawable.mt_round, DensityUtils.dp2px(getContext(), 4.0));
                }
            }

            // Counts above 99 are capped so the text never exceeds three characters.
            if (this.messageNumber > 99) {
                messageView.setText(String.format(Locale.ENGLISH, "%d+", 99));
            } else {
                messageView.setText(String.format(Locale.ENGLISH, "%d", this.messageNumber));

                if (dualBadge && mirrorMessageView != null) {
                    mirrorMessageView.setText(String.format(Locale.ENGLISH, "%d", this.messageNumber));
                }
            }

        } else {
            messageView.setVisibility(INVISIBLE);
            if (mirrorMessageView != null) {
                mirrorMessageView.setVisibility(INVISIBLE);
            }

            if (hasMessage) {
                dotView.setVisibility(VISIBLE);
            }
        }
    }

    public void setMessageNumberColor(@ColorInt int color) {
        messageView.setTextColor(color);
    }
}
