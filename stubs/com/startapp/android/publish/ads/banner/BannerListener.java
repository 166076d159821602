/* Stand-in for StartApp's banner listener (see StartAppSDK). */
package com.startapp.android.publish.ads.banner;

import android.view.View;

public interface BannerListener {
    void onReceiveAd(View view);

    void onFailedToReceiveAd(View view);

    /**
     * Never called here, while StartApp's banner calls it when clicked.
     */
    void onClick(View view);
}
