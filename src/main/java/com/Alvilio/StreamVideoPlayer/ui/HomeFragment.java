/*
 * Builds the discover screen, which has a looping slide pager of country charts plus three-column
 * grids of artists and genres. Each tap writes the fragment's query and flag fields and copies
 * them into Intent extras, using the key constants from Main2Activity, to start one of the YouTube
 * activities. A single Timer advances the pager every four seconds by posting onto the pager's UI
 * thread, and onDestroy cancels it. startArtist lets a search start from the "All Artist" dialog,
 * which it dismisses first.
 */
package com.Alvilio.StreamVideoPlayer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Alvilio.StreamVideoPlayer.R;
import com.Alvilio.StreamVideoPlayer.adapter.ArtistAdapter;
import com.Alvilio.StreamVideoPlayer.adapter.GenreAdapter;
import com.Alvilio.StreamVideoPlayer.adapter.SamplePagerAdapter;
import com.Alvilio.StreamVideoPlayer.models.Helper;
import com.Alvilio.StreamVideoPlayer.models.ICallBack;
import com.imbryk.viewPager.LoopViewPager;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

public class HomeFragment extends Fragment {
    /**
     * Filled in onCreate from the Helper arrays; the adapters index these lists by tap position.
     */
    List<Integer> artistImage, genreImage;
    List<String> countryName, artistName, genreName;
    LoopViewPager viewpager;
    String query = "Ed Sheeran";
    String countryCode = "IN", categoryID = "10", partID = "snippet", chartID = "mostPopular";
    String playListId="PLDcnymzs18LWrKzHmzrGH1JzLBqrHi3xQ";
    /**
     * Shared state that the click handlers change and then copy into each Intent. Values left by
     * one tap carry into the next: a slide tap sets countryCode, and a later artist search sends
     * that same code.
     */
    boolean isMusic = false, isPart = false, isChart = true, isCountryWise = true, isQuery = true,isPlayList=true;

    /**
     * Extra keys for the genre playlist launch; the receiving activity has to read the same
     * strings.
     */
    public static final String PLAYLIST_ID  = "PLAYLIST ID";

    public static final String IS_PLAYLIST = "IS PLAYLIST";
    /**
     * Kept across view re-creations and created only when null, so a repeated onViewCreated does
     * not start a second schedule.
     */
    Timer timer;
    @BindView(R.id.artistrecycle)
    RecyclerView artistrecycle;
    @BindView(R.id.genrerecycle)
    RecyclerView genrerecycle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Arrays.asList wraps each array as a fixed-size list view backed by that array.
        artistImage = Arrays.asList(Helper.ArtistImage);
        genreImage = Arrays.asList(Helper.genreImage);
        countryName = Arrays.asList(Helper.countryName);
        artistName = Arrays.asList(Helper.ArtistName);
        genreName = Arrays.asList(Helper.genresName);
    }


    /**
     * Casts the host to Main2Activity, so this fragment only works inside that activity. Each view
     * creation resets the title and the ad visibility.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((Main2Activity) getActivity()).getSupportActionBar().setTitle(getString(R.string.app_name));
        ((Main2Activity) getActivity()).showAdView();


        View view = inflater.inflate(R.layout.homefragment, container, false);
        // Binds the @BindView fields to the inflated view; onViewCreated relies on artistrecycle
        // and genrerecycle being set here.
        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Three columns per row; nested scrolling is off so the grids do not handle their own
        // nested scroll gestures.
        artistrecycle.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        genrerecycle.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        artistrecycle.setNestedScrollingEnabled(false);
        genrerecycle.setNestedScrollingEnabled(false);
        viewpager = view.findViewById(R.id.viewpager);


        CircleIndicator indicator = view.findViewById(R.id.indicator);
        // The slide callback passes the page position as an Integer and uses it to index
        // Helper.countryCode, so slide order has to match that array.
        viewpager.setAdapter(new SamplePagerAdapter(getActivity(), Helper.homeslide, Helper.homeText, new ICallBack() {
            @Override
            public void onComplete(Object object) {
                int position = (Integer) object;
                countryCode = Helper.countryCode[position];
                isCountryWise = true;
                categoryID = "10";
                isMusic = true;
                chartID = "mostPopular";
                isChart = true;
                // Asks for a country's most-popular music chart, not a text search, so the query
                // flag is cleared.
                isQuery = false;

                Intent intent = new Intent(getActivity(), YoutubeMusicActivity.class);
                intent.putExtra("countryName", "Top Chart " + countryCode);
                intent.putExtra(Main2Activity.COUNTRY_CODE, countryCode);
                intent.putExtra(Main2Activity.CATEGORY_ID, categoryID);
                intent.putExtra(Main2Activity.PART, partID);
                intent.putExtra(Main2Activity.CHART, chartID);
                intent.putExtra(Main2Activity.IS_MUSIC, isMusic);
                intent.putExtra(Main2Activity.IS_COUNTRY_WISE, isCountryWise);
                intent.putExtra(Main2Activity.IS_CHART, isChart);
                intent.putExtra(Main2Activity.IS_PART, isPart);
                intent.putExtra(Main2Activity.IS_QUERY, isQuery);

                startActivity(intent);


            }
        }));
        // First run after 4000 ms, then every 4000 ms.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new UpdateTimeTask(), 4000, 4000);
        }
        indicator.setViewPager(viewpager);
        ArtistAdapter artistadapter = new ArtistAdapter(getActivity(), artistImage, artistName);
        artistadapter.setOperationListener(new ArtistAdapter.OperationListener() {
            @Override
            public void onClick(ArtistAdapter data, int position) {


                // Position 0 opens the full artist dialog instead of a search. Every other
                // position indexes Helper.ArtistName, so entry 0 of that list is the dialog's
                // tile.
                if (position == 0) {
                    DialogFragment newFragment = new AllArtistDialog();
                    newFragment.show(getChildFragmentManager(), "All Artist");
                } else {
                    query = Helper.ArtistName[position];
                    isQuery=true;
                    isCountryWise = false;
                    isMusic = true;
                    isPart = false;
                    isChart = false;

                    // The query goes both as the screen title ("countryName") and as SEARCH_QUERY.
                    Intent intent = new Intent(getActivity(), YoutubeSearchActivity.class);
                    intent.putExtra("countryName", query);
                    intent.putExtra(Main2Activity.SEARCH_QUERY, query);
                    intent.putExtra(Main2Activity.COUNTRY_CODE, countryCode);
                    intent.putExtra(Main2Activity.CATEGORY_ID, categoryID);
                    intent.putExtra(Main2Activity.PART, partID);
                    intent.putExtra(Main2Activity.CHART, chartID);
                    intent.putExtra(Main2Activity.IS_MUSIC, isMusic);
                    intent.putExtra(Main2Activity.IS_COUNTRY_WISE, isCountryWise);
                    intent.putExtra(Main2Activity.IS_CHART, isChart);
                    intent.putExtra(Main2Activity.IS_PART, isPart);
                    intent.putExtra(Main2Activity.IS_QUERY, isQuery);
                    startActivity(intent);
                }
            }
        });
        artistrecycle.setAdapter(artistadapter);

        GenreAdapter genreadapter = new GenreAdapter(getActivity(), genreImage, genreName);
        genreadapter.setOperationListener(new GenreAdapter.OperationListener() {
            @Override
            public void onClick(GenreAdapter data, int position) {
                // The same position indexes genresName and genreIds, so those two arrays have to
                // stay parallel.
                query = Helper.genresName[position];
                playListId=Helper.genreIds[position];
                isPlayList=true;
                Intent intent = new Intent(getActivity(), YoutubeGenreActivity.class);
                intent.putExtra("countryName", query);
                intent.putExtra(PLAYLIST_ID, playListId);
                intent.putExtra(IS_PLAYLIST, isPlayList);
                startActivity(intent);
            }
        });
        genrerecycle.setAdapter(genreadapter);
    }

    /**
     * TimerTask runs on the Timer's background thread, so the page change is posted to the pager's
     * UI thread.
     */
    class UpdateTimeTask extends TimerTask {
        public void run() {

            viewpager.post(new Runnable() {
                public void run() {
                    // Moves forward one page and wraps to the first after the last; with 5 slides,
                    // item 4 goes to 0.
                    if (viewpager.getCurrentItem() < Helper.homeslide.length - 1) {
                        viewpager.setCurrentItem(viewpager.getCurrentItem() + 1, true);
                    } else {
                        viewpager.setCurrentItem(0, true);
                    }
                }
            });
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel stops future runs and purge drops the cancelled task from the queue. This happens
        // only when the fragment itself is destroyed, not when its view is.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }

    }


    /**
     * Finds the dialog by the same "All Artist" tag it was shown under and dismisses it, then
     * sends the same search intent as an artist tile tap.
     */
    public void startArtist(String search) {

        Fragment prev = getChildFragmentManager().findFragmentByTag("All Artist");
        if (prev != null) {
            DialogFragment df = (DialogFragment) prev;
            df.dismiss();
        }
        query = search;
        isQuery=true;
        isCountryWise = false;
        isMusic = true;
        isPart = false;
        isChart = false;
        isCountryWise = false;
        isQuery = true;

        Intent intent = new Intent(getActivity(), YoutubeSearchActivity.class);
        intent.putExtra("countryName", query);
        intent.putExtra(Main2Activity.SEARCH_QUERY, query);
        intent.putExtra(Main2Activity.COUNTRY_CODE, countryCode);
        intent.putExtra(Main2Activity.CATEGORY_ID, categoryID);
        intent.putExtra(Main2Activity.PART, partID);
        intent.putExtra(Main2Activity.CHART, chartID);
        intent.putExtra(Main2Activity.IS_MUSIC, isMusic);
        intent.putExtra(Main2Activity.IS_COUNTRY_WISE, isCountryWise);
        intent.putExtra(Main2Activity.IS_CHART, isChart);
        intent.putExtra(Main2Activity.IS_PART, isPart);
        intent.putExtra(Main2Activity.IS_QUERY, isQuery);
        startActivity(intent);


    }

    @OnClick({})
    void OnClick(View view) {
        switch (view.getId()) {
        }

    }

    /**
     * Replaces the app-name title set in onCreateView with the discover title.
     */
    public void showHeader() {
        ((Main2Activity) getActivity()).getSupportActionBar().setTitle(getString(R.string.discover));
    }

    /**
     * Sets the discover title when the options menu is built, overriding the app name set during
     * view creation.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        ((Main2Activity) getActivity()).getSupportActionBar().setTitle(getString(R.string.discover));
        super.onCreateOptionsMenu(menu, inflater);
    }
}
