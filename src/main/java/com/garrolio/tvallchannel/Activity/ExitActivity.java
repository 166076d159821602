/*
 * Exit screen that shows a large native ad, a three-column grid of app tiles and a "no" button.
 * Tapping a tile opens that app's Play Store listing. Both the button and the back key call
 * finishAffinity and then System.exit(0), so leaving here ends the task and the process instead of
 * returning to an earlier screen. onCreate builds the tile list once and hands it to the inner
 * adapter, which reads it by position.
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

import com.garrolio.tvallchannel.AD.AllLargeNativeAd;
import com.garrolio.tvallchannel.R;

import java.util.ArrayList;

public class ExitActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    ArrayList<skipdata> arrayList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        arrayList = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerview);
        AllLargeNativeAd.FBLargeNative(this,findViewById(R.id.nativead),findViewById(R.id.banner));
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity closes this activity and every activity below it in the task, and
                // System.exit(0) then stops the process.
                finishAffinity();
                System.exit(0);
            }
        });

        // Each entry holds a label, a drawable resource and a package name. The package name
        // becomes the id= value of the store URL when the tile is tapped, and the order of these
        // adds is the order of the tiles in the grid.
        arrayList.add(new skipdata("All Village Map", R.drawable.ead1,"com.garrolio.allvillage"));
        arrayList.add(new skipdata("Live TV All Channels Free Online Guide", R.drawable.ead2,"com.garrolio.tvallchannel"));
        arrayList.add(new skipdata("Caller Name , Location Tracker & True caller ID ", R.drawable.ead3,"com.garrolio.callername"));

        // With a span count of 3, the three entries fill exactly one row.
        GridLayoutManager manager =new GridLayoutManager(ExitActivity.this,3);
        recyclerView.setLayoutManager(manager);
        SkipAdapter adapter =new SkipAdapter(arrayList,ExitActivity.this);
        recyclerView.setAdapter(adapter);
    }
    @Override
    public void onBackPressed() {
        // Back behaves the same as the "no" button.
        finishAffinity();
        System.exit(0);
    }

    /**
     * Inner, non-static adapter, so the startActivity call in its click listener runs on the
     * enclosing ExitActivity.
     */
    public class SkipAdapter extends RecyclerView.Adapter<SkipAdapter.MyViewHolder> {
        ArrayList<skipdata> arrayList;
        Context context;
        int width;

        public SkipAdapter(ArrayList<skipdata> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
            // The cast needs an Activity context; any other Context throws ClassCastException
            // here. The width is the display width in pixels.
            width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        }

        @Override
        public void onViewDetachedFromWindow(MyViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            // Clears any running animation so a recycled cell does not carry it into its next
            // position.
            holder.itemView.clearAnimation();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.skip_adapter, parent, false);

            return new MyViewHolder(view);

        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Any exception while binding is printed and swallowed, so a bad entry leaves that
            // cell partly filled instead of crashing the list.
            try {
                holder.imageView.setImageResource(arrayList.get(position).getDrawable());
                holder.text.setText(arrayList.get(position).getSkipname());
                // Opens the app's Play Store page
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the position captured at bind time. A rebind replaces this
                        // listener. Example URL: ...details?id=com.garrolio.allvillage.
                        Intent intent =new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+arrayList.get(position).getPackagename()));
                        startActivity(intent);
                    }
                });
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // The list is not changed after the adapter is set, so no notify calls are made.
            return arrayList.size();
        }

        /**
         * Looks up the image and text views once per inflated cell, so binding does not repeat
         * findViewById.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            ImageView imageView;
            TextView text ;
            public MyViewHolder(View view) {
                super(view);
                imageView =view.findViewById(R.id.image);
                text =view.findViewById(R.id.text);
            }
        }
    }
}
