/*
 * Shows a description page for one item chosen by the shared Adkey.name value, after filling
 * banner and small native ad slots. The name picks a matching pair of header and body string
 * resources. Back press always finishes the screen, and every second press shows the StartApp back
 * ad first.
 */
package com.garrolio.tvallchannel.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.garrolio.tvallchannel.AD.Adkey;
import com.garrolio.tvallchannel.AD.AllBannerAd;
import com.garrolio.tvallchannel.AD.AllSmallNativeAd;
import com.garrolio.tvallchannel.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class TvOnline extends AppCompatActivity {
    TextView header, text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_online);
        AllBannerAd.FbBanner(TvOnline.this, findViewById(R.id.bannerad));
        AllSmallNativeAd.FBSmallNative(this, findViewById(R.id.nativead), findViewById(R.id.banner));
        // The body goes into text1 and the title into header. Both views must exist in
        // activity_tv_online, or the setText calls below throw.
        text = findViewById(R.id.text1);
        header = findViewById(R.id.header);

        // Each known name maps to a title resource and a body resource whose name is the title's
        // plus a trailing d. An unknown name falls to default and leaves the layout's own text in
        // place.
        switch (Adkey.name) {
            case "circle":
                header.setText(getResources().getString(R.string.circle));
                text.setText(getResources().getString(R.string.circled));
                break;

            case "tvfirma":
                header.setText(getResources().getString(R.string.tvfirma));
                text.setText(getResources().getString(R.string.tvfirmad));
                break;
            case "reporter":
                header.setText(getResources().getString(R.string.reporter));
                text.setText(getResources().getString(R.string.reporterd));
                break;
            case "escanner":
                header.setText(getResources().getString(R.string.escanner));
                text.setText(getResources().getString(R.string.escannerd));
                break;
            case "racer":
                header.setText(getResources().getString(R.string.racer));
                text.setText(getResources().getString(R.string.racerd));
                break;
            default:
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Adkey.showBackAd is flipped on every back press, so the StartApp back ad runs on every
        // second press. The screen finishes either way.
        if (Adkey.showBackAd) {
            StartAppAd.onBackPressed(TvOnline.this);
            Adkey.showBackAd = false;

        } else {
            Adkey.showBackAd = true;
        }
        finish();
    }
}
