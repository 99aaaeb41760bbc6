package com.Alvilio.StreamVideoPlayer.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.Alvilio.StreamVideoPlayer.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class Main2ActivityTest extends ScreenTest {

    private static boolean shown(Main2Activity main, Class<? extends Fragment> fragmentClass) {
        Fragment fragment = tab(main, fragmentClass);
        return fragment != null && fragment.isAdded() && !fragment.isHidden();
    }

    @Test
    public void startOpensDiscoverWithTheBanner() {
        Main2Activity main = launch();
        assertEquals("Discover", main.getSupportActionBar().getTitle());
        assertTrue(shown(main, HomeFragment.class));
        assertFalse(shown(main, SearchFragment.class) || shown(main, MyMusic.class));
        assertEquals(View.VISIBLE, main.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void offlineStartRemovesTheBanner() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals(View.GONE, launch().findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void checkOneOpensMyMusic() {
        Main2Activity main = launch(Main2Activity.class, new Intent(RuntimeEnvironment.getApplication(),
                Main2Activity.class).putExtra("Check", 1));
        assertEquals("My Music", main.getSupportActionBar().getTitle());
        assertTrue(shown(main, MyMusic.class));
        assertFalse(shown(main, HomeFragment.class));
        assertEquals(1, main.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void eachTabShowsItsFragmentAndHidesTheOthers() {
        Main2Activity main = launch();
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        HomeFragment discover = tab(main, HomeFragment.class);
        int[] tabs = {R.id.navigation_search, R.id.navigation_music, R.id.navigation_discover};
        List<Class<? extends Fragment>> fragments = Arrays.asList(SearchFragment.class, MyMusic.class, HomeFragment.class);
        for (int i = 0; i < tabs.length; i++) {
            navigation.setSelectedItemId(tabs[i]);
            idle();
            for (int j = 0; j < fragments.size(); j++)
                assertEquals(fragments.get(i) + " open", i == j, shown(main, fragments.get(j)));
        }
        assertTrue(discover == tab(main, HomeFragment.class));
    }

    /** Lets the drawer's slide finish: the host draws no frames, so the frame's scroll step is taken by hand. */
    private static boolean isDrawerOpen(DrawerLayout drawer) {
        idle();
        drawer.computeScroll();
        idle();
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    private static Intent drawerItem(Main2Activity main, int item) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        assertFalse(isDrawerOpen(drawer));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void drawerItemsStartTheirIntentsAndCloseTheDrawer() {
        Main2Activity main = launch();
        Intent feedback = drawerItem(main, R.id.feedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:" + main.getString(R.string.email), feedback.getDataString());
        assertEquals("FeedBack", feedback.getStringExtra(Intent.EXTRA_SUBJECT));
        Intent share = drawerItem(main, R.id.share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.Alvilio.StreamVideoPlayer"));
        assertTrue(drawerItem(main, R.id.rate).getDataString().endsWith("?id=com.Alvilio.StreamVideoPlayer"));
        assertNull(drawerItem(main, R.id.settings));
        assertNull(drawerItem(main, R.id.privacy));

        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(main.getString(R.string.privacy)));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(view, browser);
        assertEquals(main.getString(R.string.privacy), drawerItem(main, R.id.privacy).getDataString());
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        Main2Activity main = launch();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        main.onBackPressed();
        assertFalse(isDrawerOpen(drawer));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void searchTabOpensTheSearchForATypedQueryOnly() {
        Main2Activity main = launch();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_search);
        idle();
        EditText search = main.findViewById(R.id.searchText);
        search.setText("   ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(main).getNextStartedActivity());
        search.setText("Coldplay ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent intent = started(main, YoutubeSearchActivity.class);
        assertEquals("Coldplay", intent.getStringExtra(Main2Activity.SEARCH_QUERY));
        assertTrue(intent.getBooleanExtra(Main2Activity.IS_QUERY, false));
        assertTrue(intent.getBooleanExtra(Main2Activity.IS_MUSIC, false));
        assertFalse(intent.getBooleanExtra(Main2Activity.IS_COUNTRY_WISE, true));
    }

    @Test
    public void myMusicListsTheChartsWithTheirCounters() {
        Main2Activity main = launch();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_music);
        idle();
        RecyclerView charts = (RecyclerView) tab(main, MyMusic.class).getView();
        assertEquals(6, charts.getAdapter().getItemCount());
        idle();
        View row = charts.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Australia", ((TextView) row.findViewById(R.id.countryName)).getText().toString());
        assertEquals("2/6", ((TextView) row.findViewById(R.id.position)).getText().toString());
    }
}
