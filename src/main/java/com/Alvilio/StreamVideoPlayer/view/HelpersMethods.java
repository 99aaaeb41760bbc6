/*
 * Holds static playlist paging state shared across screens, and formats a video's duration and
 * view count into the short texts that a video row shows.
 */
package com.Alvilio.StreamVideoPlayer.view;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Playlist paging state shared by every YoutubeConnectorPlayList, and the texts of a video row.
 */
public class HelpersMethods {
    /**
     * These fields are static and shared by every screen. YoutubeGenreActivity clears them before
     * each new playlist.
     */
    public static boolean isNextPageToken = false;
    public static String nextPageToken = null;

    /**
     * The optional groups are days, hours, minutes and seconds, in that order.
     */
    private static final Pattern DURATION = Pattern.compile("P(?:(\\d+)D)?T?(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+)S)?");

    /**
     * Turns an ISO 8601 duration into a clock text: "PT4M13S" is "4:13", "PT1H2M3S" is "1:02:03".
     */
    public static String update(String duration) {
        Matcher m = DURATION.matcher(duration);
        // Text that does not match the pattern is returned unchanged.
        if (!m.matches())
            return duration;
        // Days are folded into hours, so "P1DT2H" gives 26 hours and becomes "26:00:00".
        long hours = number(m.group(1)) * 24 + number(m.group(2));
        long minutes = number(m.group(3));
        long seconds = number(m.group(4));
        if (hours > 0)
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        // With no hours, only minutes and seconds show, so "PT45S" becomes "0:45".
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    private static long number(String group) {
        // A missing group counts as zero.
        return group == null ? 0 : Long.parseLong(group);
    }

    /**
     * Shortens a view count: 950 stays "950", 12345 is "12K", 1234567 is "1.2M", 3400000000 is "3.4B".
     */
    public static String format(long views) {
        String[] units = {"", "K", "M", "B"};
        int unit = 0;
        double value = views;
        // The loop stops at B, so 5000000000000 becomes "5000B".
        while (value >= 1000 && unit < units.length - 1) {
            value /= 1000;
            unit++;
        }
        // Below 10 a unit keeps one decimal, floored rather than rounded: 1999 becomes 1.999, then
        // floor(19.99)/10, which prints as "1.9K".
        String text = value < 10 && unit > 0 ? String.format(Locale.US, "%.1f", Math.floor(value * 10) / 10)
                : String.valueOf((long) value);
        // A trailing ".0" is dropped, so 1000 prints "1.0" and becomes "1K".
        return text.replace(".0", "") + units[unit];
    }
}
