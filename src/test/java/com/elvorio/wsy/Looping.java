/*
 * Runs the main looper's queued work, checks the condition and sleeps 20 ms, over and over. The
 * sleeps let network threads post their results while the test thread polls; about 500 rounds fit
 * in the ten seconds.
 */
package com.elvorio.wsy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper, as the host does, until a screen shows what a test waits for. */
final class Looping {
    private Looping() {
    }

    /** Gives up after ten seconds and returns whether the condition came true. */
    static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
