/*
 * Stand-in for the payment plug-in's public entry (com.ipaynow.plugin.api.IpaynowPlugin), a part of the
 * plug-in that is not in the tree (a billing service: not rebuilt). It drives the plug-in's code in the
 * tree: the session (PayContext), the cashier (PayLauncher), the main presenter with its SK001 request
 * (ResultForwarder and the tasks) and the result (PayResultNotifier). The environment check is not run,
 * as the app asks (unCkeckEnvironment).
 */
package com.ipaynow.plugin.api;

import android.content.Context;

import com.ipaynow.plugin.manager.route.dto.RequestParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;
import com.ipaynow.plugin.presenter.a;
import com.ipaynow.plugin.utils.StringUtils;
import com.ipaynow.plugin.view.ProgressDialog;

import app.pay.context.PayContext;
import app.pay.launch.PayLauncher;
import crash.SdkConfig;

public final class IpaynowPlugin {

    private static final IpaynowPlugin INSTANCE = new IpaynowPlugin();

    private Context context;

    private IpaynowPlugin() {
    }

    public static IpaynowPlugin getInstance() {
        return INSTANCE;
    }

    public IpaynowPlugin init(Context context) {
        this.context = context;
        SdkConfig.appContext = context;
        PayContext.getInstance().setContext(context);
        return this;
    }

    public IpaynowPlugin unCkeckEnvironment() {
        return this;
    }

    /** A new loading dialog for the context given to init. */
    public ProgressDialog getDefaultLoading() {
        return new ProgressDialog(context);
    }

    public IpaynowPlugin setCustomLoading(ProgressDialog loading) {
        PayContext.getInstance().setProgressDialog(loading);
        return this;
    }

    public IpaynowPlugin setCallResultReceiver(ReceivePayResult receiver) {
        PayContext.getInstance().setResultReceiver(receiver);
        return this;
    }

    /** preSignStr: the order, "k=v&k=v..."; one that names no pay channel goes to the cashier first. */
    public void pay(String preSignStr) {
        PayContext session = PayContext.getInstance();
        RequestParams params = RequestParams.parse(preSignStr);
        a presenter = new a();
        session.setRequestParams(params);
        session.setOrderNumber(params.mhtOrderNo);
        session.setPresenter(presenter);
        if (StringUtils.isBlank(params.payChannelType) && session.isShowCashier()) {
            PayLauncher.launchPayMethod(params, preSignStr);
        } else {
            presenter.pay(preSignStr);
        }
    }
}
