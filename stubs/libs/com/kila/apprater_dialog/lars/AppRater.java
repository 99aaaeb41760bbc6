// Stand-in for the app-rater dialog library, which no registry here serves. It counts the app's launches and,
// from LAUNCHES_UNTIL_PROMPT on, asks for a star rating until one is given: at or above the minimum number of
// stars it opens the app's store page, below it an email to the given address.
package com.kila.apprater_dialog.lars;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RatingBar;

public class AppRater {
    static final String PREFS = "apprater";
    static final int LAUNCHES_UNTIL_PROMPT = 5;

    public static class StarBuilder {
        private final Context context;
        private final String packageName;
        private int minimumStars = 1;
        private String email;

        public StarBuilder(Context context, String packageName) {
            this.context = context;
            this.packageName = packageName;
        }

        /** The prompt keeps its default look. */
        public StarBuilder showDefault() {
            return this;
        }

        public StarBuilder minimumNumberOfStars(int stars) {
            minimumStars = stars;
            return this;
        }

        public StarBuilder email(String address) {
            email = address;
            return this;
        }

        public void appLaunched() {
            final SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            int launches = prefs.getInt("launches", 0) + 1;
            prefs.edit().putInt("launches", launches).apply();
            if (launches < LAUNCHES_UNTIL_PROMPT || prefs.getBoolean("rated", false)) {
                return;
            }
            final RatingBar stars = new RatingBar(context);
            stars.setNumStars(5);
            stars.setStepSize(1);
            new AlertDialog.Builder(context)
                    .setTitle("Rate this app")
                    .setView(stars)
                    .setNegativeButton("Later", null)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            prefs.edit().putBoolean("rated", true).apply();
                            context.startActivity(stars.getRating() >= minimumStars
                                    ? new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                                    : new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
                        }
                    })
                    .show();
        }
    }
}
