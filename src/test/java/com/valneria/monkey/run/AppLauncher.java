package com.valneria.monkey.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

/**
 * Starts the app the way a launcher does (the MAIN/LAUNCHER activity of the manifest, or
 * -Dapp.activity=<class> with -Dapp.extras=k=v;... as `am start` would) inside Robolectric, against
 * the stand-in API server, and prints the texts each screen shows. Not a test: it asserts nothing.
 * Started by Main (mvn -q test-compile exec:exec@run-app). -Dapp.clicks=step,step,... acts as a user:
 * `id` clicks that view (popups first), `id=text` types text into it, `id:ime` sends its IME action,
 * `id#n` clicks the n-th shown item of a list, pager, radio group, tab strip or bottom bar, `back`
 * presses back, `reply:<action>:k=v` installs an app of the device that answers that intent with
 * RESULT_OK and the extra k=v. Standing for the device, it reports the app's own task as the running one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    /** The activities started, oldest first, each with its controller. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** The device's apps installed by `reply:` steps: intent action -> the extra k=v they answer with. */
    private final java.util.Map<String, String> replies = new java.util.HashMap<>();

    @BeforeClass
    public static void startServer() {
        ApiServer.start(); // before the application is created: it reads app.apiBaseUrl
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[app] application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String cls = System.getProperty("app.activity", "");
        if (!cls.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW).setClassName(app, cls);
            for (String extra : System.getProperty("app.extras", "").split(";")) {
                int eq = extra.indexOf('=');
                if (eq > 0) {
                    putExtra(intent, extra.substring(0, eq).trim(), extra.substring(eq + 1));
                }
            }
        }
        if (intent == null) {
            throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        }
        start(intent);
        follow();
        int step = 1;
        show(step);
        for (String s : System.getProperty("app.clicks", "").split(",")) {
            s = s.trim();
            if (s.isEmpty()) {
                continue;
            }
            act(s);
            follow();
            show(++step);
        }
    }

    /** k=v puts a String; k:int=v and k:bool=v put those types. */
    private static void putExtra(Intent intent, String key, String value) {
        if (key.endsWith(":int")) {
            intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value.trim()));
        } else if (key.endsWith(":bool")) {
            intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value.trim()));
        } else {
            intent.putExtra(key, value);
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private void act(String step) {
        Activity activity = top();
        if (step.equals("back")) {
            System.out.println("[app] back");
            activity.onBackPressed();
            return;
        }
        if (step.startsWith("reply:")) {
            String[] parts = step.split(":", 3);
            System.out.println("[app] the device answers " + parts[1] + " with " + parts[2]);
            replies.put(parts[1], parts[2]);
            ResolveInfo app = new ResolveInfo();
            app.activityInfo = new ActivityInfo();
            app.activityInfo.packageName = "device.app";
            app.activityInfo.name = "device.app.Answer";
            app.activityInfo.applicationInfo = new ApplicationInfo();
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(parts[1]), app);
            return;
        }
        int cut = firstOf(step, "=:#");
        String idName = cut < 0 ? step : step.substring(0, cut);
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View v = id == 0 ? null : find(activity, id);
        if (v == null) {
            throw new IllegalArgumentException("no view @id/" + idName + " on " + activity.getClass().getName());
        }
        if (cut < 0) {
            System.out.println("[app] click @id/" + idName);
            v.performClick();
        } else if (step.charAt(cut) == '=') {
            System.out.println("[app] type @id/" + idName + " \"" + step.substring(cut + 1) + "\"");
            editText(v).setText(step.substring(cut + 1));
        } else if (step.charAt(cut) == ':') {
            int action = editText(v).getImeOptions() & EditorInfo.IME_MASK_ACTION;
            System.out.println("[app] ime action of @id/" + idName);
            editText(v).onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
        } else {
            int n = Integer.parseInt(step.substring(cut + 1));
            System.out.println("[app] item " + n + " of @id/" + idName);
            item(v, n);
        }
    }

    /** The view itself when it is a text view, else the first text field inside it (a custom input view). */
    private static TextView editText(View v) {
        TextView field = v instanceof TextView ? (TextView) v : field(v);
        if (field == null) {
            throw new IllegalArgumentException("no text field in " + v);
        }
        return field;
    }

    private static EditText field(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = field(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static int firstOf(String s, String chars) {
        for (int i = 0; i < s.length(); i++) {
            if (chars.indexOf(s.charAt(i)) >= 0) {
                return i;
            }
        }
        return -1;
    }

    /** Clicks (or selects) the n-th shown item of a list, pager, radio group, tab strip or bottom bar. */
    private static void item(View v, int n) {
        if (v instanceof ViewPager) {
            ((ViewPager) v).setCurrentItem(n);
        } else if (v instanceof BottomNavigationBar) {
            ((BottomNavigationBar) v).selectTab(n);
        } else if (v instanceof TabLayout) {
            ((TabLayout) v).getTabAt(n).select();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // its pager's smooth scroll ends as frames would end it
            View root = v.getRootView();
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        } else if (v instanceof RadioGroup) {
            shown((ViewGroup) v).get(n).performClick();
        } else {
            ViewGroup g = (ViewGroup) v;
            while (g.getChildCount() == 1 && g.getChildAt(0) instanceof ViewGroup && !g.getChildAt(0).hasOnClickListeners()) {
                g = (ViewGroup) g.getChildAt(0); // a tab strip's scroll view and row
            }
            View item = shown(g).get(n);
            View target = clickable(item);
            (target == null ? item : target).performClick();
        }
    }

    private static List<View> shown(ViewGroup g) {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i).getVisibility() == View.VISIBLE) {
                out.add(g.getChildAt(i));
            }
        }
        return out;
    }

    private static View clickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (View c : shown((ViewGroup) v)) {
                View found = clickable(c);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Follows the activities started from the top one (a splash hands on by itself), and drops the
     * finished ones, giving background work (network answers) up to two seconds to come back to the
     * main thread.
     */
    private void follow() throws Exception {
        for (int waited = 0; waited < 2000; waited += 50) {
            ShadowLooper.idleMainLooper();
            boolean changed = popFinished();
            Activity from = top();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next == null && stack.size() > 1) {
                from = stack.get(stack.size() - 2).get();
                next = shadowOf(from).getNextStartedActivity();
            }
            if (next != null && next.getComponent() == null && replies.containsKey(next.getAction())) {
                String[] kv = replies.get(next.getAction()).split("=", 2);
                System.out.println("[app] " + next.getAction() + " answered: " + kv[0] + "=" + kv[1]);
                shadowOf(from).receiveResult(next, Activity.RESULT_OK, new Intent().putExtra(kv[0], kv[1]));
                changed = true;
            } else if (next != null && next.getComponent() == null) {
                // e.g. the system's permission request, an installer or a browser: no screen of the app
                System.out.println("[app] started " + next.getAction() + (next.getData() == null ? "" : " " + next.getData()));
                changed = true;
            } else if (next != null && !declared(next)) {
                System.out.println("[app] started " + next.getComponent().getClassName() + " (not in this app)");
                changed = true;
            } else if (next != null) {
                System.out.println("[app] started " + next.getComponent().getClassName());
                start(next);
                changed = true;
            }
            if (changed) {
                waited = 0;
            } else {
                Thread.sleep(50);
            }
        }
    }

    private static boolean declared(Intent intent) {
        try {
            Class.forName(intent.getComponent().getClassName());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private boolean popFinished() {
        boolean popped = false;
        for (int i = stack.size() - 1; i >= 0 && stack.size() > 1; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                c.pause().stop().destroy();
                stack.remove(i);
                if (wasTop) {
                    giveResult(c.get(), top());
                    stack.get(stack.size() - 1).restart().resume();
                    System.out.println("[app] back to " + top().getClass().getName());
                }
                popped = true;
            }
        }
        report();
        return popped;
    }

    /** Hands the result a finished activity set to the one that started it for a result. */
    private static void giveResult(Activity finished, Activity caller) {
        if (shadowOf(finished).getResultCode() == Activity.RESULT_CANCELED && shadowOf(finished).getResultIntent() == null) {
            return;
        }
        try {
            shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        } catch (RuntimeException e) {
            // not started for a result: nobody waits for it
        }
    }

    private void start(Intent intent) throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        int launchMode = ActivityInfo.LAUNCH_MULTIPLE;
        try {
            launchMode = app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            // not declared: started as is
        }
        if (launchMode != ActivityInfo.LAUNCH_MULTIPLE || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).get().getClass().getName().equals(intent.getComponent().getClassName())
                        && !stack.get(i).get().isFinishing()) {
                    for (int j = i + 1; j < stack.size(); j++) {
                        stack.get(j).get().finish(); // cleared above the one brought to front
                    }
                    ActivityController<? extends Activity> c = stack.get(i);
                    c.newIntent(intent);
                    popFinished();
                    return;
                }
            }
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.add(controller);
        report(); // the device knows its top activity from the start, before answers come back
        controller.setup();
        ShadowLooper.idleMainLooper();
    }

    /** Stands for the device: the app's own task is the running one, its top the newest activity. */
    private void report() {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        Context app = RuntimeEnvironment.getApplication();
        task.topActivity = new ComponentName(app, top().getClass());
        task.baseActivity = new ComponentName(app, stack.get(0).get().getClass());
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(List.of(task));
    }

    /** A view of the newest dialog, else of the newest popup over the content, else of the screen. */
    private static View find(Activity activity, int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View v = dialog.findViewById(id);
            if (v != null) {
                return v;
            }
        }
        List<View> windows = popupWindows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = onScreen(windows.get(i), id);
            if (v != null) {
                return v;
            }
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View v = onScreen(content.getChildAt(i), id);
            if (v != null) {
                return v;
            }
        }
        return activity.findViewById(id);
    }

    /** The first view with this id that is shown on the screen (not on a pager's other page). */
    private static View onScreen(View v, int id) {
        if (v.getVisibility() != View.VISIBLE || besideWindow(v)) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = onScreen(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private int toasts;

    private void show(int step) {
        Activity activity = top();
        System.out.println("[app] screen " + step + ": " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        dump(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("[app]   dialog:");
            dump(dialog.getWindow().getDecorView(), "    ");
        }
        for (View window : popupWindows()) {
            System.out.println("[app]   popup window:");
            dump(window, "    ");
        }
        if (ShadowToast.shownToastCount() > toasts) {
            System.out.println("[app]   toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        toasts = ShadowToast.shownToastCount();
    }

    /** The shown PopupWindows (a drop-down under a view), oldest first. */
    @SuppressWarnings("unchecked")
    public static List<View> popupWindows() {
        List<View> shown = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            for (View v : (List<View>) views.get(global.getMethod("getInstance").invoke(null))) {
                if (v.getClass().getName().endsWith("PopupDecorView") && v.isShown()) {
                    shown.add(v);
                }
            }
        } catch (ReflectiveOperationException e) {
            // no window list to read: nothing extra to show
        }
        return shown;
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE || besideWindow(v)) {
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

    /** Left or right of the window, as a pager's other pages are: not on the screen. */
    private static boolean besideWindow(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return v.getWidth() > 0 && (at[0] >= v.getRootView().getWidth() || at[0] + v.getWidth() <= 0);
    }

    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(v.getId());
        }
    }
}
