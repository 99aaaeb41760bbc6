/*
 * Builds the My Music list from three parallel Helper arrays: images and titles for the rows, and
 * country codes for the taps. A tap builds the extras that YoutubeConnector reads and opens
 * YoutubeMusicActivity with them.
 */
package com.Alvilio.StreamVideoPlayer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Alvilio.StreamVideoPlayer.adapter.TrendingAdapter;
import com.Alvilio.StreamVideoPlayer.models.Helper;

import java.util.Arrays;

/**
 * My Music tab: the country top charts, numbered; a tap on a chart's image opens that country's music chart.
 */
public class MyMusic extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView trendingrecycle = new RecyclerView(getActivity());
        trendingrecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The position indexes homeslide, homeText and countryCode alike, so the three arrays must
        // line up entry for entry.
        TrendingAdapter trendingAdapter = new TrendingAdapter(getActivity(), Arrays.asList(Helper.homeslide),
                Arrays.asList(Helper.homeText), true);
        trendingAdapter.setOperationListener(new TrendingAdapter.OperationListener() {
            @Override
            public void onClick(TrendingAdapter data, int position) {
                // The same extras as a country slide of the Discover tab.
                String countryCode = Helper.countryCode[position];
                Intent intent = new Intent(getActivity(), YoutubeMusicActivity.class);
                // The screen's title is "Top Chart " followed by the code.
                intent.putExtra("countryName", "Top Chart " + countryCode);
                intent.putExtra(Main2Activity.COUNTRY_CODE, countryCode);
                // With IS_MUSIC set below, YoutubeConnector narrows the chart to this category id.
                intent.putExtra(Main2Activity.CATEGORY_ID, "10");
                // IS_PART is false below, so this value is not used and the connector's default
                // parts apply.
                intent.putExtra(Main2Activity.PART, "snippet");
                intent.putExtra(Main2Activity.CHART, "mostPopular");
                intent.putExtra(Main2Activity.IS_MUSIC, true);
                intent.putExtra(Main2Activity.IS_COUNTRY_WISE, true);
                // IS_CHART with IS_QUERY false sends YoutubeConnector down its videos branch, with
                // chart "mostPopular", narrowed by region and category.
                intent.putExtra(Main2Activity.IS_CHART, true);
                intent.putExtra(Main2Activity.IS_PART, false);
                intent.putExtra(Main2Activity.IS_QUERY, false);
                startActivity(intent);
            }
        });
        trendingrecycle.setAdapter(trendingAdapter);
        return trendingrecycle;
    }
}
