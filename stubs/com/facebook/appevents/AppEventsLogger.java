/* Stand-in for Facebook's app events: it sends nothing. */
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    public static void activateApp(Context context) {
    }
}
