package com.Alvilio.StreamVideoPlayer.ui;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.Alvilio.StreamVideoPlayer.R;
import com.Alvilio.StreamVideoPlayer.view.HelpersMethods;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.YoutubeServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The video screens against the YouTube Data API stand-in, with the shipped videos and a playlist longer than a
 * page that the test adds to them.
 */
public class VideoListTest extends ScreenTest {
    private static YoutubeServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        List<String> videos = new ArrayList<>(Files.readAllLines(Paths.get("stubs/youtube/videos.tsv")));
        for (int i = 1; i <= 60; i++)
            videos.add("long" + i + "\tPart " + i + "\tLong Channel\t-\tPT2M\t" + i + "\t-\t10\tPLlong");
        Path data = Files.createTempFile("videos", ".tsv");
        Files.write(data, videos, StandardCharsets.UTF_8);
        server = new YoutubeServer(data, 0);
        System.setProperty("youtube.rootUrl", server.rootUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("youtube.rootUrl");
    }

    /** Waits for the screen's requests and returns its rows' title, duration and views. */
    private static List<String> rows(YoutubeSearchActivity screen) throws InterruptedException {
        for (int i = 0; i < 200 && (screen.isLoading || i == 0); i++) {
            Thread.sleep(50);
            idle();
        }
        RecyclerView list = screen.findViewById(R.id.videorecycle);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, i);
            rows.add(text(row, R.id.title) + " " + text(row, R.id.duration) + " " + text(row, R.id.views));
        }
        return rows;
    }

    private static String text(RecyclerView.ViewHolder row, int view) {
        return ((TextView) row.itemView.findViewById(view)).getText().toString();
    }

    private static YoutubeSearchActivity open(Intent intent) throws ClassNotFoundException {
        return (YoutubeSearchActivity) launch(Class.forName(intent.getComponent().getClassName())
                .asSubclass(YoutubeSearchActivity.class), intent);
    }

    @Test
    public void genreTapListsThatPlaylist() throws Exception {
        Main2Activity main = launch();
        RecyclerView genres = tab(main, HomeFragment.class).genrerecycle;
        YoutubeSearchActivity screen = open(tap(main, genres, 2, YoutubeGenreActivity.class));
        assertEquals("Pop", screen.getTitle());
        assertEquals(Arrays.asList("Ed Sheeran - Harbour Lights (Official Video) 4:13 1.2M views",
                "Ed Sheeran - Paper Kites (Live) 3:45 987K views",
                "Shakira - Desert Rain (Official Video) 3:20 3.4B views",
                "Taylor Swift - Winter Letters (Lyric Video) 3:58 12K views"), rows(screen));
    }

    @Test
    public void scrollingToTheEndOfALongPlaylistLoadsItsNextPage() throws Exception {
        YoutubeSearchActivity screen = open(new Intent(RuntimeEnvironment.getApplication(), YoutubeGenreActivity.class)
                .putExtra(HomeFragment.PLAYLIST_ID, "PLlong"));
        rows(screen);
        assertEquals(50, screen.videos.size());
        assertEquals("50", HelpersMethods.nextPageToken);
        screen.videorecycle.scrollToPosition(49);
        rows(screen);
        assertEquals(60, screen.videos.size());
        assertEquals("Part 60", screen.videos.get(59).getTitle());
        assertNull(HelpersMethods.nextPageToken);
    }

    @Test
    public void artistSearchListsOnlyThatArtistsMusicVideos() throws Exception {
        Main2Activity main = launch();
        RecyclerView artists = tab(main, HomeFragment.class).artistrecycle;
        YoutubeSearchActivity screen = open(tap(main, artists, 1, YoutubeSearchActivity.class));
        assertEquals(Arrays.asList("Ed Sheeran - Harbour Lights (Official Video) 4:13 1.2M views",
                "Ed Sheeran - Paper Kites (Live) 3:45 987K views"), rows(screen));
    }

    @Test
    public void countryChartListsThatRegionsMusicVideosMostViewedFirst() throws Exception {
        Main2Activity main = launch();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_music);
        idle();
        RecyclerView charts = (RecyclerView) tab(main, MyMusic.class).getView();
        YoutubeSearchActivity screen = open(tap(main, charts, 0, YoutubeMusicActivity.class));
        assertEquals(Arrays.asList("Shakira - Desert Rain (Official Video) 3:20 3.4B views",
                "Mumbai Nights (Official Song) 3:33 5.5M views",
                "Ed Sheeran - Harbour Lights (Official Video) 4:13 1.2M views",
                "Midnight Engine 4:44 310K views",
                "Moonlight Sonata - Full Performance 1:02:03 950 views"), rows(screen));
    }

    @Test
    public void unknownPlaylistShowsNoResults() throws Exception {
        YoutubeSearchActivity screen = open(new Intent(RuntimeEnvironment.getApplication(), YoutubeGenreActivity.class)
                .putExtra(HomeFragment.PLAYLIST_ID, "PLnothing"));
        assertEquals(0, rows(screen).size());
        assertEquals("No results found", ShadowToast.getTextOfLatestToast());
    }
}
