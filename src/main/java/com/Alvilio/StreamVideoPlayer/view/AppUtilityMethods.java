/*
 * Helpers that start intents for the drawer's feedback, share and rate actions, each handled by
 * another app. They use one shared instance, and the store link is built from the caller's package
 * name.
 */
package com.Alvilio.StreamVideoPlayer.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * The drawer's feedback, share and rate actions, each started as an intent for another app.
 */
public class AppUtilityMethods {
    private static AppUtilityMethods instance;

    /**
     * The instance is created on the first call and returned on every later one.
     */
    public static AppUtilityMethods getInstance() {
        if (instance == null)
            instance = new AppUtilityMethods();
        return instance;
    }

    /**
     * Opens an email to the given address with the subject and text, through a chooser with the given title.
     */
    public void shareUsingEmail(Activity activity, String subject, String text, String email, String chooserTitle) {
        // ACTION_SENDTO with a mailto URI is answered only by email apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    /**
     * Shares a text with the app's store link.
     */
    public void shareAppToFriends(Activity activity) {
        // ACTION_SEND with text/plain offers every app that takes shared text.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Watch music videos with me: " + storeLink(activity));
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }

    public void showAppInPlayStore(Activity activity) {
        // The link opens in whatever app handles it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(activity))));
    }

    private String storeLink(Activity activity) {
        // The link is built from the running package name, so it follows the installed application
        // id.
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }
}
