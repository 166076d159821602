/*
 * Menu of six guide entries, each handled by a public method that takes the clicked View. Each
 * handler stores its page number 1 to 6 in the static Adkey.textnumber and asks
 * AllIntertitialAd.ShowAllAd to open GuideLiveTvOnline, whose onCreate reads that number. The
 * number must be set before the call, or the guide opens on whatever page was stored last. Back
 * uses the shared showBackAd toggle.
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

public class LiveTvChannels extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_tv_channels);
        AllBannerAd.FbBanner(this,findViewById(R.id.bannerad));

        AllSmallNativeAd.FBSmallNative(this, findViewById(R.id.nativead),findViewById(R.id.banner));


    }
    public void guia1(View view) {
        // Set before ShowAllAd so the value is in place when the guide screen is created.
        Adkey.textnumber=1;
        AllIntertitialAd.ShowAllAd(LiveTvChannels.this, LiveTvChannels.this, GuideLiveTvOnline.class);

    }
    public void guia2(View view) {
        Adkey.textnumber=2;
        AllIntertitialAd.ShowAllAd(LiveTvChannels.this, LiveTvChannels.this, GuideLiveTvOnline.class);

    }
    public void guia3(View view) {
        Adkey.textnumber=3;
        AllIntertitialAd.ShowAllAd(LiveTvChannels.this, LiveTvChannels.this, GuideLiveTvOnline.class);

    }
    public void guia4(View view) {
        Adkey.textnumber=4;
        AllIntertitialAd.ShowAllAd(LiveTvChannels.this, LiveTvChannels.this, GuideLiveTvOnline.class);

    }
    public void guia5(View view) {
        Adkey.textnumber=5;
        AllIntertitialAd.ShowAllAd(LiveTvChannels.this, LiveTvChannels.this, GuideLiveTvOnline.class);

    } public void guia6(View view) {
        Adkey.textnumber=6;
        AllIntertitialAd.ShowAllAd(LiveTvChannels.this, LiveTvChannels.this, GuideLiveTvOnline.class);
    }
    @Override
    public void onBackPressed() {
        // Adkey.showBackAd is static and shared with the other screens, so the StartApp back ad shows
        // on every other back exit across all of them.
        if ( Adkey.showBackAd)
        {
            StartAppAd.onBackPressed(this);
            Adkey.showBackAd=false;
        }else {
            Adkey.showBackAd=true;
        }
        // Runs on both branches, so the screen closes whether or not the back ad was requested.
        finish();
    }
}
