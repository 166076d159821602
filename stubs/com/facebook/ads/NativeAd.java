/* Stand-in for the Audience Network's native ad (see AdSettings). */
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    private NativeAdListener listener;

    /**
     * The placement ID is ignored here, while Audience Network loads ads for it.
     */
    public NativeAd(Context context, String placementId) {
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
