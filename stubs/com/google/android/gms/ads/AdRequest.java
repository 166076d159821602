/*
 * Stand-in for Google's AdMob SDK (play-services-ads), which is not served here. No ad server is
 * reached: every load is answered later on the main looper, as for a registered test device.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;
    /** On by default; a test turns it off to make every AdMob load answer no fill. */
    public static boolean fill = true;

    /** How long a load takes to answer, as a network round trip would. */
    public static final long LOAD_MILLIS = 1000;

    /** Answers a load on the main looper after LOAD_MILLIS: loaded when filled, else failed with no fill. */
    static void answer(final AdListener listener, final Runnable onFill) {
        final boolean filled = fill;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (filled) {
                    onFill.run();
                    if (listener != null) listener.onAdLoaded();
                } else if (listener != null) {
                    listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        }, LOAD_MILLIS);
    }

    public static class Builder {
        /**
         * The device ID is ignored here, while AdMob records it so that device gets test ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
