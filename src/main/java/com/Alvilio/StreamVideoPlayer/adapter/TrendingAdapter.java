/*
 * Binds parallel lists of image resource ids and labels to rows inflated from trending_items, and
 * can show each row's place in the list. Tapping the image records its position as selected,
 * redraws the previously selected row and forwards the adapter and position to the listener if one
 * is set.
 */
package com.Alvilio.StreamVideoPlayer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Alvilio.StreamVideoPlayer.R;

import java.util.List;

public class TrendingAdapter extends RecyclerView.Adapter<TrendingAdapter.ViewHolder> {

    OperationListener operationListener;
    List<String> countryName;
    List<Integer> images;
    Context mContext ;
    int selectedposition=0;
    /**
     * When true, each row shows a position label; when false the label is hidden and takes no
     * space.
     */
    boolean check=false;
    public void setOperationListener( OperationListener operationListener )
    {
        this.operationListener = operationListener;
    }

    @Override
    public int getItemCount() {
        // The count comes from images, so countryName must have at least as many entries or
        // binding throws IndexOutOfBoundsException.
        return images.size();
    }

    public TrendingAdapter(Context context, List<Integer> images, List<String> countryName, boolean check){

        this.mContext=context;
        this.check=check;
        this.images=images;
        this.countryName=countryName;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        viewHolder.product_image.setImageResource(images.get(position));
        viewHolder.countryName.setText(countryName.get(position));
        if(check){
        viewHolder.positionText.setVisibility(View.VISIBLE);
        // The position is one-based over the label count: row index 2 in a five-name list shows
        // "3/5".
        viewHolder.positionText.setText((position+1)+"/"+countryName.size());}
        else {
            // GONE removes the label from the layout, unlike INVISIBLE, which would keep its
            // space.
            viewHolder.positionText.setVisibility(View.GONE);}
        viewHolder.product_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int oldPos=selectedposition;
                selectedposition=position;
                // Only the previously selected row is redrawn; the tapped row is not notified.
                notifyItemChanged(oldPos);

                if (operationListener != null) {
                    // The listener is optional; with none set, a tap only moves the selection.
                    operationListener.onClick(TrendingAdapter.this, position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View v= LayoutInflater.from(mContext).inflate(R.layout.trending_items,viewGroup,false);
        final ViewHolder viewHolder=new ViewHolder(v);
        return viewHolder;
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView product_image;
        TextView topchart,countryName,positionText;
        View back;
        public ViewHolder(View itemView) {
            super(itemView);
            back=itemView;
            product_image=itemView.findViewById(R.id.product_image);
            topchart=itemView.findViewById(R.id.topchart);
            countryName=itemView.findViewById(R.id.countryName);
            positionText=itemView.findViewById(R.id.position);
        }
    }

    public interface OperationListener {

        void onClick(TrendingAdapter adapter, int position);
    }
}
