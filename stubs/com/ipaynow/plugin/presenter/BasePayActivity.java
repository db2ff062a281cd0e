/*
 * Stand-in for the payment plug-in's base of its mini-program pay screen (com.ipaynow.plugin.presenter.BasePayActivity),
 * a part of the plug-in that is not in the tree; the template of BasePresenterActivity under other names.
 * startPay() makes the screen's progress dialog, then runs initPresenter, readPayParams and, unless that
 * finished the screen, launchMiniProgram. Task results reach handleMessage.
 */
package com.ipaynow.plugin.presenter;

import android.app.Activity;

import com.ipaynow.plugin.presenter.base.BasePresenter;
import com.ipaynow.plugin.view.ProgressDialog;

public abstract class BasePayActivity extends Activity implements BasePresenter {

    protected ProgressDialog progressDialog = null;

    protected void startPay() {
        progressDialog = new ProgressDialog(this);
        initPresenter();
        readPayParams();
        if (!isFinishing()) {
            launchMiniProgram();
        }
    }

    protected void finishPay() {
        finish();
    }

    protected abstract void initPresenter();

    public abstract void readPayParams();

    public abstract void launchMiniProgram();

    public abstract void onFinish();
}
