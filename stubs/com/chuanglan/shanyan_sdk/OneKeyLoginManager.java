/*
 * Stand-in for the ShanYan one-key (carrier) login SDK's entry
 * (com.chuanglan.shanyan_sdk.OneKeyLoginManager). The SDK is a vendor download, not served by Maven
 * Central, and needs the carriers' SDKs and a SIM on a device. This sign-in stand-in never logs
 * anyone in: every call answers through its listener at once with CODE_UNAVAILABLE, so the app
 * falls back to its own SMS-code login. No auth page is ever opened.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public final class OneKeyLoginManager {

    /** The code every listener receives: one-key login is not available. */
    public static final int CODE_UNAVAILABLE = -1;

    private static final String UNAVAILABLE_MESSAGE = "one-key login is not available on this device";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        listener.getInitStatus(CODE_UNAVAILABLE, UNAVAILABLE_MESSAGE);
    }

    /** Pre-fetches the number of the SIM; here there is none to fetch. */
    public void getPhoneInfo(GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(CODE_UNAVAILABLE, UNAVAILABLE_MESSAGE);
    }

    /** The look of the auth page; the page is never shown by this stand-in. */
    public void setAuthThemeConfig(ShanYanUIConfig config) {
    }

    /** Would open the auth page; reports that it cannot, and no login follows. */
    public void openLoginAuth(boolean autoFinish, OpenLoginAuthListener openListener,
                              OneKeyLoginListener loginListener) {
        openListener.getOpenLoginAuthStatus(CODE_UNAVAILABLE, UNAVAILABLE_MESSAGE);
    }

    /** Closes the auth page; none is ever open here. */
    public void finishAuthActivity() {
    }
}
