/*
 * Drives teenager mode through Robolectric against a test API server. One test sets a password,
 * checks that a mismatched confirmation is refused, then closes the mode and checks that the
 * session and the server's user info both follow. The other test checks that the launch notice
 * comes after the update prompt and appears only once. The helpers open the setting screen with a
 * type extra, type into the code view's inner text field, reread the server's status, and take the
 * newest view over the screen. The password test must call logIn first.
 */
package com.valneria.monkey.mine;

import static com.valneria.monkey.mine.MineTest.logIn;
import static com.valneria.monkey.mine.MineTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import app.cache.KvStore;
import com.valneria.monkey.StandInTest;
import com.valneria.monkey.HomeActivity;
import com.valneria.monkey.R;
import com.valneria.monkey.Waits;
import com.valneria.monkey.home.views.UpdateWindow;
import com.valneria.monkey.login.views.VerificationCodeView;
import com.valneria.monkey.mine.activity.ChildModeCodeForgetActivity;
import com.valneria.monkey.mine.activity.TeenagerModeActivity;
import com.valneria.monkey.mine.activity.TeenagerModeSettingActivity;
import com.valneria.monkey.mine.viewmodels.UserViewModel;
import com.valneria.monkey.user.UserSession;
import com.valneria.monkey.widgets.TeenagerModeDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Teenager mode: its password, switching it on and off at the stand-in, and the launch notice. */
@RunWith(RobolectricTestRunner.class)
public class TeenagerModeTest extends StandInTest {

    /**
     * The screen reads its mode, such as setting a password or closing the mode, from the "type"
     * extra.
     */
    private static TeenagerModeSettingActivity setting(int type) {
        return open(TeenagerModeSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeenagerModeSettingActivity.class).putExtra("type", type));
    }

    /**
     * Setting the whole code at once is what the screen reacts to, so each call counts as one
     * complete entry.
     */
    private static void type(Activity screen, String pwd) {
        ((VerificationCodeView) screen.findViewById(R.id.edit_pwd)).getEditText().setText(pwd);
    }

    /**
     * Fetches fresh user info from the server, so the later asserts check the server as well as
     * the local session.
     */
    private static int serverStatus() {
        return MineTest.await(new UserViewModel().getUserInfo()).getData().getYoung_status();
    }

    @Test
    public void thePasswordTypedTwiceOpensTheModeAndOnlyThatPasswordClosesIt() {
        logIn();
        Activity mode = open(TeenagerModeActivity.class, null);
        mode.findViewById(R.id.child_mode).performClick();
        // The click only records a start request, so the test opens the setting screen itself with
        // that type.
        assertEquals(TeenagerModeSettingActivity.TYPE_SET_PASSWORD, shadowOf(mode).getNextStartedActivity().getIntExtra("type", -1));

        TeenagerModeSettingActivity set = setting(TeenagerModeSettingActivity.TYPE_SET_PASSWORD);
        type(set, "1234");
        // The confirmation differs from the first entry, so the screen shows a toast and goes back
        // to asking for a new password.
        type(set, "4321");
        assertEquals("两次密码输入不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("设置密码", MineTest.text(set, R.id.text_pwd_title));
        type(set, "1234");
        type(set, "1234");
        // Polls because the screen finishes only after the server has answered.
        assertTrue(Waits.until(set::isFinishing));
        assertEquals(1, UserSession.getUser().getYoung_status());
        assertEquals(1, serverStatus());

        TeenagerModeSettingActivity close = setting(TeenagerModeSettingActivity.TYPE_CLOSE);
        close.findViewById(R.id.text_forget).performClick();
        assertEquals(ChildModeCodeForgetActivity.class.getName(), MineTest.next(close));
        type(close, "0000"); // refused: the field is cleared and the screen stays
        // The cleared field appears later rather than at once, so the test waits for it.
        assertTrue(Waits.until(() -> ((VerificationCodeView) close.findViewById(R.id.edit_pwd)).getEditText().length() == 0));
        assertFalse(close.isFinishing());
        assertEquals(1, serverStatus());
        type(close, "1234");
        assertTrue(Waits.until(close::isFinishing));
        assertEquals(0, UserSession.getUser().getYoung_status());
        assertEquals(0, serverStatus());
    }

    /**
     * Windows such as UpdateWindow are added as the last child of the content area, so the last
     * child is the one shown on top.
     */
    private static View top(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void theNoticeShowsOncePerLaunchAfterTheUpdatePrompt() {
        // A stored update record marked as not forced makes the home screen show a closable update
        // window first.
        KvStore.INSTANCE.putString("version_update", "{\"app\":{\"version\":\"1.0.1\",\"file_url\":\"\",\"is_forced\":\"0\"}}");
        HomeActivity home = open(HomeActivity.class, null);
        assertTrue(top(home) instanceof UpdateWindow);
        top(home).findViewById(R.id.iv_close).performClick();
        assertTrue(top(home) instanceof TeenagerModeDialog);
        top(home).findViewById(R.id.text_entry_teenager_mode).performClick();
        assertEquals(TeenagerModeActivity.class.getName(), MineTest.next(home));
        assertFalse(top(home) instanceof TeenagerModeDialog);

        // Opening home again in the same run shows no notice, which is what once per launch means
        // here.
        HomeActivity again = open(HomeActivity.class, null);
        assertFalse(top(again) instanceof TeenagerModeDialog);
    }
}
