/* Stand-in for the Firebase Realtime Database (not served here): reads the database as JSON from the file that the system property "firebase.database.file" names. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class DatabaseReference {
    /** The handler of each listener whose value still waits on the main thread. */
    private static final Map<ValueEventListener, Handler> pending = new HashMap<>();
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** Reads the file and hands the value at this path to the listener on the main thread. */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        Runnable delivery;
        try {
            String file = System.getProperty("firebase.database.file");
            Object value = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (String key : path.split("/")) {
                if (!key.isEmpty()) {
                    value = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
                }
            }
            final DataSnapshot snapshot = new DataSnapshot(value == JSONObject.NULL ? null : value);
            delivery = new Runnable() {
                @Override
                public void run() {
                    listener.onDataChange(snapshot);
                }
            };
        } catch (Exception e) {
            final DatabaseError error = new DatabaseError(String.valueOf(e.getMessage()));
            delivery = new Runnable() {
                @Override
                public void run() {
                    listener.onCancelled(error);
                }
            };
        }
        final Runnable deliver = delivery;
        Handler handler = new Handler(Looper.getMainLooper());
        pending.put(listener, handler);
        handler.post(new Runnable() {
            @Override
            public void run() {
                pending.remove(listener);
                deliver.run();
            }
        });
        return listener;
    }

    /** The listener gets no value that has not been handed to it yet. */
    public void removeEventListener(ValueEventListener listener) {
        Handler handler = pending.remove(listener);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
