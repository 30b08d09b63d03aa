/*
 * Base for ViewPager page transformers. Each transformPage call first runs the delegate, which
 * starts as NonPageTransformer.INSTANCE, and then the subclass's applyTransform, so subclass
 * changes are applied on top of the delegate's.
 */
package com.calvalin.joy.widget.cyclebanner;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class BasePageTransformer implements ViewPager.PageTransformer {
    public static final float HALF_CENTER = 0.5f;

    /**
     * The delegate is public and can be replaced; setting it to null runs only applyTransform.
     */
    public ViewPager.PageTransformer delegate = NonPageTransformer.INSTANCE;

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void transformPage(View page, float position) {
        // Pass this call to the real one
        if (delegate != null) {
            delegate.transformPage(page, position);
        }
        applyTransform(page, position);
    }

    public abstract void applyTransform(View page, float position);
}
