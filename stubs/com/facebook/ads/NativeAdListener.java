/* Stand-in for the Audience Network's NativeAdListener (see AdSettings). */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
