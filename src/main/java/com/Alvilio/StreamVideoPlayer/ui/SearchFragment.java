/*
 * Reads a query from the search field and starts YoutubeSearchActivity with it. The other extras
 * are copied from the host Main2Activity's current settings, so those settings decide how the
 * query is narrowed.
 */
package com.Alvilio.StreamVideoPlayer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Alvilio.StreamVideoPlayer.R;

/**
 * Search tab: a submitted query opens the search screen with Main2Activity's search settings.
 */
public class SearchFragment extends Fragment {
    /**
     * ButterKnife.bind in onCreateView fills this field, and it must run before the listener is
     * set on it.
     */
    @BindView(R.id.searchText)
    EditText searchText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.searchfragment, container, false);
        ButterKnife.bind(this, view);
        // Any editor action, whatever its actionId, submits. Returning true consumes the event.
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Trimming means a query of only spaces arrives empty and opens nothing.
                search(textView.getText().toString().trim());
                return true;
            }
        });
        return view;
    }

    /**
     * An empty query opens nothing.
     */
    void search(String query) {
        if (query.isEmpty())
            return;
        // The cast requires that this fragment is hosted by a Main2Activity.
        Main2Activity main = (Main2Activity) getActivity();
        Intent intent = new Intent(main, YoutubeSearchActivity.class);
        // The query also becomes the title of the new screen.
        intent.putExtra("countryName", query);
        intent.putExtra(Main2Activity.SEARCH_QUERY, query);
        intent.putExtra(Main2Activity.COUNTRY_CODE, main.countryCode);
        intent.putExtra(Main2Activity.CATEGORY_ID, main.categoryID);
        intent.putExtra(Main2Activity.PART, main.partID);
        intent.putExtra(Main2Activity.CHART, main.chartID);
        intent.putExtra(Main2Activity.IS_MUSIC, main.isMusic);
        intent.putExtra(Main2Activity.IS_COUNTRY_WISE, main.isCountryWise);
        intent.putExtra(Main2Activity.IS_CHART, main.isChart);
        intent.putExtra(Main2Activity.IS_PART, main.isPart);
        // IS_QUERY is taken from main.isQuery. When it is false, YoutubeConnector takes its chart
        // branch and SEARCH_QUERY goes unused.
        intent.putExtra(Main2Activity.IS_QUERY, main.isQuery);
        startActivity(intent);
    }
}
