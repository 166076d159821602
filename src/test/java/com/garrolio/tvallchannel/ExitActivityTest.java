/*
 * Checks the last screen of the app. It shows the large native ad in place of its placeholder and
 * links its grid to the store. Both its no button and back finish the activity and ask the JVM to
 * exit with status 0; exitStatusOf traps that exit with a security manager so that the test
 * process keeps running.
 */
package com.garrolio.tvallchannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.garrolio.tvallchannel.Activity.ExitActivity;

import org.junit.Test;

import java.security.Permission;

public class ExitActivityTest extends AppTestCase {

    /** Runs action with System.exit trapped, so the test JVM lives on, and returns the status asked for. */
    static int exitStatusOf(Runnable action) {
        // -1 remains when the action never calls System.exit, so a screen that does not exit fails
        // the comparison with 0.
        final int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            // Every other permission is allowed, so that only exit is intercepted and the rest of
            // the action runs as usual.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Throwing is what stops the exit; the exception unwinds out of the action into
                // the catch below.
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
        } catch (SecurityException exited) {
            // the process would have ended here
        } finally {
            // The manager is removed in every case, so later tests run without it.
            System.setSecurityManager(null);
        }
        return status[0];
    }

    @Test
    public void showsLargeNativeAdAndStoreLinks() {
        ExitActivity exit = open(ExitActivity.class);
        waitForAds();
        // The placeholder is hidden once the native ad fills the slot with its one view.
        assertEquals(View.GONE, exit.findViewById(R.id.banner).getVisibility());
        assertEquals(1, ((FrameLayout) exit.findViewById(R.id.nativead)).getChildCount());
        assertEquals("https://play.google.com/store/apps/details?id=com.garrolio.tvallchannel",
                tapGridEntry(exit, 1, "Live TV All Channels Free Online Guide"));
    }

    @Test
    public void noAndBackEndTheTaskAndTheProcess() {
        final ExitActivity exit = open(ExitActivity.class);
        // performClick runs the no handler synchronously, so the exit happens, and is caught,
        // inside exitStatusOf.
        assertEquals(0, exitStatusOf(() -> exit.findViewById(R.id.no).performClick()));
        assertTrue(exit.isFinishing());

        final ExitActivity again = open(ExitActivity.class);
        assertEquals(0, exitStatusOf(again::onBackPressed));
        assertTrue(again.isFinishing());
    }
}
