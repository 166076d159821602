/*
 * Fills a RelativeLayout with a banner through a chain of fallbacks: Facebook first, then AdMob if
 * Facebook reports an error, then a StartApp banner if AdMob fails too. The Facebook and AdMob
 * views replace whatever the layout held once they load. The StartApp banner is added at once and
 * the layout is not cleared first. Callers normally start at FbBanner, but Admobbanner is public
 * and can be called directly to skip Facebook.
 */
package com.garrolio.tvallchannel.AD;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;

public class AllBannerAd {

    /**
     * Builds a Facebook banner 50 high but adds it to the layout only when it loads, so a failed
     * request leaves the layout untouched before AdMob is tried.
     */
    public static void FbBanner(final Context context, final RelativeLayout relativeLayout) {

        final AdView fbAdView = new AdView(context, Adkey.FB_BANNER, AdSize.BANNER_HEIGHT_50);
        AdListener fblistener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

                Log.e("FBBanner:onError", "" + adError);
                // Any Facebook error passes the same context and layout on, so the AdMob attempt
                // fills the same container.
                Admobbanner(context, relativeLayout);
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Clearing first removes any earlier banner or placeholder, so only this ad stays
                // in the layout.
                relativeLayout.removeAllViews();
                relativeLayout.addView(fbAdView);
                Log.e("FBBanner:onAdLoaded", "" + ad);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.e("FBBanner:onAdClicked", "" + ad);

            }

            @Override
            public void onLoggingImpression(Ad ad) {

                Log.e("FBBanner:Impression", "" + ad);
            }
        };

        fbAdView.setAdListener(fblistener);
        // Request an ad
        fbAdView.loadAd();
    }

    /**
     * The try block covers only building the view and starting the request. A load failure arrives
     * later in onAdFailedToLoad, not in the catch.
     */
    public static void Admobbanner(final Context context, final RelativeLayout relativeLayout) {
        try {
            final com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(context);
            mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            mAdView.setAdUnitId(Adkey.AM_BANNER);

            AdRequest adRequest = new AdRequest.Builder().addTestDevice(Adkey.TestAM).build();
            mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    relativeLayout.removeAllViews();
                    relativeLayout.addView(mAdView);

                }

                @Override
                public void onAdFailedToLoad(int errorCode) {

                    Log.e("AMBanner:onAdLoaded", "" + errorCode);
                    // This is the last fallback: a StartApp banner with an empty listener is added
                    // straight away, without waiting to receive an ad and without removing
                    // existing children.
                    Banner banner = new Banner(context, new BannerListener() {
                        @Override
                        public void onReceiveAd(View view) {

                        }

                        @Override
                        public void onFailedToReceiveAd(View view) {

                        }

                        @Override
                        public void onClick(View view) {

                        }
                    });
                    relativeLayout.addView(banner);
                    // alt Ad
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
