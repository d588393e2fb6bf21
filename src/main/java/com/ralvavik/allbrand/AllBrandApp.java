/*
 * Initializes the connectivity helper once, when the process starts and before any activity can
 * ask whether the device is online.
 */
package com.ralvavik.allbrand;

import android.app.Application;

import com.ralvavik.allbrand.utils.NetworkState;

public class AllBrandApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        NetworkState.init(this);
    }
}
