/*
 * Inflates a two-text row into itself and offers setters for its label and value.
 */
package com.calvalin.joy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welvalin.app.R;

/**
 * 个人资料的一行：左边是名称，右边是内容（布局 item_personal_data）。
 */
public class PersonalDataItem extends FrameLayout {

    private TextView nameView;
    private TextView infoView;

    public PersonalDataItem(Context context) {
        // Both shorter constructors route to the three-argument one, so every path inflates the
        // layout.
        this(context, null);
    }

    public PersonalDataItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonalDataItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this view puts the row's views inside it, so the lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.item_personal_data, this, true);
        nameView = findViewById(R.id.tv_name);
        infoView = findViewById(R.id.tv_content);
    }

    /**
     * 设置名称和内容
     */
    public void setInfo(String name, String info) {
        nameView.setText(name);
        infoView.setText(info);
    }

    /**
     * 只更新内容（名称不变）
     */
    public void setChildName(String info) {
        infoView.setText(info);
    }
}
