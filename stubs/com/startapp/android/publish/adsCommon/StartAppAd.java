/*
 * Stand-in for StartApp's interstitial (see StartAppSDK): ready from a received load until shown;
 * showAd reports it displayed, then hidden, on the main looper, or not displayed when none is ready.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    /** The context of the last back ad asked for. */
    public static Context backAdContext;
    static boolean autoInterstitial = true;
    static boolean splash = true;

    private boolean ready;

    public StartAppAd(Context context) {
    }

    public static void onBackPressed(Context context) {
        // Only records the context here, while StartApp's onBackPressed shows an interstitial.
        backAdContext = context;
    }

    public static void disableAutoInterstitial() {
        autoInterstitial = false;
    }

    public static void disableSplash() {
        splash = false;
    }

    public void loadAd(final AdEventListener listener) {
        StartAppSDK.answer(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onReceiveAd(StartAppAd.this);
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onFailedToReceiveAd(StartAppAd.this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd(final AdDisplayListener listener) {
        final boolean shown = ready;
        ready = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (shown) {
                    listener.adDisplayed(StartAppAd.this);
                    listener.adHidden(StartAppAd.this);
                } else {
                    listener.adNotDisplayed(StartAppAd.this);
                }
            }
        });
        return shown;
    }
}
