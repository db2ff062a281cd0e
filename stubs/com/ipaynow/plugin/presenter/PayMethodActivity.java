/*
 * Stand-in for the payment plug-in's cashier (com.ipaynow.plugin.presenter.PayMethodActivity), a part of
 * the plug-in that is not in the tree; PayLauncher starts it for an order that names no pay channel. It
 * shows the order; its button (btn_confirm) sends the order as it is through the main presenter, back
 * cancels the payment.
 */
package com.ipaynow.plugin.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ipaynow.plugin.manager.route.dto.RequestParams;

import app.pay.context.PayContext;
import app.pay.launch.PayResultNotifier;

public class PayMethodActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RequestParams params = (RequestParams) getIntent().getSerializableExtra("REQUEST_PARAMS");
        final String preSignStr = getIntent().getStringExtra("PRE_SIGN_STR");
        TextView order = new TextView(this);
        order.setText("订单 " + params.mhtOrderNo);
        Button pay = new Button(this);
        pay.setId(com.valneria.monkey.R.id.btn_confirm);
        pay.setText("确认支付");
        pay.setOnClickListener(v -> {
            PayContext.getInstance().getPresenter().pay(preSignStr);
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(order);
        layout.addView(pay);
        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        PayResultNotifier.getInstance().notifyCancel();
        PayContext.getInstance().clearPayData();
        finish();
    }
}
