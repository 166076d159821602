/*
 * Shows one of six guide pages (a header string and a body string) and lets the user step through
 * them, putting an interstitial ad before forward steps. The start page comes from the static
 * Adkey.textnumber set by the caller. counter tracks the current page, and backcounter keeps the
 * start page so back presses can tell when to leave. Ads load as a chain: AdMob first, Facebook on
 * AdMob failure, StartApp on Facebook error. Whichever loads sets its flag, and its close callback
 * turns the page with next() and restarts the chain at AdMob, so a "next" tap either shows an ad
 * and defers the page turn or turns the page at once.
 */
package com.garrolio.tvallchannel.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garrolio.tvallchannel.AD.Adkey;
import com.garrolio.tvallchannel.AD.AllBannerAd;
import com.garrolio.tvallchannel.AD.AllIntertitialAd;
import com.garrolio.tvallchannel.AD.AllSmallNativeAd;
import com.garrolio.tvallchannel.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class GuideLiveTvOnline extends AppCompatActivity {
    /**
     * The counters are static, so they are shared by every instance. onCreate resets both each
     * time.
     */
    static int counter,backcounter;
    TextView text,header;
    /**
     * Each flag is set true in its network's loaded callback and false when its ad closes (and for
     * AdMob and StartApp, also on load failure). The next button checks them in AdMob, Facebook,
     * StartApp order.
     */
    private boolean startAppflag,fbflag,admobflag;
    private com.facebook.ads.InterstitialAd fbInterstitialAd;
    private StartAppAd startAppAd;
    /**
     * Replaced by a new instance on every AdmobIntertitial call.
     */
    private InterstitialAd AminterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guia_live_tv_online);
        AllBannerAd.FbBanner(this,findViewById(R.id.bannerad));
        AllSmallNativeAd.FBSmallNative(this, findViewById(R.id.nativead),findViewById(R.id.banner));
        text=findViewById(R.id.text);
        header=findViewById(R.id.header);


        // Both counters start at the incoming page. For example, a caller setting 3 gives
        // counter=3 and backcounter=3.
        counter=Adkey.textnumber;
        backcounter=Adkey.textnumber;
        // Starts loading right away so an ad may be ready by the first tap.
        AdmobIntertitial();


        // If textnumber is outside 1..6, no branch matches and the layout's own text stays.
        if (Adkey.textnumber==1)
        {
            header.setText(getResources().getString(R.string.guia1));
            text.setText(getResources().getString(R.string.guia1d));
        }
        else if (Adkey.textnumber==2){
            header.setText(getResources().getString(R.string.guia2));
            text.setText(getResources().getString(R.string.guia2d));
        }
        else if (Adkey.textnumber==3){
            header.setText(getResources().getString(R.string.guia3));
            text.setText(getResources().getString(R.string.guia3d));
        }
        else if (Adkey.textnumber==4){
            header.setText(getResources().getString(R.string.guia4));
            text.setText(getResources().getString(R.string.guia4d));
        }
        else if (Adkey.textnumber==5){
            header.setText(getResources().getString(R.string.guia5));
            text.setText(getResources().getString(R.string.guia5d));
        } else if (Adkey.textnumber==6){
            header.setText(getResources().getString(R.string.guia6));
            text.setText(getResources().getString(R.string.guia6d));
        }



        // Shows a loaded interstitial first; the page advances when the ad is closed
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When a flagged ad is not ready, this tap only starts a new load and the page
                // stays; the user has to tap again.
                if (admobflag)
                {
                    if (AminterstitialAd.isLoaded())
                    {
                        AminterstitialAd.show();
                    }else {
                        AdmobIntertitial();
                    }
                }else if (fbflag)
                {
                    if (fbInterstitialAd.isAdLoaded())
                    {
                        fbInterstitialAd.show();
                    }
                    else {
                        FBInterstitial();
                    }
                }else if (startAppflag)
                {
                    if (startAppAd.isReady())
                    {
                        StartAppShowAd();
                    }
                    else {
                        // If no StartApp ad is ready, the page turns now and a new load starts for
                        // later taps.
                        next();
                        StartAppLoadAd();
                    }
                }
                else {
                    // If no network has an ad loaded, the page turns immediately.
                    next();
                }

            }
        });
        findViewById(R.id.prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Prev();
            }
        });
    }

    /**
     * Advances one page. Past page 6 it toasts and counter stays at 6.
     */
    public void next(){
        // Example: on page 6 the counter becomes 7, falls to the else branch and is set back to 6,
        // so the text stays and only the toast shows.
        counter=counter+1;
        if (counter==1)
        {
            header.setText(getResources().getString(R.string.guia1));
            text.setText(getResources().getString(R.string.guia1d));
        }
        else if (counter==2){
            header.setText(getResources().getString(R.string.guia2));
            text.setText(getResources().getString(R.string.guia2d));
        }
        else if (counter==3){
            header.setText(getResources().getString(R.string.guia3));
            text.setText(getResources().getString(R.string.guia3d));
        }
        else if (counter==4){
            header.setText(getResources().getString(R.string.guia4));
            text.setText(getResources().getString(R.string.guia4d));
        }
        else if (counter==5){
            header.setText(getResources().getString(R.string.guia5));
            text.setText(getResources().getString(R.string.guia5d));
        } else if (counter==6){
            header.setText(getResources().getString(R.string.guia6));
            text.setText(getResources().getString(R.string.guia6d));
        }else {
            counter=6;
            Toast.makeText(GuideLiveTvOnline.this,"No More Guidance",Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Steps back one page. At page 1 the counter drops to 0 and hits the else branch, which passes
     * LiveTvChannels to AllIntertitialAd.ShowAllAd. counter is left at 0 in that case.
     */
    public void Prev(){
        counter=counter-1;
        if (counter==1)
        {
            header.setText(getResources().getString(R.string.guia1));
            text.setText(getResources().getString(R.string.guia1d));
        }
        else if (counter==2){
            header.setText(getResources().getString(R.string.guia2));
            text.setText(getResources().getString(R.string.guia2d));
        }
        else if (counter==3){
            header.setText(getResources().getString(R.string.guia3));
            text.setText(getResources().getString(R.string.guia3d));
        }
        else if (counter==4){
            header.setText(getResources().getString(R.string.guia4));
            text.setText(getResources().getString(R.string.guia4d));
        }
        else if (counter==5){
            header.setText(getResources().getString(R.string.guia5));
            text.setText(getResources().getString(R.string.guia5d));
        } else if (counter==6){
            header.setText(getResources().getString(R.string.guia6));
            text.setText(getResources().getString(R.string.guia6d));
        }else {
            AllIntertitialAd.ShowAllAd(GuideLiveTvOnline.this, GuideLiveTvOnline.this, LiveTvChannels.class);
        }
    }
    /**
     * Builds a fresh AdMob interstitial with its listener and starts loading it; this is the first
     * link of the ad chain.
     */
    private void AdmobIntertitial() {
        AminterstitialAd = new InterstitialAd(this);
        AminterstitialAd.setAdUnitId(Adkey.AM_INTERTITIAL);
        AminterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                admobflag=true;
                Log.e("Amintertstial","loaded");
            }
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.e("AmErrorintertstial",""+i);
                // A load failure hands off to Facebook. With admobflag false, the button skips the
                // AdMob branch.
                FBInterstitial();
                admobflag=false;
            }
            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Starts loading the next ad before next(), which is the page turn the button
                // deferred until this ad closed.
                AdmobIntertitial();
                admobflag=false;
                next();
            }
            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }
        });
        // The request marks the device id in Adkey.TestAM as a test device.
        AminterstitialAd.loadAd(new AdRequest.Builder().addTestDevice(Adkey.TestAM).build());
    }
    /**
     * Second link of the chain. Each call makes a new Facebook interstitial and starts loading it.
     */
    private void FBInterstitial() {
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(this,Adkey.FB_INTERTITIAL);
        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // On dismissal the flag is cleared, the deferred page turn runs, and the chain
                // restarts at AdMob.
                fbflag=false;
                next();
                AdmobIntertitial();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FBerrorintertstial"," "+adError);
                // A Facebook error moves the chain on to StartApp.
                StartAppLoadAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("FBintertstial","Adloaded");
                fbflag=true;
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        fbInterstitialAd.loadAd();
    }
    private void StartAppLoadAd() {
        // StartApp is the last step. A failed load ends the chain; the page turns only on a tap.
        startAppAd =new StartAppAd(this);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                // The button checks isReady on this instance before it calls StartAppShowAd.
                startAppflag=true;
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("StartAppinterstitial","fail");
                startAppflag=false;
            }
        });
    }
    /**
     * Shows the loaded StartApp ad. Both the hidden and not-displayed callbacks turn the page and
     * restart the chain, so a failed show still advances.
     */
    private void StartAppShowAd() {
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                AdmobIntertitial();
                startAppflag=false;
                next();
            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {

            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {

            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                AdmobIntertitial();
                startAppflag=false;
                next();
            }
        });

    }
    @Override
    public void onBackPressed() {
        // The counter is decremented before any check. Example: starting on page 3, one back press
        // gives 2, which equals backcounter-1, so the screen exits. After advancing to 5, it takes
        // back presses to 4 and 3 before the one that reaches 2 exits.
        counter=counter-1;
        if (counter==backcounter-1)
        {
            // Adkey.showBackAd toggles on each exit, so the StartApp back ad shows on every other
            // exit.
            if (Adkey.showBackAd)
            {
                StartAppAd.onBackPressed(this);
                Adkey.showBackAd=false;
            }else {
                Adkey.showBackAd=true;
            }

            // Runs on both toggle branches, so the screen closes whether or not the back ad was
            // requested.
            finish();
        }
       else if (counter==1)
        {
            header.setText(getResources().getString(R.string.guia1));
            text.setText(getResources().getString(R.string.guia1d));
        }
        else if (counter==2){
            header.setText(getResources().getString(R.string.guia2));
            text.setText(getResources().getString(R.string.guia2d));
        }
        else if (counter==3){
            header.setText(getResources().getString(R.string.guia3));
            text.setText(getResources().getString(R.string.guia3d));
        }
        else if (counter==4){
            header.setText(getResources().getString(R.string.guia4));
            text.setText(getResources().getString(R.string.guia4d));
        }
        else if (counter==5){
            header.setText(getResources().getString(R.string.guia5));
            text.setText(getResources().getString(R.string.guia5d));
        } else if (counter==6){
            header.setText(getResources().getString(R.string.guia6));
            text.setText(getResources().getString(R.string.guia6d));
        }else {
            if (Adkey.showBackAd)
            {
                StartAppAd.onBackPressed(this);
                Adkey.showBackAd=false;
            }else {
                Adkey.showBackAd=true;
            }

            finish();
        }
    }
}
