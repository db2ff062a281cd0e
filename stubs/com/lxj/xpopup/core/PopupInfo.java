// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central: only the members this app calls.
package com.lxj.xpopup.core;

/** Options of one popup, filled by XPopup.Builder and read when the popup shows. */
public class PopupInfo {
    /** The back key dismisses the popup. */
    public boolean isDismissOnBackPressed = true;
    /** A tap on the shadow outside the content dismisses the popup. */
    public boolean isDismissOnTouchOutside = true;
    /** Set by the app's own dialogs, which close themselves; nothing here reads it. */
    public boolean autoDismiss = true;
}
