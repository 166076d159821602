/*
 * Checks the screen after the intro. Its three-entry grid links to store pages, and its start view
 * opens home. It preloads the exit screen's native ad and records the outcome in
 * SkipActivity.exitflag. Back shows an ExitDesignDialog whose no only closes the dialog and whose
 * yes opens ExitActivity and finishes Skip.
 */
package com.garrolio.tvallchannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.facebook.ads.AdSettings;
import com.garrolio.tvallchannel.Activity.ExitActivity;
import com.garrolio.tvallchannel.Activity.MainActivity;
import com.garrolio.tvallchannel.Activity.SkipActivity;
import com.garrolio.tvallchannel.Dialog.ExitDesignDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SkipActivityTest extends AppTestCase {

    @Test
    public void gridLinksToTheStoreAndStartOpensHome() {
        SkipActivity skip = open(SkipActivity.class);
        assertEquals("https://play.google.com/store/apps/details?id=com.garrolio.allvillage",
                tapGridEntry(skip, 0, "All Village Map"));
        assertEquals("https://play.google.com/store/apps/details?id=com.garrolio.callername",
                tapGridEntry(skip, 2, "Caller Name , Location Tracker & True caller ID "));

        skip.findViewById(R.id.SkipActivity).performClick();
        assertOpens(MainActivity.class);
    }

    @Test
    public void preloadsTheExitNativeAd() {
        // With Audience Network off the preload fails and exitflag becomes 1.
        AdSettings.fill = false;
        open(SkipActivity.class);
        waitForAds();
        assertEquals(1, SkipActivity.exitflag);

        AdSettings.fill = true;
        open(SkipActivity.class);
        waitForAds();
        // A filled load sets the flag back to 0, as this second open shows after the first one
        // left it at 1.
        assertEquals(0, SkipActivity.exitflag);
    }

    @Test
    public void backAsksToExitYesOpensExitScreenNoStays() {
        SkipActivity skip = open(SkipActivity.class);
        skip.onBackPressed();
        // This is the dialog most recently shown, the one that back just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitDesignDialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        // No dismisses the dialog but keeps Skip open and starts nothing.
        assertFalse(skip.isFinishing());
        assertNothingOpens();

        skip.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        assertOpens(ExitActivity.class);
        // Yes closes the dialog, starts the exit screen and finishes Skip.
        assertTrue(skip.isFinishing());
    }
}
