/*
 * Hosts three bottom-navigation tabs (discover, search and my music) as fragments. Each is added
 * once under its class-name tag and then switched by hiding and showing, so each tab keeps its
 * state. A side drawer opens the privacy page, feedback email, share and store rating. The
 * activity also loads a banner ad whose visibility fragments can change through showAdView, and it
 * defines the extra keys that HomeFragment uses for its launch intents. A "Check" extra of 1 opens
 * the my music tab first.
 */
package com.Alvilio.StreamVideoPlayer.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Alvilio.StreamVideoPlayer.R;
import com.Alvilio.StreamVideoPlayer.baseclass.BaseActivity;
import com.Alvilio.StreamVideoPlayer.view.AppUtilityMethods;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.kila.apprater_dialog.lars.AppRater;

public class Main2Activity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.navigation)
    BottomNavigationView navigation;

    /**
     * Extra keys shared with HomeFragment's intents; the activities that read them must use the
     * same strings.
     */
    public static final String COUNTRY_CODE = "COUNTRY CODE";
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    AdView adView;
    String artistName = "Linkin Park", countryCode = "US", categoryID = "10", partID = "snippet,contentDetails,statistics",
            chartID = "mostPopular";
    boolean isMusic = true, isPart = false, isChart = false, isCountryWise = false, isQuery = true;

    public static final String CATEGORY_ID = "CATEGORY ID";
    public static final String PART = "PART";
    public static final String CHART = "CHART";
    public static final String SEARCH_QUERY = "SEARCH_QUERY";

    public static final String IS_MUSIC = "IS MUSIC";
    public static final String IS_COUNTRY_WISE = "IS COUNTRY WISE";
    public static final String IS_QUERY = "IS QUERY";
    public static final String IS_CHART = "ISCHART";
    public static final String IS_PART = "ISPART";

    /**
     * Taken from the launch intent's "Check" extra: 1 starts on my music, and any other value,
     * including the default 0, starts on discover.
     */
    int check = 0;
    /**
     * TAB fragment tag name
     * *
     */
    private static final String TAB_DISCOVER = HomeFragment.class.getName();
    private static final String TAB_SEARCH = SearchFragment.class.getName();
    private static final String TAB_MUSIC = MyMusic.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records this launch with the rating prompt, set to its default dialog, a three-star
        // minimum and the feedback email from resources.
        new AppRater.StarBuilder(this,getPackageName())
                .showDefault()
                .minimumNumberOfStars(3)
                .email(getString(R.string.email))
                .appLaunched();
        setContentView(R.layout.activity_main2);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);


        // The ad is requested once here; later showAdView calls only toggle its visibility.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .addTestDevice("INSERT_YOUR_TEST_DEVICE_ID_HERE")
                .build();
        adView.loadAd(adRequest);
        showAdView();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Links the drawer to the toolbar's menu button; syncState makes the indicator match the
        // drawer's current open state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        check = getIntent().getIntExtra("Check", 0);
        navigationView.setNavigationItemSelectedListener(this);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        navigation.setOnNavigationItemReselectedListener(onNavigationItemReselectedListener);

        // The first push adds the start tab. setSelectedItemId then fires the selected listener,
        // which pushes the same tag again; because that fragment now exists, the second new
        // instance is discarded and the tab is only shown.
        if (check == 1) {
            getSupportActionBar().setTitle(getResources().getString(R.string.mymusic));
            pushFragments(TAB_MUSIC, new MyMusic());

            navigation.setSelectedItemId(R.id.navigation_music);
        } else {
            toolbar.setTitle(getResources().getString(R.string.discover));
            pushFragments(TAB_DISCOVER, new HomeFragment());
            navigation.setSelectedItemId(R.id.navigation_discover);
        }
    }

    /**
     * Reselect listener when navigation item on BottomNavigationView is selected again
     */
    private BottomNavigationView.OnNavigationItemReselectedListener onNavigationItemReselectedListener
            = new BottomNavigationView.OnNavigationItemReselectedListener() {

        // Tapping the active tab does nothing, so it is not rebuilt. Setting a reselect listener
        // also keeps the selected listener from running on reselect.
        @Override
        public void onNavigationItemReselected(@NonNull MenuItem item) {
        }
    };

    /**
     * Selected listener when navigation item on BottomNavigationView is selected
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Returning false for an unknown id leaves the bottom bar's selection unchanged.
            boolean isSuccess = true;

            switch (item.getItemId()) {
                case R.id.navigation_discover:
                    pushFragments(TAB_DISCOVER, new HomeFragment());
                    break;
                case R.id.navigation_search:
                    pushFragments(TAB_SEARCH, new SearchFragment());
                    break;

                case R.id.navigation_music:
                    pushFragments(TAB_MUSIC, new MyMusic());
                    break;
                default:
                    isSuccess = false;
                    break;
            }
            return isSuccess;
        }
    };

    /**
     * Shows the banner only when checkInternet() from the base class reports a connection, and
     * removes it from layout otherwise.
     */
    public void showAdView() {
        if (checkInternet())
            adView.setVisibility(View.VISIBLE);
        else
            adView.setVisibility(View.GONE);

    }

    /*
    *this method controls the ad visibility
     */
    public void showAdView(boolean val) {
        // Lets a caller force the banner on or off regardless of connectivity.
        if (val)
            adView.setVisibility(View.VISIBLE);
        else
            adView.setVisibility(View.GONE);

    }


    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // When the drawer is open, Back closes it instead of leaving the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.settings) {

        } else if (id == R.id.privacy) {
            // The privacy URL comes from a string resource and opens only if some app can handle
            // ACTION_VIEW; otherwise the tap does nothing.
            Uri webpage = Uri.parse(getResources().getString(R.string.privacy));
            Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
            if (myIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(myIntent);
            }
        } else if (id == R.id.feedback) {
            AppUtilityMethods.getInstance().shareUsingEmail(this, "FeedBack", "Write your feedback here", getResources().getString(R.string.email), "Feedback");
        } else if (id == R.id.share) {
            AppUtilityMethods.getInstance().shareAppToFriends(this);

        } else if (id == R.id.rate) {
            AppUtilityMethods.getInstance().showAppInPlayStore(this);

        }

        // The drawer closes after any item, and returning true marks that item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * Adds the fragment under the given tag if it is not there yet, hides all tab
     * fragments and shows the one for the given tag
     *
     * @param fragment Fragment to add when no fragment with the tag exists
     */
    public void pushFragments(String TAG, Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();

        Fragment existing = manager.findFragmentByTag(TAG);
        // When the tag already exists, the passed fragment is never added, so the existing tab
        // keeps its state.
        if (existing == null)
            ft.add(R.id.container, fragment, TAG);

        Fragment fragment_feed = manager.findFragmentByTag(TAB_DISCOVER);
        Fragment fragment_search = manager.findFragmentByTag(TAB_SEARCH);
        Fragment fragment_music = manager.findFragmentByTag(TAB_MUSIC);

        // A fragment added in this same transaction is not yet found by tag, so it escapes these
        // hides and appears as added; only earlier tabs are hidden.
        if (fragment_feed != null)
            ft.hide(fragment_feed);
        if (fragment_search != null)
            ft.hide(fragment_search);
        if (fragment_music != null)
            ft.hide(fragment_music);
        // Shows an existing fragment again. The == check compares references, which matches
        // because tags come from the same constants.
        if (TAG == TAB_DISCOVER) {
            if (fragment_feed != null)
                ft.show(fragment_feed);
        }
        if (TAG == TAB_SEARCH) {
            if (fragment_search != null)
                ft.show(fragment_search);
        }
        if (TAG == TAB_MUSIC) {
            if (fragment_music != null)
                ft.show(fragment_music);
        }
        // Committed now, so that the next push finds this tab by its tag. Allowing state loss avoids
        // an IllegalStateException if a tab switch happens after the state is saved.
        ft.commitNowAllowingStateLoss();
    }
}
