/*
 * Binds a list of strings to cards inflated from all_artist_item. Each card gets a background
 * drawn at random from a fixed drawable array every time it is bound. A click stores the card's
 * position as selected, asks the adapter to redraw the previously selected row, then passes the
 * adapter and position to the listener if one is registered.
 */
package com.Alvilio.StreamVideoPlayer.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Alvilio.StreamVideoPlayer.R;

import java.util.List;
import java.util.Random;

public class AllArtistAdapter extends RecyclerView.Adapter<AllArtistAdapter.ViewHolder> {

    List<String> countryName;
    Context mContext;
    OperationListener operationListener;
    Random random;
    Integer[] backgrounddrawable={R.drawable.color1,R.drawable.color2,R.drawable.color3,R.drawable.color4,
    R.drawable.color4,R.drawable.color5,R.drawable.color6,R.drawable.color7,R.drawable.color8,R.drawable.color9};
    /**
     * Starts at 0, so on the first click row 0 is treated as the previous selection and is the row
     * redrawn.
     */
    int selectedposition=0;
    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list given to the constructor, which must not be null.
        return countryName.size();
    }

    public AllArtistAdapter(Context context, List<String> countryName) {

        this.mContext = context;
        random=new Random();
        this.countryName = countryName;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

int min = 0;
int max = backgrounddrawable.length;
        // With min 0 this gives an index from 0 to length-1, for example 0..9 for ten entries. It
        // is drawn again on every bind, so a card's colour can change when it is scrolled away and
        // rebound.
        int randomIndex=random.nextInt(max - min) + min;
        viewHolder.countryName.setText(countryName.get(position));
        viewHolder.direction_card_view.setBackgroundResource(backgrounddrawable[randomIndex]);
        viewHolder.direction_card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int oldPos=selectedposition;
                selectedposition=position;
                // Only the old row is redrawn here; the newly selected row is not notified.
                notifyItemChanged(oldPos);

                if (operationListener != null) {
                    operationListener.onClick(AllArtistAdapter.this, position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View v= LayoutInflater.from(mContext).inflate(R.layout.all_artist_item,viewGroup,false);
        final ViewHolder viewHolder=new ViewHolder(v);
        return viewHolder;
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView countryName;
        CardView direction_card_view;
        View back;
        public ViewHolder(View itemView) {
            super(itemView);
            back=itemView;
            countryName=itemView.findViewById(R.id.countryName);
            direction_card_view=itemView.findViewById(R.id.direction_card_view);
        }
    }

    public interface OperationListener {

        void onClick(AllArtistAdapter adapter, int position);
    }
}
