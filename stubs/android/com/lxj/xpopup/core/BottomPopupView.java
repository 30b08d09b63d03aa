// Stand-in for XPopup (com.lxj.xpopup), written from the app's callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

/** A popup whose content sits at the bottom of the window. */
public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    /**
     * Content is fixed at the bottom, with no drag-to-dismiss as in XPopup.
     */
    @Override
    protected void initPopupContent() {
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        LayoutParams params = (LayoutParams) content.getLayoutParams();
        params.gravity = Gravity.BOTTOM;
        // taps on the content must not reach the backdrop, which dismisses
        content.setClickable(true);
        addView(content, params);
    }
}
