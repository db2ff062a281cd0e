/*
 * Feeds WeChat response objects to WXPayEntryActivity and WXEntryActivity, then checks which
 * EventMessage codes reach EventBus and that each screen finishes after its answer. A plain
 * activity is put on ActivityStack first, so the cancel toast has a screen to show on.
 */
package com.valneria.monkey.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import app.model.EventMessage;
import app.util.ActivityStack;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** WeChat's answers (WeChat is not on this machine: the test hands them over) become the app's events. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * Codes caught by onEvent, in posting order.
     */
    public final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventMessage event) {
        // Codes below 11000 other than 10004 are dropped, so unrelated events cannot change the
        // expected list.
        if (event.getCode() >= 11000 || event.getCode() == 10004) { // the pay events; other tests' requests may still post theirs
            events.add(event.getCode());
        }
    }

    private void respond(Class<? extends WXEntryActivity> screen, BaseResp resp) {
        // A new entry activity is built for each answer, and each must finish itself after onResp.
        WXEntryActivity activity = Robolectric.buildActivity(screen).setup().get();
        activity.onResp(resp);
        assertTrue(activity.isFinishing());
    }

    private static PayResp pay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return resp;
    }

    @Test
    public void payAndShareAnswersPostTheirEvents() {
        // the app's screen that started the payment (its toasts show on the newest such screen)
        ActivityStack.INSTANCE.addActivity(Robolectric.buildActivity(Activity.class).setup().get());
        // The subscriber is registered only for this test and unregistered in finally, so a failed
        // assertion does not leave it on the process-wide bus.
        EventBus.getDefault().register(this);
        try {
            respond(WXPayEntryActivity.class, pay(BaseResp.ErrCode.ERR_OK));
            respond(WXPayEntryActivity.class, pay(BaseResp.ErrCode.ERR_USER_CANCEL));
            assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
            respond(WXPayEntryActivity.class, pay(BaseResp.ErrCode.ERR_COMM));
            respond(WXEntryActivity.class, new SendMessageToWX.Resp());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // ERR_OK, ERR_USER_CANCEL and ERR_COMM give 11000, 11002 and 11001; the share answer gives
        // 10004.
        assertEquals(List.of(11000, 11002, 11001, 10004), events);
    }
}
