/* Stand-in for Facebook's SDK: keeps the context it is given and reaches no server. */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    static Context applicationContext;

    public static void sdkInitialize(Context context) {
        applicationContext = context;
    }
}
