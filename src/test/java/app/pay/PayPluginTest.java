package app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import app.model.EventMessage;
import app.pay.context.PayContext;
import app.pay.webview.PayWebActivity;
import com.ipaynow.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;
import com.ipaynow.plugin.presenter.PayMethodActivity;
import com.valneria.monkey.platform.PayHelper;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import server.PayServer;

/** The payment plug-in behind PayHelper (its code in the tree, the stand-ins for its rest): nothing gets paid. */
@RunWith(RobolectricTestRunner.class)
public class PayPluginTest {

    public final List<Integer> events = new ArrayList<>();
    private final List<ResponseParams> results = new ArrayList<>();

    @Subscribe
    public void onEvent(EventMessage event) {
        if (event.getCode() >= 11000) { // the pay events; other tests' requests may still post theirs
            events.add(event.getCode());
        }
    }

    @Before
    public void register() throws Exception {
        PayServer.start(); // the setting pay.serverUrl points at it
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /** PayHelper stays the receiver; each result is also kept here. */
    private void recordResults() {
        ReceivePayResult payHelper = PayContext.getInstance().getResultReceiver();
        PayContext.getInstance().setResultReceiver(r -> {
            results.add(r);
            payHelper.onIpaynowTransResult(r);
        });
    }

    private void awaitResult() throws InterruptedException {
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void purchaseEndsUnpaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayHelper.INSTANCE.startPay(activity, "appId=app1&mhtOrderNo=order1&payChannelType=wx");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        recordResults();
        awaitResult();

        // no key for the pay server (the plug-in's native library is not shipped): nothing is sent
        assertEquals("01", results.get(0).respCode);
        assertEquals("PE002", results.get(0).errorCode);
        assertEquals(List.of(11001), events);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void webPayScreenFailsWithoutWeChat() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // an order that names no pay channel goes to the cashier; the pay server's answers never lead on
        PayHelper.INSTANCE.startPay(activity, "appId=app1&mhtOrderNo=order2");
        assertEquals(PayMethodActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        recordResults();

        // so the web pay screen is started as the plug-in would, with the pay stand-in's page as tn
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no WeChat on this machine
        Intent intent = new Intent(activity, PayWebActivity.class).putExtra("appId", "app1")
                .putExtra("mhtOrderNo", "order2").putExtra("respOutputType", "0").putExtra("tn", PayServer.start() + "h5?prepayid=p2");
        ActivityController<PayWebActivity> screen = Robolectric.buildActivity(PayWebActivity.class, intent).setup();
        WebView page = (WebView) ((ViewGroup) screen.get().findViewById(android.R.id.content)).getChildAt(0);
        // the WebView here loads nothing: the test fetches the page and hands its redirect on as a WebView does
        HttpURLConnection connection = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
        connection.setInstanceFollowRedirects(false);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, connection.getHeaderField("Location"));

        assertEquals("PE007", results.get(0).errorCode);
        assertEquals("微信 未安装", results.get(0).respMsg);
        assertEquals(List.of(11001), events);
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
    }

    @Test
    public void payHelperMapsResultCodesToEvents() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayHelper.INSTANCE.startPay(activity, "appId=app1&mhtOrderNo=order3"); // to the cashier, nothing sent
        for (String code : new String[] {"00", "02", "01", "03", "99", null}) {
            ResponseParams result = new ResponseParams();
            result.respCode = code;
            PayHelper.INSTANCE.onIpaynowTransResult(result);
        }
        assertEquals(List.of(11000, 11002, 11001, 11001, 11001, 11001), events);
    }
}
