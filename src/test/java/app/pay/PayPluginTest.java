package app.pay;

import static org.junit.Assert.assertEquals;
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
import server.PayServer;

/** The payment plug-in behind PayHelper (its code in the tree, the stand-ins for its rest): its web pay screen pays nothing. */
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
}
