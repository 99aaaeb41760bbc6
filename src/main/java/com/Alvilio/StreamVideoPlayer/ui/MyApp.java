/*
 * Application start-up that turns on AppCompat's loading of vector drawables from resources.
 */
package com.Alvilio.StreamVideoPlayer.ui;

import android.app.Application;
import android.support.v7.app.AppCompatDelegate;

public class MyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
