/*
 * Feeds a ViewPager from two parallel arrays. Each page is inflated on demand and added to the
 * container. The page's view doubles as its key, and a destroyed page's view is removed.
 */
package com.Alvilio.StreamVideoPlayer.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Alvilio.StreamVideoPlayer.R;
import com.Alvilio.StreamVideoPlayer.models.ICallBack;

/**
 * One slide per image with its text over it. A tap on a slide hands its position, an Integer, to the callback.
 */
public class SamplePagerAdapter extends PagerAdapter {
    /**
     * The arrays are indexed by the same position, so texts must be at least as long as images,
     * since images sets the page count.
     */
    Context mContext;
    Integer[] images;
    String[] texts;
    ICallBack callBack;

    public SamplePagerAdapter(Context context, Integer[] images, String[] texts, ICallBack callBack) {
        this.mContext = context;
        this.images = images;
        this.texts = texts;
        this.callBack = callBack;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the slide view itself as the key, so identity is the whole
        // match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The view is not attached on inflate, because addView below is what places it in the
        // pager.
        View slide = LayoutInflater.from(mContext).inflate(R.layout.slide_item, container, false);
        ((ImageView) slide.findViewById(R.id.product_image)).setImageResource(images[position]);
        ((TextView) slide.findViewById(R.id.countryName)).setText(texts[position]);
        slide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured when the page is built, so a tap reports the index of
                // that slide.
                callBack.onComplete(position);
            }
        });
        container.addView(slide);
        return slide;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object here is the slide returned by instantiateItem.
        container.removeView((View) object);
    }
}
