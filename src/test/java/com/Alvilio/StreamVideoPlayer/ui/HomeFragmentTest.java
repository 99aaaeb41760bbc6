/*
 * Tests HomeFragment inside a launched Main2Activity: the slide pager's timer ticks, a slide tap
 * opening a music chart, and the all-artist dialog searching a tapped name. JUnit makes a new
 * instance per test, so each test gets a fresh activity and fragment.
 */
package com.Alvilio.StreamVideoPlayer.ui;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.Alvilio.StreamVideoPlayer.R;
import com.Alvilio.StreamVideoPlayer.models.Helper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class HomeFragmentTest extends ScreenTest {
    private final Main2Activity main = launch();
    private final HomeFragment home = tab(main, HomeFragment.class);

    @Test
    public void sixSlidesAdvanceEveryTickAndWrap() {
        // The timer is cancelled so the test drives the ticks itself and no scheduled tick changes
        // the page mid-assertion.
        home.timer.cancel();
        assertEquals(6, home.viewpager.getAdapter().getCount());
        // One tick moves the pager from slide 0 to slide 1.
        home.new UpdateTimeTask().run();
        idle();
        assertEquals(1, home.viewpager.getCurrentItem());
        // From the last slide, index 5, the next tick wraps to 0.
        home.viewpager.setCurrentItem(5, false);
        home.new UpdateTimeTask().run();
        idle();
        assertEquals(0, home.viewpager.getCurrentItem());
    }

    @Test
    public void slideTapOpensThatCountrysMusicChart() {
        home.timer.cancel();
        home.viewpager.setCurrentItem(2, false);
        idle();
        // ViewPager keeps only nearby pages as children, and their order need not match positions,
        // so the slide is found by its text.
        for (int i = 0; i < home.viewpager.getChildCount(); i++) {
            View slide = home.viewpager.getChildAt(i);
            if (((TextView) slide.findViewById(R.id.countryName)).getText().equals(Helper.homeText[2]))
                slide.performClick();
        }
        Intent intent = started(main, YoutubeMusicActivity.class);
        assertEquals("SE", intent.getStringExtra(Main2Activity.COUNTRY_CODE));
        assertEquals("mostPopular", intent.getStringExtra(Main2Activity.CHART));
        // The tapped slide must carry the chart, music and country flags that send
        // YoutubeConnector down its chart branch.
        assertTrue(intent.getBooleanExtra(Main2Activity.IS_CHART, false)
                && intent.getBooleanExtra(Main2Activity.IS_MUSIC, false)
                && intent.getBooleanExtra(Main2Activity.IS_COUNTRY_WISE, false));
        // The default is true, so this passes only if IS_QUERY was put as false.
        assertFalse(intent.getBooleanExtra(Main2Activity.IS_QUERY, true));
    }

    @Test
    public void allArtistTileListsEveryArtistAndATapSearchesIt() {
        // The tile at position 0 of the artist grid opens the dialog.
        home.artistrecycle.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.product_image).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("All Artist");
        // The dialog's whole view is its RecyclerView, as AllArtistDialog builds it.
        RecyclerView names = (RecyclerView) dialog.getView();
        assertEquals(Helper.allartistname.length, names.getAdapter().getItemCount());
        // The fourth row's name must match the fourth array entry.
        View row = names.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("Rihanna", ((TextView) row.findViewById(R.id.countryName)).getText().toString());
        row.findViewById(R.id.direction_card_view).performClick();
        idle();
        // After the tap the dialog is gone, and the search screen was started with that name as
        // SEARCH_QUERY.
        assertNull(home.getChildFragmentManager().findFragmentByTag("All Artist"));
        assertEquals("Rihanna", started(main, YoutubeSearchActivity.class).getStringExtra(Main2Activity.SEARCH_QUERY));
    }
}
