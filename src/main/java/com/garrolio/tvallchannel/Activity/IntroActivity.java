/*
 * Two-step intro. The first tap swaps the image to R.drawable.second and relabels the button
 * "Start". The second tap opens SkipActivity and finishes this screen, so back does not return
 * here. Counter is a per-instance field that starts at 0.
 */
package com.garrolio.tvallchannel.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.garrolio.tvallchannel.R;

public class IntroActivity extends AppCompatActivity {
    ImageView first;
    Button btn;
    int Counter=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        first =findViewById(R.id.first);
        btn =findViewById(R.id.next);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Counter==0)
                {
                    first.setImageResource(R.drawable.second);
                    btn.setText("Start");
                    Counter=1;
                }else {
                    startActivity(new Intent(IntroActivity.this,SkipActivity.class));
                    finish();
                    Counter=0;
                }
            }
        });
    }
}
