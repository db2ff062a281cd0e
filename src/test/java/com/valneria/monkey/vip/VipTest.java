/*
 * Checks the VIP tab end to end. A test may set a membership end and flag on ApiServer, logs in
 * through Session, builds a new HomeActivity with tab(), and then reads the card's texts, the
 * purchase popups and the activities it starts. Pay results reach the test as EventMessage codes,
 * which the subscriber registered around each test collects in payEvents. The helpers share the
 * home field, so topPopup() and shadowOf(home) always look at the activity that the latest tab()
 * call built.
 */
package com.valneria.monkey.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.model.EventMessage;
import app.util.DateUtil;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ipaynow.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.plugin.view.ProgressDialog;
import com.valneria.monkey.StandInTest;
import com.valneria.monkey.HomeActivity;
import com.valneria.monkey.R;
import com.valneria.monkey.Session;
import com.valneria.monkey.Waits;
import com.valneria.monkey.detail.activity.GameDetailActivity;
import com.valneria.monkey.login.activity.LoginActivity;
import com.valneria.monkey.mine.activity.AppAgreementActivity;
import com.valneria.monkey.mine.fragments.MineFragment;
import com.valneria.monkey.platform.PayHelper;
import com.valneria.monkey.user.UserSession;
import com.valneria.monkey.vip.fragment.VipFragment;
import com.valneria.monkey.vip.view.PaymentTypeWindow;
import com.valneria.monkey.vip.view.RechargeVipWindow;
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
import org.robolectric.shadows.ShadowDialog;
import server.ApiServer;

/** The VIP tab, the purchase that answers unpaid, the pay events and the membership expiry. */
@RunWith(RobolectricTestRunner.class)
public class VipTest extends StandInTest {
    private static final String MOBILE = "13900002222";
    /**
     * One day in milliseconds, used for membership ends relative to System.currentTimeMillis().
     */
    private static final long DAY = 86_400_000L;
    /**
     * Codes of the EventMessages posted while this test is registered, in posting order.
     */
    private final List<Integer> payEvents = new ArrayList<>();
    private HomeActivity home;

    @Before
    public void listen() {
        // EventBus.getDefault() is one bus for the whole process, so each test registers before it
        // runs and unregisters after it; otherwise later tests' events would land in an old
        // instance's list.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onPayEvent(EventMessage event) {
        // With no thread mode given, greenrobot's EventBus calls this on the posting thread, so a
        // code is already in payEvents when post returns.
        payEvents.add(event.getCode());
    }

    private View tab(int index, Class<? extends Fragment> type) {
        // Each call builds and sets up a new activity and replaces home, so views taken from an
        // earlier call belong to the old screen.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(index);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                View view = f.requireView();
                TextView total = view.findViewById(R.id.tv_total);
                // A view without tv_total needs no wait; otherwise the tab counts as loaded once
                // its total has text.
                assertTrue(Waits.until(() -> total == null || total.getText().length() > 0));
                return view;
            }
        }
        // No attached fragment of the asked type was found, so the test fails with that type's
        // name.
        throw new AssertionError(type.getSimpleName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private View topPopup() {
        ViewGroup content = home.findViewById(android.R.id.content);
        // Popups are expected to be added on top of the content view, so the last child of
        // android.R.id.content is the newest one.
        return content.getChildAt(content.getChildCount() - 1);
    }

    private RechargeVipWindow openPurchase(View vip) {
        vip.findViewById(R.id.ll_open_vip).performClick();
        // The purchase window does not appear at once after the click, so the test polls for it.
        assertTrue(Waits.until(() -> topPopup() instanceof RechargeVipWindow));
        return (RechargeVipWindow) topPopup();
    }

    @Test
    public void vipTabShowsCardBannerPagedGridAndOpensDetail() {
        Session.login(MOBILE);
        View vip = tab(1, VipFragment.class);
        // Only tv_new_game is awaited; the other card texts are then read without waiting.
        assertTrue(Waits.until(() -> text(vip, R.id.tv_new_game).equals("3款")));
        assertEquals("星河远征", text(vip, R.id.tv_name));
        assertEquals("你当前还不是会员", text(vip, R.id.tv_vip_info));
        assertEquals("(12)", text(vip, R.id.tv_total));
        RecyclerView grid = vip.findViewById(R.id.recycler_view);
        // The grid shows 10 of the 12 games; tv_change pages on, and the second page holds the
        // remaining 12 - 10 = 2.
        assertEquals(10, grid.getAdapter().getItemCount());
        vip.findViewById(R.id.tv_change).performClick();
        assertTrue(Waits.until(() -> grid.getAdapter().getItemCount() == 2));

        ((NestedScrollView) vip.findViewById(R.id.scroll_view)).scrollTo(0, 200);
        assertTrue(((ColorDrawable) vip.findViewById(R.id.ll_title).getBackground()).getAlpha() > 0);

        // Robolectric does not lay out the grid here, so without this measure and the 1000 x 2000
        // layout the RecyclerView has no child to click.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        grid.getChildAt(0).performClick();
        // Each getNextStartedActivity call consumes one recorded start, so every check reads a
        // fresh intent.
        assertEquals(GameDetailActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Logged out it asks for a login; logged in, the packages, the saving, the agreement, then pay: unpaid. */
    @Test
    public void aPurchaseEndsUnpaidAndTheUserStaysANonMember() {
        // No Session.login comes before this click, so it must start LoginActivity instead of
        // opening the purchase window.
        View vip = tab(1, VipFragment.class);
        vip.findViewById(R.id.ll_open_vip).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        Session.login(MOBILE);
        RechargeVipWindow window = openPurchase(vip);
        // A non-member gets four packages; a member and a lapsed member both get three.
        assertEquals(4, ((RecyclerView) window.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("开通会员 畅玩全部游戏", text(window, R.id.text_info));
        // the default month card with its next month ticked: 30 + 25, against 2 x 30
        assertEquals("应付金额：¥55.0", text(window, R.id.tv_pay_text));
        assertEquals("省5.0元", text(window, R.id.tv_save));
        window.findViewById(R.id.tv_vip_agreement).performClick();
        assertEquals(AppAgreementActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        window.findViewById(R.id.ll_pay).performClick();
        // PaymentTypeWindow is added at once on the click, so it is checked without polling; its
        // own ll_pay then confirms the payment.
        assertTrue(topPopup() instanceof PaymentTypeWindow);
        topPopup().findViewById(R.id.ll_pay).performClick();
        // This is the same code that the plug-in answer "01" produces in eachPayEventHasItsEffect.
        assertTrue(Waits.until(() -> payEvents.contains(11001)));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog); // the pay plug-in was asked
        assertEquals("0", UserSession.getUser().getMember());
        assertEquals("你当前还不是会员", text(vip, R.id.tv_vip_info));
    }

    @Test
    public void theCardFollowsTheMemberState() {
        // The end lies three days and one hour ahead; the hour keeps it beyond three whole days
        // until the card is read, and the card shows 3.
        ApiServer.get().setMember(MOBILE, System.currentTimeMillis() + 3 * DAY + 3_600_000L, "1");
        Session.login(MOBILE);
        View vip = tab(1, VipFragment.class);
        assertEquals("3", text(vip, R.id.tv_vip_info));
        assertEquals("开通正式会员", text(vip, R.id.tv_vip_state));

        long end = System.currentTimeMillis() + 40 * DAY;
        ApiServer.get().setMember(MOBILE, end, "0");
        // Logging in again and building a new tab picks up the membership just set; vip is
        // reassigned because the old view belongs to the previous activity.
        Session.login(MOBILE);
        vip = tab(1, VipFragment.class);
        assertEquals(DateUtil.INSTANCE.formatMillis(end, "yyyy-MM-dd"), text(vip, R.id.tv_vip_info));
        assertEquals("25.00", text(vip, R.id.tv_low_price)); // the renew price of the member's month unit
    }

    /** A member renews: no experience card, renew prices, and the saving doubles with the next period. */
    @Test
    public void aMemberGetsRenewPackagesAndSaving() {
        ApiServer.get().setMember(MOBILE, System.currentTimeMillis() + 40 * DAY, "0");
        Session.login(MOBILE);
        RechargeVipWindow window = openPurchase(tab(1, VipFragment.class));
        assertEquals(3, ((RecyclerView) window.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("续费会员 畅玩全部游戏", text(window, R.id.text_info));
        // The figures fit two months at the renew price of 25.00: 25 + 25 = 50, against 2 x 30 =
        // 60, a saving of 10.
        assertEquals("应付金额：¥50.0", text(window, R.id.tv_pay_text));
        assertEquals("省10.0元", text(window, R.id.tv_save));
    }

    /** The pay plug-in's answers become the pay events; only a paid one (after the test's own call) makes a member. */
    @Test
    public void eachPayEventHasItsEffect() {
        Session.login(MOBILE);
        View vip = tab(1, VipFragment.class);
        // startPay runs before any answer; the answers below are handed straight to
        // onIpaynowTransResult.
        PayHelper.INSTANCE.startPay(home, "mhtOrderNo=1"); // no channel named: the plug-in's cashier, nothing sent
        // The answers "02", "01" and "00" must post 11002, 11001 and 11000, in that order.
        for (String code : new String[] {"02", "01", "00"}) {
            ResponseParams answer = new ResponseParams();
            answer.respCode = code;
            if (code.equals("00")) {
                // The membership is set before the "00" answer, so whatever the app fetches after
                // it sees a member with an end 40 days ahead.
                ApiServer.get().setMember(MOBILE, System.currentTimeMillis() + 40 * DAY, "0");
            }
            PayHelper.INSTANCE.onIpaynowTransResult(answer);
        }
        assertEquals(List.of(11002, 11001, 11000), payEvents);
        // The member flag and the card change only after the event, so both are polled until
        // tv_vip_info becomes a yyyy-MM-dd date.
        assertTrue(Waits.until(() -> "1".equals(UserSession.getUser().getMember())));
        assertTrue(Waits.until(() -> text(vip, R.id.tv_vip_info).matches("\\d{4}-\\d\\d-\\d\\d")));
    }

    @Test
    public void aPastMemberEndIsMarkedExpiredOnVipAndMine() {
        ApiServer.get().setMember(MOBILE, System.currentTimeMillis() - DAY, "0");
        Session.login(MOBILE);
        View vip = tab(1, VipFragment.class);
        assertEquals("你当前还不是会员", text(vip, R.id.tv_vip_info));
        // For a lapsed end, the user reads is_experience_member as "-1" and member_info status as
        // 1.
        assertEquals("-1", UserSession.getUser().is_experience_member());
        assertEquals(1, UserSession.getUser().getMember_info().getStatus());
        assertEquals(3, ((RecyclerView) openPurchase(vip).findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // tab(2) builds another HomeActivity, so the Mine tab is read on a fresh screen.
        View mine = tab(2, MineFragment.class);
        assertEquals("开通会员，试玩全游戏", text(mine, R.id.tv_vip));
    }
}
