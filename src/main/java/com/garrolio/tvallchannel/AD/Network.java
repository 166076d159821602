/*
 * Reports whether a connected active network exists, reading the ConnectivityManager through the
 * context that the latest constructor call stored in the static field.
 */
package com.garrolio.tvallchannel.AD;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity check used before any ad is loaded or shown. The context is kept statically, so
 * isNetworkAvailable can be asked on the class once an instance has been made.
 */
public class Network {
    static Context context;

    public Network(Context context) {
        Network.context = context;
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no default network, and that counts as
        // offline here; the tests clear it to reach the offline paths, where screens route at
        // once.
        return networkInfo != null && networkInfo.isConnected();
    }
}
