/*
 * Starts the payment screens with explicit intents: launchPayMethod opens the method-selection
 * screen from the shared SdkConfig.appContext, while startVoucherActivity opens the web voucher
 * screen from the caller's context. The bundle keys used here are what the started activities
 * receive.
 */
package app.pay.launch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ipaynow.plugin.manager.route.dto.RequestParams;
import com.ipaynow.plugin.presenter.PayMethodActivity;

import app.pay.webview.PayWebActivity;
import crash.SdkConfig;

/**
 * 支付页面启动器
 */
public class PayLauncher {

    /**
     * 启动支付方式选择页
     */
    public static void launchPayMethod(RequestParams params, String preSignStr) {
        Intent intent = new Intent(SdkConfig.appContext, PayMethodActivity.class);
        Bundle bundle = new Bundle();
        // RequestParams goes in as a Serializable, so it has to stay serializable for the bundle
        // to carry it.
        bundle.putSerializable("REQUEST_PARAMS", params);
        bundle.putString("PRE_SIGN_STR", preSignStr);
        intent.putExtras(bundle);
        SdkConfig.appContext.startActivity(intent);
    }

    /**
     * 启动支付凭证页
     */
    public static void startVoucherActivity(Context context, String mhtOrderNo, String payVoucher) {
        Intent intent = new Intent(context, PayWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mhtOrderNo", mhtOrderNo);
        bundle.putString("payVoucher", payVoucher);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
