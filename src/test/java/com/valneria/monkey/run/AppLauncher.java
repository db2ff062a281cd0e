package com.valneria.monkey.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app the way a launcher does (the MAIN/LAUNCHER activity of the manifest) inside
 * Robolectric and prints the texts each screen shows. Not a test: it asserts nothing. Started by
 * Main (mvn -q test-compile exec:exec@run-app).
 * -Dapp.clicks=id1,id2  clicks those views one after the other (popups first), following started activities.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[app] application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        }
        Activity activity = follow(start(intent));
        int step = 1;
        show(activity, step);
        for (String idName : System.getProperty("app.clicks", "").split(",")) {
            idName = idName.trim();
            if (idName.isEmpty()) {
                continue;
            }
            int id = activity.getResources().getIdentifier(idName, "id", app.getPackageName());
            View v = id == 0 ? null : find(activity, id);
            if (v == null) {
                throw new IllegalArgumentException("no view @id/" + idName + " on " + activity.getClass().getName());
            }
            System.out.println("[app] click @id/" + idName);
            v.performClick();
            ShadowLooper.idleMainLooper();
            activity = follow(activity);
            show(activity, ++step);
        }
    }

    /**
     * Follows the activities started from this one (a splash hands on by itself), to the newest,
     * giving background work (network answers) up to two seconds to come back to the main thread.
     */
    private static Activity follow(Activity activity) throws Exception {
        for (int waited = 0; waited < 2000; waited += 50) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(activity).getNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                // e.g. the system's permission request: no screen of the app
                System.out.println("[app] started " + next.getAction());
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next != null) {
                System.out.println("[app] started " + next.getComponent().getClassName());
                activity = start(next);
                waited = 0;
            } else {
                Thread.sleep(50);
            }
        }
        return activity;
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /** A view of the newest dialog (popups sit above the screen), else of the activity. */
    private static View find(Activity activity, int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View v = dialog.findViewById(id);
            if (v != null) {
                return v;
            }
        }
        return activity.findViewById(id);
    }

    private static void show(Activity activity, int step) {
        System.out.println("[app] screen " + step + ": " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        dump(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("[app]   dialog:");
            dump(dialog.getWindow().getDecorView(), "    ");
        }
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String id = v.getId() == View.NO_ID ? "" : " @id/" + safeName(v);
            System.out.println("[app] " + indent + v.getClass().getSimpleName() + id + " \"" + ((TextView) v).getText() + "\"");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent);
            }
        }
    }

    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(v.getId());
        }
    }
}
