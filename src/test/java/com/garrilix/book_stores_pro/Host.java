package com.garrilix.book_stores_pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import storyserver.StoryServer;

/**
 * What the app runs on here: the story server's stand-in, which the setting "story.server" points
 * at, and what Android does before the first screen and Robolectric leaves out, the manifest's
 * Picasso provider that hands Picasso.get() its context.
 */
public class Host {
    static StoryServer server;

    public static void start() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.garrilix.book_stores_pro.com.squareup.picasso");
        if (server == null) {
            server = new StoryServer(new File("stubs/server"));
            server.start(0);
            System.setProperty("story.server", "http://127.0.0.1:" + server.port());
        }
    }

    /** Stops the server's stand-in, as when the server is down, and returns its port. */
    public static int stopServer() {
        int port = server.port();
        server.stop();
        return port;
    }

    public static void restartServer(int port) throws IOException {
        server.start(port);
    }

    /** Starts the app from its launcher and opens the entry with this label. */
    public static <T extends Activity> T fromLauncher(String label) {
        return Host.<T>launch(label).get();
    }

    public static <T extends Activity> ActivityController<T> launch(String label) {
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        ListView entries = start.findViewById(R.id.listView1);
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            if (label.equals(entries.getAdapter().getItem(i))) {
                entries.performItemClick(null, i, i);
                return started(start);
            }
        }
        throw new AssertionError("no entry " + label);
    }

    /** Creates and shows the screen that this one started last. */
    public static <T extends Activity> T next(Activity from) {
        return Host.<T>started(from).get();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent)
                    .setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view that shows this word, as a user would. */
    public static void tap(Activity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) {
            throw new AssertionError("nothing shows " + word);
        }
        found.get(0).performClick();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the screen's dialog with this title; its button closes the dialog and the screen. */
    public static void closesWithDialog(Activity screen, int title) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!screen.getString(title).equals(((TextView) dialog.findViewById(R.id.txt_title)).getText().toString())) {
            throw new AssertionError("dialog " + ((TextView) dialog.findViewById(R.id.txt_title)).getText());
        }
        dialog.findViewById(R.id.cansel).performClick();
        if (!screen.isFinishing()) {
            throw new AssertionError("the screen stays open");
        }
    }

    /**
     * Runs the main looper until the condition holds, as the screens' background loads finish. Robolectric's
     * clock moves only when told, and Picasso hands its pictures on after a delay, so each round lets 10 ms pass.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
