/*
 * Stand-in for the payment plug-in's loading dialog, a part of the plug-in that is not in the tree (shrunk
 * to j.h.a.h.b in the app; the plug-in's code in the tree imported it as app.pay.dialog, app.pay.sdk.widget,
 * pay.plugin.core.ui and app.payment.plugin.view .ProgressDialog). A plain dialog showing one line of text.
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
