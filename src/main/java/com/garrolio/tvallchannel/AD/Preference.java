/*
 * Stores a single string, the firstclick value, in a private SharedPreferences file. Reads return
 * an empty string until the value has been set.
 */
package com.garrolio.tvallchannel.AD;

import android.content.Context;
import android.content.SharedPreferences;

public class Preference {
    SharedPreferences mPref;
    SharedPreferences.Editor editor;

    public Preference(Context context) {

        mPref = context.getSharedPreferences("SharedPreferences",
                Context.MODE_PRIVATE);
        // One editor is created per instance and reused by every setter call.
        editor = mPref.edit();
    }


    String firstclick = "firstclick";

    public String getfirstclick() {

        return mPref.getString(firstclick, "");
    }


    public void setfirstclick(String string) {

        editor.putString(firstclick, string);
        // apply writes to disk asynchronously, but getfirstclick sees the new value immediately.
        editor.apply();
    }




}
