/*
 * Gives every screen a connectivity check.
 */
package com.Alvilio.StreamVideoPlayer.baseclass;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens: tells whether the device is online.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * True while the device has a connected network.
     */
    public boolean checkInternet() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, such as in airplane mode,
        // and that case gives false.
        return network != null && network.isConnected();
    }
}
