/*
 * Checks, through the fill flags of the stub SDKs, which network ends up in each ad slot. The home
 * banner falls from Audience Network to AdMob to StartApp, the native slots on home and exit fall
 * back to an AdMob view and show their placeholder again when nothing fills, and the Skip screen's
 * start tap shows a preloaded interstitial before opening home. Each case sets the flags, opens a
 * fresh screen and runs the looper with waitForAds, so that the delayed stub answers arrive before
 * anything is asserted.
 */
package com.garrolio.tvallchannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSettings;
import com.garrolio.tvallchannel.Activity.ExitActivity;
import com.garrolio.tvallchannel.Activity.MainActivity;
import com.garrolio.tvallchannel.Activity.SkipActivity;
import com.garrolio.tvallchannel.Activity.Splash;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The ad loaders of AD/ as the screens use them. */
public class AdSlotsTest extends AppTestCase {

    @Test
    public void bannerSlotFallsBackFromFacebookToAdMobToStartApp() {
        // failed counts the networks that give no fill: 0 expects the Facebook view, 1 the AdMob
        // view, 2 the StartApp Banner.
        Class<?>[] shown = {com.facebook.ads.AdView.class, com.google.android.gms.ads.AdView.class, Banner.class};
        for (int failed = 0; failed < shown.length; failed++) {
            // With failed=1 Facebook is off and AdMob on; with failed=2 both are off, which leaves
            // StartApp, still filling from the reset.
            AdSettings.fill = failed < 1;
            AdRequest.fill = failed < 2;
            MainActivity home = open(MainActivity.class);
            waitForAds();
            RelativeLayout slot = home.findViewById(R.id.bannerad);
            // Exactly one child means that a network which gave no fill has left no view of its
            // own in the slot.
            assertEquals(1, slot.getChildCount());
            assertEquals(shown[failed], slot.getChildAt(0).getClass());
        }
    }

    @Test
    public void nativeSlotsFallBackToAdMobAndShowThePlaceholderAgainWhenNothingLoads() {
        for (Class<? extends Activity> screen : java.util.Arrays.asList(MainActivity.class, ExitActivity.class)) {
            AdSettings.fill = true;
            AdRequest.fill = true;
            FrameLayout slot = open(screen).findViewById(R.id.nativead);
            waitForAds();
            assertEquals(1, slot.getChildCount());
            // With Facebook filling, the slot holds the Audience Network ad rather than the AdMob
            // fallback.
            assertNotEquals(com.google.android.gms.ads.AdView.class, slot.getChildAt(0).getClass());

            AdSettings.fill = false;
            Activity fallback = open(screen);
            waitForAds();
            slot = fallback.findViewById(R.id.nativead);
            assertEquals(1, slot.getChildCount());
            assertEquals(com.google.android.gms.ads.AdView.class, slot.getChildAt(0).getClass());
            // The banner placeholder is hidden once the fallback fills the slot.
            assertEquals(View.GONE, fallback.findViewById(R.id.banner).getVisibility());

            AdRequest.fill = false;
            Activity empty = open(screen);
            View placeholder = empty.findViewById(R.id.banner);
            // The placeholder is hidden by hand before the chain answers, so VISIBLE afterwards
            // proves that the all-failed path shows it again, rather than that it was simply never
            // hidden.
            placeholder.setVisibility(View.GONE);
            waitForAds();
            assertEquals(View.VISIBLE, placeholder.getVisibility());
            assertEquals(0, ((FrameLayout) empty.findViewById(R.id.nativead)).getChildCount());
        }
    }

    @Test
    public void interstitialShowsThePreloadedAdAndNavigatesWhenItCloses() throws Exception {
        // Pairs of AdMob and Audience Network fill: both on, only Facebook, then neither; StartApp
        // still fills in every round.
        boolean[][] admobAndFacebook = {{true, true}, {false, true}, {false, false}};
        SkipActivity skip = null;
        for (boolean[] fill : admobAndFacebook) {
            // The @Before reset is called by hand because the loop runs three scenarios inside one
            // test.
            resetStaticState();
            AdRequest.fill = fill[0];
            AdSettings.fill = fill[1];
            open(Splash.class);
            waitForAds();
            // This drops the screens that Splash asked for, so the following asserts see only what
            // the Skip tap opens.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            skip = open(SkipActivity.class);
            skip.findViewById(R.id.SkipActivity).performClick();
            // The tap itself opens nothing; navigation waits for the interstitial's close, which
            // the stubs post to the looper, and idle then delivers it.
            assertNothingOpens();
            idle();
            assertOpens(MainActivity.class);
            waitForAds(); // the next ad, preloaded after the close
        }

        // A preload after the close that finds no ad anywhere opens nothing more.
        AdRequest.fill = false;
        AdSettings.fill = false;
        StartAppSDK.fill = false;
        // The ad preloaded in the last round is still loaded, so this tap shows it and home opens
        // on idle; it is the preload after this close that finds nothing.
        skip.findViewById(R.id.SkipActivity).performClick();
        idle();
        assertOpens(MainActivity.class);
        waitForAds();
        assertNothingOpens();

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, Network.isNetworkAvailable is false and the tap opens home at
        // once, with no idle needed.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        skip.findViewById(R.id.SkipActivity).performClick();
        assertOpens(MainActivity.class);
    }
}
