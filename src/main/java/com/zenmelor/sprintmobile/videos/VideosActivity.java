package com.zenmelor.sprintmobile.videos;

import android.os.Bundle;
import android.view.Menu;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.zenmelor.sprintmobile.R;

import java.util.ArrayList;

import app.media.VideoItem;
import app.resources.ThemedActivity;
import app.videos.VideoListAdapter;
import ui.ActivityUtils;

/**
 * The YouTube videos, searched by title; a video opens in the YouTube app or the browser.
 */
public class VideosActivity extends ThemedActivity {

    public VideoListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videos_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.youtube_videos);
        String[] titles = getResources().getStringArray(R.array.video_titles);
        String[] ids = getResources().getStringArray(R.array.video_ids);
        ArrayList<VideoItem> videos = new ArrayList<>(titles.length);
        for (int i = 0; i < titles.length; i++) {
            videos.add(new VideoItem(titles[i], ids[i]));
        }
        adapter = new VideoListAdapter(this, videos, "");
        ListView list = findViewById(R.id.videos_list);
        list.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ActivityUtils.searchMenu(this, menu, adapter);
        return true;
    }
}
