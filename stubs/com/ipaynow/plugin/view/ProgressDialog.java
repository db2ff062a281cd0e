/*
 * Stand-in for the Ipaynow payment plug-in's loading dialog (shrunk to j.h.a.h.b in the app; the
 * in-tree plug-in code names it ProgressDialog); the plug-in is not served by Maven Central.
 * A plain dialog showing one line of text.
 */
package com.ipaynow.plugin.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

public class ProgressDialog extends Dialog {

    private final TextView messageView;

    public ProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        messageView = new TextView(context);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        messageView.setPadding(padding, padding, padding, padding);
        setContentView(messageView);
        setCancelable(false);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
