/*
 * Stand-in for the payment plug-in's base of its web pay screen (com.ipaynow.plugin.presenter.BasePresenterActivity),
 * a part of the plug-in that is not in the tree; BasePayActivity is the same template under other names.
 * initialize() makes the screen's progress dialog, then runs initData, readIntentParams and setupWebView.
 * Task results reach onTaskMessage.
 */
package com.ipaynow.plugin.presenter;

import android.app.Activity;

import com.ipaynow.plugin.core.task.dto.TaskMessage;
import com.ipaynow.plugin.presenter.base.BasePresenter;
import com.ipaynow.plugin.view.ProgressDialog;

public abstract class BasePresenterActivity extends Activity implements BasePresenter {

    protected ProgressDialog progressDialog = null;

    protected void initialize() {
        progressDialog = new ProgressDialog(this);
        initData();
        readIntentParams();
        setupWebView();
    }

    protected void finishPayment() {
        finish();
    }

    @Override
    public void handleMessage(TaskMessage message) {
        onTaskMessage(message);
    }

    protected abstract void initData();

    public abstract void readIntentParams();

    public abstract void setupWebView();

    public abstract void onTaskMessage(TaskMessage message);

    public abstract void onCancel();
}
