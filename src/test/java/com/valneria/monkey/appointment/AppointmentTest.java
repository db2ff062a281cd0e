/*
 * Drives the booking and My appointments screens under Robolectric against ApiServer, logging in
 * with Session and reading each popup as the last child of the activity's content frame. The first
 * test taps the detail's booking button twice: as a non-member the confirm leads to the recharge
 * popup, and after ApiServer.setMember grants thirty days it leads to the state window and an
 * appointment count of "1". The second books three trials at hour-aligned times straight through
 * the view model, then checks each status tab's count, row texts, the badge, cancelling and
 * booking again, also in teenager mode. The third checks DateUtil.isInTimeRange against the clock.
 */
package com.valneria.monkey.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.util.DateUtil;
import com.lxj.xpopup.core.BasePopupView;
import com.valneria.monkey.StandInTest;
import com.valneria.monkey.R;
import com.valneria.monkey.Session;
import com.valneria.monkey.Waits;
import com.valneria.monkey.appointment.activity.MineAppointmentActivity;
import com.valneria.monkey.appointment.adapter.AppointmentPagerAdapter;
import com.valneria.monkey.appointment.fragment.AppointmentFragment;
import com.valneria.monkey.appointment.view.AppointmentStateWindow;
import com.valneria.monkey.appointment.view.AppointmentWindow;
import com.valneria.monkey.appointment.viewmodels.MineAppointmentViewModel;
import com.valneria.monkey.detail.activity.GameDetailActivity;
import com.valneria.monkey.mine.views.TestPlayProcessWindow;
import com.valneria.monkey.run.AppLauncher;
import com.valneria.monkey.user.UserSession;
import com.valneria.monkey.vip.view.RechargeVipWindow;
import com.valneria.monkey.widgets.TeenagerModeWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ApiServer;

/** Booking a trial from the detail, and My appointments with its four status tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTest extends StandInTest {
    /**
     * Both booking tests log this number in, so the memberships and orders they set all belong to
     * one user.
     */
    private static final String MOBILE = "13900003333";
    /**
     * HOUR is a long, so 30 * 24 * HOUR is done in long arithmetic: 2,592,000,000 ms is more than
     * an int can hold (2,147,483,647).
     */
    private static final long HOUR = 3_600_000L;

    /**
     * Popups are added as the newest child of the content frame, so the last child is whatever was
     * opened most recently, or the screen's own layout when none is open.
     */
    private static View top(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    /**
     * Walks the tree depth-first and adds each RecyclerView it meets without looking inside it, so
     * the lists come back in layout order; the booking window is expected to give the day list at
     * index 0 and the hour list at index 1.
     */
    private static List<RecyclerView> lists(View v, List<RecyclerView> found) {
        if (v instanceof RecyclerView) {
            found.add((RecyclerView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                lists(((ViewGroup) v).getChildAt(i), found);
            }
        }
        return found;
    }

    /**
     * Measuring and laying out at 1000 x 4000 makes the list create its rows; position indexes the
     * attached children, which matches the adapter position only while the list is unscrolled.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getChildAt(position);
    }

    /**
     * Books through the view model without the UI; the array lets the lambda set a flag, and the
     * observer flags any answer, success or error, so this only waits for a reply to come back.
     */
    private static void book(String productId, long start) {
        boolean[] done = new boolean[1];
        new MineAppointmentViewModel().createNewTrial(productId, DateUtil.INSTANCE.formatDateTime(start), "1")
                .observeForever(answer -> done[0] = true);
        assertTrue(Waits.until(() -> done[0]));
    }

    /** A non-member is led to the purchase; a member's booking is shown and counted. */
    @Test
    public void aMemberBooksATrialFromTheDetail() {
        // First pass: a user without membership.
        Session.login(MOBILE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class).putExtra("product_id", "101");
        Activity detail = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        // The click is repeated on every poll because the booking button may not react until the
        // detail has loaded; the loop stops once the booking window is on top.
        assertTrue(Waits.until(() -> { detail.findViewById(R.id.ll_appointment).performClick(); return top(detail) instanceof AppointmentWindow; }));
        // Confirming as a non-member must lead to the recharge popup rather than a booking.
        top(detail).findViewById(R.id.confirm_button).performClick();
        assertTrue(Waits.until(() -> top(detail) instanceof RechargeVipWindow));
        ((BasePopupView) top(detail)).dismiss(); // the booking window stays open behind the purchase

        // Grants a membership ending thirty days from now, then logs in again so the next attempt
        // runs as a member.
        ApiServer.get().setMember(MOBILE, System.currentTimeMillis() + 30 * 24 * HOUR, "0");
        Session.login(MOBILE);
        detail.findViewById(R.id.ll_appointment).performClick();
        View window = top(detail);
        // The window's two lists are collected once and read again on every poll, since their
        // adapters are attached later.
        List<RecyclerView> dayAndHours = lists(window, new ArrayList<>());
        // the lists get their adapters when the window's bindings run
        BooleanSupplier hours = () -> dayAndHours.get(1).getAdapter() != null && dayAndHours.get(1).getAdapter().getItemCount() > 0;
        // Waits.until gives up after 200 rounds of about 50 ms; if the hour list is still empty by
        // then, tomorrow (row 1 of the day list) is chosen.
        if (!Waits.until(hours)) {
            row(dayAndHours.get(0), 1).performClick(); // no hour left today: tomorrow
        }
        // After possibly switching days, the hour list must fill or the test fails.
        assertTrue(Waits.until(hours));
        window.findViewById(R.id.confirm_button).performClick();
        // A successful booking replaces the window with the state window, whose tip text and the
        // user's appointment count are then checked.
        assertTrue(Waits.until(() -> top(detail) instanceof AppointmentStateWindow));
        assertEquals("已为你预约当前游戏试玩时段", ((TextView) top(detail).findViewById(R.id.tv_tips)).getText().toString());
        assertEquals("1", UserSession.getUser().getAppointments_nums());
    }

    /** All / booked / to play / expired from the stand-in's orders; badge, cancel, process and book again. */
    @Test
    public void myAppointmentsSortByStatusAndCancelRefreshes() {
        // Membership comes first so each of the three bookings below is accepted.
        ApiServer.get().setMember(MOBILE, System.currentTimeMillis() + 30 * 24 * HOUR, "0");
        Session.login(MOBILE);
        // Truncates to the start of the current hour; at 14:37:12 now becomes 14:00:00.000 today,
        // and the other two bookings sit exactly a day later and earlier.
        Calendar hour = Calendar.getInstance();
        hour.set(Calendar.MINUTE, 0);
        hour.set(Calendar.SECOND, 0);
        hour.set(Calendar.MILLISECOND, 0);
        long now = hour.getTimeInMillis();
        book("101", now);              // running: to play
        book("102", now + 24 * HOUR);  // booked
        book("103", now - 24 * HOUR);  // ended: expired

        // The screen's pager adapter holds one fragment per status tab, indexed in the order of
        // counts below.
        Activity screen = Robolectric.buildActivity(MineAppointmentActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        List<AppointmentFragment> tabs = ((AppointmentPagerAdapter) pager.getAdapter()).getFragments();
        // Expected items per tab: all three, then one each for booked, to play and expired.
        int[] counts = {3, 1, 1, 1};
        for (int i = 0; i < 4; i++) {
            // list and count are copied into locals so the lambda can capture them.
            RecyclerView list = tabs.get(i).requireView().findViewById(R.id.recycler_view);
            int count = counts[i];
            assertTrue("tab " + i, Waits.until(() -> list.getAdapter().getItemCount() == count));
        }
        // The booked tab's first row holds booking 102; its state text and countdown label are
        // checked.
        RecyclerView booked = tabs.get(1).requireView().findViewById(R.id.recycler_view);
        View bookedRow = row(booked, 0);
        assertEquals("预约中", ((TextView) bookedRow.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("距离可玩：", ((TextView) bookedRow.findViewById(R.id.tv_count_time)).getText().toString());
        // The to-play row is the running booking 101, whose label counts remaining play time.
        View toPlay = row(tabs.get(2).requireView().findViewById(R.id.recycler_view), 0);
        assertEquals("剩余可玩：", ((TextView) toPlay.findViewById(R.id.tv_count_time)).getText().toString());
        // Passes once a view with id view_update inside the tab indicator is shown.
        assertTrue(Waits.until(() -> badgeShown(screen.findViewById(R.id.magic_indicator))));

        // Tapping the bottom bar of a to-play row opens the play process popup at once, so no wait
        // is used.
        toPlay.findViewById(R.id.ll_bottom).performClick();
        assertTrue(top(screen) instanceof TestPlayProcessWindow);
        ((BasePopupView) top(screen)).dismiss();

        // Cancelling goes through a popup window listed by AppLauncher, then its cancel item, then
        // a confirm dialog on the screen.
        bookedRow.findViewById(R.id.tv_cancel).performClick();
        assertTrue(Waits.until(() -> AppLauncher.popupWindows().size() == 1));
        AppLauncher.popupWindows().get(0).findViewById(R.id.tv_cancel_appointment).performClick();
        top(screen).findViewById(R.id.tv_confirm).performClick();
        // The booked tab refreshes itself after the cancel and must end up empty.
        assertTrue(Waits.until(() -> booked.getAdapter().getItemCount() == 0));
        ((SmartRefreshLayout) tabs.get(3).requireView().findViewById(R.id.refresh_layout)).autoRefresh();
        // After the expired tab's refresh it must hold two rows, up from the one booked in the
        // past.
        RecyclerView expired = tabs.get(3).requireView().findViewById(R.id.recycler_view);
        assertTrue(Waits.until(() -> expired.getAdapter().getItemCount() == 2));

        // book again from an expired row: the booking window, or the curfew window in teenager mode at night
        row(expired, 0).findViewById(R.id.ll_bottom).performClick();
        // Without teenager mode, booking again from an expired row opens the booking window.
        assertTrue(top(screen) instanceof AppointmentWindow);
        ((BasePopupView) top(screen)).dismiss();
        // Turns on teenager mode by setting young_status to 1 on the saved user and saving it
        // back.
        com.valneria.monkey.beans.UserBean teen = UserSession.getUser();
        teen.setYoung_status(1);
        UserSession.saveUser(teen);
        row(expired, 0).findViewById(R.id.ll_bottom).performClick();
        // Night is computed with the same 22:00 to 06:00 check, so exactly one of the two windows
        // is expected at any hour.
        boolean night = DateUtil.INSTANCE.isInTimeRange(22, 0, 6, 0);
        assertEquals(night, top(screen) instanceof TeenagerModeWindow);
        assertEquals(!night, top(screen) instanceof AppointmentWindow);
    }

    /**
     * Depth-first search for a view with id view_update that isShown, which needs it and every
     * ancestor to be visible.
     */
    private static boolean badgeShown(View v) {
        if (v.getId() == R.id.view_update && v.isShown()) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (badgeShown(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** 22:00 to 06:00 wraps past midnight; a range is tried around the present hour. */
    @Test
    public void curfewHoursWrapPastMidnight() {
        // Hour and minute are read separately; the range asserted after the night check starts at
        // the next hour, so at 14:xx it runs 15:00 round midnight to 14:59 and holds now, and at
        // 23:xx it is 00:00 to 23:59, the whole day.
        int h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int m = Calendar.getInstance().get(Calendar.MINUTE);
        // The end bound counts as inside: 06:00 is night and 06:01 is not, and 22:00 starts it.
        boolean night = h >= 22 || h < 6 || (h == 6 && m == 0);
        assertEquals(night, DateUtil.INSTANCE.isInTimeRange(22, 0, 6, 0));
        // a range from the next hour round midnight to the end of this one holds now
        assertTrue(DateUtil.INSTANCE.isInTimeRange((h + 1) % 24, 0, h, 59));
    }
}
