/*
 * Drives the short-text category, list and detail screens and the notification screens from the
 * home list with Robolectric, after Host.start in setUp. The lists fill asynchronously, so each
 * check first waits through waitFor until the adapter holds the expected count. The last test
 * stops Host's server and restarts it in finally on the port stopServer returned, then marks the
 * network inactive to reach the other error dialog.
 */
package com.garrilix.book_stores_pro.Azkar;

import static com.garrilix.book_stores_pro.Host.fromLauncher;
import static com.garrilix.book_stores_pro.Host.next;
import static com.garrilix.book_stores_pro.Host.tap;
import static com.garrilix.book_stores_pro.Host.text;
import static com.garrilix.book_stores_pro.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.garrilix.book_stores_pro.Host;
import com.garrilix.book_stores_pro.R;
import com.garrilix.book_stores_pro.Setting_Activity;
import com.garrilix.book_stores_pro.Ssevice.Notifaction_Dis_Activity;
import com.garrilix.book_stores_pro.Ssevice.Notifaction_List_Activity;
import com.garrilix.book_stores_pro.item.Item_Azkar;
import com.garrilix.book_stores_pro.item.Item_Azkar_Categori;
import com.garrilix.book_stores_pro.item.item_notifaction;
import com.garrilix.book_stores_pro.util.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShortTextsAndNotificationsTest {
    private Context app;

    @Before
    public void setUp() throws Exception {
        Host.start();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Waits until an adapter is set and holds exactly count items, so the count also checks how
     * many items were loaded.
     */
    private static AdapterView<?> loaded(Activity screen, int id, int count) throws InterruptedException {
        AdapterView<?> list = screen.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        return list;
    }

    /**
     * The cast requires the grid's adapter to hold Item_Azkar_Categori items.
     */
    private static String category(AdapterView<?> grid, int position) {
        return ((Item_Azkar_Categori) grid.getAdapter().getItem(position)).getAzkar_CategoryName();
    }

    @Test
    public void eachTypeOpensItsCategoriesAndACategoryItsTextsWithSearch() throws Exception {
        // titles[i] is paired with categories[i], in the order azkar, hekem, nokat.
        String[] titles = {Constant.TOOLBAR_AZKAR, Constant.TOOLBAR_HEKEM, Constant.TOOLBAR_NOKAT};
        String[][] categories = {{"أذكار الصباح", "أذكار المساء"}, {"حكم عن الصبر", "اقتباسات عن العلم"},
                {"نكت المدرسة", "نكت جحا"}};
        Azkar_Categori_Activity screen = null;
        // The loop runs backwards, so screen is left holding the azkar categories. The search
        // below works on that screen, where "أذكار الم" matches only its second category.
        for (int i = 2; i >= 0; i--) {
            screen = fromLauncher(titles[i]);
            assertEquals(titles[i], text(screen, R.id.text_apptitle));
            AdapterView<?> grid = loaded(screen, R.id.main_gridview, 2);
            assertEquals(categories[i][0], category(grid, 0));
            assertEquals(categories[i][1], category(grid, 1));
        }
        AdapterView<?> grid = screen.findViewById(R.id.main_gridview);
        screen.findViewById(R.id.img_backicon).performClick();
        ((EditText) screen.findViewById(R.id.edit_search)).setText("أذكار الم");
        // Two categories go in and one is left after the filter.
        assertEquals(1, grid.getAdapter().getCount());
        // Position 0 of the filtered adapter is the category that remains, categories[0][1], and
        // its name becomes the next screen's title.
        grid.performItemClick(null, 0, 0);

        Azkar_list_Activity texts = next(screen);
        assertEquals("أذكار المساء", text(texts, R.id.titeltxtshort));
        // The text list loads two items, and filtering by "اللهم" leaves only the one checked
        // below.
        AdapterView<?> list = loaded(texts, R.id.listView1, 2);
        ((EditText) texts.findViewById(R.id.edit_search)).setText("اللهم");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("اللهم إني أسألك العافية في الدنيا والآخرة", ((Item_Azkar) list.getAdapter().getItem(0)).getAzkar_Name());
    }

    @Test
    public void aTextIsShownAtTheSavedSizeAndFontAndCopiedSharedAndOpened() throws Exception {
        // These values set the expected text size of 26 in "savecont"/"cont_value" and the font
        // path in the default preferences; both are checked once the detail screen shows the text.
        app.getSharedPreferences("savecont", Context.MODE_PRIVATE).edit().putInt("cont_value", 26).commit();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("font", "fonts/5.ttf").commit();
        // From the nokat screen, category 1 and then text 1 lead to the joke checked below.
        Azkar_Categori_Activity screen = fromLauncher(Constant.TOOLBAR_NOKAT);
        loaded(screen, R.id.main_gridview, 2).performItemClick(null, 1, 1);
        Azkar_list_Activity texts = next(screen);
        loaded(texts, R.id.listView1, 2).performItemClick(null, 1, 1);
        Azkar_Detail_Activity detail = next(texts);
        String joke = "ضاع حمار جحا فحمد الله أنه لم يكن راكبا عليه";
        // The detail text arrives asynchronously, so the size and font are read only after it
        // matches.
        waitFor(() -> text(detail, R.id.webview5).equals(joke));
        TextView shown = detail.findViewById(R.id.webview5);
        assertEquals(26f, shown.getTextSize(), 0.01f);
        assertEquals("fonts/5.ttf", shadowOf(shown.getTypeface()).getFontDescription().getFamilyName());

        // Copy puts this body on the clipboard. The chooser's inner intent carries the same body
        // with one more leading newline.
        String body = "\n" + joke + "\n\n" + detail.getString(R.string.txtshareapptotl);
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        tap(detail, detail.getString(R.string.copy));
        assertEquals(body, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(detail, detail.getString(R.string.share));
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("\n" + body, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // No app is registered for the WhatsApp button at this point, and the test expects a toast
        // with R.string.whats.
        tap(detail, detail.getString(R.string.whatsapp));
        assertEquals(detail.getString(R.string.whats), ShadowToast.getTextOfLatestToast());
        tap(detail, detail.getString(R.string.settings));
        assertEquals(Setting_Activity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // Registers an activity for ACTION_SEND with text/plain, so the share button below finds a
        // package to post to.
        ResolveInfo facebook = new ResolveInfo();
        facebook.activityInfo = new ActivityInfo();
        facebook.activityInfo.name = "com.facebook.composer.shareintent.ImplicitShareIntentHandler";
        facebook.activityInfo.packageName = "com.facebook.katana";
        facebook.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        facebook.activityInfo.applicationInfo.packageName = "com.facebook.katana";
        shadowOf(detail.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), facebook);
        // The clipboard is replaced first so that the equality at the next check shows this tap
        // wrote the body again.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(null, ""));
        tap(detail, detail.getString(R.string.azkar_facebook));
        assertEquals(body, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent post = shadowOf(detail).getNextStartedActivity();
        assertEquals(facebook.activityInfo.name, post.getComponent().getClassName());
        // The post intent carries only the joke, without the newlines and share line that the
        // copied body has.
        assertEquals(joke, post.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void notificationsListAndPagesWithAndWithoutALink() throws Exception {
        // Three notifications load. Index 1 has a link, index 0 has none, and index 2 has its link
        // at the end.
        Notifaction_List_Activity list = fromLauncher(app.getString(R.string.notifications));
        AdapterView<?> notifications = loaded(list, R.id.listView1, 3);
        assertEquals("سياسة الخصوصية", ((item_notifaction) notifications.getAdapter().getItem(1)).getNotifaction_Title());

        notifications.performItemClick(null, 1, 1);
        Notifaction_Dis_Activity linked = next(list);
        // The page fills asynchronously, so the title is awaited before the description and the
        // image are checked.
        waitFor(() -> text(linked, R.id.txt_notifaction_title_id).equals("سياسة الخصوصية"));
        assertEquals("اقرأ سياسة الخصوصية  قبل المتابعة", text(linked, R.id.txt_notifaction_dis_id));
        waitFor(() -> ((ImageView) linked.findViewById(R.id.txt_notifaction_image_id)).getDrawable() != null);
        View button = linked.findViewById(R.id.url_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Intent open = shadowOf(linked).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://www.policy-site.example/p/privacy-policy.html", open.getDataString());

        notifications.performItemClick(null, 0, 0);
        Notifaction_Dis_Activity plain = next(list);
        waitFor(() -> text(plain, R.id.txt_notifaction_dis_id).equals("أضفنا قصصا جديدة في قسم قصص الأطفال"));
        // Without a link the button is INVISIBLE, not GONE, so it keeps its place in the layout.
        assertEquals(View.INVISIBLE, plain.findViewById(R.id.url_button).getVisibility());

        notifications.performItemClick(null, 2, 2);
        Notifaction_Dis_Activity linkLast = next(list);
        // The expected description keeps the trailing space that came before the link.
        waitFor(() -> text(linkLast, R.id.txt_notifaction_dis_id).equals("زوروا موقعنا "));
        linkLast.findViewById(R.id.url_button).performClick();
        assertEquals("https://www.story-site.example", shadowOf(linkLast).getNextStartedActivity().getDataString());
    }

    @Test
    public void serverErrorAndNoNetworkDialogsCloseTheScreen() throws Exception {
        // stopServer returns the port, and finally restarts on that same port so the checks after
        // it and the later tests reach the server again.
        int port = Host.stopServer();
        try {
            Host.closesWithDialog(fromLauncher(Constant.TOOLBAR_HEKEM), R.string.server_connection_error);
            // Clears the dialogs Robolectric recorded, so the next check sees only the dialog from
            // the screen it opens.
            ShadowDialog.reset();
            Host.closesWithDialog(fromLauncher(app.getString(R.string.notifications)), R.string.server_connection_error);
        } finally {
            Host.restartServer(port);
        }
        // Marks the default network inactive. With the server running again, the dialog expected
        // from now on is no_network_connection, not the server error.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        ShadowDialog.reset();
        Host.closesWithDialog(fromLauncher(Constant.TOOLBAR_AZKAR), R.string.no_network_connection);
        ShadowDialog.reset();
        Host.closesWithDialog(fromLauncher(app.getString(R.string.notifications)), R.string.no_network_connection);
    }
}
