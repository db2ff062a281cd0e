package com.valneria.monkey;

import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowLooper;

/** Lets the stand-in server's answers come back to the main thread (ten seconds at most). */
public final class Waits {
    private Waits() {}

    public static boolean until(BooleanSupplier done) {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }
}
