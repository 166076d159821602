/* Stand-in for the Audience Network's native banner renderer (see AdSettings): a plain View of the type's height. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_120(120);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    public static View render(Context context, NativeBannerAd ad, Type type) {
        return NativeAdView.sized(context, type.height);
    }
}
