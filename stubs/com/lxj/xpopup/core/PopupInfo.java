// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central: only the members this app calls.
package com.lxj.xpopup.core;

/** Options of one popup, filled by XPopup.Builder and read when the popup shows. */
public class PopupInfo {
    /** The back key dismisses the popup. */
    public boolean isDismissOnBackPressed = true;
    /** A tap on the shadow outside the content dismisses the popup. */
    public boolean isDismissOnTouchOutside = true;
    /** The built-in buttons (confirm popup) dismiss the popup before calling their listener. */
    public boolean autoDismiss = true;
    /** A translucent dark shadow covers the window behind the content. */
    public boolean hasShadowBg = true;
    /** Bottom popups may be dragged down to dismiss them. */
    public boolean enableDrag = true;
}
