// Stand-in for XPopup (com.lxj.xpopup), written from the app's callers.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A popup laid over the whole activity window on a dimmed backdrop; a tap on the backdrop dismisses it. */
public abstract class BasePopupView extends FrameLayout {
    protected PopupInfo popupInfo = new PopupInfo();
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> dismiss());
    }

    /** @return the layout of the popup's content. */
    protected abstract int getImplLayoutId();

    /** Puts the content (getImplLayoutId()) into this view; runs once, before onCreate(). */
    protected abstract void initPopupContent();

    /** Runs once, after the content is in place. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        if (getParent() == null) {
            Context context = getContext();
            while (!(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    /**
     * Removes the popup at once; XPopup animates it out first.
     */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }
}
