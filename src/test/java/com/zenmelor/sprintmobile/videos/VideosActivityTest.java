/*
 * Tests for the videos screen, which is reached from entry 6 of the home list. The list shows one
 * title, and the toolbar's SearchView filters it as the query changes, ignoring case: "boiler"
 * empties the list and "SPRINT" brings back "Sprint Mobile". Tapping a row starts a view intent
 * for the video. When nothing can handle the app's own scheme but a browser is present, the intent
 * carries an http address instead.
 */
package com.zenmelor.sprintmobile.videos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.zenmelor.sprintmobile.HomeActivity;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.TestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideosActivityTest {

    private static VideosActivity open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Position 6 of the home entries must start VideosActivity. The asserted intent is then
        // reused to build that screen.
        shadowOf((ListView) home.findViewById(R.id.home_entries)).performItemClick(6);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(VideosActivity.class.getName(), next.getComponent().getClassName());
        VideosActivity videos = Robolectric.buildActivity(VideosActivity.class, next).setup().get();
        // Lets the screen load its list before any test reads it.
        TestSupport.idle(100);
        return videos;
    }

    private static ListView list(VideosActivity activity) {
        ListView list = activity.findViewById(R.id.videos_list);
        // populateItems lays out the rows so that getChildAt returns them. It runs on every read
        // because filtering changes which rows exist.
        shadowOf(list).populateItems();
        return list;
    }

    private static List<String> titles(VideosActivity activity) {
        ListView list = list(activity);
        List<String> titles = new ArrayList<>();
        // Collects the tvDecription text of every row in list order. An empty filter result gives
        // an empty list.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tvDecription)).getText().toString());
        }
        return titles;
    }

    private static void search(VideosActivity activity, String text) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView()).setQuery(text, false);
        TestSupport.idle(100);
    }

    @Test
    public void theVideosAreListedFilteredByTitleAndOneOpensInTheYoutubeApp() {
        VideosActivity videos = open();
        assertEquals("YouTube Videos", videos.getTitle().toString());
        assertEquals(List.of("Sprint Mobile"), titles(videos));
        search(videos, "boiler");
        assertEquals(List.of(), titles(videos));
        search(videos, "SPRINT");
        assertEquals(List.of("Sprint Mobile"), titles(videos));

        // Activity checking is off by default, so the intent is recorded even though nothing is
        // installed to handle it.
        list(videos).getChildAt(0).performClick();
        Intent view = shadowOf(videos).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("vnd.youtube:mjIoG3ASlLw"), view.getData());
    }

    @Test
    public void withoutTheYoutubeAppTheVideoOpensAsAWebPage() {
        VideosActivity videos = open();
        // the device has a browser but no YouTube app
        shadowOf(TestSupport.app()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("http");
        // Implicit startActivity calls only match filters that list CATEGORY_DEFAULT, so the
        // browser filter needs it to resolve http view intents.
        web.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(TestSupport.app().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(TestSupport.app().getPackageManager()).addIntentFilterForActivity(browser, web);

        list(videos).getChildAt(0).performClick();
        Intent view = shadowOf(videos).getNextStartedActivity();
        assertEquals(Uri.parse("http://www.youtube.com/watch?v=mjIoG3ASlLw"), view.getData());
    }
}
