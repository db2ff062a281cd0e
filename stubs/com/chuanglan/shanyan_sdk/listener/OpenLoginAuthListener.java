/*
 * Stand-in for the ShanYan one-key login SDK's OpenLoginAuthListener (com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener);
 * the SDK is not served by Maven Central. Receives whether the auth page could be opened.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {

    void getOpenLoginAuthStatus(int code, String result);
}
