/*
 * Checks that home opens the guide list and, for each of five topics, the topic page with
 * Adkey.name set to that topic. The topic page fills its header and its text from the strings
 * named by the topic and by the topic plus d. It also checks that back finishes these screens and
 * hands the StartApp back ad its screen on every second back, a count that runs across screen
 * types.
 */
package com.garrolio.tvallchannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.garrolio.tvallchannel.AD.Adkey;
import com.garrolio.tvallchannel.Activity.LiveTvChannels;
import com.garrolio.tvallchannel.Activity.MainActivity;
import com.garrolio.tvallchannel.Activity.TvOnline;
import com.startapp.android.publish.adsCommon.StartAppAd;

import org.junit.Test;

/** Home (MainActivity), the topic pages (TvOnline) and their shared back rule. */
public class HomeScreensTest extends AppTestCase {
    /**
     * Each name is both a view id on home and a string pair for the topic page.
     */
    static final String[] TOPICS = {"racer", "escanner", "reporter", "tvfirma", "circle"};

    @Test
    public void homeButtonsOpenGuideListAndEachTopic() {
        MainActivity home = open(MainActivity.class);
        home.findViewById(R.id.livetvchannels).performClick();
        assertOpens(LiveTvChannels.class);
        for (String topic : TOPICS) {
            home.findViewById(id(home, topic)).performClick();
            assertOpens(TvOnline.class);
            assertEquals(topic, Adkey.name);
        }
    }

    @Test
    public void topicPageShowsTheChosenPair() {
        for (String topic : TOPICS) {
            Adkey.name = topic;
            TvOnline page = open(TvOnline.class);
            assertEquals(string(page, topic), ((TextView) page.findViewById(R.id.header)).getText().toString());
            assertEquals(string(page, topic + "d"), ((TextView) page.findViewById(R.id.text1)).getText().toString());
        }
        Adkey.name = "unknown";
        // A name with no string pair leaves the header empty instead of failing.
        assertEquals("", ((TextView) open(TvOnline.class).findViewById(R.id.header)).getText().toString());
    }

    @Test
    public void backShowsStartAppAdOnEveryOtherExit() {
        // MainActivity appears twice, which shows that the alternation is counted across screens
        // and not per screen.
        Class<?>[] screens = {MainActivity.class, LiveTvChannels.class, TvOnline.class, MainActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // This is cleared each round, so a null reading means that this back showed no ad.
            StartAppAd.backAdContext = null;
            Activity screen = open(screens[i].asSubclass(Activity.class));
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
            // Backs 0 and 2 show no ad, while backs 1 and 3 pass their own screen to the StartApp
            // stub.
            if (i % 2 == 0) {
                assertNull(StartAppAd.backAdContext);
            } else {
                assertSame(screen, StartAppAd.backAdContext);
            }
        }
    }
}
