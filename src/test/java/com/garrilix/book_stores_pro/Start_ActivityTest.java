/*
 * Checks that the manifest's launcher is the start screen and that every entry in its list opens
 * the right screen. The list must hold exactly 29 entries; each is tapped in turn and the screen
 * is built from the intent the tap started. Entries 1 to 23 are offline lists whose header must
 * equal the tapped label. Entries 24 to 26 open one category screen, which learns its kind from
 * the static Constant.STORY_TYPE set by the tap and must show the matching toolbar title.
 */
package com.garrilix.book_stores_pro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.garrilix.book_stores_pro.Azkar.Azkar_Categori_Activity;
import com.garrilix.book_stores_pro.Ssevice.Notifaction_List_Activity;
import com.garrilix.book_stores_pro.ofline_store.*;
import com.garrilix.book_stores_pro.online_stories.Online_story;
import com.garrilix.book_stores_pro.util.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Start_ActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @Test
    public void launcherStartsAndEachEntryOpensItsScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.garrilix.book_stores_pro");
        assertEquals(Start_Activity.class.getName(), launch.getComponent().getClassName());
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class, launch).setup().get();
        ListView list = start.findViewById(R.id.listView1);

        // One class per list entry in the launcher's order; the category screen appears three
        // times because three entries share it.
        Class<?>[] screens = {Online_story.class, ajtemaia.class, alflila.class, almia.class,
                amirat.class, arab_nejah.class, asater.class, fan.class, gen.class, gerl.class, gha.class,
                hekma.class, hl_talam.class, horror.class, kids2.class, monaooa.class, old_asater.class,
                real.class, sacses.class, sad.class, shorte.class, strengee.class, toba.class, zakaa.class,
                Azkar_Categori_Activity.class, Azkar_Categori_Activity.class, Azkar_Categori_Activity.class,
                Notifaction_List_Activity.class, Setting_Activity.class};
        // Index i - 24 pairs entries 24, 25 and 26 with their story type and toolbar title.
        String[] shortTypes = {Constant.AZKAR, Constant.HEKEM, Constant.NOKAT};
        String[] shortTitles = {Constant.TOOLBAR_AZKAR, Constant.TOOLBAR_HEKEM, Constant.TOOLBAR_NOKAT};
        assertEquals(screens.length, list.getAdapter().getCount());

        for (int i = 0; i < screens.length; i++) {
            String label = (String) list.getAdapter().getItem(i);
            list.performItemClick(null, i, i);
            // Each tap is read back as the started intent and compared by class name, with the
            // label in the failure message.
            Intent next = shadowOf(start).getNextStartedActivity();
            assertEquals(label, screens[i].getName(), next.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup().get();
            if (i >= 1 && i <= 23) {
                // each offline list is labelled with its own header
                assertEquals(label, ((TextView) screen.findViewById(R.id.titeltxtshort)).getText().toString());
            } else if (i >= 24 && i <= 26) {
                // The tap, not the screen, sets Constant.STORY_TYPE, and this static field is what
                // tells the shared screen which kind to show.
                assertEquals(shortTypes[i - 24], Constant.STORY_TYPE);
                assertEquals(label, shortTitles[i - 24]);
                assertEquals(label, ((TextView) screen.findViewById(R.id.text_apptitle)).getText().toString());
            }
        }
    }
}
