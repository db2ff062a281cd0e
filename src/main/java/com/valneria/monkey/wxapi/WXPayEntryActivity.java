/*
 * Adds nothing; payment responses use the inherited onResp handling.
 */
package com.valneria.monkey.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        super.onResp(resp);
    }
}
