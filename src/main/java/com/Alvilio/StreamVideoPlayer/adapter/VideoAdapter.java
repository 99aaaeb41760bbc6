/*
 * Shows a list of VideoItem as rows. It holds the caller's list by reference, so a caller that
 * adds to that list and then calls notifyDataSetChanged updates the rows, as YoutubeSearchActivity
 * does.
 */
package com.Alvilio.StreamVideoPlayer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Alvilio.StreamVideoPlayer.R;
import com.Alvilio.StreamVideoPlayer.models.VideoItem;

import java.util.List;

/**
 * A row per video of the video screens: title, channel, duration and views.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    /**
     * This is the same list the caller owns. It is never copied here.
     */
    List<VideoItem> videos;
    Context mContext;

    public VideoAdapter(Context context, List<VideoItem> videos) {
        this.mContext = context;
        this.videos = videos;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        VideoItem video = videos.get(position);
        viewHolder.title.setText(video.getTitle());
        viewHolder.channelTitle.setText(video.getChannelTitle());
        viewHolder.duration.setText(video.getDuration());
        // views already holds shortened text from HelpersMethods.format, so 1234567 shows as "1.2M
        // views".
        viewHolder.views.setText(video.getViews() + " views");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // RecyclerView passes the view type here, not a position. There is one row layout, so it
        // is ignored.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.video_item, viewGroup, false));
    }

    /**
     * The four TextViews are found once per inflated row, so binding a recycled row does no
     * lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, channelTitle, duration, views;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            channelTitle = itemView.findViewById(R.id.channelTitle);
            duration = itemView.findViewById(R.id.duration);
            views = itemView.findViewById(R.id.views);
        }
    }
}
