/*
 * Small static helpers: local midnight as a timestamp, conversion from dips to pixels, and a test
 * for a non-blank string.
 */
package org.selrivo;

import android.content.Context;

import java.util.Calendar;

public class MyUtil {

    /**
     * Midnight of today, local time, in milliseconds: the same all day.
     */
    public static long getTodayTimestamp() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static int convertDipToPixels(Context context, float dips) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dips at density 1.5 gives 4.5
        // + 0.5 = 5, where plain truncation would give 4.
        return (int) (dips * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    //非空
    public static boolean isValid(String str) {
        return str != null && str.trim().length() > 0;
    }
}
