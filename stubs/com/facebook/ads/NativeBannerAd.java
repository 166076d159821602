/* Stand-in for the Audience Network's native banner ad (see AdSettings). */
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    public NativeBannerAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdSettings.answer(this, listener, new Runnable() {
            @Override
            public void run() {
            }
        });
    }
}
