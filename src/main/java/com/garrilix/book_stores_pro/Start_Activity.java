/*
 * Builds the home list in onCreate as two parallel lists, labels for the row texts and entries for
 * what each row does, then hands labels to an ArrayAdapter and runs the entry at the tapped
 * position. The entry helper puts a label and a Runnable side by side in those lists. For the
 * short-text rows it also writes the type and title into Constant's static fields just before
 * starting the screen. The font path comes from the preferences that Methods.setSavedTheme
 * returns.
 */
package com.garrilix.book_stores_pro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garrilix.book_stores_pro.Azkar.Azkar_Categori_Activity;
import com.garrilix.book_stores_pro.Ssevice.Notifaction_List_Activity;
import com.garrilix.book_stores_pro.ofline_store.*;
import com.garrilix.book_stores_pro.online_stories.Online_story;
import com.garrilix.book_stores_pro.util.Constant;
import com.garrilix.book_stores_pro.util.Methods;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: one entry for the online stories, one for each offline list under that list's
 * own header, the three kinds of short texts, the notifications and the settings. Setting_Activity
 * reopens it after a theme change.
 */
public class Start_Activity extends AppCompatActivity {
    /**
     * Paired by index with OFFLINE_TITLES, and both hold 23 items. The loop in onCreate runs to
     * this array's length, so a shorter titles array would throw ArrayIndexOutOfBoundsException.
     */
    private static final Class<?>[] OFFLINE_LISTS = {ajtemaia.class, alflila.class, almia.class,
            amirat.class, arab_nejah.class, asater.class, fan.class, gen.class, gerl.class, gha.class,
            hekma.class, hl_talam.class, horror.class, kids2.class, monaooa.class, old_asater.class,
            real.class, sacses.class, sad.class, shorte.class, strengee.class, toba.class, zakaa.class};
    private static final int[] OFFLINE_TITLES = {R.string.ajtemaia, R.string.tareh, R.string.almia,
            R.string.amirat, R.string.arab, R.string.asater, R.string.sintest, R.string.gen, R.string.gerl,
            R.string.ghatxt, R.string.hekma, R.string.hl_talm, R.string.herur, R.string.kids2,
            R.string.monaooa, R.string.astorea, R.string.real, R.string.sacses, R.string.sad,
            R.string.shorte, R.string.strengee, R.string.tobatxt, R.string.zakaa};

    /**
     * Parallel with entries: index i is the text of row i, and entries.get(i) runs when row i is
     * tapped.
     */
    private final List<String> labels = new ArrayList<>();
    private final List<Runnable> entries = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned preferences supply the font path, which falls back to "fonts/1.ttf" when
        // "font" is unset.
        SharedPreferences app_preferences = Methods.setSavedTheme(this);
        setContentView(R.layout.activity_start);
        // Declared final so the anonymous adapter below can capture it. It is created once and
        // shared by every row.
        final Typeface typeface = Typeface.createFromAsset(getAssets(), app_preferences.getString("font", "fonts/1.ttf"));
        ((TextView) findViewById(R.id.titeltxtshort)).setTypeface(typeface);

        // The call order fixes the row positions: 0 is the online stories, 1 to 23 the offline
        // lists, 24 to 26 the three short-text kinds, 27 the notifications and 28 the settings.
        entry(getString(R.string.online_stories), Online_story.class, null);
        for (int i = 0; i < OFFLINE_LISTS.length; i++) {
            entry(getString(OFFLINE_TITLES[i]), OFFLINE_LISTS[i], null);
        }
        // All three short-text rows open the same screen and differ only in the type they write
        // into Constant.
        entry(Constant.TOOLBAR_AZKAR, Azkar_Categori_Activity.class, Constant.AZKAR);
        entry(Constant.TOOLBAR_HEKEM, Azkar_Categori_Activity.class, Constant.HEKEM);
        entry(Constant.TOOLBAR_NOKAT, Azkar_Categori_Activity.class, Constant.NOKAT);
        entry(getString(R.string.notifications), Notifaction_List_Activity.class, null);
        entry(getString(R.string.settings), Setting_Activity.class, null);

        ListView list = findViewById(R.id.listView1);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, labels) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // simple_list_item_1 has a TextView as its root, so the cast holds. The font is
                // set on every bind because a recycled row may come back without it.
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setTypeface(typeface);
                return row;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes entries directly. For example, tapping row 25 writes
                // Constant.HEKEM as the type before Azkar_Categori_Activity starts.
                entries.get(position).run();
            }
        });
    }

    /**
     * Adds an entry that opens the screen; the short-text screens first get their type, and the
     * label as their title.
     */
    private void entry(final String label, final Class<?> screen, final String type) {
        labels.add(label);
        entries.add(new Runnable() {
            @Override
            public void run() {
                // A null type leaves the static fields alone, so any earlier values stay in place
                // for screens that read them.
                if (type != null) {
                    // The fields are written at tap time rather than while the list is built, so
                    // the last tapped short-text row decides what the opened screen reads.
                    Constant.STORY_TYPE = type;
                    Constant.TOOLBAR_TITLE = label;
                }
                startActivity(new Intent(Start_Activity.this, screen));
            }
        });
    }
}
