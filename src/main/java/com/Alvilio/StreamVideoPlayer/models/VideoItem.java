/*
 * A plain holder that the connector fills from one API video. Its fields are ready-made display
 * text, not raw API values.
 */
package com.Alvilio.StreamVideoPlayer.models;

/**
 * One video of a list, as the connectors fill it in and a row of the video screens shows it.
 */
public class VideoItem {
    /**
     * duration and views are stored already formatted, for example "4:13" and "1.2M", so the row
     * prints them as they are.
     */
    private String title, channelTitle, description, thumbnailURL, id, duration, views;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChannelTitle() {
        return channelTitle;
    }

    public void setChannelTitle(String channelTitle) {
        this.channelTitle = channelTitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumbnailURL(String thumbnailURL) {
        this.thumbnailURL = thumbnailURL;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }
}
