/*
 * Turns the extras of a video screen into YouTube Data API requests and appends the results to a
 * caller's list as VideoItem. A query first runs a search that returns only ids. Those ids are
 * then joined into one videos request. Without a query, the videos request is narrowed directly by
 * chart, category and region. The method blocks on the network, so it must run off the main
 * thread, and it rethrows IOException after logging it.
 */
package com.Alvilio.StreamVideoPlayer.models;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.Alvilio.StreamVideoPlayer.R;
import com.Alvilio.StreamVideoPlayer.ui.Main2Activity;
import com.Alvilio.StreamVideoPlayer.view.HelpersMethods;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.SearchResult;
import com.google.api.services.youtube.model.Video;

import java.io.IOException;
import java.util.List;

/**
 * Wraps the YouTube Data API queries of the search and chart screens: a search lists the ids of the videos that
 * match a query, and a videos query fetches those videos, or a chart's, with their duration and view counts.
 */
public class YoutubeConnector {
    /**
     * The context supplies the app name for the client and the context for the no-results toast.
     */
    Context context;
    private YouTube youtube;

    //no-op initializer for the YouTube client's requests
    class HttpInitiate implements HttpRequestInitializer {
        @Override
        public void initialize(HttpRequest hr) throws IOException {
        }
    }

    public YoutubeConnector(Context context) {
        this.context = context;
        // The client is built once per connector. Every request goes to the root URL that APIKeys
        // returns.
        youtube = new YouTube.Builder(new NetHttpTransport(),
                new JacksonFactory(),
                new HttpInitiate())
                .setRootUrl(APIKeys.getRootUrl())
                .setApplicationName(context.getString(R.string.app_name)).build();
    }

    /**
     * Fills videoList with the videos that the Main2Activity extras name: IS_QUERY searches SEARCH_QUERY, else
     * IS_CHART lists CHART; IS_MUSIC narrows to CATEGORY_ID and IS_COUNTRY_WISE to COUNTRY_CODE.
     */
    public void search(Bundle extras, List<VideoItem> videoList) throws IOException {
        // Both branches apply these two flags, so they are read once up front.
        boolean isMusic = extras.getBoolean(Main2Activity.IS_MUSIC);
        boolean isCountryWise = extras.getBoolean(Main2Activity.IS_COUNTRY_WISE);
        try {
            // The default parts cover what the loop below reads: snippet for title and channel,
            // contentDetails for duration, statistics for views. MyMusic passes PART "snippet"
            // with IS_PART false, so the default is used for it.
            YouTube.Videos.List queryVideo = youtube.videos().list(extras.getBoolean(Main2Activity.IS_PART)
                    ? extras.getString(Main2Activity.PART) : "snippet,contentDetails,statistics");
            // The key is set on each request separately, and the search request below gets its
            // own.
            queryVideo.setKey(APIKeys.getYoutubeKey());
            if (extras.getBoolean(Main2Activity.IS_QUERY)) {
                // Only the id part is requested, because the later videos request supplies every
                // other field.
                YouTube.Search.List query = youtube.search().list("id");
                query.setKey(APIKeys.getYoutubeKey());
                query.setQ(extras.getString(Main2Activity.SEARCH_QUERY));
                query.setType("video");
                // At most 50 results, which caps the id list handed to the videos request.
                query.setMaxResults(50L);
                if (isMusic)
                    query.setVideoCategoryId(extras.getString(Main2Activity.CATEGORY_ID));
                if (isCountryWise)
                    query.setRegionCode(extras.getString(Main2Activity.COUNTRY_CODE));
                // One videos request by the comma-separated ids brings each result's duration and views.
                StringBuilder videoIds = new StringBuilder();
                for (SearchResult result : query.execute().getItems()) {
                    // The comma goes before every id except the first, so ids a, b and c become
                    // "a,b,c".
                    videoIds.append(videoIds.length() > 0 ? "," : "").append(result.getId().getVideoId());
                }
                // With ids given, the videos request returns exactly those videos, so it needs no
                // chart or maximum.
                queryVideo.setId(videoIds.toString());
            } else {
                // Without a query there are no ids, so the chart, category and region select the
                // videos.
                queryVideo.setMaxResults(50L);
                if (extras.getBoolean(Main2Activity.IS_CHART))
                    queryVideo.setChart(extras.getString(Main2Activity.CHART));
                if (isMusic)
                    queryVideo.setVideoCategoryId(extras.getString(Main2Activity.CATEGORY_ID));
                if (isCountryWise)
                    queryVideo.setRegionCode(extras.getString(Main2Activity.COUNTRY_CODE));
            }
            List<Video> results = queryVideo.execute().getItems();
            // With no results, a toast shows and videoList is left untouched.
            if (results == null || results.isEmpty()) {
                Toast.makeText(context, "No results found", Toast.LENGTH_SHORT).show();
                return;
            }
            for (Video result : results) {
                VideoItem item = new VideoItem();
                item.setTitle(result.getSnippet().getTitle());
                item.setChannelTitle(result.getSnippet().getChannelTitle());
                item.setDescription(result.getSnippet().getDescription());
                // The default thumbnail size is the one kept.
                item.setThumbnailURL(result.getSnippet().getThumbnails().getDefault().getUrl());
                item.setId(result.getId());
                // For example, "PT4M13S" becomes "4:13".
                item.setDuration(HelpersMethods.update(result.getContentDetails().getDuration()));
                // For example, a view count of 12345 becomes "12K".
                item.setViews(HelpersMethods.format(result.getStatistics().getViewCount().longValue()));
                videoList.add(item);
            }
        } catch (IOException e) {
            // The exception is logged and rethrown, so the caller decides what a failed request
            // does to the screen.
            Log.d("YoutubeConnector", "Could not search: " + e);
            throw e;
        }
    }
}
