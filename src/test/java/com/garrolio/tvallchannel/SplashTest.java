/*
 * Checks the launcher screen. Splash is what the launcher intent resolves to, and it waits for an
 * interstitial before routing, except offline, where it routes at once. The route is IntroActivity
 * on the first run and SkipActivity afterwards, with the first run recorded through Preference.
 * Its ad chain tries AdMob, then Audience Network, then StartApp, and it still routes when all
 * three fail.
 */
package com.garrolio.tvallchannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.facebook.ads.AdSettings;
import com.garrolio.tvallchannel.AD.Preference;
import com.garrolio.tvallchannel.Activity.IntroActivity;
import com.garrolio.tvallchannel.Activity.SkipActivity;
import com.garrolio.tvallchannel.Activity.Splash;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SplashTest extends AppTestCase {

    @Test
    public void launcherShowsAnAdThenOpensIntroOnFirstRunAndSkipLater() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        assertEquals(Splash.class.getName(), app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name);

        Splash splash = open(Splash.class);
        // Splash has not routed yet; it finishes only after waitForAds delivers the ad's load and
        // close.
        assertFalse(splash.isFinishing());
        waitForAds();
        assertTrue(splash.isFinishing());
        assertOpens(IntroActivity.class);
        // The first run writes this marker, which is why the second open goes to SkipActivity.
        assertEquals("LoadingFirstTime", new Preference(app).getfirstclick());

        open(Splash.class);
        waitForAds();
        assertOpens(SkipActivity.class);
    }

    @Test
    public void offlineRoutesAtOnce() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network Network.isNetworkAvailable is false, so Splash finishes inside
        // open without any looper time.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertTrue(open(Splash.class).isFinishing());
        assertOpens(IntroActivity.class);
        open(Splash.class);
        assertOpens(SkipActivity.class);
    }

    @Test
    public void chainFallsBackToFacebookThenStartAppAndRoutesWhenAllFail() {
        // Only AdMob is off, so Facebook fills; this is the first run in this test, so the route
        // is Intro.
        AdRequest.fill = false;
        open(Splash.class);
        waitForAds();
        assertOpens(IntroActivity.class);

        AdSettings.fill = false;
        open(Splash.class);
        waitForAds();
        assertOpens(SkipActivity.class);

        StartAppSDK.fill = false;
        open(Splash.class);
        waitForAds();
        assertOpens(SkipActivity.class);
        // Each run starts exactly one screen, even when every network fails.
        assertNothingOpens();
    }
}
