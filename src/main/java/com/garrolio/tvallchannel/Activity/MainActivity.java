/*
 * Home screen with a banner and a small native ad. Its click handlers open LiveTvChannels or
 * TvOnline through AllIntertitialAd.ShowAllAd. Five handlers first store a key string in the
 * static Adkey.name, so that value stays in shared state for the next screen. Back follows the
 * same shared showBackAd toggle as the other screens, then finishes.
 */
package com.garrolio.tvallchannel.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.garrolio.tvallchannel.AD.Adkey;
import com.garrolio.tvallchannel.AD.AllBannerAd;
import com.garrolio.tvallchannel.AD.AllIntertitialAd;
import com.garrolio.tvallchannel.AD.AllSmallNativeAd;
import com.garrolio.tvallchannel.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AllBannerAd.FbBanner(this,findViewById(R.id.bannerad));
        AllSmallNativeAd.FBSmallNative(this, findViewById(R.id.nativead),findViewById(R.id.banner));


    }

    public void livetvchannels(View v)
    {
        AllIntertitialAd.ShowAllAd(MainActivity.this,MainActivity.this,LiveTvChannels.class);
    }

    public void racer(View view) {
        // Set before ShowAllAd so the value is in place when TvOnline is created.
        Adkey.name = "racer";
        AllIntertitialAd.ShowAllAd(MainActivity.this,MainActivity.this,TvOnline.class);
    }

    public void escanner(View view) {
        Adkey.name = "escanner";
        AllIntertitialAd.ShowAllAd(MainActivity.this,MainActivity.this,TvOnline.class);
    }

    public void reporter(View view) {
        Adkey.name = "reporter";
        AllIntertitialAd.ShowAllAd(MainActivity.this,MainActivity.this,TvOnline.class);
    }

    public void tvfirma(View view) {
        Adkey.name = "tvfirma";
        AllIntertitialAd.ShowAllAd(MainActivity.this,MainActivity.this,TvOnline.class);
    }

    public void circle(View view) {
        Adkey.name = "circle";
        AllIntertitialAd.ShowAllAd(MainActivity.this,MainActivity.this,TvOnline.class);
    }

    @Override
    public void onBackPressed() {
        // If the toggle is true, the StartApp back ad is requested and the toggle set false, so
        // the next back press on any screen only flips it back to true and finishes.
        if ( Adkey.showBackAd)
        {
            StartAppAd.onBackPressed(this);
            Adkey.showBackAd=false;
        }else {
            Adkey.showBackAd=true;
        }
        finish();
    }
}
