/*
 * Adapts TrendingAdapter to the artist grid. It keeps the parent's binding and tap handling,
 * inflates the grid tile layout instead, and re-types the tap listener so that callers receive
 * this ArtistAdapter rather than the base adapter.
 */
package com.Alvilio.StreamVideoPlayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.Alvilio.StreamVideoPlayer.R;

import java.util.List;

/**
 * A grid tile per image with its name under it. TrendingAdapter binds the tile, without its counter, and a tap on
 * the image reports the position.
 */
public class ArtistAdapter extends TrendingAdapter {

    public ArtistAdapter(Context context, List<Integer> images, List<String> names) {
        super(context, images, names, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.grid_item, viewGroup, false));
    }

    /**
     * This overloads the parent's setter rather than overriding it, since the listener type
     * differs. The wrapper forwards each tap with this adapter in place of the TrendingAdapter.
     */
    public void setOperationListener(final OperationListener operationListener) {
        super.setOperationListener(new TrendingAdapter.OperationListener() {
            @Override
            public void onClick(TrendingAdapter adapter, int position) {
                operationListener.onClick(ArtistAdapter.this, position);
            }
        });
    }

    public interface OperationListener {

        void onClick(ArtistAdapter adapter, int position);
    }
}
