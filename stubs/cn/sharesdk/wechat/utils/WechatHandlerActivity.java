/*
 * Stand-in for ShareSDK's WeChat callback activity (cn.sharesdk.wechat.utils.WechatHandlerActivity);
 * ShareSDK is not served by Maven Central. In ShareSDK it passes messages that WeChat sends back to
 * the ShareSDK WeChat platform; sharing is not rebuilt here, so it is a plain Activity whose two
 * message hooks do nothing (subclasses handle WeChat's intents with the served WeChat OpenSDK).
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {

    /** Called when WeChat asks the app for a message. */
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    /** Called when WeChat asks the app to show a message. */
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
