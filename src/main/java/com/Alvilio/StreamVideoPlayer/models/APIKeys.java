package com.Alvilio.StreamVideoPlayer.models;

import com.google.api.services.youtube.YouTube;

/**
 * Single source of the key that YoutubeConnectorPlayList and YoutubeConnector set on their queries.
 */
public class APIKeys {
    private static String YOUTUBE_KEY="YOUR_YOUTUBE_API_KEY";


    public static String getYoutubeKey() {
        return YOUTUBE_KEY;
    }

    /**
     * Root URL of the YouTube Data API for both connectors: the system property youtube.rootUrl when it is set,
     * else the client's default.
     */
    public static String getRootUrl() {
        return System.getProperty("youtube.rootUrl", YouTube.DEFAULT_ROOT_URL);
    }
}
