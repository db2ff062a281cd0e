/*
 * Logs in by SMS code against ApiServer, checks that a wrong code keeps the user out, and checks
 * the prompt shown when a login has expired. codeScreen opens the code screen for MOBILE and waits
 * until ApiServer has issued a code and the resend countdown has started; type fills the code
 * view's edit field, and no button is pressed after it. The expiry test shortens the token's life
 * through a system property, sleeps past it, and makes HomeActivity the top task so the prompt
 * appears there.
 */
package com.valneria.monkey.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import app.cache.KvStore;
import com.valneria.monkey.StandInTest;
import com.valneria.monkey.HomeActivity;
import com.valneria.monkey.R;
import com.valneria.monkey.Session;
import com.valneria.monkey.Waits;
import com.valneria.monkey.login.activity.LoginActivity;
import com.valneria.monkey.login.activity.VerificationCodeActivity;
import com.valneria.monkey.login.views.VerificationCodeView;
import com.valneria.monkey.user.UserSession;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ApiServer;

/** Login by SMS code against the stand-in, a wrong code, and the expired-login prompt. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends StandInTest {
    private static final String MOBILE = "13900001111";

    /**
     * The wait needs both a code issued by ApiServer and the countdown text, so a test never types
     * before the code exists.
     */
    private static VerificationCodeActivity codeScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerificationCodeActivity.class).putExtra("data", MOBILE);
        VerificationCodeActivity screen = Robolectric.buildActivity(VerificationCodeActivity.class, intent).setup().get();
        // the screen asks for the code itself; the stand-in texts it
        assertTrue(Waits.until(() -> ApiServer.get().lastCode(MOBILE) != null
                && ((TextView) screen.findViewById(R.id.tv_count_down)).getText().toString().startsWith("重新发送(")));
        return screen;
    }

    private static void type(Activity screen, String code) {
        ((VerificationCodeView) screen.findViewById(R.id.edit_code)).getEditText().setText(code);
    }

    /**
     * The login screen is built first so the test can check that a successful login finishes it as
     * well.
     */
    @Test
    public void theCodeSentLogsInAndKeepsTheUser() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        VerificationCodeActivity screen = codeScreen();
        // Typing the issued code is enough to submit it; the code screen finishes once the login
        // answer arrives.
        type(screen, ApiServer.get().lastCode(MOBILE));
        assertTrue(Waits.until(screen::isFinishing));
        assertTrue(login.isFinishing());
        // The token is kept in KvStore and the user, with the nickname ApiServer gives, in
        // UserSession.
        assertFalse(KvStore.INSTANCE.getString("token").isEmpty());
        assertEquals("玩家1111", UserSession.getUser().getNickname());
        assertEquals(MOBILE, UserSession.getUser().getMobile());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndStays() {
        VerificationCodeActivity screen = codeScreen();
        // Picks a code that differs from the issued one whatever that one is.
        String wrong = ApiServer.get().lastCode(MOBILE).equals("0000") ? "1111" : "0000";
        type(screen, wrong);
        TextView hint = screen.findViewById(R.id.text_error_hint);
        // The hint shows the server's message, the screen stays open and no user is saved.
        assertTrue(Waits.until(() -> "验证码错误".contentEquals(hint.getText())));
        assertFalse(screen.isFinishing());
        assertNull(UserSession.getUser());
    }

    /** The stand-in's login lasts a second; Home's first user call (its notices) is answered 401 and the top screen asks. */
    @Test
    public void anExpiredLoginAsksOnTheTopScreenAndOpensLogin() throws InterruptedException {
        Session.login(MOBILE);
        // Read as the token's life in seconds; it is cleared in finally so later tests get the
        // default.
        System.setProperty("api.tokenTtl", "1");
        Activity home;
        ViewGroup content;
        try {
            // 1100 ms is a tenth of a second past the one-second life.
            Thread.sleep(1100);
            Context app = RuntimeEnvironment.getApplication();
            // ShadowActivityManager is given one task whose top activity is HomeActivity, so the
            // app treats Home as the top screen.
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            task.topActivity = new ComponentName(app, HomeActivity.class); // on top before its first calls answer
            shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            content = home.findViewById(android.R.id.content);
            // Waits for a confirm popup to become the newest child of Home's content frame.
            assertTrue(Waits.until(() -> content.getChildAt(content.getChildCount() - 1) instanceof ConfirmPopupView));
        } finally {
            System.clearProperty("api.tokenTtl");
        }
        View prompt = content.getChildAt(content.getChildCount() - 1);
        // The 401 clears the stored token to an empty string.
        assertEquals("", KvStore.INSTANCE.getString("token"));
        assertEquals("提示", ((TextView) prompt.findViewById(R.id.tv_title)).getText().toString());
        // Confirming the prompt starts the login screen from Home.
        prompt.findViewById(R.id.tv_confirm).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
