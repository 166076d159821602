/*
 * Stand-in for StartApp's SDK, which is not served here. No ad server is reached: every load is
 * answered later on the main looper, as for a test ad.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class StartAppSDK {
    /** On by default; a test turns it off to make every StartApp load answer no ad. */
    public static boolean fill = true;

    /**
     * Does nothing here, while StartApp's init sets up the SDK with the app ID.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }

    /** How long a load takes to answer, as a network round trip would. */
    public static final long LOAD_MILLIS = 1000;

    /** Runs received or failed on the main looper after LOAD_MILLIS, as the switch says. */
    public static void answer(final Runnable received, final Runnable failed) {
        final boolean filled = fill;
        new Handler(Looper.getMainLooper()).postDelayed(filled ? received : failed, LOAD_MILLIS);
    }
}
