/*
 * Shows a full-screen ad between two screens and then opens the destination screen. The loads run
 * as a chain: AdmobIntertitial goes first, an AdMob failure loads Facebook, and a Facebook error
 * loads StartApp. ShowAllAd checks the flags set by the load callbacks in the order AdMob,
 * Facebook, StartApp and shows the first network's ad if it is ready. If that ad is not ready, it
 * navigates at once and reloads that network. The context, source and destination sit in static
 * fields shared by every callback. AllIntertitialAdRequest starts the chain; without it no flag
 * turns true and ShowAllAd only navigates.
 */
package com.garrolio.tvallchannel.AD;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class AllIntertitialAd {

    /**
     * Stores the context that the loaders use and starts the chain at AdMob. Later loads reuse
     * this context until ShowAllAd replaces it.
     */
    public static void AllIntertitialAdRequest(final Context context) {
        AllIntertitialAd.context = context;
        AdmobIntertitial();
    }

    /**
     * The screen change happens either here, when no ad can be shown, or later in the close or
     * hide callback of the ad that was shown.
     */
    public static void ShowAllAd(Context context, Activity activity, Class destination) {
        AllIntertitialAd.source = activity;
        AllIntertitialAd.dest = destination;
        AllIntertitialAd.context = context;
        new Network(AllIntertitialAd.context);
        if (Network.isNetworkAvailable()) {
            // The priority is fixed: a true admobflag wins even when Facebook or StartApp also
            // holds a loaded ad. For example, if admobflag is true but the AdMob ad was already
            // shown and its reload is still pending, isLoaded is false, so the user navigates
            // without an ad and AdMob is requested again.
            if (admobflag) {
                if (AminterstitialAd.isLoaded()) {
                    AminterstitialAd.show();

                } else {

                    // The user navigates before the reload is requested, so a slow or failing
                    // reload never delays the screen change.
                    ChangeActivity(source, dest);
                    AdmobIntertitial();
                }
            } else if (fbflag) {
                if (fbInterstitialAd.isAdLoaded()) {
                    fbInterstitialAd.show();
                } else {
                    ChangeActivity(source, dest);
                    FBInterstitial();

                }

            } else if (startAppflag) {
                if (startAppAd.isReady()) {
                    StartAppShowAd();
                } else {
                    ChangeActivity(source, dest);
                    StartAppLoadAd();
                }
            } else {
                // no network has loaded an ad yet
                ChangeActivity(source, dest);
            }
        } else {
            ChangeActivity(source, dest);
        }
    }

    /**
     * These hold the last source and destination passed to ShowAllAd. The close callbacks read
     * them, and an ad is only ever shown from ShowAllAd, after they are set.
     */
    private static Class dest;
    private static Activity source;
    private static Context context;

    /**
     * Starts the destination with a plain intent from the given activity. The source is not
     * finished, so it stays on the back stack.
     */
    private static void ChangeActivity(Activity activity, Class destination) {
        Intent intent = new Intent(activity, destination);
        activity.startActivity(intent);
    }


    /**
     * Each is set to true in its network's load callback. AdMob's turns false when its load fails
     * and Facebook's when its ad is dismissed.
     */
    private static boolean admobflag;
    private static boolean fbflag;
    private static boolean startAppflag;
    private static boolean sdkflag;

    private static InterstitialAd AminterstitialAd;

    /**
     * Each call replaces AminterstitialAd with a new instance and listener. admobflag keeps its
     * old value until this new load succeeds or fails.
     */
    private static void AdmobIntertitial() {
        AminterstitialAd = new InterstitialAd(context);
        // set the ad unit ID
        AminterstitialAd.setAdUnitId(Adkey.AM_INTERTITIAL);

        AdListener amInterstitialListener = new AdListener() {
            @Override
            public void onAdLoaded() {
                admobflag = true;
                Log.e("Amintertstial", "loaded");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.e("AmErrorintertstial", "" + i);
                // A failure hands off to Facebook and clears admobflag, so ShowAllAd falls through
                // to the Facebook check.
                FBInterstitial();
                admobflag = false;
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();

            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // After the ad closes, the screen change that ShowAllAd deferred happens, and a
                // new AdMob load restarts the chain from the top.
                ChangeActivity(source, dest);
                AdmobIntertitial();

            }
        };

        AminterstitialAd.setAdListener(amInterstitialListener);

        AdRequest adRequest = new AdRequest.Builder()

                .addTestDevice(Adkey.TestAM)
                .build();
        // Start loading the ad for the first time.
        AminterstitialAd.loadAd(adRequest);

    }

    private static com.facebook.ads.InterstitialAd fbInterstitialAd;

    /**
     * Like AdmobIntertitial, each call replaces the previous Facebook ad object with a new one.
     */
    private static void FBInterstitial() {
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(context, Adkey.FB_INTERTITIAL);
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Clearing fbflag before reloading AdMob makes the next ShowAllAd skip Facebook
                // until another Facebook load succeeds.
                fbflag = false;
                ChangeActivity(source, dest);
                AdmobIntertitial();
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError msg) {
                Log.e("FBerrorintertstial", " " + msg.getErrorMessage());
                // A Facebook error moves the chain on to StartApp. fbflag is left as it was.
                StartAppLoadAd();
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("FBintertstial", "Adloaded");

                fbflag = true;
                // Interstitial ad is loaded and ready to be displayed

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        fbInterstitialAd.setAdListener(interstitialAdListener);
        fbInterstitialAd.loadAd();
    }

    private static StartAppAd startAppAd;

    /**
     * A new StartAppAd is created for each load. startAppflag turns true when an ad arrives, and
     * nothing in this class resets it.
     */
    private static void StartAppLoadAd() {
        startAppAd = new StartAppAd(context);      /// initialize startApp
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                startAppflag = true;
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("StartAppinterstitial", "fail");
                // StartApp is last in the chain. A failed load ends it: ShowAllAd has already
                // navigated for any screen that was waiting.
            }
        });

    }

    /**
     * Both outcomes, hidden and not displayed, navigate and restart the chain at AdMob, so the
     * pending screen change still happens when StartApp cannot show its ad.
     */
    private static void StartAppShowAd() {
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                ChangeActivity(source, dest);
                AdmobIntertitial();
            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {

            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {

            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                ChangeActivity(source, dest);
                AdmobIntertitial();
            }
        });

    }

}
