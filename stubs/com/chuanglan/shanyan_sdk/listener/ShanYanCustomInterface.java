/*
 * Stand-in for the ShanYan one-key login SDK's click callback for custom views on the auth page
 * (com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface); the SDK is not served by Maven
 * Central.
 */
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {

    void onClick(Context context, View view);
}
