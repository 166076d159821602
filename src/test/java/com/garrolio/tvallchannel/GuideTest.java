/*
 * Drives the guide reader, which shows the page in Adkey.textnumber, titled by guia1 to guia6 with
 * its text in guiaNd. Next turns the page at once when no interstitial is loaded and only after
 * the shown ad closes when one is; on page six it stays and shows a toast. Prev steps down and
 * opens the list from page one, and back steps down until it finishes the reader from the page it
 * opened on.
 */
package com.garrolio.tvallchannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.facebook.ads.AdSettings;
import com.garrolio.tvallchannel.AD.Adkey;
import com.garrolio.tvallchannel.Activity.GuideLiveTvOnline;
import com.garrolio.tvallchannel.Activity.LiveTvChannels;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The guide list (LiveTvChannels) and the guide reader (GuideLiveTvOnline). */
public class GuideTest extends AppTestCase {

    static String page(Activity guide) {
        return ((TextView) guide.findViewById(R.id.header)).getText().toString();
    }

    static String title(Activity guide, int page) {
        return string(guide, "guia" + page);
    }

    static GuideLiveTvOnline openAt(int page) {
        // The reader reads its page from this static field when it is created, so the field must
        // be set before open.
        Adkey.textnumber = page;
        GuideLiveTvOnline guide = open(GuideLiveTvOnline.class);
        assertEquals(title(guide, page), page(guide));
        return guide;
    }

    @Test
    public void listButtonsOpenTheirPage() {
        LiveTvChannels list = open(LiveTvChannels.class);
        for (int page = 1; page <= 6; page++) {
            // The button ids guia1 to guia6 share their names with the title strings, so one name
            // gives both the view to tap and the title to expect.
            list.findViewById(id(list, "guia" + page)).performClick();
            GuideLiveTvOnline guide = follow(GuideLiveTvOnline.class);
            assertEquals(title(guide, page), page(guide));
            assertEquals(string(guide, "guia" + page + "d"), ((TextView) guide.findViewById(R.id.text)).getText().toString());
        }
    }

    @Test
    public void nextShowsLoadedAdAndTurnsThePageWhenItCloses() {
        GuideLiveTvOnline guide = openAt(2);
        waitForAds();
        guide.findViewById(R.id.next).performClick();
        // Right after the tap the page has not turned: the ad is being shown, and its close,
        // posted by the stub, turns the page on idle.
        assertEquals(title(guide, 2), page(guide));
        idle();
        assertEquals(title(guide, 3), page(guide));
    }

    @Test
    public void nextTurnsAtOnceWithoutAdAndStopsAfterPageSix() {
        GuideLiveTvOnline guide = openAt(5);
        // With no waitForAds, no ad has answered yet, so next turns at once: 5 to 6.
        guide.findViewById(R.id.next).performClick();
        assertEquals(title(guide, 6), page(guide));
        guide.findViewById(R.id.next).performClick();
        assertEquals(title(guide, 6), page(guide));
        // A next on page six shows this toast and leaves the page at 6.
        assertEquals("No More Guidance", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pageTurnsOnlyOnTapWhenNoNetworkHasAnAd() {
        // With all three networks off, every load fails and next must turn without waiting for an
        // ad.
        AdRequest.fill = false;
        AdSettings.fill = false;
        StartAppSDK.fill = false;
        GuideLiveTvOnline guide = openAt(1);
        waitForAds();
        // Failed loads never turn the page by themselves; it stays at 1 until the tap.
        assertEquals(title(guide, 1), page(guide));
        guide.findViewById(R.id.next).performClick();
        waitForAds();
        assertEquals(title(guide, 2), page(guide));
    }

    @Test
    public void nextFallsBackToStartAppOnceTheFacebookAdIsUsed() {
        AdRequest.fill = false;
        GuideLiveTvOnline guide = openAt(1);
        waitForAds();
        guide.findViewById(R.id.next).performClick();
        idle();
        assertEquals(title(guide, 2), page(guide));
        // The stub reads fill when a load starts, so this affects only loads begun from here on.
        AdSettings.fill = false;
        waitForAds();
        guide.findViewById(R.id.next).performClick();
        idle();
        assertEquals(title(guide, 3), page(guide));
    }

    @Test
    public void prevGoesBackAndFromPageOneOpensTheList() {
        GuideLiveTvOnline guide = openAt(2);
        guide.findViewById(R.id.prev).performClick();
        assertEquals(title(guide, 1), page(guide));
        // Going from page 2 to page 1 stays in the reader.
        assertNothingOpens();
        guide.findViewById(R.id.prev).performClick();
        // Prev on page one leaves the reader for the guide list.
        assertOpens(LiveTvChannels.class);
    }

    @Test
    public void backStepsBackAndClosesBelowTheStartingPage() {
        GuideLiveTvOnline guide = openAt(3);
        guide.findViewById(R.id.next).performClick();
        assertEquals(title(guide, 4), page(guide));
        guide.onBackPressed();
        assertEquals(title(guide, 3), page(guide));
        // The first back goes from page 4 to 3 and keeps the reader open.
        assertFalse(guide.isFinishing());
        guide.onBackPressed();
        assertTrue(guide.isFinishing());
        // Finishing by back leaves this flag set for later screens; resetStaticState clears it
        // before each test.
        assertTrue(Adkey.showBackAd);
    }
}
