/*
 * Exercises the 23 offline story lists and the page each title opens, all reached from the
 * launcher through Host. HEADERS and FOLDERS are parallel arrays: list i shows header i and takes
 * its titles from asset folder i. That folder name also names the preferences file and key prefix
 * for the list's read marks, so both arrays must keep the launcher's order and the same length.
 * Helpers build a row straight from its adapter and tap its title to open the page, where size,
 * font, colours, read marks, favourites, the menu and the footer are checked.
 */
package com.garrilix.book_stores_pro.ofline_store;

import static com.garrilix.book_stores_pro.Host.fromLauncher;
import static com.garrilix.book_stores_pro.Host.next;
import static com.garrilix.book_stores_pro.Host.text;
import static com.garrilix.book_stores_pro.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.garrilix.book_stores_pro.Host;
import com.garrilix.book_stores_pro.R;
import com.garrilix.book_stores_pro.Setting_Activity;
import com.garrilix.book_stores_pro.favorite.DatabaseHandler;
import com.garrilix.book_stores_pro.online_stories.FavoriteDetail_Activity;
import com.garrilix.book_stores_pro.online_stories.Favorite_Activity;
import com.garrilix.book_stores_pro.online_stories.Online_story;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class OfflineStoriesTest {
    /** The header strings and page folders of the 23 lists, in the launcher's order. */
    private static final int[] HEADERS = {R.string.ajtemaia, R.string.tareh, R.string.almia, R.string.amirat,
            R.string.arab, R.string.asater, R.string.sintest, R.string.gen, R.string.gerl, R.string.ghatxt,
            R.string.hekma, R.string.hl_talm, R.string.herur, R.string.kids2, R.string.monaooa, R.string.astorea,
            R.string.real, R.string.sacses, R.string.sad, R.string.shorte, R.string.strengee, R.string.tobatxt,
            R.string.zakaa};
    /**
     * Folder i is both the asset folder for list i and its marks file; the mark for row n is
     * stored under check_ plus folder plus n, so strengee row 3 is check_strengee3.
     */
    private static final String[] FOLDERS = {"ajtemaia", "alf", "almia", "amirat", "arab", "asater", "fanstore",
            "sheaten", "gerlestore", "ghastore", "hekma", "hl_talam", "herurstore", "kids2", "monaooa", "old_asater",
            "realstore", "sacsesstore", "sadstore", "shortstore", "strengee", "tobastore", "ftna_zkaa"};
    /**
     * Application context, used for strings, assets and the preference files the lists and pages
     * share.
     */
    private Context app;

    @Before
    public void setUp() throws Exception {
        Host.start();
        app = RuntimeEnvironment.getApplication();
    }

    private Activity list(int header) {
        return fromLauncher(app.getString(header));
    }

    private static View row(Activity list, int position) {
        ListView titles = list.findViewById(R.id.shortelist);
        // Asks the adapter for a new row view each time rather than reading one already on screen,
        // so the row reflects the marks stored at that moment.
        return titles.getAdapter().getView(position, null, titles);
    }

    private static boolean marked(Activity list, int position) {
        return ((CheckBox) row(list, position).findViewById(R.id.checkBox1)).isChecked();
    }

    /** Taps the title at this position and shows its page. */
    private static Ofline_store_Show page(Activity list, int position) {
        // Clicking the title view starts the page; next() then builds the activity from that
        // intent.
        row(list, position).findViewById(R.id.textView).performClick();
        return next(list);
    }

    @Test
    public void eachListShowsItsHeaderPictureTitlesAndSavedMarks() throws Exception {
        for (int i = 0; i < FOLDERS.length; i++) {
            // Row 1 of each list is marked as read before the list opens, so row 0 must come up
            // unmarked and row 1 marked; for ajtemaia the key is check_ajtemaia1.
            app.getSharedPreferences(FOLDERS[i], Context.MODE_PRIVATE).edit()
                    .putBoolean("check_" + FOLDERS[i] + 1, true).commit();
            Activity list = list(HEADERS[i]);
            assertEquals(app.getString(HEADERS[i]), text(list, R.id.titeltxtshort));
            assertNotNull(list.findViewById(R.id.image_title).getBackground());
            ListAdapter titles = ((ListView) list.findViewById(R.id.shortelist)).getAdapter();
            // Each list has one title per file in its asset folder.
            assertEquals(FOLDERS[i], app.getAssets().list(FOLDERS[i]).length, titles.getCount());
            assertFalse(((TextView) row(list, 0).findViewById(R.id.textView)).getText().toString().trim().isEmpty());
            assertFalse(FOLDERS[i], marked(list, 0));
            assertTrue(FOLDERS[i], marked(list, 1));
        }
    }

    @Test
    public void aTitleOpensItsPageInTheSavedSizeFontAndColours() throws Exception {
        // Size 24, font 9 and both colours are saved before any page opens, so each page must read
        // them when it is created.
        app.getSharedPreferences("savecont", Context.MODE_PRIVATE).edit().putInt("cont_value", 24).commit();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("font", "fonts/9.ttf").commit();
        app.getSharedPreferences("savecolor", Context.MODE_PRIVATE).edit().putInt("color_value", 0xFF112233).commit();
        app.getSharedPreferences("savetxtcolor", Context.MODE_PRIVATE).edit().putInt("colortxt_value", 0xFFEEDDCC).commit();
        int[] lists = {R.string.strengee, R.string.herur};
        for (int header : lists) {
            Activity list = list(header);
            String title = ((TextView) row(list, 0).findViewById(R.id.textView)).getText().toString();
            Ofline_store_Show page = page(list, 0);
            assertEquals(title, text(page, R.id.titlwebtxt));
            // The body view must hold exactly the trimmed title plus a newline, and the second
            // view the fixed prefix, the list's header and a newline.
            assertEquals(title.trim() + "\n", text(page, R.id.webView));
            assertEquals("من " + app.getString(header) + "\n", text(page, R.id.webView2));
            TextView story = page.findViewById(R.id.webView);
            assertEquals(24f, story.getTextSize(), 0.01f);
            // The title is shown at 28 while the body uses the saved 24.
            assertEquals(28f, ((TextView) page.findViewById(R.id.titlwebtxt)).getTextSize(), 0.01f);
            assertEquals("fonts/9.ttf", shadowOf(story.getTypeface()).getFontDescription().getFamilyName());
            assertEquals(0xFFEEDDCC, story.getCurrentTextColor());
            assertEquals(0xFF112233, ((ColorDrawable) page.findViewById(R.id.contstrent).getBackground()).getColor());
        }
    }

    @Test
    public void readMarksFromThePageAndFromTheListAreTheSame() throws Exception {
        // Launched through its controller so the list can be paused, stopped and restarted around
        // the page, as when the page covers it.
        ActivityController<Activity> controller = Host.launch(app.getString(R.string.strengee));
        Activity list = controller.get();
        Ofline_store_Show page = page(list, 3);
        controller.pause().stop();
        CheckBox mark = page.findViewById(R.id.checkBox2);
        assertFalse(mark.isChecked());
        mark.performClick();
        assertEquals(app.getString(R.string.marked), ShadowToast.getTextOfLatestToast());
        SharedPreferences marks = app.getSharedPreferences("strengee", Context.MODE_PRIVATE);
        // Marking on the page writes check_strengee3 into the strengee file, the same key the list
        // reads for row 3.
        assertTrue(marks.getBoolean("check_strengee3", false));
        // Restarting and resuming the list must show the mark made on the page.
        controller.restart().resume();
        assertTrue(marked(list, 3));

        // The row's own checkbox toggles the same key, with a different toast for each direction.
        row(list, 4).findViewById(R.id.checkBox1).performClick();
        assertEquals("تم اعتبارها مقروءة", ShadowToast.getTextOfLatestToast());
        assertTrue(marks.getBoolean("check_strengee4", false));
        assertTrue(((CheckBox) page(list, 4).findViewById(R.id.checkBox2)).isChecked());
        row(list, 4).findViewById(R.id.checkBox1).performClick();
        assertEquals("تم اعتبارها غير مقروءة", ShadowToast.getTextOfLatestToast());
        // The default true means this passes only if false is actually stored, so unmarking writes
        // false rather than removing the key.
        assertFalse(marks.getBoolean("check_strengee4", true));
    }

    private static int icon(Ofline_store_Show page) {
        // The icon is compared by the drawable resource its background was loaded from.
        return shadowOf(page.findViewById(R.id.btn_fav).getBackground()).getCreatedFromResId();
    }

    @Test
    public void favouriteIconFollowsAndThePageIsListedAndRemovedInFavourites() throws Exception {
        Ofline_store_Show page = page(list(R.string.strengee), 0);
        // A handler on the favourites database, opened with the page as context, to check rows
        // directly.
        DatabaseHandler favourites = new DatabaseHandler(page);
        assertEquals(R.drawable.fav_hover_wite, icon(page));
        page.findViewById(R.id.btn_fav).performClick();
        assertEquals(R.drawable.fav_hover, icon(page));
        // The first strengee page is stored under id 2700001; a second tap removes that row again.
        assertEquals(1, favourites.getFavRow("2700001").size());
        page.findViewById(R.id.btn_fav).performClick();
        assertEquals(R.drawable.fav_hover_wite, icon(page));
        assertEquals(0, favourites.getFavRow("2700001").size());
        // A third tap adds the page back so the favourites screen has exactly one entry to show.
        page.findViewById(R.id.btn_fav).performClick();

        Online_story hub = fromLauncher(app.getString(R.string.online_stories));
        hub.findViewById(R.id.txt_fav).performClick();
        Favorite_Activity list = next(hub);
        ListView saved = list.findViewById(R.id.listView1);
        assertEquals(1, saved.getAdapter().getCount());
        saved.performItemClick(null, 0, 0);
        FavoriteDetail_Activity detail = next(list);
        assertEquals(text(page, R.id.titlwebtxt), text(detail, R.id.text_storytitle));
        // Un-liking in the favourites detail removes the row, leaving the whole database empty.
        detail.findViewById(R.id.likebtn).performClick();
        assertEquals(0, favourites.getAllData().size());
    }

    @Test
    public void menuOpensAndClosesCopyShareWhatsAppAndSettings() throws Exception {
        Ofline_store_Show page = page(list(R.string.hekma), 5);
        int[] items = {R.id.l1, R.id.l2, R.id.l3, R.id.l4, R.id.l5, R.id.l6};
        // l0 toggles the menu: its six items are clickable only while it is open, so a second tap
        // makes all of them unclickable again.
        page.findViewById(R.id.l0).performClick();
        for (int item : items) {
            assertTrue(page.findViewById(item).isClickable());
        }
        page.findViewById(R.id.l0).performClick();
        for (int item : items) {
            assertFalse(page.findViewById(item).isClickable());
        }

        // Copy and share both send the title, body, second line and the share suffix joined with
        // no separators.
        String all = text(page, R.id.titlwebtxt) + text(page, R.id.webView) + text(page, R.id.webView2)
                + app.getString(R.string.txtshareapptotl);
        page.findViewById(R.id.l3).performClick();
        assertEquals(all, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        assertEquals(app.getString(R.string.copiad), ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.l4).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped in a chooser, so the text is read from the inner intent.
        assertEquals(all, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        page.findViewById(R.id.l5).performClick();
        // In this environment the WhatsApp item only leads to the whats toast.
        assertEquals(app.getString(R.string.whats), ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.l6).performClick();
        assertEquals(Setting_Activity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void footerComesFromTheRealtimeDatabase() throws Exception {
        // The firebase.database.file property names a JSON file whose txt_end field is the footer
        // the page must show.
        String file = System.getProperty("firebase.database.file");
        String footer = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getString("txt_end");
        Ofline_store_Show page = page(list(R.string.kids2), 0);
        // The footer arrives in the background, so waitFor runs the main looper in 10 ms steps, up
        // to 500 rounds, until the text matches.
        waitFor(() -> text(page, R.id.txtend).equals(footer));
    }
}
