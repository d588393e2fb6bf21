/*
 * Answers whether the device is online, using the application context stored at start-up, so
 * callers need no Context of their own.
 */
package com.ralvavik.allbrand.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkState {

    private static Context appContext;

    /** Called once where the app starts (AllBrandApp), since isOnline() takes no Context. */
    public static void init(Context context) {
        // Storing the application context means no activity passed in here is kept alive.
        appContext = context.getApplicationContext();
    }

    public static boolean isOnline() {
        // init must already have run, otherwise appContext is null and this line throws.
        ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network at all counts as offline.
        return info != null && info.isConnected();
    }
}
