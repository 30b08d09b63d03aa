/*
 * Inflates an icon-and-label row into itself and fills it once, at construction, from the src and
 * text attributes given in XML.
 */
package com.calvalin.joy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvalin.app.R;

/**
 * “我的”页面的一个入口：图标加名称（布局 item_user_info）。
 * 图标和名称可在 XML 里用 android:src、android:text 给出，都可省略。
 */
public class UserInfoItem extends FrameLayout {

    /** android:src, android:text (ascending attr ids, as obtainStyledAttributes needs) */
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};

    public UserInfoItem(Context context) {
        this(context, null);
    }

    public UserInfoItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_user_info, this, true);
        // TypedArray indexes follow ATTRS, 0 for src and 1 for text; an attribute left out yields
        // null, so the image is cleared and the label shows nothing.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        ((ImageView) findViewById(R.id.iv_pick)).setImageDrawable(a.getDrawable(0));
        ((TextView) findViewById(R.id.tv_name)).setText(a.getText(1));
        // Recycling hands the array back for reuse, so it must not be read afterwards.
        a.recycle();
    }
}
