package com.valneria.monkey.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Runs the app under Robolectric outside the test suite: java -cp <test class path> com.valneria.monkey.run.Main */
public final class Main {
    private Main() {}

    public static void main(String[] args) {
        // Robolectric only starts from its JUnit runner; JUnitCore is just the way in
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.println(result.wasSuccessful() ? "[app] finished" : "[app] FAILED");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
