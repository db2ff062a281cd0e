/*
 * Tests the Mine tab and the account screens under Robolectric against ApiServer. logIn goes
 * through UserViewModel's own requests and saves the token and user as the app does; await blocks
 * on a LiveData until it holds a value, and mine() opens Home and returns the Mine tab's view. The
 * tests check the guest and logged-in tab, the VIP texts for three memberships, settings and
 * logout, the three-step account cancellation, profile editing, nickname limits, history, help
 * topics, feedback and scanning. Results are read from UserSession, KvStore, ApiServer's user
 * record, toasts and the intents each screen starts.
 */
package com.valneria.monkey.mine;

import static com.valneria.monkey.Views.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.cache.KvStore;
import com.valneria.monkey.StandInTest;
import com.valneria.monkey.HomeActivity;
import com.valneria.monkey.R;
import com.valneria.monkey.Waits;
import com.valneria.monkey.detail.activity.GameDetailActivity;
import com.valneria.monkey.login.activity.LoginActivity;
import com.valneria.monkey.mine.activity.*;
import com.valneria.monkey.mine.viewmodels.UserViewModel;
import com.valneria.monkey.user.UserSession;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

/** The Mine tab and the account screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends StandInTest {
    /**
     * All account tests use this number, and ApiServer keeps their history, membership and
     * feedback under it.
     */
    static final String MOBILE = "13700002222";

    /**
     * Waits up to Waits.until's limit for a non-null value and returns it; the value is read
     * without an observer.
     */
    static <T> T await(LiveData<T> data) {
        assertTrue(Waits.until(() -> data.getValue() != null));
        return data.getValue();
    }

    /** Logs in through the app's own requests: the code sent, the token, the user. */
    static void logIn() {
        // The captcha is requested first so ApiServer has a code for lastCode to return to the
        // login call.
        UserViewModel vm = new UserViewModel();
        await(vm.sendCaptcha(MOBILE, ""));
        UserSession.saveToken(await(vm.login(MOBILE, ApiServer.get().lastCode(MOBILE))).getData().getToken());
        // The full user from the user info answer is saved, not just the mobile.
        UserSession.saveUser(await(vm.getUserInfo()).getData());
    }

    /**
     * A null intent means a plain explicit intent for cls.
     */
    static <A extends Activity> A open(Class<A> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent == null ? new Intent(RuntimeEnvironment.getApplication(), cls) : intent).setup().get();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The class of the screen this one started. */
    static String next(Activity a) {
        // Pops the next started intent from the shadow and returns its class name.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** The Mine tab's view. */
    private static View mine() {
        // Selecting tab 2 and idling the main looper lets the fragment transaction run, so
        // MineFragment is attached before it is looked up.
        HomeActivity home = open(HomeActivity.class, null);
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(2);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.valneria.monkey.mine.fragments.MineFragment).findFirst().get().requireView();
    }

    /** Opens these games' detail screens, which the stand-in keeps as the user's history. */
    static void openDetails(String... ids) {
        // Each detail screen is opened in turn; ApiServer records each as history.
        for (String id : ids) {
            open(GameDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class).putExtra("product_id", id));
        }
        // Polls the server's history count until it equals the number of ids; every poll makes a
        // new view model and awaits its answer.
        assertTrue(Waits.until(() -> String.valueOf(ids.length).equals(await(new UserViewModel().getUserInfo()).getData().getHistory_nums())));
    }

    /** The first list on the screen, laid out, once it holds n items. */
    static RecyclerView list(Activity a, int n) {
        // The first RecyclerView in the window, found depth-first, is waited on until it holds n
        // items.
        RecyclerView list = first(a.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(Waits.until(() -> list.getAdapter().getItemCount() == n));
        // Exact 720 x 2000 specs and a layout make the list create its rows, so getChildAt returns
        // real row views.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        return list;
    }

    @Test
    public void mineShowsTheUserTheServersCountsAndOpensItsEntries() {
        // As a guest the name reads as the login prompt and the history entry leads to login.
        View mine = mine();
        assertEquals("登录", text(mine, R.id.tv_name));
        mine.findViewById(R.id.tv_history).performClick();
        assertEquals(LoginActivity.class.getName(), next((Activity) mine.getContext()));

        logIn();
        openDetails("103");
        // A new Mine tab is opened after the history is recorded, and its history count must
        // refresh to "1".
        View home = mine();
        assertEquals("玩家2222", text(home, R.id.tv_name));
        TextView historyCount = (TextView) ((ViewGroup) home.findViewById(R.id.tv_history)).getChildAt(0);
        assertTrue(Waits.until(() -> "1".contentEquals(historyCount.getText()))); // refreshed on resume
        // entries and screens are parallel arrays: clicking each view must start the class at the
        // same index.
        int[] entries = {R.id.tv_history, R.id.tv_appointment, R.id.customer_service_layout, R.id.proposal_layout, R.id.tc_setting, R.id.iv_scan, R.id.iv_msg};
        Class<?>[] screens = {HistoryActivity.class, com.valneria.monkey.appointment.activity.MineAppointmentActivity.class,
                CustomerServiceActivity.class, ProposalActivity.class, SettingActivity.class, ScanActivity.class,
                com.valneria.monkey.notice.NoticesActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), next((Activity) home.getContext()));
        }
    }

    @Test
    public void theVipTextFollowsTheMembership() {
        long day = 24 * 3600_000L;
        // Each row is the membership flag passed to setMember, then the expected tv_vip and
        // tv_vip_type texts; row 0 sets no membership.
        String[][] cases = {{"0", "开通会员，试玩全游戏", ""}, {"1", "5", "开通正式会员"}, {"0", "会员续费仅需\uffe59/月", ""}};
        for (int i = 0; i < cases.length; i++) {
            // Clearing KvStore drops the previous case's session before logging in again.
            KvStore.INSTANCE.clear();
            if (i > 0) {
                // The extra minute keeps the membership above five whole days while the test runs,
                // matching the "5" expected for the second case.
                ApiServer.get().setMember(MOBILE, System.currentTimeMillis() + 5 * day + 60_000, cases[i][0]);
            }
            logIn();
            View home = mine();
            assertEquals(cases[i][1], text(home, R.id.tv_vip));
            assertEquals(cases[i][2], text(home, R.id.tv_vip_type));
        }
    }

    @Test
    public void settingsOpensTheAgreementsAndLogoutClearsTheSession() {
        logIn();
        SettingActivity settings = open(SettingActivity.class, null);
        // The member agreement entry starts the agreement screen with type 0, and that screen
        // shows the matching text.
        settings.findViewById(R.id.ll_member_agreement).performClick();
        Intent agreement = shadowOf(settings).getNextStartedActivity();
        assertEquals(0, agreement.getIntExtra("type", -1));
        Activity shown = open(AppAgreementActivity.class, agreement);
        assertTrue(Waits.until(() -> text(shown, R.id.tv_text).startsWith("会员服务协议")));

        // Logout asks first: the screen stays open until the confirm popup's button is pressed.
        settings.findViewById(R.id.tv_logout).performClick();
        assertFalse(settings.isFinishing()); // it asks first
        ViewGroup content = settings.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).findViewById(R.id.tv_confirm).performClick();
        assertTrue(Waits.until(settings::isFinishing));
        // Afterwards the session holds no user, the token is empty and the Mine tab shows the
        // login prompt again.
        assertNull(UserSession.getUser());
        assertEquals("", KvStore.INSTANCE.getString("token"));
        assertEquals("登录", text(mine(), R.id.tv_name));
    }

    @Test
    public void cancellationTakesThreeStepsRemovesTheUserAndClearsTheSession() {
        logIn();
        // The server's user object is taken before cancelling so it can be compared with what
        // ApiServer holds afterwards.
        ApiServer.User user = ApiServer.get().user(MOBILE);
        Activity first = open(CancelAccountActivity.class, null);
        // Each step's button starts the next step's screen, which is then opened by hand.
        first.findViewById(R.id.btn_next).performClick();
        assertEquals(CancelAccountWarningActivity.class.getName(), next(first));
        Activity warning = open(CancelAccountWarningActivity.class, null);
        warning.findViewById(R.id.btn_confirm).performClick();
        assertEquals(ConfirmCancelAccountActivity.class.getName(), next(warning));
        Activity confirm = open(ConfirmCancelAccountActivity.class, null);
        confirm.findViewById(R.id.btn_confirm).performClick();
        // The last confirm finishes the screen, clears the session and token, and sends the user
        // to login.
        assertTrue(Waits.until(confirm::isFinishing));
        assertNull(UserSession.getUser());
        assertEquals("", KvStore.INSTANCE.getString("token"));
        assertEquals(LoginActivity.class.getName(), next(confirm));
        assertNotSame(user, ApiServer.get().user(MOBILE)); // a new user: the old one is gone
    }

    @Test
    public void editProfileKeepsNicknameSexAndBirthdayInTheSession() {
        logIn();
        View mine = mine();
        // Tapping the user info row starts the profile editor.
        mine.findViewById(R.id.rl_user_info).performClick();
        assertEquals(EditProfileActivity.class.getName(), next((Activity) mine.getContext()));
        EditProfileActivity edit = open(EditProfileActivity.class, null);
        edit.findViewById(R.id.nickname).performClick();
        Intent nickname = shadowOf(edit).getNextStartedActivity();
        assertEquals(EditNicknameActivity.class.getName(), nickname.getComponent().getClassName());
        // The nickname screen's answer is fed back as if it had returned RESULT_OK.
        shadowOf(edit).receiveResult(nickname, Activity.RESULT_OK, new Intent().putExtra("nickname", "小猴子"));
        // The sex picker's confirm button and the birthday dialog's confirm button are pressed
        // without changing their choices.
        edit.findViewById(R.id.tc_sex).performClick();
        ViewGroup content = edit.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).findViewById(R.id.tv_confirm).performClick();
        edit.findViewById(R.id.tc_birthday).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        // The session keeps the new nickname, the sex the picker confirmed and a birthday in
        // yyyy-MM-dd form.
        assertEquals("小猴子", UserSession.getUser().getNickname());
        assertEquals("男", UserSession.getUser().getSex());
        assertTrue(UserSession.getUser().getBirthday().matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals("小猴子", ((TextView) edit.findViewById(R.id.nickname).findViewById(R.id.ctl_content)).getText().toString());
    }

    @Test
    public void theNicknameTakesOneToTwentyCharacters() {
        // The counter shows length/20 after every change; 0 and 21 characters are refused with a
        // toast and keep the screen open, while 20 are accepted.
        EditNicknameActivity edit = open(EditNicknameActivity.class, null);
        TextView field = ((com.valneria.fw.widgets.CustomEditText) edit.findViewById(R.id.edit_nickname)).getEditText();
        String[] typed = {"", "一二三四五六七八九十一二三四五六七八九十一", "一二三四五六七八九十一二三四五六七八九十"};
        String[] toasts = {"名字不能为空", "超过规定长度", null};
        for (int i = 0; i < typed.length; i++) {
            field.setText(typed[i]);
            assertEquals(typed[i].length() + "/20", text(edit, R.id.tv_number));
            edit.findViewById(R.id.text_right).performClick();
            assertEquals(toasts[i] == null, edit.isFinishing());
            if (toasts[i] != null) {
                assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            }
        }
        // The accepted name is returned with RESULT_OK in the nickname extra.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals(typed[2], shadowOf(edit).getResultIntent().getStringExtra("nickname"));
    }

    @Test
    public void historyListsTheGamesOpenedAndATapOpensTheDetail() {
        logIn();
        // Before any detail is opened the history screen shows its empty text.
        HistoryActivity empty = open(HistoryActivity.class, null);
        assertTrue(Waits.until(() -> hasText(empty, "暂无历史浏览")));
        openDetails("102", "105");
        HistoryActivity history = open(HistoryActivity.class, null);
        // The game opened last, 105, is the first row, and tapping it opens its detail.
        list(history, 2).getChildAt(0).performClick();
        assertEquals("105", shadowOf(history).getNextStartedActivity().getStringExtra("product_id"));
    }

    static boolean hasText(Activity a, String s) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText with FIND_VIEWS_WITH_TEXT matches any view whose text contains s,
        // ignoring case.
        a.getWindow().getDecorView().findViewsWithText(found, s, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void helpTopicsExpandFilterAndTheServiceIconOpensTheWebPage() {
        CustomerServiceActivity help = open(CustomerServiceActivity.class, null);
        // Three topics are shown; tapping the first one expands it and tapping again collapses it,
        // checked by whether its text is on screen.
        RecyclerView list = list(help, 3);
        list.getChildAt(0).performClick();
        list(help, 3);
        assertTrue(hasText(help, "预约说明"));
        list.getChildAt(0).performClick();
        list(help, 3);
        assertFalse(hasText(help, "预约说明"));
        ((TextView) help.findViewById(R.id.edit)).setText("取消");
        assertEquals(1, list.getAdapter().getItemCount());
        // The service icon starts the web view screen with empty url and data extras.
        help.findViewById(R.id.iv_service).performClick();
        Intent web = shadowOf(help).getNextStartedActivity();
        assertEquals(com.valneria.fw.base.activities.WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("", web.getStringExtra("url"));
        assertEquals("", web.getStringExtra("data"));
    }

    @Test
    public void feedbackIsStoredWithTheMobileAndAnEmptyTextIsNotSent() {
        logIn();
        ProposalActivity proposal = open(ProposalActivity.class, null);
        // A feedback type is chosen first, then a text of only spaces must not submit.
        proposal.findViewById(R.id.tv_other).performClick();
        ((TextView) proposal.findViewById(R.id.edit)).setText("   ");
        proposal.findViewById(R.id.submit).performClick();
        assertFalse(proposal.isFinishing());
        ((TextView) proposal.findViewById(R.id.edit)).setText(" 希望多些游戏 ");
        // The text is trimmed before sending, and ApiServer stores it with type "6" and the user's
        // mobile.
        proposal.findViewById(R.id.submit).performClick();
        assertTrue(Waits.until(proposal::isFinishing));
        assertEquals("[{\"type\":\"6\",\"content\":\"希望多些游戏\",\"mobile\":\"" + MOBILE + "\"}]",
                ApiServer.get().user(MOBILE).feedback.toString());
    }

    @Test
    public void scanShowsWhatTheScannerReadOrTheFailure() {
        // With no scanner app installed the screen shows its failure text.
        ScanActivity failed = open(ScanActivity.class, null);
        assertEquals(View.VISIBLE, failed.findViewById(R.id.tv_fail).getVisibility());

        // Registers an activity for the ZXing SCAN action so the screen finds a scanner and starts
        // it.
        android.content.pm.ResolveInfo scanner = new android.content.pm.ResolveInfo();
        scanner.activityInfo = new android.content.pm.ActivityInfo();
        scanner.activityInfo.packageName = "device.app";
        scanner.activityInfo.name = "device.app.Scanner";
        scanner.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent("com.google.zxing.client.android.SCAN"), scanner);
        ScanActivity scan = open(ScanActivity.class, null);
        Intent asked = shadowOf(scan).getNextStartedActivity();
        // The scanner's answer is fed back in the SCAN_RESULT extra and shown in the success text.
        shadowOf(scan).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "game:3"));
        assertEquals("game:3", text(scan, R.id.tv_success));
        assertEquals(View.VISIBLE, scan.findViewById(R.id.tv_success).getVisibility());
    }
}
