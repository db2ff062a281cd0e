/*
 * Stand-in for the payment plug-in's main pay presenter (com.ipaynow.plugin.presenter.a, a shrunk name; held
 * in PayContext), a part of the plug-in that is not in the tree: sends the order to the pay server (SK001)
 * and turns the answer into the pay screen it calls for (tn: the web screen, payVoucher: the mini program),
 * or into a failure through PayResultNotifier.
 */
package com.ipaynow.plugin.presenter;

import android.content.Intent;

import com.ipaynow.plugin.core.task.dto.TaskMessage;
import com.ipaynow.plugin.manager.route.dto.RequestParams;
import com.ipaynow.plugin.presenter.base.BasePresenter;

import java.util.Map;

import app.pay.context.PayContext;
import app.pay.launch.PayResultNotifier;
import app.pay.task.dispatch.StatusDispatcher;
import app.pay.ui.miniprogram.MiniProgramPayActivity;
import app.pay.webview.PayWebActivity;
import app.payment.request.ResultForwarder;
import app.payment.task.TaskManager;
import crash.SdkConfig;

public class a implements BasePresenter {

    public void pay(String preSignStr) {
        new ResultForwarder(this, PayContext.getInstance().getProgressDialog()).sendSk001(preSignStr);
    }

    public void release() {
        TaskManager.getInstance().cancelAll();
    }

    @Override
    public void handleMessage(TaskMessage message) {
        new StatusDispatcher() {
            @Override
            public void onSuccess(TaskMessage message) {
                startPayScreen(message.mask);
            }

            @Override
            public void onError(TaskMessage message) {
                fail(message);
            }

            @Override
            public void onTimeout(TaskMessage message) {
                fail(message);
            }
        }.onMessage(message);
    }

    private void fail(TaskMessage message) {
        PayResultNotifier.getInstance().notifyFail(message.errorCode, message.respMsg);
        PayContext.getInstance().clearPayData();
    }

    private void startPayScreen(Map<String, String> answer) {
        RequestParams params = PayContext.getInstance().getRequestParams();
        Intent intent = new Intent(SdkConfig.appContext,
                answer.containsKey("tn") ? PayWebActivity.class : MiniProgramPayActivity.class);
        for (Map.Entry<String, String> field : answer.entrySet()) {
            intent.putExtra(field.getKey(), field.getValue());
        }
        intent.putExtra("appId", params.appId);
        intent.putExtra("mhtOrderNo", params.mhtOrderNo);
        PayContext.getInstance().getProgressDialog().dismiss();
        SdkConfig.appContext.startActivity(intent);
    }
}
