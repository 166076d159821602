/*
 * Fills a FrameLayout with a large ad and hides a placeholder ImageView while an ad is on screen.
 * FBLargeNative tries a Facebook native ad rendered with the 300-high template. On an error it
 * calls AdmobNativeAdd, which loads an AdMob medium rectangle into the same container. If AdMob
 * also fails, the placeholder is set visible, so the image is the final fallback.
 */
package com.garrolio.tvallchannel.AD;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AllLargeNativeAd {


    /**
     * The activity is needed later by NativeAdView.render, and the ImageView is hidden or shown by
     * whichever network answers.
     */
    public static void FBLargeNative(final Activity context, final FrameLayout frameLayout,final ImageView imageView) {

        // Create the native ad.
        final NativeAd nativeAd = new NativeAd(context,Adkey.FB_NATIVE);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                AdmobNativeAdd(context,frameLayout,imageView);
                // Native ad failed to load

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The Facebook view is added without clearing the container, whereas
                // AdmobNativeAdd removes existing children first.
                imageView.setVisibility(View.GONE);

                // Render & add ad to the ad view.

                View view = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);

                frameLayout.addView(view);
                // Native ad is loaded and ready to be displayed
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
     * Accepts any ViewGroup, so it can also be called directly with another container. The try
     * block only catches setup errors; load failures arrive in onAdFailedToLoad.
     */
    public static void AdmobNativeAdd(final Context context, final ViewGroup BannerContainer,final ImageView imageView ) {
        try {

            final AdView mAdView = new AdView(context);
            mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            mAdView.setAdUnitId(Adkey.AM_RECT);

            AdRequest adRequest = new AdRequest.Builder().addTestDevice(Adkey.TestAM).build();

            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    imageView.setVisibility(View.GONE);
                    // Removing the existing children leaves only the rectangle ad in the
                    // container.
                    BannerContainer.removeAllViews();
                    BannerContainer.addView(mAdView);
                }
                @Override
                public void onAdFailedToLoad(int errorCode) {

                    Log.e("AMBanner:onAdLoaded", "" + errorCode);
                    // Showing the image gives the slot visible content when neither network
                    // delivered an ad.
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
