/*
 * Activity that receives callbacks from the WeChat SDK. onCreate and onNewIntent pass the
 * launching intent to IWXAPI.handleIntent, which calls back onReq or onResp. onResp turns payment
 * and share results into EventMessage posts on the default EventBus for other screens to observe,
 * then closes the activity.
 */
package com.valneria.monkey.wxapi;

import android.content.Intent;
import android.os.Bundle;

import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.model.EventMessage;
import app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }


    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        super.onGetMessageFromWXReq(msg);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes later getIntent calls see the new intent, and handleIntent processes it
        // for this reused instance.
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Payment results map to three codes: success, user cancel (also shown as a toast), and
        // every other error code.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {//支付
            int err = resp.errCode;
            if (err == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new EventMessage(11000));
            } else if (err == BaseResp.ErrCode.ERR_USER_CANCEL) {//用户取消
                ToastUtil.showToast("支付已取消");
                EventBus.getDefault().post(new EventMessage(11002));
            } else {
                EventBus.getDefault().post(new EventMessage(11001));
            }
        }else if(resp.getType()== ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){//分享
            EventBus.getDefault().post(new EventMessage(10004));
        }
        // finish runs for every response type, including unhandled ones, so the activity never
        // stays open.
        finish();
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        super.onShowMessageFromWXReq(msg);
    }
}
