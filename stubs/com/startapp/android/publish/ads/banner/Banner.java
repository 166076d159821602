/* Stand-in for StartApp's banner (see StartAppSDK): a plain 320x50 dp View that loads itself when made. */
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * Fixes its size at 320x50 dp and hands StartAppSDK.answer the listener's receive and failure
 * callbacks.
 */
public class Banner extends View {
    public Banner(Context context, final BannerListener listener) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(Math.round(320 * density), Math.round(50 * density)));
        StartAppSDK.answer(new Runnable() {
            @Override
            public void run() {
                listener.onReceiveAd(Banner.this);
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onFailedToReceiveAd(Banner.this);
            }
        });
    }
}
