package com.garrilix.book_stores_pro;

import static com.garrilix.book_stores_pro.Host.next;
import static com.garrilix.book_stores_pro.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.preference.PreferenceManager;

import com.garrilix.book_stores_pro.ofline_store.Ofline_store_Show;
import com.garrilix.book_stores_pro.util.Constant;
import com.garrilix.book_stores_pro.util.Methods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Application context, used for string resources and for reading the preference files that
     * settings writes.
     */
    private Context app;
    /**
     * Kept so tests can pause and resume the settings screen; the text size, for one, is read from
     * its preferences file only after a pause.
     */
    private ActivityController<Setting_Activity> controller;
    private Setting_Activity settings;

    @Before
    public void setUp() throws Exception {
        Host.start();
        app = RuntimeEnvironment.getApplication();
        // Opens settings by tapping the launcher entry with the settings label, so the screen gets
        // the same intent the launcher gives it.
        controller = Host.launch(app.getString(R.string.settings));
        settings = controller.get();
    }

    /** Picks this colour's swatch in the colour picker that the view opens. */
    private void pick(int opener, int color) {
        settings.findViewById(opener).performClick();
        // The picker is taken to be the latest dialog; the first child of its content frame holds
        // the swatches, each a view with a plain colour background.
        ViewGroup swatches = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < swatches.getChildCount(); i++) {
            View swatch = swatches.getChildAt(i);
            // Each background is cast to ColorDrawable, so a swatch with any other kind of
            // background fails with a ClassCastException instead of being skipped.
            if (((ColorDrawable) swatch.getBackground()).getColor() == color) {
                swatch.performClick();
                return;
            }
        }
        // The colour appears in hex in the message, so 0xFF4CAF50 reads as ff4caf50.
        throw new AssertionError("no swatch " + Integer.toHexString(color));
    }

    private static String font(TextView view) {
        // Robolectric's typeface shadow keeps the family name the typeface was created from, which
        // these tests expect to be the asset path, such as fonts/7.ttf.
        return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
    }

    /** The first page of the first offline list, opened from a fresh launcher. */
    private Ofline_store_Show storyPage() {
        // A new launcher and list are opened, so the page is created after the settings were saved
        // rather than taken from an earlier screen.
        Activity list = Host.fromLauncher(app.getString(R.string.ajtemaia));
        ListView titles = list.findViewById(R.id.shortelist);
        // Row 0 is built straight from the adapter and its title view is clicked; that click is
        // what starts the page that next() then builds.
        titles.getAdapter().getView(0, null, titles).findViewById(R.id.textView).performClick();
        return next(list);
    }

    @Test
    public void themeSwatchSavesColourAndThemeAndReopensTheLauncherInIt() throws Exception {
        int green = 0xFF4CAF50;
        // One swatch must save two values in default preferences: the colour itself and the theme
        // style that goes with it.
        pick(R.id.button_color, green);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertEquals(green, prefs.getInt("color", 0));
        assertEquals(R.style.AppTheme_green, prefs.getInt("theme", 0));

        // Picking restarts the launcher with FLAG_ACTIVITY_CLEAR_TOP; the launcher is built from
        // that very intent so its header shows the new colour.
        Intent reopen = shadowOf(settings).getNextStartedActivity();
        assertEquals(Start_Activity.class.getName(), reopen.getComponent().getClassName());
        assertTrue((reopen.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class, reopen).setup().get();
        assertEquals(green, ((ColorDrawable) start.findViewById(R.id.titeltxtshort).getBackground()).getColor());
        ListView entries = start.findViewById(R.id.listView1);
        // Entry 1 is the first offline list (entry 0 is the online stories hub), which must also
        // use the picked colour in its header.
        entries.performItemClick(null, 1, 1);
        Activity list = next(start);
        assertEquals(green, ((ColorDrawable) list.findViewById(R.id.titeltxtshort).getBackground()).getColor());
    }

    @Test
    public void everyThemeColourSelectsAThemeOfThatColour() {
        // Each listed colour is put in the static Constant.color, setColorTheme picks
        // Constant.theme from it, and that theme's colorPrimary is resolved; resolving references
        // makes data the final ARGB value.
        int[] colours = {0xFFFFFFFF, 0xFF000000, 0xFF9C27B0, 0xFFE91E63, 0xFFFFEB3B, 0xFFFFC107, 0xFF607D8B,
                0xFF3F51B5, 0xFF00BCD4, 0xFF2196F3, 0xFFF44336, 0xFFFF9800, 0xFFFF5722, 0xFF8BC34A, 0xFF4CAF50,
                0xFF9E9E9E, 0xFFCDDC39, 0xFF009688, 0xFF795548, 0xFF673AB7, 0xFF03A9F4};
        for (int colour : colours) {
            Constant.color = colour;
            new Methods().setColorTheme();
            TypedValue primary = new TypedValue();
            new ContextThemeWrapper(app, Constant.theme).getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
            // orange shares the deep orange theme
            assertEquals(Integer.toHexString(colour), colour == 0xFFFF9800 ? 0xFFFF5722 : colour, primary.data);
        }
        // Constant.color and Constant.theme are static, so they are set back to no colour and the
        // base theme so that other tests don't inherit the last colour tried.
        Constant.color = 0;
        Constant.theme = R.style.AppTheme;
    }

    @Test
    public void storyColoursAreSavedShownOnTheirCardsAndUsedByStoryPages() throws Exception {
        int yellow = 0xFFFFEB3B;
        int indigo = 0xFF3F51B5;
        // The store colour is the page background and the store text colour is the story text;
        // each is saved in its own preferences file under its own key.
        pick(R.id.button_store_color, yellow);
        pick(R.id.button_store_txt_color, indigo);
        assertEquals(yellow, app.getSharedPreferences("savecolor", Context.MODE_PRIVATE).getInt("color_value", 0));
        assertEquals(indigo, app.getSharedPreferences("savetxtcolor", Context.MODE_PRIVATE).getInt("colortxt_value", 0));
        // The two cards that open the pickers then show the picked colours as their card
        // backgrounds.
        assertEquals(yellow, ((CardView) settings.findViewById(R.id.button_store_color)).getCardBackgroundColor().getDefaultColor());
        assertEquals(indigo, ((CardView) settings.findViewById(R.id.button_store_txt_color)).getCardBackgroundColor().getDefaultColor());
        // The settings screen is paused, as when the user leaves it, before a new launcher opens a
        // story page.
        controller.pause();

        Ofline_store_Show page = storyPage();
        assertEquals(yellow, ((ColorDrawable) page.findViewById(R.id.contstrent).getBackground()).getColor());
        assertEquals(indigo, ((TextView) page.findViewById(R.id.webView)).getCurrentTextColor());
    }

    @Test
    public void pickedFontIsSavedKeptOnTheLabelsAndUsedElsewhere() throws Exception {
        // The font dialog has 20 rows, each previewing its own font: row n uses fonts/n.ttf, so i
        // = 6 is R.id.t7 with fonts/7.ttf.
        settings.findViewById(R.id.txt_font).performClick();
        Dialog fonts = ShadowDialog.getLatestDialog();
        int[] rows = {R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6, R.id.t7, R.id.t8, R.id.t9, R.id.t10,
                R.id.t11, R.id.t12, R.id.t13, R.id.t14, R.id.t15, R.id.t16, R.id.t17, R.id.t18, R.id.t19, R.id.t20};
        for (int i = 0; i < rows.length; i++) {
            assertEquals("fonts/" + (i + 1) + ".ttf", font(fonts.findViewById(rows[i])));
        }
        fonts.findViewById(R.id.t7).performClick();
        // Choosing a row closes the dialog at once and saves the asset path under "font" in
        // default preferences.
        assertFalse(fonts.isShowing());
        assertEquals("fonts/7.ttf", PreferenceManager.getDefaultSharedPreferences(app).getString("font", null));
        TextView label = settings.findViewById(R.id.txtseting_2);
        assertEquals("fonts/7.ttf", font(label));
        // The label must still use the chosen font after a pause and resume, and a story page
        // opened later must use it too.
        controller.pause().resume();
        assertEquals("fonts/7.ttf", font(label));

        assertEquals("fonts/7.ttf", font(storyPage().findViewById(R.id.webView)));
    }

    @Test
    public void textSizeStepsStopsAtItsLimitsAndIsSavedOnPause() throws Exception {
        Button plus = settings.findViewById(R.id.botntextsize);
        Button minus = settings.findViewById(R.id.botntextsizem);
        // With nothing saved the size starts at 18; one plus click gives 19.
        assertEquals("18", text(settings, R.id.txtsizi));
        plus.performClick();
        assertEquals("19", text(settings, R.id.txtsizi));
        // From 19 the loop clicks 31 more times (19 to 49), reaching the upper limit of 50, which
        // shows the limit toast and disables plus.
        for (int size = 19; size < 50; size++) {
            plus.performClick();
        }
        assertEquals("50", text(settings, R.id.txtsizi));
        assertEquals("هذا اكبر حد", ShadowToast.getTextOfLatestToast());
        assertFalse(plus.isEnabled());
        // Forty minus clicks take 50 down to 10, the lower limit, which disables minus and enables
        // plus again.
        for (int size = 50; size > 10; size--) {
            minus.performClick();
        }
        assertEquals("10", text(settings, R.id.txtsizi));
        assertEquals("هذا اصغر حد", ShadowToast.getTextOfLatestToast());
        assertFalse(minus.isEnabled());
        assertTrue(plus.isEnabled());
        // The size is read from the savecont file only after the pause, which is when the test
        // expects it to be written.
        controller.pause();
        assertEquals(10, app.getSharedPreferences("savecont", Context.MODE_PRIVATE).getInt("cont_value", 0));

        // A story page opened afterwards shows its text at the saved 10.
        assertEquals(10f, ((TextView) storyPage().findViewById(R.id.webView)).getTextSize(), 0.01f);
        // A new settings screen reads the saved 10 and so starts with minus disabled.
        Setting_Activity again = Host.<Setting_Activity>launch(app.getString(R.string.settings)).get();
        assertFalse(again.findViewById(R.id.botntextsizem).isEnabled());
    }

    @Test
    public void aboutCoffeeStoreAndPrivacyEntries() throws Exception {
        settings.findViewById(R.id.txtseting_10).performClick();
        Activity about = next(settings);
        // txtseting_10 opens the splash class as an about screen, which must show the app name in
        // exactly one view.
        assertEquals(splash.class, about.getClass());
        ArrayList<View> name = new ArrayList<>();
        about.getWindow().getDecorView().findViewsWithText(name, app.getString(R.string.app_name), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, name.size());
        settings.findViewById(R.id.txtseting_13).performClick();
        assertEquals(coffe.class, next(settings).getClass());

        // The store and privacy entries leave the app by ACTION_VIEW intents; only the intents are
        // checked, nothing is opened.
        settings.findViewById(R.id.txtseting_9).performClick();
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.garrilix.book_stores_pro", store.getDataString());
        settings.findViewById(R.id.txtseting_14).performClick();
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://www.policy-site.example/p/privacy-policy.html", privacy.getDataString());
    }

    private int picture() {
        // Robolectric records which drawable resource a background was loaded from, so the picture
        // is compared by resource id.
        return shadowOf(settings.findViewById(R.id.image_pro_id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void freeVersionUnlessThePurchaseFlagIsSet() throws Exception {
        assertEquals("النسخة المجانية مع الاعلانات", text(settings, R.id.txtseting_11));
        assertEquals(R.drawable.image_not_pro, picture());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.txtseting_12).getVisibility());

        // commit writes at once, so the flag in MyPref is already stored when the next screen
        // starts.
        app.getSharedPreferences("MyPref", 0).edit().putBoolean("purchase", true).commit();
        // A new settings screen is launched so it reads the purchase flag set above; the
        // free-version entry txtseting_12 is then hidden.
        settings = Host.<Setting_Activity>launch(app.getString(R.string.settings)).get();
        assertEquals("النسخة المدفوعة بدون الاعلانات", text(settings, R.id.txtseting_11));
        assertEquals(R.drawable.image_pro_pig, picture());
        assertEquals(View.GONE, settings.findViewById(R.id.txtseting_12).getVisibility());
    }
}
