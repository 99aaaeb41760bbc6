/*
 * Fetches one page of a YouTube playlist through the Data API and turns it into VideoItem entries
 * with a duration and view count. The constructor builds the client and prepares two reusable
 * requests: a playlist-items listing and a videos lookup. search runs the listing, joins the
 * returned video ids, looks them all up in one videos call and fills the caller's list. Paging
 * state lives in the static HelpersMethods.nextPageToken and isNextPageToken fields, so it is
 * shared with any other code that uses them. The requests are built once and changed on each call.
 */
package com.Alvilio.StreamVideoPlayer.models;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

import com.Alvilio.StreamVideoPlayer.R;
import com.Alvilio.StreamVideoPlayer.view.HelpersMethods;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.PlaylistItem;
import com.google.api.services.youtube.model.PlaylistItemListResponse;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoListResponse;

import java.io.IOException;
import java.util.List;

public class YoutubeConnectorPlayList {
    private RequestQueue volleyRequestQueue;
    Context context;
    public interface AutoCompleteRunnable{
        public void run(Cursor cursor);
    }
    private YouTube youtube;
    private YouTube.PlaylistItems.List query;
    private YouTube.Videos.List queryVideo;
    /**
     * Matches every request, because apply always returns true.
     */
    static class RequestFilter1 implements RequestQueue.RequestFilter
    {
        public boolean apply(Request<?> request)
        {
            return true;
        }



    }

    //no-op initializer for the YouTube client's requests
    class HttpInitiate implements HttpRequestInitializer {



        @Override


        public void initialize(HttpRequest hr)  throws IOException {

        }


    }
    /**
     * Only prints the Volley error; nothing is retried or shown to the user.
     */
    static class ErrorLis implements Response.ErrorListener
    {
        @Override
        public void onErrorResponse(VolleyError error)
        {
            error.printStackTrace();
        }
    }
    public YoutubeConnectorPlayList(Context context) {


// This object is used to make YouTube Data API requests. The last
// argument is required, but since we don't need anything
// initialized when the HttpRequest is initialized, we override
// the interface and provide a no-op function.
        this.context = context;

        // Both prepared requests inherit this client's root URL and application name.
        youtube = new YouTube.Builder(new NetHttpTransport(),
                new JacksonFactory(),
                new HttpInitiate())
                .setRootUrl(APIKeys.getRootUrl())
                .setApplicationName(context.getString(R.string.app_name)).build();
        // If building either request throws, the error is only logged and the field stays null, so
        // a later search fails with NullPointerException.
        try {
//right hand side (after equals) is api call

            query = youtube.playlistItems().list("snippet,contentDetails");

            query.setKey(APIKeys.getYoutubeKey());
            // Fifty items per page; further items are reached through the page token.
            query.setMaxResults(50L);
            // The field mask trims the response to the next-page token and these snippet fields;
            // any other field read from an item would come back null.
            query.setFields("nextPageToken,items(snippet/title,snippet/description,snippet/thumbnails/default/url,snippet/channelTitle,snippet/resourceId/videoId)");
            queryVideo = youtube.videos().list("contentDetails,statistics");

            queryVideo.setKey(APIKeys.getYoutubeKey());
            // Only the id, duration and view count are returned, which is what the item mapping
            // below reads.
            queryVideo.setFields("items(id,contentDetails/duration,statistics/viewCount)");


        }catch (IOException e) {
            Log.d("YoutubeConnector", "Could not initialize: "+e);


        }
    }
    public void search(String keywords, boolean isNewKeyword, List<VideoItem> videoList) throws IOException {

        //set the playlist id
        if(isNewKeyword){
            // The playlist id persists on the reused request, so the first call must pass
            // isNewKeyword as true, and later pages can pass false.
            query.setPlaylistId(keywords);}
        if((HelpersMethods.isNextPageToken) && (HelpersMethods.nextPageToken!=null)){

            // Continues from the token stored by the previous call.
            query.setPageToken(HelpersMethods.nextPageToken);}
//prep request:

        try {
            PlaylistItemListResponse response = query.execute();


            // Saved for the next call; it is null on the last page.
            HelpersMethods.nextPageToken=response.getNextPageToken();
            if(HelpersMethods.nextPageToken!=null){

                HelpersMethods.isNextPageToken=true;
            }

//if error something went wrong with JSON and YouTube
//servers. This returns a list to allow us to iterate through them
            PlaylistItemListResponse response1 = query.execute();

            List<PlaylistItem> results = response1.getItems();

            if(results!=null && results.size()>0){
                // The first item's id starts the comma-separated list and the others are appended,
                // so one videos request covers the whole page.
                String videoIds = results.get(0).getSnippet().getResourceId().getVideoId();
                for(PlaylistItem result : results){
                    if(result!=null)
                        if (result.getSnippet().getResourceId().getVideoId()!=null)
                        {
                            if(result.getSnippet().getResourceId().getVideoId()!=videoIds)
                                videoIds=videoIds+","+result.getSnippet().getResourceId().getVideoId();

                        }
                }
                // The list is cleared only once a non-empty page is in hand, so an empty page
                // leaves the caller's previous entries untouched.
                videoList.clear();
                queryVideo.setId(videoIds);
                VideoListResponse videoResponse =queryVideo.execute();
                List<Video> videos = videoResponse.getItems();

                for(int i=0;i<results.size();i++)
                {
                    PlaylistItem result = results.get(i);
                    if(result!=null)
                        if (result.getSnippet().getResourceId().getVideoId()!=null) {
                            // Details and statistics come from the video with the same ID. A deleted
                            // or private video is not in the videos response, and is left out.
                            Video video = null;
                            // Scans the whole details list for each item, which is at most fifty
                            // by fifty comparisons per page.
                            if (videos != null)
                                for (Video v : videos)
                                    if (result.getSnippet().getResourceId().getVideoId().equals(v.getId()))
                                        video = v;
                            if (video == null)
                                continue;
                            VideoItem item = new VideoItem();
                            item.setTitle(result.getSnippet().getTitle());
                            item.setChannelTitle(result.getSnippet().getChannelTitle());
                            item.setDescription(result.getSnippet().getDescription());
                            item.setThumbnailURL(result.getSnippet().getThumbnails().getDefault().getUrl());
                            item.setId(result.getSnippet().getResourceId().getVideoId());
                            item.setDuration(HelpersMethods.update(video.getContentDetails().getDuration()));
                            // The view count is converted to a long before formatting.
                            item.setViews(HelpersMethods.format(video.getStatistics().getViewCount().longValue()));
                            videoList.add(item);
                        }
                }




            } else {
                Toast.makeText(context,"No results found",Toast.LENGTH_SHORT).show();
            }

        }catch (IOException e) {
            Log.d("YoutubeConnector", "Could not search: "+e);
            // The error is logged and rethrown so the caller sees the failure; a failure before
            // the clear leaves the list as it was.
            throw e;
        }


    }
}
