/*
 * Stand-in for the Ipaynow payment plug-in's entry (com.ipaynow.plugin.api.IpaynowPlugin); the
 * plug-in is not served by Maven Central and its pay path runs through native code and the
 * vendor's pay server. This is a billing stand-in: pay(...) never takes a payment and never
 * answers success; it reports a failure (respCode "01") to the result receiver, on the main thread.
 */
package com.ipaynow.plugin.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ipaynow.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;
import com.ipaynow.plugin.view.ProgressDialog;

public final class IpaynowPlugin {

    private static final IpaynowPlugin INSTANCE = new IpaynowPlugin();

    private Context context;
    private ProgressDialog loading;
    private ReceivePayResult resultReceiver;

    private IpaynowPlugin() {
    }

    public static IpaynowPlugin getInstance() {
        return INSTANCE;
    }

    public IpaynowPlugin init(Context context) {
        this.context = context;
        return this;
    }

    /** Skips the check of the device's pay environment (there is none to check here). */
    public IpaynowPlugin unCkeckEnvironment() {
        return this;
    }

    /** A new loading dialog for the context given to init. */
    public ProgressDialog getDefaultLoading() {
        return new ProgressDialog(context);
    }

    public IpaynowPlugin setCustomLoading(ProgressDialog loading) {
        this.loading = loading;
        return this;
    }

    public IpaynowPlugin setCallResultReceiver(ReceivePayResult receiver) {
        this.resultReceiver = receiver;
        return this;
    }

    /** Answers "not paid": the order is not sent anywhere. */
    public void pay(String preSignStr) {
        final ProgressDialog shownLoading = loading;
        final ReceivePayResult receiver = resultReceiver;
        final ResponseParams result = new ResponseParams();
        result.respCode = "01";
        result.errorCode = "";
        result.respMsg = "payment plug-in not available in this build";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (shownLoading != null) {
                    shownLoading.dismiss();
                }
                if (receiver != null) {
                    receiver.onIpaynowTransResult(result);
                }
            }
        });
    }
}
