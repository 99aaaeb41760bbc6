package com.Alvilio.StreamVideoPlayer.ui;

/**
 * A country's music chart: the same screen as the search, which the chart extras of a country slide make list
 * that region's most popular music videos.
 */
public class YoutubeMusicActivity extends YoutubeSearchActivity {
}
