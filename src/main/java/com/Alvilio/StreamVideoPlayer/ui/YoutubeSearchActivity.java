/*
 * Owns the list, its adapter and one background HandlerThread. load posts a fetch to that thread,
 * the fetch fills a fresh page list, and the page is added to the shown list back on the main
 * thread. Subclasses change only fetch, and YoutubeGenreActivity uses isLoading and load for
 * paging.
 */
package com.Alvilio.StreamVideoPlayer.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.Alvilio.StreamVideoPlayer.R;
import com.Alvilio.StreamVideoPlayer.adapter.VideoAdapter;
import com.Alvilio.StreamVideoPlayer.baseclass.BaseActivity;
import com.Alvilio.StreamVideoPlayer.models.VideoItem;
import com.Alvilio.StreamVideoPlayer.models.YoutubeConnector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the videos that the Main2Activity extras ask for, under the title of the extra "countryName". The
 * requests run on a worker thread with a looper of its own, so a connector's toast can show from there.
 */
public class YoutubeSearchActivity extends BaseActivity {
    /**
     * The adapter reads this same list, so it is changed only on the main thread, in load's UI
     * runnable.
     */
    final List<VideoItem> videos = new ArrayList<>();
    VideoAdapter videoAdapter;
    RecyclerView videorecycle;
    Handler worker;
    /**
     * isLoading is set and cleared on the main thread. It is true from a load request until its
     * page is added.
     */
    boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);
        setTitle(getIntent().getStringExtra("countryName"));
        videorecycle = findViewById(R.id.videorecycle);
        videorecycle.setLayoutManager(new LinearLayoutManager(this));
        videoAdapter = new VideoAdapter(this, videos);
        videorecycle.setAdapter(videoAdapter);
        HandlerThread thread = new HandlerThread("YoutubeConnector");
        thread.start();
        // Requests are posted to this handler, so they run one at a time on the thread, in the
        // order they were posted.
        worker = new Handler(thread.getLooper());
        // The first page is requested as soon as the list exists.
        load(false);
    }

    /**
     * Fetches a page on the worker thread and adds it to the list on the main thread.
     */
    void load(final boolean isNextPage) {
        // The flag is set before posting, so a scroll that arrives meanwhile does not ask for the
        // same page again.
        isLoading = true;
        worker.post(new Runnable() {
            @Override
            public void run() {
                // The worker fills its own list rather than videos, so the adapter's list is never
                // touched off the main thread.
                final List<VideoItem> page = new ArrayList<>();
                try {
                    // When this throws, page stays empty, and the UI step below still runs and
                    // clears isLoading.
                    fetch(isNextPage, page);
                } catch (IOException e) {
                    // The connector has logged it; the list stays as it is.
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        videos.addAll(page);
                        // The adapter is told only after addAll, so it never sees a count without
                        // its items.
                        videoAdapter.notifyDataSetChanged();
                        isLoading = false;
                    }
                });
            }
        });
    }

    /**
     * Fills page with the videos of the extras. A search or a chart has one page.
     */
    void fetch(boolean isNextPage, List<VideoItem> page) throws IOException {
        // A new connector is made per fetch, and all the extras go to it.
        new YoutubeConnector(this).search(getIntent().getExtras(), page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Quitting the looper lets the worker thread end along with the screen.
        worker.getLooper().quit();
    }
}
