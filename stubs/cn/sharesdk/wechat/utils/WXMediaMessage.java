/*
 * Stand-in for ShareSDK's WeChat message type (cn.sharesdk.wechat.utils.WXMediaMessage); ShareSDK
 * is not served by Maven Central. The app only names the type in WechatHandlerActivity's hooks.
 */
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
}
