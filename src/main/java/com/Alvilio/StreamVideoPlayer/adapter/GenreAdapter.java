/*
 * Gives the genre grid its own listener type: every tap passes through ArtistAdapter's wrapper and
 * reaches the caller with this GenreAdapter.
 */
package com.Alvilio.StreamVideoPlayer.adapter;

import android.content.Context;

import java.util.List;

/**
 * The genre grid: the same tiles as ArtistAdapter, with a listener that is handed this adapter.
 */
public class GenreAdapter extends ArtistAdapter {

    public GenreAdapter(Context context, List<Integer> images, List<String> names) {
        super(context, images, names);
    }

    /**
     * This is an overload, not an override. The tap travels TrendingAdapter, then ArtistAdapter's
     * wrapper, then this one.
     */
    public void setOperationListener(final OperationListener operationListener) {
        super.setOperationListener(new ArtistAdapter.OperationListener() {
            @Override
            public void onClick(ArtistAdapter adapter, int position) {
                operationListener.onClick(GenreAdapter.this, position);
            }
        });
    }

    public interface OperationListener {

        void onClick(GenreAdapter adapter, int position);
    }
}
