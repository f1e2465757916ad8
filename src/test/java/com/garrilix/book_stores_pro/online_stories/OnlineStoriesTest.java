/*
 * Robolectric tests that walk the online stories screens end to end. Each one starts from the hub
 * that Host.fromLauncher opens, clicks a view, takes the activity that click started with
 * Host.next, and waits with Host.waitFor until a list or text has loaded before asserting. The
 * helpers loaded, title and story wrap that pattern for list screens and story pages. Favourites
 * are seeded and checked through DatabaseHandler, messages through ShadowToast, and shared text
 * through the clipboard and the started intents. One test stops the server Host runs and restarts
 * it in a finally block so that later tests can still reach it.
 */
package com.garrilix.book_stores_pro.online_stories;

import static com.garrilix.book_stores_pro.Host.next;
import static com.garrilix.book_stores_pro.Host.text;
import static com.garrilix.book_stores_pro.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garrilix.book_stores_pro.Host;
import com.garrilix.book_stores_pro.R;
import com.garrilix.book_stores_pro.Setting_Activity;
import com.garrilix.book_stores_pro.favorite.DatabaseHandler;
import com.garrilix.book_stores_pro.favorite.Pojo;
import com.garrilix.book_stores_pro.item.Item_New_Store;
import com.garrilix.book_stores_pro.util.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnlineStoriesTest {
    /**
     * Hub screen, opened again in setUp before each test; every test begins its navigation here.
     */
    private Online_story hub;

    @Before
    public void setUp() throws Exception {
        Host.start();
        // The hub is looked up by the online_stories string resource, after Host.start has run.
        hub = Host.fromLauncher(RuntimeEnvironment.getApplication().getString(R.string.online_stories));
    }

    /**
     * Waits until the list has an adapter holding exactly count rows, then returns it. Checking
     * the count as well as the adapter means an adapter set before its data arrives is not taken
     * as loaded.
     */
    private static ListView loaded(Activity screen, int id, int count) throws InterruptedException {
        ListView list = screen.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        return list;
    }

    /**
     * Casts the row to Item_New_Store, so it only suits lists whose adapter holds that item type.
     */
    private static String title(ListView list, int position) {
        return ((Item_New_Store) list.getAdapter().getItem(position)).getStoryTitle();
    }

    /** Opens the story at this place in the hub's list (new, most viewed or most liked). */
    private StoryDetail_Activity story(int listEntry, int position) throws InterruptedException {
        // The entry opens New_stories, whose list holds six rows in this data. The wait on a
        // non-empty title is needed because the detail page fills it only after loading.
        hub.findViewById(listEntry).performClick();
        New_stories list = next(hub);
        loaded(list, R.id.listview_new, 6).performItemClick(null, position, position);
        StoryDetail_Activity story = next(list);
        waitFor(() -> text(story, R.id.text_storytitle).length() > 0);
        return story;
    }

    @Test
    public void categoriesSearchThenStoriesSearchThenAStory() throws Exception {
        // The category grid holds three categories. The search box filters them by text: two match
        // the word used, and clearing the box brings all three back.
        hub.findViewById(R.id.txt_catecory).performClick();
        Category_Activity categories = next(hub);
        GridView grid = categories.findViewById(R.id.main_gridview);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        EditText search = categories.findViewById(R.id.edit_search);
        // Clicking this icon is expected to reveal the search field, which the assertion after it
        // checks.
        categories.findViewById(R.id.img_backicon).performClick();
        assertEquals(View.VISIBLE, search.getVisibility());
        search.setText("قصص");
        assertEquals(2, grid.getAdapter().getCount());
        search.setText("");
        assertEquals(3, grid.getAdapter().getCount());
        // The filter is set again before the click, so position 0 is the first of the two matching
        // categories, and its list page titles itself with that category's name.
        search.setText("قصص");
        grid.performItemClick(null, 0, 0);

        StoryList_Activity stories = next(categories);
        assertEquals("قصص الأطفال", text(stories, R.id.titeltxtshort));
        ListView list = loaded(stories, R.id.listView1, 3);
        ((EditText) stories.findViewById(R.id.edit_search)).setText("ب");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("بيت النمل", title(list, 0));
        list.performItemClick(null, 0, 0);

        StoryDetail_Activity story = next(stories);
        waitFor(() -> text(story, R.id.text_storytitle).equals("بيت النمل"));
    }

    @Test
    public void newMostViewedAndMostLikedFollowTheServersOrder() throws Exception {
        // These are parallel arrays. Index i gives the expected first, second and sixth (index 5)
        // titles of the list that entry i opens, for new, most viewed and most liked in that
        // order.
        int[] entries = {R.id.txt_newstory, R.id.txt_view, R.id.like_newstory};
        String[] firsts = {"رسالة لم تصل", "الأرنب الذكي", "رسالة لم تصل"};
        String[] lasts = {"المسافر الأخير", "المسافر الأخير", "المسافر الأخير"};
        String[] seconds = {"السلحفاة والبطة", "طبيب القرية", "الأرنب الذكي"};
        for (int i = 0; i < entries.length; i++) {
            hub.findViewById(entries[i]).performClick();
            New_stories screen = next(hub);
            ListView list = loaded(screen, R.id.listview_new, 6);
            assertEquals(firsts[i], title(list, 0));
            assertEquals(seconds[i], title(list, 1));
            assertEquals(lasts[i], title(list, 5));
        }
        // the third list was most liked: its second story belongs to category 1
        StoryDetail_Activity story = story(R.id.like_newstory, 1);
        // CATEGORY_ID is static state that the opened story sets, so it is read straight after
        // opening and compared as a string.
        assertEquals("1", Constant.CATEGORY_ID);
        assertEquals("الأرنب الذكي", text(story, R.id.text_storytitle));
    }

    @Test
    public void storyPageShowsItsPartsCountsDateAuthorAndSimilarStories() throws Exception {
        // Position 0 of most viewed. The story's two body parts are shown in webView1 and
        // webView2.
        StoryDetail_Activity story = story(R.id.txt_view, 0);
        assertEquals("الأرنب الذكي", text(story, R.id.text_storytitle));
        assertEquals("كان يا ما كان أرنب صغير يعيش في الغابة.", text(story, R.id.webView1));
        assertEquals("وبذكائه نجا من الثعلب وعاد إلى بيته سالما.", text(story, R.id.webView2));
        // Counts are shown in short form with k and M suffixes, and the like label keeps a
        // trailing space.
        assertEquals("1.5 k اعجبتهم القصة ", text(story, R.id.like));
        assertEquals("2.5 M", text(story, R.id.views));
        assertEquals("05/03/2024", text(story, R.id.date));
        assertEquals("سارة أحمد", text(story, R.id.user_name));
        // The image arrives after the text, so the test waits for a drawable instead of asserting
        // it at once.
        waitFor(() -> ((ImageView) story.findViewById(R.id.img_storytitle)).getDrawable() != null);

        // Two similar stories. Clicking one finishes this page and opens a fresh detail page
        // rather than stacking another one on top.
        ListView similar = loaded(story, R.id.list_m, 2);
        assertEquals("السلحفاة والبطة", title(similar, 0));
        similar.performItemClick(null, 0, 0);
        assertTrue(story.isFinishing());
        StoryDetail_Activity other = next(story);
        waitFor(() -> text(other, R.id.text_storytitle).equals("السلحفاة والبطة"));
        assertEquals("تعلمت السلحفاة أن الصبر مفتاح الفرج.", text(other, R.id.webView1));
        // A story with a single part leaves the second view empty.
        assertEquals("", text(other, R.id.webView2));
    }

    @Test
    public void likeIsCountedShownAndSavedOnce() throws Exception {
        StoryDetail_Activity story = story(R.id.txt_newstory, 1);
        assertEquals("السلحفاة والبطة", text(story, R.id.text_storytitle));
        TextView like = story.findViewById(R.id.like);
        // The like label already holds text while it is invisible. Its first word, split on
        // spaces, is the current count.
        assertEquals(View.INVISIBLE, like.getVisibility());
        long likes = Long.parseLong(like.getText().toString().split(" ")[0]);

        story.findViewById(R.id.likebtn).performClick();
        assertEquals("تم الاضافة الى المفضلة", ShadowToast.getTextOfLatestToast());
        // The label must show the parsed count plus one, so 7 becomes "8" followed by the same
        // words. The label then becomes visible and the like card hides.
        waitFor(() -> like.getText().toString().equals((likes + 1) + " اعجبتهم القصة "));
        assertEquals(View.VISIBLE, like.getVisibility());
        assertEquals(View.INVISIBLE, story.findViewById(R.id.cardlike).getVisibility());
        // Story id 12 is now one favourite row. The second click only shows a message and still
        // leaves exactly one row.
        assertEquals(1, new DatabaseHandler(story).getFavRow("12").size());

        story.findViewById(R.id.likebtn).performClick();
        assertEquals("انت معجب بهذه القصة بالفعل", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new DatabaseHandler(story).getFavRow("12").size());
    }

    @Test
    public void favouriteOpensAndIsRemovedFromTheList() throws Exception {
        // Seeds a favourite whose description holds two parts joined by #!#; the detail page
        // splits it into webView1 and webView2.
        new DatabaseHandler(hub).AddtoFavorite(new Pojo("21", "رسالة لم تصل", "الجزء الأول#!#الجزء الثاني", "story4.png"));
        hub.findViewById(R.id.txt_fav).performClick();
        Intent intent = shadowOf(hub).getNextStartedActivity();
        // The started intent is built into an activity by hand with an ActivityController, so the
        // same screen can be paused and resumed later.
        ActivityController<Favorite_Activity> controller = Robolectric.buildActivity(Favorite_Activity.class, intent).setup();
        Favorite_Activity favorites = controller.get();
        assertEquals(Constant.TOOLBAR_YOU_LIKED, text(favorites, R.id.titeltxtshort));
        loaded(favorites, R.id.listView1, 1).performItemClick(null, 0, 0);

        FavoriteDetail_Activity detail = next(favorites);
        assertEquals("رسالة لم تصل", text(detail, R.id.text_storytitle));
        assertEquals("الجزء الأول", text(detail, R.id.webView1));
        assertEquals("الجزء الثاني", text(detail, R.id.webView2));
        // On a favourite's page, the like button removes the story and hides its card.
        detail.findViewById(R.id.likebtn).performClick();
        assertEquals("تم الحذف من المفضلة", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.cardlikbtn).getVisibility());

        // Pausing and resuming the controller makes the list reload, and it now has no rows.
        controller.pause().resume();
        loaded(favorites, R.id.listView1, 0);

        // A description that ends in #!# with nothing after it gives one part and an empty second
        // view.
        Intent onePart = new Intent(hub, FavoriteDetail_Activity.class).putExtra("POSITION", 21)
                .putExtra("StoryTitle", "رسالة لم تصل").putExtra("StoryDes", "الجزء الأول#!#").putExtra("StoryImage", "story4.png");
        FavoriteDetail_Activity single = Robolectric.buildActivity(FavoriteDetail_Activity.class, onePart).setup().get();
        assertEquals("الجزء الأول", text(single, R.id.webView1));
        assertEquals("", text(single, R.id.webView2));
    }

    @Test
    public void copyShareWhatsAppAndSettingsFromTheStoryAndFavouritePages() throws Exception {
        StoryDetail_Activity story = story(R.id.txt_newstory, 0);
        String suffix = story.getString(R.string.txtshareapptotl);
        // The story page shares the title, a blank line, the body, a blank line and the app
        // suffix.
        String shown = "رسالة لم تصل\n\nكتب الجندي رسالة إلى أمه.\n\n" + suffix;
        story.findViewById(R.id.l0).performClick();
        story.findViewById(R.id.l4).performClick();
        ClipboardManager clipboard = (ClipboardManager) story.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Share wraps a send intent in a chooser, and its EXTRA_TEXT must equal the copied text.
        story.findViewById(R.id.l3).performClick();
        Intent chooser = shadowOf(story).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(shown, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        story.findViewById(R.id.l5).performClick();
        assertEquals(story.getString(R.string.whats), ShadowToast.getTextOfLatestToast());
        story.findViewById(R.id.l2).performClick();
        assertEquals(Setting_Activity.class.getName(), shadowOf(story).getNextStartedActivity().getComponent().getClassName());

        // The favourite page builds its text differently and leaves the raw #!# separator in. Copy
        // gives title-body followed by the suffix, while share gives body-title followed by the
        // suffix.
        Intent saved = new Intent(story, FavoriteDetail_Activity.class).putExtra("POSITION", 21)
                .putExtra("StoryTitle", "رسالة لم تصل").putExtra("StoryDes", "أ#!#ب").putExtra("StoryImage", "story4.png");
        FavoriteDetail_Activity favourite = Robolectric.buildActivity(FavoriteDetail_Activity.class, saved).setup().get();
        favourite.findViewById(R.id.l4).performClick();
        assertEquals("رسالة لم تصل-أ#!#ب" + suffix, clipboard.getText().toString());
        // Unlike the story page, the favourite page starts ACTION_SEND directly, without a
        // chooser.
        favourite.findViewById(R.id.l3).performClick();
        Intent send = shadowOf(favourite).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("أ#!#ب-رسالة لم تصل" + suffix, send.getStringExtra(Intent.EXTRA_TEXT));
        favourite.findViewById(R.id.l5).performClick();
        assertEquals(story.getString(R.string.whats), ShadowToast.getTextOfLatestToast());
        favourite.findViewById(R.id.l2).performClick();
        assertEquals(Setting_Activity.class.getName(), shadowOf(favourite).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serverErrorAndNoNetworkDialogsCloseTheScreen() throws Exception {
        // stopServer returns its port so restartServer can bring the server back on the same one.
        // This runs in finally, so a failed assertion still leaves the server up for later tests.
        int port = Host.stopServer();
        try {
            hub.findViewById(R.id.txt_newstory).performClick();
            Host.closesWithDialog(next(hub), R.string.server_connection_error);
        } finally {
            Host.restartServer(port);
        }

        ConnectivityManager connectivity = (ConnectivityManager) hub.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active default network, the category screen shows its error layout and the
        // no-network dialog that closes it.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        hub.findViewById(R.id.txt_catecory).performClick();
        Category_Activity offline = next(hub);
        assertEquals(View.VISIBLE, offline.findViewById(R.id.lineareror).getVisibility());
        Host.closesWithDialog(offline, R.string.no_network_connection);
    }
}
