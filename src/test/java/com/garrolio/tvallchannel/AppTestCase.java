/*
 * Base for the app's Robolectric tests. Before each test it puts back the static fields that the
 * app and the stub SDKs share between screens. It then gives helpers that build a screen through
 * its lifecycle, drive the main looper and consume the app's recorded activity starts. A test sets
 * the fill flags, opens a screen, runs the looper with waitForAds or idle, and asserts with
 * assertOpens or assertNothingOpens; follow builds the opened screen from that very intent.
 */
package com.garrolio.tvallchannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.AdSettings;
import com.garrolio.tvallchannel.AD.Adkey;
import com.garrolio.tvallchannel.AD.AllIntertitialAd;
import com.garrolio.tvallchannel.Activity.SkipActivity;
import com.garrolio.tvallchannel.Activity.Splash;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

/** Resets the app's static state between tests and opens screens as Android would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @Before
    public void resetStaticState() throws Exception {
        // Static fields survive from one test to the next in the same run, so every one the
        // screens read is put back here, and every fill flag is set back to filling.
        Adkey.textnumber = 0;
        Adkey.name = "";
        Adkey.showBackAd = false;
        SkipActivity.exitflag = 0;
        AdRequest.fill = true;
        AdSettings.fill = true;
        StartAppSDK.fill = true;
        StartAppAd.backAdContext = null;
        // The interstitial chains keep private static "ad loaded" flags and the screen to leave.
        for (Class<?> type : new Class<?>[]{Splash.class, AllIntertitialAd.class}) {
            for (Field field : type.getDeclaredFields()) {
                // Instance fields are skipped, since only static state carries across tests.
                if (!Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                // Booleans go to false and object fields to null, while other primitives such as
                // int keep their value. A static final field of boolean or object type would make
                // set throw IllegalAccessException and fail every test.
                if (field.getType() == boolean.class) {
                    field.setBoolean(null, false);
                } else if (!field.getType().isPrimitive()) {
                    field.set(null, null);
                }
            }
        }
    }

    /** Runs the main looper long enough for a whole ad chain to answer. */
    static void waitForAds() {
        // Five seconds of clock time covers several of the stubs' one-second load answers chained
        // one after another.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Runs what is due on the main looper now, such as a shown ad's close. */
    static void idle() {
        // Unlike waitForAds this does not advance the clock, so a load whose answer is still a
        // second away stays pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup runs create, start, post-create, resume and visible, so the screen is showing and
        // the loads started in its onCreate are already pending.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Asserts that the last screen the app asked for is registered and is screen, and returns its intent. */
    static Intent assertOpens(Class<? extends Activity> screen) {
        // Each call consumes one recorded start, so assertNothingOpens afterwards passes only when
        // no other start is left over.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // resolveActivity is null for a class absent from the manifest, so a screen that the code
        // can name but Android could not start fails here.
        assertNotNull("not in the manifest", RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        return intent;
    }

    /** Opens the screen that the app asked for last, as Android would. */
    static <T extends Activity> T follow(Class<T> screen) {
        // Building from the app's own intent lets the new screen read any extras that intent
        // carries.
        return Robolectric.buildActivity(screen, assertOpens(screen)).setup().get();
    }

    /** Taps the icon of the grid entry at position, checks its label, and returns the link it opens. */
    static String tapGridEntry(Activity screen, int position, String label) {
        idle();
        RecyclerView grid = screen.findViewById(R.id.recyclerview);
        // Every grid these tests tap has exactly three entries, at positions 0 to 2.
        assertEquals(3, grid.getChildCount());
        // findViewHolderForAdapterPosition is null for an entry that is not laid out, which fails
        // here with a NullPointerException.
        View entry = grid.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(label, ((TextView) entry.findViewById(R.id.text)).getText().toString());
        entry.findViewById(R.id.image).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    /** The view id and the string that the layouts and the code name. */
    static int id(Activity screen, String name) {
        // getIdentifier gives 0 for an unknown name rather than throwing; lookup by name lets
        // tests loop over guia1 to guia6 and the topic names.
        return screen.getResources().getIdentifier(name, "id", screen.getPackageName());
    }

    static String string(Activity screen, String name) {
        // An unknown name gives identifier 0, for which getString throws
        // Resources.NotFoundException.
        return screen.getString(screen.getResources().getIdentifier(name, "string", screen.getPackageName()));
    }

    /**
     * Passes only when every recorded start has already been consumed by assertOpens, follow or
     * tapGridEntry.
     */
    static void assertNothingOpens() {
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
