/*
 * Runs the app with no device under Robolectric against a YoutubeServer fed from a TSV file. It
 * prints the opened screen's title, its bottom tabs and the names in its artist and genre grids,
 * and it asserts nothing.
 */
package com.Alvilio.StreamVideoPlayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import server.YoutubeServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test: the README's start command runs it. It starts the YouTube Data API stand-in, points the
 * app at it, starts the app in its host Robolectric as Android does (MyApp, then the launcher activity through
 * its lifecycle) and prints what the opened screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        YoutubeServer server = new YoutubeServer(Paths.get("stubs/youtube/videos.tsv"), 0);
        // The property is set before the launch, so anything reading youtube.rootUrl during
        // startup sees this server's URL.
        System.setProperty("youtube.rootUrl", server.rootUrl());
        Context app = RuntimeEnvironment.getApplication();
        // The launcher intent is resolved from the manifest, so whichever activity is declared as
        // launcher is the one started.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        AppCompatActivity screen = (AppCompatActivity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Idling runs the work queued on the main looper, so the lists are bound before anything
        // is printed.
        shadowOf(getMainLooper()).idle();
        System.out.println("Title: " + screen.getSupportActionBar().getTitle());
        Menu tabs = ((BottomNavigationView) screen.findViewById(R.id.navigation)).getMenu();
        // Every tab is printed, and the checked one is marked as open.
        for (int i = 0; i < tabs.size(); i++)
            System.out.println("Tab: " + tabs.getItem(i).getTitle() + (tabs.getItem(i).isChecked() ? " (open)" : ""));
        print("Artist", screen.findViewById(R.id.artistrecycle));
        print("Genre", screen.findViewById(R.id.genrerecycle));
        // The server is stopped once printing ends.
        server.stop();
    }

    private static void print(String what, RecyclerView grid) {
        // getChildCount counts only the attached rows, so only the laid-out tiles are printed, not
        // every adapter item.
        for (int i = 0; i < grid.getChildCount(); i++)
            System.out.println(what + ": " + ((TextView) grid.getChildAt(i).findViewById(R.id.countryName)).getText());
    }
}
