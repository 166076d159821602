/* Stand-in for Facebook's app events: keeps the context it is given and sends nothing. */
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    static Context activatedContext;

    public static void activateApp(Context context) {
        activatedContext = context;
    }
}
