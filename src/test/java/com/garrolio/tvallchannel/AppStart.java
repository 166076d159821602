/*
 * Each screen is followed only after ten seconds of looper time, enough for the stubs' one-second
 * ad answers and any chain of them. The walk stops at the first screen that starts nothing.
 */
package com.garrolio.tvallchannel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (mvn -q test -Dtest=AppStart): does a phone launcher's part under Robolectric. It finds
 * the launcher activity in the manifest, starts it, runs the main looper, then opens each screen
 * that the app asks for in turn, printing each screen's class name as it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // get(0) takes the first match; if the manifest has no launcher activity this throws
        // before the walk begins.
        ActivityInfo launcher = app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo;
        intent.setClassName(launcher.packageName, launcher.name);
        while (intent != null) {
            // asSubclass throws ClassCastException if the started component is not an Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println(screen.getSimpleName());
            Robolectric.buildActivity(screen, intent).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // This is null when the screen just built started nothing, which ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }
}
