/*
 * Stand-in for the ShanYan one-key login SDK's InitListener (com.chuanglan.shanyan_sdk.listener.InitListener);
 * the SDK is not served by Maven Central. Receives the result of OneKeyLoginManager.init.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {

    void getInitStatus(int code, String result);
}
