// Stand-in for XPopup (com.lxj.xpopup), written from the app's callers.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public final class XPopup {
    private XPopup() {
    }

    /** new XPopup.Builder(context).asCustom(popup).show() */
    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * Returns popup as it is; XPopup also hands the builder's options to it here.
         */
        public BasePopupView asCustom(BasePopupView popup) {
            return popup;
        }
    }
}
