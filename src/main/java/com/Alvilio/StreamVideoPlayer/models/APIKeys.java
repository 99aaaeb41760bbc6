package com.Alvilio.StreamVideoPlayer.models;

/**
 * Single source of the key that YoutubeConnectorPlayList sets on both of its queries.
 */
public class APIKeys {
    private static String YOUTUBE_KEY="YOUR_YOUTUBE_API_KEY";


    public static String getYoutubeKey() {
        return YOUTUBE_KEY;
    }
}
