/*
 * Reuses the search screen's list and worker thread but fetches a playlist, one page per fetch. A
 * scroll listener asks for the next page when the list reaches its bottom. The page token lives in
 * HelpersMethods' static fields, which the connector reads and this screen checks.
 */
package com.Alvilio.StreamVideoPlayer.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.Alvilio.StreamVideoPlayer.models.VideoItem;
import com.Alvilio.StreamVideoPlayer.models.YoutubeConnectorPlayList;
import com.Alvilio.StreamVideoPlayer.view.HelpersMethods;

import java.io.IOException;
import java.util.List;

/**
 * Lists the playlist of the extra HomeFragment.PLAYLIST_ID, a page at a time: scrolled to its end, the list
 * loads the next page while the playlist has one.
 */
public class YoutubeGenreActivity extends YoutubeSearchActivity {
    /**
     * The connector is created on first fetch, on the worker thread, and then kept so later pages
     * come from the same one.
     */
    YoutubeConnectorPlayList connector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The paging state is static, so a new playlist starts from a cleared one.
        HelpersMethods.isNextPageToken = false;
        HelpersMethods.nextPageToken = null;
        // super.onCreate already starts the first load, so the static reset must come before it.
        super.onCreate(savedInstanceState);
        // videorecycle is assigned in super.onCreate, so the listener can only be added after it.
        videorecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // This loads only when no page is in flight, a next page exists (a null token
                // means the last page was read), and the list cannot scroll further down.
                if (!isLoading && HelpersMethods.nextPageToken != null && !recyclerView.canScrollVertically(1))
                    load(true);
            }
        });
    }

    @Override
    void fetch(boolean isNextPage, List<VideoItem> page) throws IOException {
        if (connector == null)
            connector = new YoutubeConnectorPlayList(this);
        // The third argument is true for the first load and false for each later page.
        connector.search(getIntent().getStringExtra(HomeFragment.PLAYLIST_ID), !isNextPage, page);
    }
}
