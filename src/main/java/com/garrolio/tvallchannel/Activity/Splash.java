/*
 * Routes the app after launch and, when online, tries to show one full-screen ad first. With a
 * network it walks a fallback chain: AdMob interstitial, then the Facebook interstitial if AdMob
 * fails, then StartApp if Facebook fails, showing each ad as soon as it loads. Every terminal
 * callback (closed, dismissed, hidden, not displayed, or the last network failing) runs the same
 * routing. That routing goes to SkipActivity when the stored first-click marker equals
 * "LoadingFirstTime"; otherwise it goes to IntroActivity and writes the marker. Offline, the
 * routing runs at once without any ad.
 */
package com.garrolio.tvallchannel.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.garrolio.tvallchannel.AD.Adkey;
import com.garrolio.tvallchannel.AD.AllIntertitialAd;
import com.garrolio.tvallchannel.AD.Network;
import com.garrolio.tvallchannel.AD.Preference;
import com.garrolio.tvallchannel.R;
import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class Splash extends AppCompatActivity {
    com.facebook.ads.InterstitialAd fbInterstitialAd;
    StartAppAd startAppAd;
    InterstitialAd AminterstitialAd;
    /**
     * Static flags. admobflag and startAppflag are set true when their ad loads and false on close
     * or failure. This class only ever sets fbflag to false.
     */
    static boolean admobflag, fbflag, startAppflag;

    Network network;
    Preference preference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The StartApp SDK is initialised here, before its auto interstitial and splash are
        // disabled a few lines below.
        StartAppSDK.init(Splash.this, Adkey.STARTAPP, true);
        setContentView(R.layout.activity_splash);

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        // Registers the Adkey.TestFB device id with the Facebook ad SDK, so that device receives
        // test ads.
        AdSettings.addTestDevice(Adkey.TestFB);
        // Stops StartApp from showing its own interstitial or splash on top of this screen's ad
        // chain.
        StartAppAd.disableAutoInterstitial();
        StartAppAd.disableSplash();
        network = new Network(Splash.this);
        preference = new Preference(this);
        AllIntertitialAd.AllIntertitialAdRequest(this);
        // With a connection, routing waits for the ad chain to reach a terminal callback. Without
        // one, it happens immediately.
        if (Network.isNetworkAvailable()) {
            AdmobIntertitial();
        } else {
            // Any marker value other than "LoadingFirstTime" counts as a first launch and sends
            // the user to IntroActivity.
            if (preference.getfirstclick().equals("LoadingFirstTime")) {
                startActivity(new Intent(Splash.this, SkipActivity.class));
                finish();
            } else {
                startActivity(new Intent(Splash.this, IntroActivity.class));
                finish();
                // finish() only schedules teardown, so the marker is still written after it, and
                // the next launch takes the SkipActivity branch.
                preference.setfirstclick("LoadingFirstTime");

            }
        }
    }

    /**
     * First link of the chain. It loads an AdMob interstitial with Adkey.TestAM added as a test
     * device and reacts to each outcome through the listener.
     */
    private void AdmobIntertitial() {
        AminterstitialAd = new InterstitialAd(this);
        AminterstitialAd.setAdUnitId(Adkey.AM_INTERTITIAL);
        AminterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                admobflag = true;
                Log.e("Amintertstial", "loaded");


                // Shown as soon as it loads. Routing then waits for onAdClosed.
                AminterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.e("AmErrorintertstial", "" + i);
                // On failure the chain moves on to Facebook. The error code i is only logged.
                FBInterstitial();
                admobflag = false;
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                admobflag = false;
                // Same first-run routing as the offline path in onCreate. It is repeated in every
                // terminal callback of the chain, so a change to it must be made in each copy.
                if (preference.getfirstclick().equals("LoadingFirstTime")) {
                    startActivity(new Intent(Splash.this, SkipActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(Splash.this, IntroActivity.class));
                    finish();
                    preference.setfirstclick("LoadingFirstTime");
                }
            }


            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

        });
        AminterstitialAd.loadAd(new AdRequest.Builder().addTestDevice(Adkey.TestAM).build());
    }

    /**
     * Second link, reached only after AdMob fails. The ad is shown on load and routing runs on
     * dismissal, while an error passes control to StartAppLoadAd.
     */
    private void FBInterstitial() {
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, Adkey.FB_INTERTITIAL);
        fbInterstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                fbflag = false;
                if (preference.getfirstclick().equals("LoadingFirstTime")) {
                    startActivity(new Intent(Splash.this, SkipActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(Splash.this, IntroActivity.class));
                    finish();
                    preference.setfirstclick("LoadingFirstTime");
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FBerrorintertstial", " " + adError);
                StartAppLoadAd();
                fbflag = false;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("FBintertstial", "Adloaded");
                fbInterstitialAd.show();

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        fbInterstitialAd.loadAd();
    }

    /**
     * Last link. A successful load leads to StartAppShowAd, and a failed load routes on directly
     * because no further network remains.
     */
    private void StartAppLoadAd() {
        startAppAd = new StartAppAd(this);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                startAppflag = true;
                StartAppShowAd();

            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("StartAppinterstitial", "fail");
                startAppflag = false;
                if (preference.getfirstclick().equals("LoadingFirstTime")) {
                    startActivity(new Intent(Splash.this, SkipActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(Splash.this, IntroActivity.class));
                    finish();
                    preference.setfirstclick("LoadingFirstTime");
                }
            }
        });

    }

    /**
     * Shows the loaded StartApp ad. Routing runs both when the ad is hidden and when it could not
     * be displayed, so neither outcome leaves the user on the splash.
     */
    private void StartAppShowAd() {
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                startAppflag = false;
                if (preference.getfirstclick().equals("LoadingFirstTime")) {
                    startActivity(new Intent(Splash.this, SkipActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(Splash.this, IntroActivity.class));
                    finish();
                    preference.setfirstclick("LoadingFirstTime");
                }

            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                startAppflag = false;
                if (preference.getfirstclick().equals("LoadingFirstTime")) {
                    startActivity(new Intent(Splash.this, SkipActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(Splash.this, IntroActivity.class));
                    finish();
                    preference.setfirstclick("LoadingFirstTime");
                }

            }
        });
    }


}
