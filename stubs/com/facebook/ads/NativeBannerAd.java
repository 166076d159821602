/* Stand-in for the Audience Network's native banner ad (see AdSettings): loads as a NativeAd does. */
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends NativeAd {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
