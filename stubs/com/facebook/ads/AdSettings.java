/*
 * Stand-in for Facebook's Audience Network SDK, whose served build only loads a dex file at run
 * time. No ad server is reached: every load is answered later on the main looper, as for a
 * registered test device.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdSettings {
    /** On by default; a test turns it off to make every Audience Network load answer no fill. */
    public static boolean fill = true;

    /**
     * deviceId is ignored here; the real AdSettings marks that device to receive test ads.
     */
    public static void addTestDevice(String deviceId) {
    }

    /** How long a load takes to answer, as a network round trip would. */
    public static final long LOAD_MILLIS = 1000;

    /** Answers a load of ad on the main looper after LOAD_MILLIS: loaded when filled, else a no-fill error. */
    static void answer(final Ad ad, final AdListener listener, final Runnable onFill) {
        final boolean filled = fill;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (filled) {
                    onFill.run();
                    if (listener != null) listener.onAdLoaded(ad);
                } else if (listener != null) {
                    listener.onError(ad, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
                }
            }
        }, LOAD_MILLIS);
    }
}
