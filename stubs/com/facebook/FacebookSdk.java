/* Stand-in for Facebook's SDK: it reaches no server. */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    /**
     * This does nothing here, while the real call initializes the SDK.
     */
    public static void sdkInitialize(Context context) {
    }
}
