/*
 * Follows the same pattern as the large native ad at a smaller size. A Facebook native banner
 * rendered with the 120-high template is tried first. On an error, the private AdmobSmallNative
 * loads an AdMob large banner into the same frame. When an ad shows, the placeholder image is
 * hidden, and it is set visible again if AdMob fails as well. StartApp is not part of this chain.
 */
package com.garrolio.tvallchannel.AD;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AllSmallNativeAd {

    /**
     * This is the only entry point because the AdMob fallback is private, so every request starts
     * with Facebook.
     */
    public static void FBSmallNative(final Activity context, final FrameLayout frameLayout,final ImageView imageView) {
// Create the native ad.
        final NativeBannerAd nativeAd = new NativeBannerAd(context,Adkey.FB_NATIVEBANNER);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Any Facebook error passes the same activity, frame and placeholder on to AdMob.
                AdmobSmallNative(context,frameLayout,imageView);
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                imageView.setVisibility(View.GONE);
                // The rendered native banner is appended to the frame without clearing it first.
                View view = NativeBannerAdView.render(context, nativeAd, NativeBannerAdView.Type.HEIGHT_120);
                frameLayout.addView(view);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        // Set a listener to get notified on changes or when the user interact with the ad.
        nativeAd.setAdListener(nativeAdListener);

        // Initiate a request to load an ad.
        nativeAd.loadAd();


    }

    /**
     * Uses the LARGE_BANNER size with the AM_BANNER unit ID, the same ID that AllBannerAd requests
     * at standard banner size.
     */
    private static void AdmobSmallNative(final Activity activity, final FrameLayout frameLayout, final ImageView imageView) {
        try {

            final AdView mAdView = new AdView(activity);
            mAdView.setAdSize(AdSize.LARGE_BANNER);
            mAdView.setAdUnitId(Adkey.AM_BANNER);

            AdRequest adRequest = new AdRequest.Builder().addTestDevice(Adkey.TestAM).build();

            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    imageView.setVisibility(View.GONE);
                    // Removing the existing children first keeps only the AdMob view in the frame.
                    frameLayout.removeAllViews();
                    frameLayout.addView(mAdView);
                }
                @Override
                public void onAdFailedToLoad(int errorCode) {

                    Log.e("AMBanner:onAdLoaded", "" + errorCode);

                    // The placeholder returns only after both Facebook and AdMob have failed.
                    imageView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();

                }

                @Override
                public void onAdLeftApplication() {


                }

                @Override
                public void onAdClosed() {

                }
            });

            mAdView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
