/* Stand-in for the Audience Network's native ad renderer (see AdSettings): a plain View of the type's height. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class NativeAdView {
    public enum Type {
        HEIGHT_300(300);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    /**
     * The ad is ignored here, while Audience Network draws it in the returned view.
     */
    public static View render(Context context, NativeAd ad, Type type) {
        return sized(context, type.height);
    }

    static View sized(Context context, int heightDp) {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(heightDp * context.getResources().getDisplayMetrics().density)));
        return view;
    }
}
