/*
 * Fills the hub screen's ad slots, starts a separate native ad load, and binds a fixed list of
 * entries to a grid through the inner SkipAdapter. The adapter reads the activity's own list by
 * position. Each item's image click builds a store-page intent from that entry's package name. The
 * native load runs in the background, and its callbacks only update the static exitflag. Back
 * press opens an exit dialog instead of leaving, and only its positive button moves on to
 * ExitActivity.
 */
package com.garrolio.tvallchannel.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrolio.tvallchannel.AD.Adkey;
import com.garrolio.tvallchannel.AD.AllBannerAd;
import com.garrolio.tvallchannel.AD.AllIntertitialAd;
import com.garrolio.tvallchannel.AD.AllSmallNativeAd;
import com.garrolio.tvallchannel.Dialog.ExitDesignDialog;
import com.garrolio.tvallchannel.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

/**
 * First screen after the splash once the first-run marker is stored. It shows banner and native ad
 * slots, a tap target that hands MainActivity to the interstitial helper, and a three-column grid
 * of app entries that each open a store page.
 */
public class SkipActivity extends AppCompatActivity {


    /**
     * Outcome of the most recent AllExitnativead load: onError sets it to 1 and onAdLoaded sets it
     * back to 0. While a load is still pending it keeps its old value, so 0 alone does not mean an
     * ad is ready.
     */
    public static int exitflag = 0;
    ArrayList<skipdata> arrayList;
    RecyclerView recyclerView;
    /**
     * Static, so the requested native ad can be reached without a SkipActivity reference. Each
     * call to AllExitnativead replaces it with a new request.
     */
    public static NativeAd nativeAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);

        // Created empty, filled below, then handed to the adapter. The adapter keeps this same
        // list reference rather than a copy.
        arrayList = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerview);

        AllBannerAd.FbBanner(this, findViewById(R.id.bannerad));
        AllSmallNativeAd.FBSmallNative(this, findViewById(R.id.nativead), findViewById(R.id.banner));

        findViewById(R.id.SkipActivity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllIntertitialAd.ShowAllAd(SkipActivity.this, SkipActivity.this, MainActivity.class);
            }
        });

        // Starts the native load before the grid is built. Its callbacks arrive later and only
        // touch exitflag.
        AllExitnativead();
        // Arguments are title, drawable resource id and package name, in that order. The package
        // becomes the store page id when the entry's image is tapped.
        arrayList.add(new skipdata("All Village Map", R.drawable.ead1, "com.garrolio.allvillage"));
        arrayList.add(new skipdata("Live TV All Channels Free Online Guide", R.drawable.ead2, "com.garrolio.tvallchannel"));
        arrayList.add(new skipdata("Caller Name , Location Tracker & True caller ID ", R.drawable.ead3, "com.garrolio.callername"));


        // Three columns, so the three entries added above fill exactly one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(SkipActivity.this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        SkipAdapter skipAdapter = new SkipAdapter(arrayList, SkipActivity.this);
        recyclerView.setAdapter(skipAdapter);

    }

    @Override
    public void onBackPressed() {
        ExitDesignDialog dialog = new ExitDesignDialog(SkipActivity.this);
        // Touching outside cannot dismiss the dialog, so leaving it takes one of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setAnimationEnable(true);
        dialog.setPositiveListener(new ExitDesignDialog.OnPositiveListener() {
            @Override
            public void onClick(ExitDesignDialog dialog) {
                dialog.dismiss();
                // Starting ExitActivity and then finishing replaces this screen with it. The
                // negative button only dismisses the dialog and leaves this screen as it was.
                startActivity(new Intent(SkipActivity.this, ExitActivity.class));
                finish();
            }
        });
        dialog.setNegativeListener(new ExitDesignDialog.OnNegativeListener() {
            @Override
            public void onClick(ExitDesignDialog dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Requests a fresh native ad for the Adkey.FB_NATIVE unit and records success or failure in
     * exitflag. The click, impression and media callbacks do nothing.
     */
    public void AllExitnativead() {
        // Any exception while building or loading the ad is swallowed, so exitflag keeps its
        // previous value.
        try {
            nativeAd = new NativeAd(this, Adkey.FB_NATIVE);
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    exitflag = 1;
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    exitflag = 0;
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onMediaDownloaded(Ad ad) {
                }
            });
            nativeAd.loadAd();
        } catch (Exception e) {

        }
    }


    /**
     * Adapter over the activity's entry list. Being an inner class, it calls the activity's
     * startActivity directly from item clicks.
     */
    public class SkipAdapter extends RecyclerView.Adapter<SkipAdapter.MyViewHolder> {
        ArrayList<skipdata> arrayList;
        Context context;
        int width;

        public SkipAdapter(ArrayList<skipdata> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
            width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        }

        /**
         * Clears any animation still attached when a row leaves the window, so a recycled view
         * does not carry it into its next binding.
         */
        @Override
        public void onViewDetachedFromWindow(MyViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            holder.itemView.clearAnimation();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skip_adapter, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // Exceptions during binding, such as a position past the list's end, are printed, and
            // the row keeps whatever was set before the failing call.
            try {
                holder.imageView.setImageResource(arrayList.get(position).getDrawable());
                holder.text.setText(arrayList.get(position).getSkipname());
                // The listener captures the bind-time position. Because this list never changes
                // after onCreate, that index stays valid.
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_VIEW on the store details URL, with the entry's package name as
                        // the id query parameter. For position 0 that is the first package added
                        // in onCreate.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + arrayList.get(position).getPackagename()));
                        startActivity(intent);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView text;


            public MyViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.image);
                text = itemView.findViewById(R.id.text);
            }
        }
    }


}
