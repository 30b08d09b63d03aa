// Stand-in for XPopup (com.lxj.xpopup), written from the app's callers.
package com.lxj.xpopup.core;

/** Options of one popup. */
public class PopupInfo {
    /** Whether the popup closes itself once an item is chosen. */
    public boolean autoDismiss = true;
}
