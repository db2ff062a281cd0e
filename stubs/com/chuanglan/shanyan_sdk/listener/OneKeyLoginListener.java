/*
 * Stand-in for the ShanYan one-key login SDK's OneKeyLoginListener (com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener);
 * the SDK is not served by Maven Central. Receives the result of a login on the auth page (never called by the stand-in).
 */
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {

    void getOneKeyLoginStatus(int code, String result);
}
