/*
 * Stand-in for the ShanYan one-key login SDK's GetPhoneInfoListener (com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener);
 * the SDK is not served by Maven Central. Receives the result of OneKeyLoginManager.getPhoneInfo.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {

    void getPhoneInfoStatus(int code, String result);
}
