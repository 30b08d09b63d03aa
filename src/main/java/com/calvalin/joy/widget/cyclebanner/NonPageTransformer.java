/*
 * Leaves every ViewPager page at a fixed 0.999 horizontal scale whatever its position, so
 * switching pages shows no transform.
 */
package com.calvalin.joy.widget.cyclebanner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 对每一页设置接近1的缩放，不产生可见的切换效果
 */
public class NonPageTransformer implements ViewPager.PageTransformer
{
    public static final ViewPager.PageTransformer INSTANCE = new NonPageTransformer();

    @Override
    public void transformPage(View page, float position) {
        page.setScaleX(0.999f);
    }
}
